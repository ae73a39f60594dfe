package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.database.ClearStatements
import app.injection.EntityInsertAdapter

/**
 * Room DAO of the `user` table. Its queries are written out where they run (HomeLocalDataSourceImpl), so the DAO hands
 * out the database, the table's insert adapter and its shared delete statement.
 */
interface UserDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertAdapter
    val deleteAllStatement: SharedSQLiteStatement
}

class UserDao_Impl(override val db: RoomDatabase) : UserDao {

    override val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(manifest = db, id = 3)

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 8)

    companion object {
        /** The table's columns are plain values, so the DAO needs no type converter. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
