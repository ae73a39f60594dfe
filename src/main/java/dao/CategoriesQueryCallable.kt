package dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.solvelia.database.local.model.BaseHomeCategories
import converter.ListTypeConverter
import java.util.concurrent.Callable

/**
 * Reads every basehomecategories row that the bound query selects. One instance serves all runs of
 * its query: kind 0 backs the LiveData of fetchCategories (run again on each table change), kind 1
 * the Flow of getBaseCategories (run once per collection). So the query is released only when
 * the callable is dropped, not after a run.
 */
class CategoriesQueryCallable(
    private val dao: HomeCategoryDao,
    private val roomQuery: RoomSQLiteQuery,
    private val kind: Int
) : Callable<List<BaseHomeCategories>?> {

    override fun call(): List<BaseHomeCategories> {
        val cursor = query(dao.db, roomQuery, false, null)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val parentCategoryIdIndex = getColumnIndexOrThrow(cursor, "parentCategoryId")
            val categoriesModelIndex = getColumnIndexOrThrow(cursor, "categoriesModel")
            val categories = ArrayList<BaseHomeCategories>(cursor.count)
            while (cursor.moveToNext()) {
                val item = BaseHomeCategories()
                item.id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                item.parentCategoryId = cursor.getString(parentCategoryIdIndex)
                item.categoriesModel = ListTypeConverter.stringToCategories(
                    if (cursor.isNull(categoriesModelIndex)) null else cursor.getString(categoriesModelIndex)
                )
                categories.add(item)
            }
            return categories
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        roomQuery.release()
    }

    override fun toString(): String = "CategoriesQueryCallable(kind=$kind, sql=${roomQuery.sql})"
}
