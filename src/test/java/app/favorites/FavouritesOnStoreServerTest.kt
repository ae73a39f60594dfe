package app.favorites

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.CarouselBinding
import app.databinding.FavoritesBinding
import app.defaults.DefaultsProvider
import app.productlist.ProductViewItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.dashboard.SearchScreen
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signed in on the store's server stand-in, the heart of a product's page keeps the product among the customer's favourites. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FavouritesOnStoreServerTest {

    @Test
    fun theHeartsOfTwoProductPagesAreListedInTheFavouritesTabAndKeptInOneList() = signedIn { server, home ->
        val results = SearchScreen.results(home, "arroz")
        for (position in 0..1) {
            val page = SearchScreen.open(results, position)
            val sku = results.productListAdapter.items[position].sku
            tapHeart(page.get(), sku, favourite = true)
            page.pause().stop().destroy()
        }
        val favourites = favouritesTab(home)
        assertEquals(View.VISIBLE, favourites.mViewDataBinding!!.productList!!.visibility)
        assertEquals(2, favourites.adapter.itemCount)
        // One list made on the server: the second heart went to the list of the first.
        assertEquals(1, server.log.count { Regex("""POST \S*/shopping-lists/v2/?\?""").containsMatchIn(it) })
    }

    @Test
    fun signedInWithOneFavouriteTheTabShowsItWithoutTheGuestsButtons() = signedIn { _, home ->
        val results = SearchScreen.results(home, "arroz")
        val page = SearchScreen.open(results, 0)
        tapHeart(page.get(), results.productListAdapter.items[0].sku, favourite = true)
        page.pause().stop().destroy()
        val favourites = favouritesTab(home)
        val tab = favourites.mViewDataBinding as FavoritesBinding
        assertEquals(View.VISIBLE, tab.productList.visibility)
        assertEquals(1, favourites.adapter.itemCount)
        assertEquals(listOf(false, false, false), listOf(tab.loginButton, tab.registerButton, tab.discoverButton).map { it.isShown })
        Readable.check(favourites.requireView(), "favourites")
    }

    @Test
    fun signedInWithNoFavouritesTheTabShowsItsEmptyStateWhoseButtonOpensTheHome() = signedIn { _, home ->
        val favourites = favouritesTab(home)
        assertEquals(View.VISIBLE, favourites.mViewDataBinding!!.offlineView!!.visibility)
        assertEquals(View.GONE, favourites.mViewDataBinding!!.productList!!.visibility)
        while (AppProcess.nextStarted(home) != null) Unit
        favourites.mViewDataBinding!!.discoverButton.tap()
        assertEquals(DashBoardActivity::class.java.name, AppProcess.nextStarted(home)?.component?.className)
    }

    @Test
    fun aHeartTappedTwiceLeavesTheProductOutOfTheTabAndTheServersList() = signedIn { server, home ->
        val results = SearchScreen.results(home, "arroz")
        val page = SearchScreen.open(results, 0)
        val sku = results.productListAdapter.items[0].sku
        tapHeart(page.get(), sku, favourite = true)
        tapHeart(page.get(), sku, favourite = false)
        page.pause().stop().destroy()
        // The server removed the line from its list (an unknown line is answered 404).
        assertTrue(server.log.any { Regex("""DELETE \S*/shopping-lists/v2/\S+/lineitems/\S+ -> 200""").containsMatchIn(it) })
        assertTrue(favouritesTab(home).adapter.currentList.none { (it as ProductViewItem).productViewDataModel.sku == sku })
    }

    /**
     * Runs [test] on the home of the seeded customer signed in on a fresh server stand-in. The process outlives each test of
     * this class, so it starts as a new one would, with no favourites stored, and the home is closed after it (the tab
     * observes the process's cart worker).
     */
    private fun signedIn(test: (Backend, DashBoardActivity) -> Unit) = Backend().use { server ->
        DefaultsProvider.getFavoritesStore().clear()
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        try {
            test(server, home)
        } finally {
            with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(home); callActivityOnStop(home); callActivityOnDestroy(home) }
        }
    }

    /** Taps the heart of [pdp] once its page is drawn, and waits until the stored favourites hold [sku] or, [favourite] false, no longer do. */
    private fun tapHeart(pdp: ProductDescriptionActivity, sku: String, favourite: Boolean) {
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        val heart = OrderScreen.views(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CarouselBinding }.favouritesButton
        assertEquals(View.VISIBLE, heart.visibility)
        heart.performClick()
        assertTrue(AppProcess.idleUntil(20) { DefaultsProvider.getFavoritesStore().containsSku(sku) == favourite })
    }

    private fun favouritesTab(home: DashBoardActivity): FavouritesFragment {
        home.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_favourites
        AppProcess.settle(2)
        return home.pagerAdapter!!.fragments[1] as FavouritesFragment
    }
}
