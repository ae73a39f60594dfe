package com.solvelia.ui.catplp.search

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.cart.ui.ScreenDialogFragment
import app.listing.ProductListFragment
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.search.SearchActivity
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The listing's search screen: it opens the search; a query handed back shows its product list, offline with the no-connection sheet. */
@RunWith(RobolectricTestRunner::class)
class BelroNexSearchActivityTest {

    private fun open(): BelroNexSearchActivity {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        return Robolectric.buildActivity(BelroNexSearchActivity::class.java).setup().get()
    }

    @Test
    fun itOpensTheSearchForAResult() {
        val next = AppProcess.nextStarted(open())
        assertEquals(SearchActivity::class.java.name, next?.component?.className)
        assertEquals("plp", next?.getStringExtra("layer"))
    }

    @Test
    fun aQueryFromTheSearchShowsItsProductListAndOfflineTheNoConnectionSheet() {
        val screen = open()
        val search = shadowOf(screen).nextStartedActivityForResult
        // As SearchActivity hands a submitted query back (result 100, the query under "key").
        shadowOf(screen).receiveResult(search.intent, 100, Intent().putExtra("key", bundleOf("headerName" to "leche")))
        AppProcess.settle(3)
        val list = screen.supportFragmentManager.findFragmentById(R.id.replace_view) as ProductListFragment
        assertEquals("leche", list.arguments?.getString("headerName"))
        assertEquals("leche", list.mViewDataBinding!!.emptyState!!.searchInput!!.text.toString())
        val sheets = screen.supportFragmentManager.fragments.filterIsInstance<ScreenDialogFragment>()
        assertTrue(sheets.any { it.arguments?.getString("screen") == "slp" })
    }
}
