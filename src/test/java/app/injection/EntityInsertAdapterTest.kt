/*
 * Builds an in-memory Room database and inserts three recent searches through the DAO's insert
 * adapter, two of them with the keyword "tv". It then reads the table directly, sorted by
 * time_stamp. Only the later "tv" row and the "sofa" row must remain, and the first insert must
 * have returned row id 1.
 */
package app.injection

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.solvelia.database.local.AppDatabase
import com.solvelia.database.local.model.RecentSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recent searches that the app's database keeps: one row a keyword, the latest one wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntityInsertAdapterTest {

    private fun search(keyword: String, product: String, time: Long) =
        RecentSearch().apply { searchKeyword = keyword; productId = product; timeStamp = time }

    @Test
    fun aNewSearchGetsAnIdAndTheSameKeywordReplacesTheOlderRow() {
        // allowMainThreadQueries lets the inserts and the query run on the test's own thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val adapter = db.recentSearchDao().insertAdapter
        val first = adapter.insertAndReturnId(search("tv", "p1", 1))
        adapter.insertAndReturnId(search("sofa", "p2", 2))
        // The same keyword "tv" with p3 and time 3: the expected rows hold "tv p3 3" and no "tv p1
        // 1".
        adapter.insertAndReturnId(search("tv", "p3", 3))
        // The query goes through openHelper, not the DAO, so it reads what the table holds.
        db.openHelper.readableDatabase.query("SELECT search_keyword, product_id, time_stamp FROM recent_search ORDER BY time_stamp").use {
            // moveToNext turns false after the last row, the lambda then gives null and the
            // sequence ends; each row reads as "keyword product time".
            val rows = generateSequence { if (it.moveToNext()) "${it.getString(0)} ${it.getString(1)} ${it.getLong(2)}" else null }.toList()
            assertEquals(listOf("sofa p2 2", "tv p3 3"), rows)
        }
        assertEquals(1L, first)
        db.close()
    }
}
