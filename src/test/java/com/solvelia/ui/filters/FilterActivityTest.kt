/*
 * Tests a listing's filters against a local server that answers the product search with page.json.
 * The server's Remote Config entry for "cl" is set as a default before the dashboard opens a
 * category. Once the listing has items, the test opens the filters for a result, ticks a box and
 * applies it. It then hands the filter activity's result back to the dashboard and checks the
 * listing's next request path. use closes the server when the test ends.
 */
package com.solvelia.ui.filters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import app.belronex.BelroNexFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filters as a category listing opens them (BelroNexClickListener: the loaded facets as JSON); a brand ticked and applied goes into the listing's next request. */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    @Test
    fun aBrandTickedInTheListingsFiltersGoesIntoItsRequest() = LocalServer(mapOf(
        "GET /product-search/v2/search" to javaClass.getResource("page.json")!!.readText())).use { srv ->
        AppProcess.start()
        // mapOf gets the single pair that srv.remoteConfig("cl") gives.
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        AppProcess.chooseCountry("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // This passes a category id, its name and an empty third argument.
        dashboard.onCategorySelected("c111", "Leche entera", "")
        AppProcess.settle(3)
        val plp = dashboard.supportFragmentManager.findFragmentById(R.id.fragment) as BelroNexFragment
        // A filled list means the first request, for the unfiltered page, has been answered.
        assertTrue(AppProcess.idleUntil(20) { plp.productListAdapter.itemCount > 0 })
        plp.mViewDataBinding!!.filterView!!.findViewById<View>(R.id.list_button).performClick()
        // The filter activity is started for a result, so it is built from this intent.
        val started = shadowOf(dashboard).nextStartedActivityForResult
        val filters = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().visible().get()
        AppProcess.settle(2)
        val views = all(filters.window.decorView)
        // Its facet's values, each with a box: "Gloria" ticked, then applied.
        views.filterIsInstance<CheckBox>().first().performClick()
        views.filterIsInstance<AppCompatButton>().first().performClick()
        assertTrue(filters.isFinishing)
        // Activities built separately with Robolectric do not pass results to each other, so the
        // result is delivered to the dashboard by hand.
        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filters).resultIntent)
        // More than one request means a second search went out after the first page.
        assertTrue(AppProcess.idleUntil(20) { srv.requests.size > 1 })
        // %3A is the URL-encoded colon, so the path must carry filter=attributes.marca:Gloria.
        assertTrue(srv.paths().last(), srv.paths().last().contains("filter=attributes.marca%3AGloria"))
    }

    /**
     * The views are listed depth-first, each before its children, starting with v itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
