/*
 * Drives the dashboard into a category's product listing while a local server answers the product
 * search with the one-product page. Each test then checks one result: the search query, the
 * age-consent sheet, the sort round trip or the address redirect. Every test goes through
 * openListing, which starts the process, applies the session edits and loads the server's
 * remote-config entry for Chile as defaults. It then picks Chile, selects category c111 and waits
 * for the listing's adapter to fill. The tests read the server's recorded paths, or the
 * dashboard's fragments and started activities.
 */
package app.belronex

import android.app.Activity
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.sortby.SortByActivity
import app.databinding.RecyclerBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A leaf category chosen: the dashboard opens its listing of the products the search answers for it. */
@RunWith(RobolectricTestRunner::class)
class BelroNexFragmentTest {

    /**
     * A single product with id and sku 20012345 and one price of 1290 with fractionDigits 0, so
     * the total and page count are both 1; the age-consent test adds this same product.
     */
    private val page = """{"pagination":{"totalProducts":1,"totalPages":1,"page":0},"results":[{"id":"20012345",
        "sku":"20012345","name":{"es-CL":"Leche entera 1 L"},"attributes":{},"prices":[{"id":"p1","channel":{"id":"c","key":"currentChannel"},
        "value":{"centAmount":1290,"currencyCode":"CLP","fractionDigits":0,"preciseAmount":1290,"type":"centPrecision"}}]}]}"""

    /**
     * Order matters. The session lambda runs on the preference helper before the dashboard is
     * built. The defaults must complete before the country is chosen and the activity is set up,
     * hence the wait on defaults.isComplete. Entries in config are merged after the server's, so a
     * key given there overrides the same key. The test fails if the adapter stays empty.
     */
    private fun openListing(srv: LocalServer, config: Map<String, String> = emptyMap(), session: IPrefrenceHelper.() -> Unit = {}): Pair<DashBoardActivity, BelroNexFragment> {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().session()
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")) + config)
        AppProcess.idleUntil(5) { defaults.isComplete }
        AppProcess.chooseCountry("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        dashboard.onCategorySelected("c111", "Leche entera", "")
        AppProcess.settle(3)
        // Choosing the category puts the listing in the R.id.fragment container; the cast fails if
        // another fragment is there.
        val plp = dashboard.supportFragmentManager.findFragmentById(R.id.fragment) as BelroNexFragment
        assertTrue(AppProcess.idleUntil(20) { plp.productListAdapter.itemCount > 0 })
        return dashboard to plp
    }

    @Test
    fun aCategoryListingShowsTheProductsTheSearchAnswers() = LocalServer(mapOf("GET /product-search/v2/search" to page)).use { srv ->
        val (_, plp) = openListing(srv)
        // The first recorded request is the search, and its query carries the category filter
        // URL-encoded, categories.id:"c111".
        assertTrue(srv.paths().first().contains("filter=categories.id%3A%22c111%22"))
        assertEquals(1, plp.productListAdapter.itemCount)
    }

    @Test
    fun anAgeRestrictedAddAsksConsentWithTheProductsVariant() = LocalServer(mapOf("GET /product-search/v2/search" to page)).use { srv ->
        val ageConsent = """{"enable_age_restriction":true,"show_age_restriction_modal":[{"page_name":"NEW_PLP","enable_modal":true}]}"""
        // The extra entry turns the age restriction on and enables the modal for the NEW_PLP page.
        val (dashboard, plp) = openListing(srv, mapOf("age_consent_config_cl" to ageConsent))
        // Position 0 and quantity 1 of the page's product, given variantId 3 so the sheet's
        // arguments can be traced back to it.
        plp.onAddToCart(0, Result(productId = "20012345", sku = "20012345", variantId = 3), 1, "1290", true, "UN")
        AppProcess.settle(1)
        // The sheet hands these back to onAgeConsentGiven, which adds that variant.
        val sheet = dashboard.supportFragmentManager.findFragmentByTag(AgeConsentBottomSheetFragment::class.java.simpleName)!!
        assertEquals(3, sheet.requireArguments().getInt("variantId"))
    }

    @Test
    fun aSortChosenFromTheFilterBarAsksTheSearchAgainWithIt() = LocalServer(mapOf("GET /product-search/v2/search" to page)).use { srv ->
        val (dashboard, plp) = openListing(srv)
        // The filter bar's button starts the sort screen for a result, which Robolectric records
        // rather than launches.
        plp.mViewDataBinding!!.filterView!!.findViewById<View>(R.id.filter_button).performClick()
        val started = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(SortByActivity::class.java.name, started.intent.component?.className)
        // The sort screen as the listing opens it; its second option chosen.
        val sort = Robolectric.buildActivity(SortByActivity::class.java, started.intent).setup().get()
        AppProcess.settle(1)
        (sort.mViewDataBinding as RecyclerBinding2).recyclerView.getChildAt(1).performClick()
        // Robolectric delivers no result by itself, so the sort screen's result intent is handed
        // to the dashboard as the answer to the intent it started; this triggers the second
        // search.
        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(sort).resultIntent)
        assertTrue(AppProcess.idleUntil(20) { srv.requests.size > 1 })
        // The failure message is the last path, so a mismatch shows the query actually sent.
        assertTrue(srv.paths().last(), "sortBy=price" in srv.paths().last() && "sortDirection=desc" in srv.paths().last())
    }

    @Test
    fun aSignedInCustomerWithNoAddressIsSentToTheirAddressesNotToTheLogin() = LocalServer(mapOf(
        "GET /product-search/v2/search" to page, "GET /customers/v1/c-1/addresses" to "[]")).use { srv ->
        val (dashboard, _) = openListing(srv) { isLoggedIng(true); setCustomerId("c-1") }
        AppProcess.settle(2)
        // Drains every activity the dashboard started; nextStartedActivity returns null once none
        // are left, which ends the sequence.
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), CustomerAddressActivity::class.java.name in started)
        assertNull(dashboard.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.simpleName))
    }
}
