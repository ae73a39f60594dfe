/*
 * Runs a prepared Room query on the database held in the holder's context and turns the first row
 * into a BaseHomeCategories. The id and parentCategoryId columns are copied directly, while the
 * categoriesModel column holds JSON decoded through a Moshi adapter taken from the TaggedHandler
 * in the holder's defaultExtras. caseIndex picks what an empty result means: case 0 returns null,
 * and any other value throws EmptyResultSetException. The cursor is closed after each call, and
 * finalize releases the query.
 */
package app.injection

import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.DBHomeCategoryModel
import app.dispatch6.TaggedHandler
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import androidx.room.EmptyResultSetException
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.io.IOException
import java.util.concurrent.Callable

/**
 * caseIndex selects the empty-result behaviour, and the holder must already carry the database and
 * the TaggedHandler.
 */
public class HomeCategoriesCallable(
    @JvmField val holder: AppComponentHolder,
    @JvmField val roomQuery: RoomSQLiteQuery,
    @JvmField val caseIndex: Int
) : Callable<Any?> {

    @Throws(IOException::class)
    public override fun call(): Any? = when (caseIndex) {
        0 -> {
            val cursor = query(holder.context as RoomDatabase, roomQuery, false)
            try {
                // Missing columns throw here, before any row is read.
                val idIndex = getColumnIndexOrThrow(cursor, "id")

                val parentCategoryIdIndex = getColumnIndexOrThrow(cursor, "parentCategoryId")

                val categoriesModelIndex = getColumnIndexOrThrow(cursor, "categoriesModel")

                // Only the first row is read, and later rows are ignored.
                if (cursor.moveToFirst()) {
                    val baseHomeCategories = BaseHomeCategories()
                    baseHomeCategories.id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)

                    // A null parentCategoryId becomes an empty string, whereas a null id stays
                    // null.
                    baseHomeCategories.parentCategoryId = if (cursor.isNull(parentCategoryIdIndex)) "" else cursor.getString(parentCategoryIdIndex)

                    val string = if (cursor.isNull(categoriesModelIndex)) null else cursor.getString(categoriesModelIndex)
                    val taggedHandler = holder.defaultExtras as TaggedHandler

                    val moshi = taggedHandler.second as Moshi

                    // The handler's first slot supplies the target type and its second the Moshi
                    // instance.
                    val adapter = moshi.adapter<Any>(taggedHandler.first as ParameterizedTypeImpl)

                    // A JSON null parses to null, which falls back to an empty list.
                    baseHomeCategories.categoriesModel = adapter.fromJson(string!!) as List<DBHomeCategoryModel>? ?: emptyList()
                    baseHomeCategories
                } else {
                    null
                }
            } finally {
                // Runs even when parsing throws, so the cursor never stays open.
                cursor.close()
            }
        }
        else -> {
            val query = androidx.room.util.query(holder.context as RoomDatabase, roomQuery, false)
            try {
                val idIndex2 = getColumnIndexOrThrow(query, "id")
                val parentCategoryIdIndex2 = getColumnIndexOrThrow(query, "parentCategoryId")
                val categoriesModelIndex2 = getColumnIndexOrThrow(query, "categoriesModel")
                val categoriesOrNull = if (query.moveToFirst()) {
                    val baseHomeCategories2 = BaseHomeCategories()
                    baseHomeCategories2.id = if (query.isNull(idIndex2)) null else query.getInt(idIndex2)

                    baseHomeCategories2.parentCategoryId = if (query.isNull(parentCategoryIdIndex2)) "" else query.getString(parentCategoryIdIndex2)

                    val string2 = if (query.isNull(categoriesModelIndex2)) null else query.getString(categoriesModelIndex2)
                    val taggedHandler2 = holder.defaultExtras as TaggedHandler

                    val moshi2 = taggedHandler2.second as Moshi

                    val adapter2 = moshi2.adapter<Any>(taggedHandler2.first as ParameterizedTypeImpl)

                    baseHomeCategories2.categoriesModel = adapter2.fromJson(string2!!) as List<DBHomeCategoryModel>? ?: emptyList()
                    baseHomeCategories2
                } else {
                    null
                }
                val baseHomeCategories3 = categoriesOrNull
                if (baseHomeCategories3 != null) {
                    baseHomeCategories3
                } else {
                    // The message appends the query's SQL to show which lookup found no row.
                    throw EmptyResultSetException("Query returned empty result set: " + roomQuery.sql)
                }
            } finally {
                query.close()
            }
        }
    }

    /**
     * Both branches release roomQuery, so caseIndex does not matter here.
     */
    public fun finalize() = when (caseIndex) {
        0 -> roomQuery.release()
        else -> roomQuery.release()
    }
}
