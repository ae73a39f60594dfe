package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.database.ClearStatements
import app.injection.EntityInsertAdapter

/**
 * Room DAO of the `ConfigurationModel` table. Its queries are written out where they run (AppDataRepository, ConfigRepository, ConfigSyncHandler), so the DAO hands
 * out the database, the table's insert adapter and its shared delete statement.
 */
interface ConfigurationDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertAdapter
    val deleteAllStatement: SharedSQLiteStatement
}

class ConfigurationDao_Impl(override val db: RoomDatabase) : ConfigurationDao {

    override val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(manifest = db, id = 0)

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 2)

    companion object {
        /** The table's columns are plain values, so the DAO needs no type converter. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
