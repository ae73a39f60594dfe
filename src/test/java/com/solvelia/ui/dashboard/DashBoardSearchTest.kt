package com.solvelia.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Onboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's search bar on the store's server stand-in: a query submitted in the search ends on its results, and a tap on a result opens the page of that product. */
@RunWith(RobolectricTestRunner::class)
class DashBoardSearchTest {

    @Test
    fun aResultTappedOpensThePageOfThatProduct() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val results = SearchScreen.results(Onboarding.signedIn(), "arroz")
        assertEquals("P0014", results.productListAdapter.items[0].key)
        val pdp = SearchScreen.open(results, 0).get()
        assertEquals("P0014", pdp.intent.getBundleExtra("key")?.getString("productId"))
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(texts(pdp.window.decorView).contains("Arroz grado 1"))
    }
}
