package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.database.ClearStatements
import app.injection.EntityInsertAdapter

/**
 * Room DAO of the `recent_search` table. Its queries are written out where they run (HomeLocalDataSourceImpl), so the DAO hands
 * out the database, the table's insert adapter and its shared delete statement.
 */
interface RecentSearchDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertAdapter
    val deleteAllStatement: SharedSQLiteStatement
}

class RecentSearchDao_Impl(override val db: RoomDatabase) : RecentSearchDao {

    override val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(manifest = db, id = 1)

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 6)

    companion object {
        /** The table's columns are plain values, so the DAO needs no type converter. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
