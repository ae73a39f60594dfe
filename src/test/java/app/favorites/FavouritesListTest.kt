/*
 * Two tests against a local server that answers the shopping-list request with the favourites.json
 * resource beside this class. Both start the process online, load the server's remote-config
 * defaults for Chile and store a signed-in session before anything reads it. The first opens the
 * dashboard's favourites tab and checks the list shown. The second drives the favourites view
 * model alone and checks the delete request it sends.
 */
package app.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Signed in, the dashboard's favourites tab lists the favourites that the server keeps for the customer. */
@RunWith(RobolectricTestRunner::class)
class FavouritesListTest {

    @Test
    fun signedInTheFavouritesTabListsTheServersFavourites() = LocalServer(mapOf("GET /shopping-lists/v2/" to
        javaClass.getResource("favourites.json")!!.readText())).use { srv ->
        AppProcess.start()
        AppProcess.online()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        AppProcess.chooseCountry("cl")
        // As the login sheet stores a session.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true) }
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        AppProcess.settle(2)
        // Selecting the bottom bar item switches the pager to the favourites page, fragment 1.
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_favourites
        AppProcess.settle(2)
        val favourites = dashboard.pagerAdapter!!.fragments[1] as FavouritesFragment
        val list = favourites.mViewDataBinding!!.productList!!
        assertEquals(View.VISIBLE, list.visibility)
        // Collects TextView texts depth-first through nested ViewGroups, so product names inside
        // row layouts are found.
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        assertEquals(1, favourites.adapter.itemCount)
        assertTrue(texts(list).contains("Leche entera 1 L"))
        // As an add to cart from the list ends: the tooltip goes on the added product, in its column.
        favourites.viewModelFavorite.refreshList("20012345", true)
        // With one item in the list, index 0 is the product refreshList was told was added.
        assertEquals(1, favourites.viewModelFavorite.favoritesViewModel.getLocalProducts()[0].showToolTipAndArrowPosition)
    }

    @Test
    fun removingAFavouriteByItsProductDeletesItsLineFromTheList() = LocalServer(mapOf("GET /shopping-lists/v2/" to
        javaClass.getResource("favourites.json")!!.readText())).use { srv ->
        AppProcess.start()
        AppProcess.online()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        AppProcess.chooseCountry("cl")
        // setShoppingListId supplies the list id that the delete path below must contain.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true); setShoppingListId("list-1") }
        val favourites = SolveliaApplication.appComponent.createFavoritesViewModel()
        favourites.fetchFavorites({}, null)
        // Waits for the fetch so the product is in the local list before its removal is asked for.
        AppProcess.idleUntil(5) { favourites.getLocalProducts().isNotEmpty() }
        // As a product list's heart is unticked: by the product's id, while the list holds it under its line's id.
        favourites.removeFavorite("20012345") {}
        AppProcess.idleUntil(5) { srv.paths().any { it.startsWith("DELETE") } }
        // Recorded paths start with the method, and substringBefore('?') drops the query. The path
        // must end in list-1's line-1, not in the product id 20012345 passed in.
        assertTrue(srv.paths().any { it.startsWith("DELETE") && it.substringBefore('?').endsWith("/shopping-lists/v2/list-1/lineitems/line-1") })
    }
}
