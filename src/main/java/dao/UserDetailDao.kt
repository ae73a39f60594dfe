package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.database.ClearStatements
import app.injection.EntityInsertAdapter

/**
 * Room DAO of the `user_detail` table. Its queries are written out where they run (HomeLocalDataSourceImpl), so the DAO hands
 * out the database, the table's insert adapter and its shared delete statement.
 */
interface UserDetailDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertAdapter
    val deleteAllStatement: SharedSQLiteStatement

    /** Empties user_detail in one transaction; the shared statement is released even if it throws. */
    fun deleteAll()
}

class UserDetailDao_Impl(override val db: RoomDatabase) : UserDetailDao {

    override val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(manifest = db, id = 4)

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 9)

    override fun deleteAll() {
        db.assertNotSuspendingTransaction()
        val statement = deleteAllStatement.acquire()
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            deleteAllStatement.release(statement)
        }
    }

    companion object {
        /** The table's columns are plain values, so the DAO needs no type converter. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
