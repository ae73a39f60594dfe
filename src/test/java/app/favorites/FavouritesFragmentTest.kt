package app.favorites

import android.view.View
import app.databinding.FavoritesBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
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
    fun signedOutTheFavouritesTabShowsItsSignInPrompt() = guestTab { _, favourites ->
        assertTrue(favourites.isResumed)
        assertEquals(View.VISIBLE, favourites.mViewDataBinding!!.emptyStateView!!.visibility)
        assertEquals(View.GONE, favourites.mViewDataBinding!!.productList!!.visibility)
    }

    @Test
    fun aGuestsIniciarSesionOpensTheLoginSheet() = guestTab { dashboard, favourites ->
        favourites.mViewDataBinding!!.loginButton.tap()
        assertTrue(AppProcess.idleUntil(5) { dashboard.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") != null })
    }

    @Test
    fun aGuestsRegistrateOpensTheRegistrationSheet() = guestTab { dashboard, favourites ->
        (favourites.mViewDataBinding as FavoritesBinding).registerButton.tap()
        assertTrue(AppProcess.idleUntil(5) { dashboard.supportFragmentManager.findFragmentByTag("RegistrationBottomSheetFragment") != null })
    }

    /**
     * Runs [test] on the favourites tab of a guest's dashboard in Chile. The process outlives each test of this class, so
     * the dashboard is closed after it (the tab observes the process's cart worker).
     */
    private fun guestTab(test: (DashBoardActivity, FavouritesFragment) -> Unit) {
        AppProcess.start()
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val controller = Robolectric.buildActivity(DashBoardActivity::class.java).setup()
        val dashboard = controller.get()
        try {
            dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_favourites
            AppProcess.settle(3)
            test(dashboard, dashboard.pagerAdapter!!.fragments[1] as FavouritesFragment)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
