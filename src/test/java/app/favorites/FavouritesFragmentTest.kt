package app.favorites

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The favourites tab of the dashboard: signed out, it shows its sign-in prompt instead of a list. */
@RunWith(RobolectricTestRunner::class)
class FavouritesFragmentTest {

    @Test
    fun signedOutTheFavouritesTabShowsItsSignInPrompt() {
        val app = AppProcess.start()
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_favourites
        AppProcess.settle(3)
        val favourites = dashboard.pagerAdapter!!.fragments[1] as FavouritesFragment
        assertTrue(favourites.isResumed)
        assertEquals(View.VISIBLE, favourites.mViewDataBinding!!.emptyStateView!!.visibility)
        assertEquals(View.GONE, favourites.mViewDataBinding!!.productList!!.visibility)
    }
}
