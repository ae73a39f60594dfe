package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.database.ClearStatements
import app.injection.EntityInsertAdapter

/**
 * Room DAO of the `store_timing` table. Its queries are written out where they run (HomeLocalDataSourceImpl), so the DAO hands
 * out the database, the table's insert adapter and its shared delete statement.
 */
interface StoreTimingDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertAdapter
    val deleteAllStatement: SharedSQLiteStatement
}

class StoreTimingDao_Impl(override val db: RoomDatabase) : StoreTimingDao {

    override val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(manifest = db, id = 2)

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 7)

    companion object {
        /** The table's columns are plain values, so the DAO needs no type converter. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
