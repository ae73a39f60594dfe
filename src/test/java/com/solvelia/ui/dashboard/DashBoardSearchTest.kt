package com.solvelia.ui.dashboard

import android.content.Intent
import app.home.HomeFragment
import app.listing.ProductListFragment
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.R
import com.solvelia.search.SearchActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's search bar on the store's server stand-in: a query submitted in the search ends on the results screen, listing what the search finds. */
@RunWith(RobolectricTestRunner::class)
class DashBoardSearchTest {

    @Test
    fun aQuerySubmittedFromTheHomeSearchBarEndsOnItsResults() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        // A delivery address chosen, as the address list stores it.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().saveAddressObject(
            Gson().fromJson("""{"id":"a1","addressComponent":"Av. Apoquindo 3000"}""", AddressViewState::class.java))
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        AppProcess.settle(1)
        (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).dataBinding!!.header!!.searchInput!!.performClick()
        val opened = AppProcess.nextStarted(dashboard)!!
        assertEquals(BelroNexSearchActivity::class.java.name, opened.component?.className)
        val results = Robolectric.buildActivity(BelroNexSearchActivity::class.java, opened).setup().get()
        val asked = shadowOf(results).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, asked.intent).setup().get()
        search.mViewDataBinding!!.searchView.setQuery("leche", true)
        AppProcess.idleUntil(5) { search.isFinishing }
        shadowOf(results).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val list = { results.supportFragmentManager.findFragmentById(R.id.replace_view) as ProductListFragment }
        assertTrue(AppProcess.idleUntil(20) { list().productListAdapter.itemCount > 0 })
        assertTrue(backend.log.any { "/product-search/v2/search" in it && "q=leche" in it })
    }
}
