package com.solvelia.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ProductCardBindingBase
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home's search bar on the store's server stand-in: a query submitted in the search ends on its results, and a tap on a result opens the page of that product; a query that finds nothing shows the no-results state. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DashBoardSearchTest {

    @Test
    fun aResultTappedOpensThePageOfThatProduct() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val results = SearchScreen.results(Onboarding.signedIn(), "arroz")
        assertEquals("70014", results.productListAdapter.items[0].key)
        AppProcess.settle(1)
        Readable.check(results.requireActivity())
        // A discounted result (Lentejas, $1.890 against $2.190) shows its discount, not a count in the cart.
        val rows = results.mViewDataBinding!!.recyclerView
        val lentejas = results.productListAdapter.items.indexOfFirst { it.key == "70015" }
        rows.scrollToPosition(lentejas)
        AppProcess.settle(1)
        val discount = DataBindingUtil.getBinding<ProductCardBindingBase>(rows.findViewHolderForAdapterPosition(lentejas)!!.itemView)!!.quantityText
        assertTrue(discount.text.toString(), discount.isShown && discount.text.toString() == "14 %")
        Readable.check(results.requireActivity())
        val pdp = SearchScreen.open(results, 0).get()
        assertEquals("70014", pdp.intent.getBundleExtra("key")?.getString("productId"))
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(texts(pdp.window.decorView).contains("Arroz grado 1"))
    }

    @Test
    fun aQueryWithNoResultsShowsTheNoResultsState() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val list = SearchScreen.searched(Onboarding.signedIn(), "zzzqx")
        // No product: the list stays empty and the screen shows its no-results state, with its way back.
        val back = list.mViewDataBinding!!.actionButton
        assertTrue(AppProcess.idleUntil(20) { back.visibility == View.VISIBLE && back.isShown })
        assertEquals(0, list.productListAdapter.itemCount)
        assertEquals("Volver", back.text.toString())
        val title = list.mViewDataBinding!!.titleText
        assertTrue(title.isShown)
        assertEquals("No hay resultados.", title.text.toString())
        Readable.check(list.requireActivity())
    }
}
