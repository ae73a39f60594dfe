package storetiming

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import com.solvelia.database.local.AppDatabase
import com.solvelia.database.local.model.StoreTiming

/** Reads the warehouse (store) opening hours that the app keeps in the store_timing table. */
class StoreTimingRepository(private val appDatabase: AppDatabase) {

    fun getWarehouseTimings(): WarehouseTimings = WarehouseTimings(appDatabase)

    /** The live row, a new live data per call as a Room query gives it (each screen observes its own). */
    fun getStoreTiming(): LiveData<StoreTiming?> = getWarehouseTimings().getStore_timing()
}

/**
 * The warehouse timings as live data: the first store_timing row, or null while the table is
 * empty; observers get a new value whenever the table changes.
 */
class WarehouseTimings(private val appDatabase: AppDatabase) {

    fun getStore_timing(): LiveData<StoreTiming?> {
        val db = appDatabase.storeTimingDao().db
        return db.invalidationTracker.createLiveData(arrayOf("store_timing"), false) {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM store_timing LIMIT 1", 0)
            val cursor = db.query(query)
            try {
                if (cursor.moveToFirst()) {
                    StoreTiming().apply {
                        id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                        startTime = cursor.getString(cursor.getColumnIndexOrThrow("start_time")).orEmpty()
                        endTime = cursor.getString(cursor.getColumnIndexOrThrow("end_time")).orEmpty()
                    }
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        }
    }
}
