/*
 * Tests BelroNexSearchActivity in Chile. open starts the app process, chooses the country and
 * builds the screen. The first test checks the first activity that the screen starts. The second
 * hands the screen a query as SearchActivity's result. It then waits for ProductListFragment to
 * list the product that a LocalServer returns for the search.
 */
package com.solvelia.ui.catplp.search

import android.content.Intent
import androidx.core.os.bundleOf
import app.listing.ProductListFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.search.SearchActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The listing's search screen: it opens the search; a query handed back lists the products the search answers for it. */
@RunWith(RobolectricTestRunner::class)
class BelroNexSearchActivityTest {

    /**
     * One search page holding one product: totalProducts 1, totalPages 1, page 0, and one price of
     * 1290 CLP with fractionDigits 0.
     */
    private val page = """{"pagination":{"totalProducts":1,"totalPages":1,"page":0},"results":[{"id":"20012345","productId":"20012345",
        "sku":"20012345","name":{"es-CL":"Leche entera 1 L"},"attributes":{},"prices":[{"id":"p1","channel":{"id":"c","key":"currentChannel"},
        "value":{"centAmount":1290,"currencyCode":"CLP","fractionDigits":0,"preciseAmount":1290,"type":"centPrecision"}}]}]}"""

    private fun open(): BelroNexSearchActivity {
        AppProcess.start()
        AppProcess.chooseCountry("cl")
        return Robolectric.buildActivity(BelroNexSearchActivity::class.java).setup().get()
    }

    @Test
    fun itOpensTheSearchForAResult() {
        // The first intent the screen started during setup; the test expects the search, opened
        // with "layer" set to "plp".
        val next = AppProcess.nextStarted(open())
        assertEquals(SearchActivity::class.java.name, next?.component?.className)
        assertEquals("plp", next?.getStringExtra("layer"))
    }

    @Test
    fun aQueryFromTheSearchListsTheProductsTheSearchAnswers() {
        // Only a GET whose path ends in /product-search/v2/search is answered with the page; any
        // other request gets a 404 with {}.
        LocalServer(mapOf("GET /product-search/v2/search" to page)).use { srv ->
            val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
            AppProcess.idleUntil(5) { config.isComplete }
            val screen = open()
            // A delivery address chosen, as the address list stores it.
            SolveliaApplication.appComponent.preferenceHelperProvider.get().saveAddressObject(
                Gson().fromJson("""{"id":"a1","addressComponent":"Av. Apoquindo 3000"}""", AddressViewState::class.java))
            // The search start that setup recorded; its intent is the one the result must be tied
            // to.
            val search = shadowOf(screen).nextStartedActivityForResult
            // As SearchActivity hands a submitted query back (result 100, the query under "key").
            shadowOf(screen).receiveResult(search.intent, 100, Intent().putExtra("key", bundleOf("headerName" to "leche")))
            // A lambda, so each call reads the fragment that is in R.id.replace_view at that
            // moment.
            val list = { screen.supportFragmentManager.findFragmentById(R.id.replace_view) as ProductListFragment }
            assertTrue(AppProcess.idleUntil(20) { list().productListAdapter.itemCount > 0 })
            // The first request's path and query must contain the handed-back query, which shows
            // the search was made for it.
            assertTrue(srv.paths().first().contains("leche"))
            // The listing's search field shows the query it was opened with.
            assertEquals("leche", list().mViewDataBinding!!.emptyState!!.searchInput!!.text.toString())
        }
    }
}
