package app.favorites

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselBinding
import app.defaults.DefaultsProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Onboarding
import com.solvelia.ui.dashboard.SearchScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed in on the store's server stand-in, the heart of a product's page keeps the product among the customer's favourites. */
@RunWith(RobolectricTestRunner::class)
class FavouritesOnStoreServerTest {

    @Test
    fun theHeartsOfTwoProductPagesAreListedInTheFavouritesTabAndKeptInOneList() = Backend().use { server ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        val results = SearchScreen.results(home, "arroz")
        for (position in 0..1) {
            val page = SearchScreen.open(results, position)
            val pdp = page.get()
            assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
            val heart = views(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CarouselBinding }.favouritesButton
            assertEquals(View.VISIBLE, heart.visibility)
            heart.performClick()
            val sku = results.productListAdapter.items[position].sku
            assertTrue(AppProcess.idleUntil(20) { DefaultsProvider.getFavoritesStore().containsSku(sku) })
            page.pause().stop().destroy()
        }
        home.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_favourites
        AppProcess.settle(2)
        val favourites = home.pagerAdapter!!.fragments[1] as FavouritesFragment
        assertEquals(View.VISIBLE, favourites.mViewDataBinding!!.productList!!.visibility)
        assertEquals(2, favourites.adapter.itemCount)
        // One list made on the server: the second heart went to the list of the first.
        assertEquals(1, server.log.count { Regex("""POST \S*/shopping-lists/v2/?\?""").containsMatchIn(it) })
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
