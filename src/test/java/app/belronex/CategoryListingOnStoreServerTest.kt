package app.belronex

import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A category chosen on the store's server stand-in: the dashboard opens the listing of its products. */
@RunWith(RobolectricTestRunner::class)
class CategoryListingOnStoreServerTest {

    @Test
    fun aCategoryListsItsProducts() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        dashboard.onCategorySelected("CAT-LECHES", "Leches", "")
        AppProcess.settle(3)
        val plp = dashboard.supportFragmentManager.findFragmentById(R.id.fragment) as BelroNexFragment
        assertTrue(AppProcess.idleUntil(20) { plp.productListAdapter.itemCount > 0 })
        // The three milks of the seeded catalogue.
        assertEquals(3, plp.productListAdapter.itemCount)
    }
}
