package com.solvelia.search

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The search screen the home's search bar opens (HomeActions 1), as the manifest and DI graph join it. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        for (step in 1..120) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun open() = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SearchActivity::class.java)
            .putExtra("layer", "home_").putExtra("pageName", "HOME_PAGE")).setup().get()

    @Test
    fun aTypedQueryListsTheSuggestionsTheSearchAnswersAndASubmittedOneComesBackAsARecentSearch() = LocalServer(mapOf(
        "GET /product-search/v2/suggest" to """{"results":[{"id":"3001","sku":"3001","name":{"es-CL":"Mesa de centro"},"attributes":{}}]}""")).use { srv ->
        // As the process starts on a device (the manifest's providers, Firebase's among them).
        val app = AppProcess.start()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        idleUntil { config.isComplete }
        AppProcess.chooseCountry("cl")
        val search = open()
        val box = search.mViewDataBinding!!.searchView
        // Three letters ask the search for suggestions, which the list shows.
        box.setQuery("mesa", false)
        val rows = search.mViewDataBinding!!.resultsList.adapter!!
        idleUntil { rows.itemCount == 2 }
        assertTrue(srv.paths().first().contains("/product-search/v2/suggest?page=0&q=mesa"))
        // A heading, then the product the search answered.
        assertEquals(2, rows.itemCount)
        // Submitting hands the query back to the caller and stores it as a recent search.
        box.setQuery("mesa", true)
        idleUntil { search.isFinishing }
        assertTrue(search.isFinishing)
        assertEquals(100, shadowOf(search).resultCode)
        assertEquals("mesa", shadowOf(search).resultIntent.getBundleExtra("key")!!.getString("headerName"))
        // The next search screen lists it under the recent heading.
        val again = open()
        val list = again.mViewDataBinding!!.resultsList
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }
}
