/*
 * Runs a Room query and maps each cursor row to a ConfigurationModel. Column indexes are looked up
 * by name once, and then the rows are read in cursor order. The cursor is closed and the query
 * released whether call returns or throws, so the RoomSQLiteQuery cannot be reused after call.
 */
package storage

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import com.solvelia.database.local.model.ConfigurationModel
import dao.ConfigurationDao
import java.util.concurrent.Callable

/**
 * Reads the rows of [query] from the `ConfigurationModel` table of [dao] when called (ConfigRepository hands it
 * to a Single, so the read runs on the scheduler it subscribes on). [kind] only tells the call sites apart.
 */
class ConfigurationQuery(val kind: Int, val dao: ConfigurationDao, val query: RoomSQLiteQuery) : Callable<List<ConfigurationModel>> {

    override fun call(): List<ConfigurationModel> {
        val database = dao.db
        // Passing false reads straight from the live cursor without copying it, and null gives no
        // cancellation signal.
        val cursor: Cursor = roomQuery(database, query, false, null)
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, before
            // any row is read.
            val selectedConfigIndex = getColumnIndexOrThrow(cursor, "selectedConfig")
            val sourceIndex = getColumnIndexOrThrow(cursor, "source")
            val serviceIdsIndex = getColumnIndexOrThrow(cursor, "serviceIds")
            val zoneIdsIndex = getColumnIndexOrThrow(cursor, "zoneIds")
            val isSelectedIndex = getColumnIndexOrThrow(cursor, "isSelected")
            val channelIndex = getColumnIndexOrThrow(cursor, "channel")
            val cartIdIndex = getColumnIndexOrThrow(cursor, "cartId")
            // An empty result gives an empty list, never null.
            val configs = ArrayList<ConfigurationModel>(cursor.count)
            while (cursor.moveToNext()) {
                // selectedConfig and cartId are read without a null check; the other text columns
                // map SQL NULL to null. The stored integer isSelected is true for any nonzero
                // value: 1 gives true, 0 false.
                configs.add(
                    ConfigurationModel(
                        cursor.getString(selectedConfigIndex),
                        if (cursor.isNull(sourceIndex)) null else cursor.getString(sourceIndex),
                        if (cursor.isNull(serviceIdsIndex)) null else cursor.getString(serviceIdsIndex),
                        if (cursor.isNull(zoneIdsIndex)) null else cursor.getString(zoneIdsIndex),
                        cursor.getInt(isSelectedIndex) != 0,
                        if (cursor.isNull(channelIndex)) null else cursor.getString(channelIndex),
                        cursor.getString(cartIdIndex)
                    )
                )
            }
            return configs
        } finally {
            cursor.close()
            query.release()
        }
    }
}
