/*
 * Walks the home of a signed-in customer in Chile to category listings, each test running inside a
 * Backend that is closed when it ends. signedInHome starts the process, fetches remote config and
 * signs in through Onboarding, then returns the dashboard and the pager's first fragment as the
 * home. listing waits for the BelroNexFragment in R.id.fragment to hold products. The category
 * tests wait for the first CategoryItem section to have categories, scroll the home's list to it
 * and tap by visible text. They then check texts, positions, item counts and the tab bar, and call
 * Readable.check on the screen.
 */
package app.belronex

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.dashboard.viewmodel.CategoryItem
import app.dashboard.viewmodel.HomeCarouselItemViewModel
import app.databinding.DalneRoNavBinding
import app.home.HomeFragment
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.widget.productview.ProductView
import myaccount.AccountScreen
import myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The home's categories, their 'Ver todo' and banners on the store's server stand-in: each opens the listing of the category
 * that it names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryListingOnStoreServerTest {

    /**
     * The process must be started and remote config fetched before Onboarding signs in; the cast
     * fails unless the pager's fragment 0 is a HomeFragment.
     */
    private fun signedInHome(): Pair<DashBoardActivity, HomeFragment> {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val dashboard = Onboarding.signedIn()
        return dashboard to dashboard.pagerAdapter!!.fragments[0] as HomeFragment
    }

    /**
     * Fails the test if the listing shows no product in time; the cast fails while another
     * fragment occupies the container.
     */
    private fun listing(dashboard: DashBoardActivity): BelroNexFragment {
        val plp = dashboard.supportFragmentManager.findFragmentById(R.id.fragment) as BelroNexFragment
        assertTrue(AppProcess.idleUntil(20) { plp.productListAdapter.itemCount > 0 })
        return plp
    }

    @Test
    fun aCategoryAndItsSubCategoryTappedOnTheHomeListItsProducts() = Backend().use {
        val (dashboard, home) = signedInHome()
        // A lambda, not a value: the adapter's items are read again on each call, since the
        // section only appears once the home has loaded.
        val section = { home.dashBoardAdapter.items.filterIsInstance<CategoryItem>().firstOrNull() }
        // A missing section, or a categories value that is null or empty, counts as not loaded yet
        // and keeps the wait going.
        assertTrue(AppProcess.idleUntil(30) { !section()?.categories?.get().isNullOrEmpty() })
        val list = home.dataBinding!!.homeRecyclerView
        // Scrolled first so the section's row is laid out and its texts exist for the tap to find.
        list.scrollToPosition(home.dashBoardAdapter.items.indexOf(section()!!))
        AppProcess.settle(1)
        assertTrue(OrderScreen.tap(list, "Lácteos y huevos"))
        // Its own sub-categories under its name, not every category.
        val subCategories = dashboard.supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView()
        assertFalse(OrderScreen.texts(subCategories).contains("Frutas y verduras"))
        // Returns the window y of the first TextView with exactly that text. getLocationInWindow
        // fills [x, y], so index 1 is the top edge, and a larger value is lower on screen.
        val top = { text: String -> OrderScreen.views(subCategories).first { it is TextView && it.text.toString() == text }.let { v -> IntArray(2).also { v.getLocationInWindow(it) }[1] } }
        // Each sub-category must sit lower than the category's title, e.g. Leches at a larger y
        // than Lácteos y huevos.
        assertTrue(listOf("Leches", "Quesos", "Yogures").all { top(it) > top("Lácteos y huevos") })
        Readable.check(dashboard)
        assertTrue(OrderScreen.tap(subCategories, "Leches"))
        val plp = listing(dashboard)
        // The three milks of the seeded catalogue.
        assertEquals(3, plp.productListAdapter.itemCount)
        AppProcess.settle(1)
        assertTrue(listOf("Leche entera", "Leche descremada").all { name -> OrderScreen.texts(plp.requireView()).any { it.contains(name) } })
        Readable.check(dashboard)
        // The system back closes the listing, then the sub-categories, and gives back the home with its tab bar.
        dashboard.onBackPressedDispatcher.onBackPressed()
        AppProcess.settle(1)
        // The second back closes the sub-categories; after it the bar and the home are both
        // checked as shown.
        dashboard.onBackPressedDispatcher.onBackPressed()
        AppProcess.settle(1)
        assertTrue((dashboard.mViewDataBinding as DalneRoNavBinding).navBar.isShown)
        assertTrue(home.requireView().isShown)
    }

    @Test
    fun theCategoriesVerTodoListsAllCategoriesWhoseSubCategoryTappedListsItsProducts() = Backend().use {
        val (dashboard, home) = signedInHome()
        val section = { home.dashBoardAdapter.items.filterIsInstance<CategoryItem>().firstOrNull() }
        assertTrue(AppProcess.idleUntil(30) { !section()?.categories?.get().isNullOrEmpty() })
        val list = home.dataBinding!!.homeRecyclerView
        list.scrollToPosition(home.dashBoardAdapter.items.indexOf(section()!!))
        AppProcess.settle(1)
        assertTrue(OrderScreen.tap(list, "Ver todo"))
        // Every category with its sub-categories, over the tabs.
        val all = dashboard.supportFragmentManager.findFragmentById(R.id.fragment) as SubCategoryFragment
        assertTrue(OrderScreen.texts(all.requireView()).containsAll(listOf("Frutas y verduras", "Lácteos y huevos", "Leches")))
        Readable.check(dashboard)
        assertTrue(OrderScreen.tap(all.requireView(), "Leches"))
        // A sub-category tapped from the full list gives the same three milks as from the
        // category's own page.
        assertEquals(3, listing(dashboard).productListAdapter.itemCount)
        AppProcess.settle(1)
        Readable.check(dashboard)
    }

    @Test
    fun theCategoriesVerTodoClosedWithBackGivesBackTheTabBarWhoseTabsOpenTheirPages() = Backend().use {
        val (dashboard, home) = signedInHome()
        val section = { home.dashBoardAdapter.items.filterIsInstance<CategoryItem>().firstOrNull() }
        assertTrue(AppProcess.idleUntil(30) { !section()?.categories?.get().isNullOrEmpty() })
        val list = home.dataBinding!!.homeRecyclerView
        list.scrollToPosition(home.dashBoardAdapter.items.indexOf(section()!!))
        AppProcess.settle(1)
        assertTrue(OrderScreen.tap(list, "Ver todo"))
        // The list hides the tab bar; the system back closes it and brings the bar back.
        val bar = (dashboard.mViewDataBinding as DalneRoNavBinding).navBar
        assertFalse(bar.isShown)
        dashboard.onBackPressedDispatcher.onBackPressed()
        AppProcess.settle(1)
        assertTrue(bar.isShown)
        // A tab tapped after the back still switches pages, which shows that the bar works again
        // and not only that it is visible.
        dashboard.findViewById<View>(R.id.navigation_account).tap()
        AppProcess.settle(2)
        // Index 4 of the pager is the account tab, the same index the cast of fragments[4] to
        // MyAccountFragment relies on.
        assertEquals(4, (dashboard.mViewDataBinding as DalneRoNavBinding).viewPager.currentItem)
        assertTrue(AppProcess.idleUntil(20) { AccountScreen.shows(dashboard.pagerAdapter!!.fragments[4] as MyAccountFragment, "Datos personales") })
    }

    @Test
    fun anOutOfStockProductAddedFromTheListingShowsTheCartsAlert() = Backend().use {
        val (dashboard, home) = signedInHome()
        val section = { home.dashBoardAdapter.items.filterIsInstance<CategoryItem>().firstOrNull() }
        assertTrue(AppProcess.idleUntil(30) { !section()?.categories?.get().isNullOrEmpty() })
        val list = home.dataBinding!!.homeRecyclerView
        // Kept as an index so the tap below is limited to this row's view holder.
        val at = home.dashBoardAdapter.items.indexOf(section()!!)
        list.scrollToPosition(at)
        AppProcess.settle(1)
        // The category's pod, not the banner 'Frutas y verduras frescas' above the section.
        assertTrue(OrderScreen.tap(list.findViewHolderForAdapterPosition(at)!!.itemView, "Frutas y verduras"))
        // Its sub-category 'Frutas' itself, not the 'Frutas y verduras' over it.
        val subCategories = dashboard.supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView()
        assertTrue(OrderScreen.tap(OrderScreen.views(subCategories).first { it is TextView && it.text.toString() == "Frutas" }, "Frutas"))
        val plp = listing(dashboard)
        AppProcess.online()
        // The seeded orange has no stock, yet its row's add button is shown and enabled: the cart answers its add with AL004.
        // The list is dragged up to its row, as a finger does.
        val rows = plp.mViewDataBinding!!.rvProducts
        // Searches only the rows laid out at the moment, so this stays null until scrolling brings
        // the orange's row in.
        val orange = { OrderScreen.views(rows).filterIsInstance<ProductView>().firstOrNull { it.model?.sku == "SKU10003" } }
        // At most 30 drags of 100 px each, and every step after the row appears does nothing. If
        // it never appears, orange()!! below fails.
        repeat(30) { if (orange() == null) { rows.scrollBy(0, 100); AppProcess.settle(1) } }
        val add = orange()!!.currentBinding!!.addButton
        // Asks the parents to scroll until the whole button is on screen; true makes the scroll
        // immediate rather than smooth.
        add.requestRectangleOnScreen(Rect(0, 0, add.width, add.height), true)
        assertTrue(add.tap())
        // The alert is read as a toast with a custom view. Its texts must include sin_stock, and a
        // toast without a view gives an empty list, so the wait goes on.
        assertTrue(AppProcess.idleUntil(20) {
            ShadowToast.getLatestToast()?.view?.let { OrderScreen.texts(it) }.orEmpty().contains(dashboard.getString(R.string.sin_stock))
        })
    }

    @Test
    fun aBannerOpensTheListingOfItsCategory() = Backend().use {
        val (dashboard, home) = signedInHome()
        // Re-read on each call because the banner's adapter position can change as the home fills;
        // it is -1 while the item is absent.
        val banner = { home.dashBoardAdapter.items.indexOfFirst { it is HomeCarouselItemViewModel && it.title == "Ofertas de la semana" } }
        assertTrue(AppProcess.idleUntil(30) { banner() >= 0 })
        val list = home.dataBinding!!.homeRecyclerView
        list.scrollToPosition(banner())
        AppProcess.settle(1)
        // Taps the first clickable direct child of a ViewPager inside the banner's row.
        OrderScreen.views(list.findViewHolderForAdapterPosition(banner())!!.itemView).first { it.parent is ViewPager && it.hasOnClickListeners() }.tap()
        // Its link (…/categories?id=CAT-LACTEOS) opens the dashboard again on that category's listing, as Android starts it.
        val link = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == DashBoardActivity::class.java.name }
        // Built from the recorded intent so its data reaches the new dashboard.
        val again = Robolectric.buildActivity(DashBoardActivity::class.java, link).setup().get()
        // The seven dairy products: three milks, two cheeses, two yogurts.
        assertEquals(7, listing(again).productListAdapter.itemCount)
    }
}
