/*
 * Reads the result of a bound Room query into one of two shapes, chosen by kind: a single
 * HomeContent or a list of RecentSearch. The database comes from the DAO passed in. Each call
 * opens and closes its own cursor, so the same callable can run again, while the bound query is
 * held until finalize.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.solvelia.database.local.model.HomeContent
import com.solvelia.database.local.model.RecentSearch
import converter.ListTypeConverter
import java.util.concurrent.Callable

/**
 * Runs the bound query of a LiveData on each table change. kind 1 reads the first homecontent row
 * (null when the table is empty), kind 2 the recent_search rows in query order. The query is
 * released when the callable is dropped.
 */
@Suppress("UNCHECKED_CAST")
class DaoQueryCallable<T>(
    private val kind: Int,
    dao: Any,
    private val roomQuery: RoomSQLiteQuery
) : Callable<T?> {

    /**
     * Only these two DAO types are accepted. Any other object fails at construction with
     * IllegalArgumentException, before a query ever runs.
     */
    private val db: RoomDatabase = when (dao) {
        is HomeContentDao -> dao.db
        is RecentSearchDao -> dao.db
        else -> throw IllegalArgumentException("No query of kind $kind reads through $dao")
    }

    override fun call(): T? {
        val cursor = query(db, roomQuery, false, null)
        try {
            // Any kind other than 1 falls through to the recent_search branch.
            val result: Any? = when (kind) {
                1 -> {
                    // Columns are looked up by name before the first row is read, so a query that
                    // leaves out one of them throws even when the table is empty.
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val titleIndex = getColumnIndexOrThrow(cursor, "title")
                    val isLogginIndex = getColumnIndexOrThrow(cursor, "isLoggin")
                    val homeContentIndex = getColumnIndexOrThrow(cursor, "homecont")
                    if (cursor.moveToFirst()) {
                        // A stored 1 or 0 becomes true or false, and NULL stays null rather than
                        // false.
                        val isLoggin = if (cursor.isNull(isLogginIndex)) null else cursor.getInt(isLogginIndex) != 0
                        HomeContent(
                            if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex),
                            if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex),
                            isLoggin,
                            ListTypeConverter.stringToList(
                                if (cursor.isNull(homeContentIndex)) null else cursor.getString(homeContentIndex)
                            )
                        )
                    } else {
                        null
                    }
                }
                else -> {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val productIdIndex = getColumnIndexOrThrow(cursor, "product_id")
                    val timeStampIndex = getColumnIndexOrThrow(cursor, "time_stamp")
                    val keywordIndex = getColumnIndexOrThrow(cursor, "search_keyword")
                    // The list is sized to the cursor's row count up front.
                    val searches = ArrayList<RecentSearch>(cursor.count)
                    while (cursor.moveToNext()) {
                        val search = RecentSearch()
                        search.id = cursor.getLong(idIndex)
                        search.productId = cursor.getString(productIdIndex)
                        search.timeStamp = cursor.getLong(timeStampIndex)
                        search.searchKeyword = if (cursor.isNull(keywordIndex)) null else cursor.getString(keywordIndex)
                        searches.add(search)
                    }
                    searches
                }
            }
            // This cast is unchecked. T must be HomeContent for kind 1 and List<RecentSearch>
            // otherwise, or the caller fails where it uses the value.
            return result as T?
        } finally {
            // The cursor is closed even when reading throws. The bound query is kept so that the
            // LiveData can run it again.
            cursor.close()
        }
    }

    protected fun finalize() {
        roomQuery.release()
    }
}
