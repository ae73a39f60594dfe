/*
 * Opens the help centre activity for country cl with an empty Bundle under key and checks what its
 * nav host shows. With no connectivity set up, the error view replaces the toolbar while the
 * dashboard still resumes underneath. The category tests call the dashboard's tap callback
 * directly with a built Children item. They then read the nav controller's destination: the pagos
 * category opens the categories screen, and the mis-pedidos-logeado key opens the orders landing.
 */
package com.solvelia.helpcenter

import android.content.Intent
import android.os.Bundle
import com.solvelia.SolveliaApplication
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.helpcenter.nav.HelpCenterCallbacks
import com.solvelia.R
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The help centre as the account's customer-service entry opens it (CartMode.HELP_CENTER). */
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {

    /**
     * Shared setup; it stores only the country, with no session or network.
     */
    private fun open(): HelpCenterActivity {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        return Robolectric.buildActivity(HelpCenterActivity::class.java,
            Intent(app, HelpCenterActivity::class.java).putExtra("key", Bundle())).setup().get()
    }

    @Test
    fun offlineTheHelpCentreShowsItsErrorViewOverItsDashboard() {
        val help = open()
        // Unlike the tests that call AppProcess.online(), this one sets no connectivity before
        // checking the error view.
        assertTrue(help.helpCenterActivity.toolbarErrorView.isShown)
        assertFalse(help.helpCenterActivity.toolbar.isShown)
        // The activity's first fragment is taken as the nav host, and the dashboard lives in that
        // host's child manager.
        val host = help.supportFragmentManager.fragments.first()
        assertTrue(host.childFragmentManager.fragments.any { it is HelpCenterDashboardFragment && it.isResumed })
    }

    private fun tapCategory(help: HelpCenterActivity, category: Children): NavController {
        // Settling first lets the dashboard finish starting before its callback is used.
        AppProcess.settle(3)
        val host = help.supportFragmentManager.fragments.first() as NavHostFragment
        val dashboard = host.childFragmentManager.fragments.first { it is HelpCenterDashboardFragment } as HelpCenterDashboardFragment
        HelpCenterCallbacks(dashboard, 0)(category) // what the categories list does on a tap
        AppProcess.settle(3)
        // Read after the second settle, so the navigation the callback triggered has been carried
        // out.
        return host.navController
    }

    @Test
    fun aTappedCategoryOpensItsHelpTopics() {
        val help = open()
        val nav = tapCategory(help, Children(key = "pagos", name = "Pagos y reembolsos", children = listOf(Children(key = "reembolso", name = "Reembolsos"))))
        assertEquals(R.id.helpCenterCategoriesFragment, nav.currentDestination?.id)
        assertTrue(help.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment is HelpCategoriesFragment)
    }

    @Test
    fun theMyOrdersCategoryOpensTheOrdersHelpLanding() {
        val help = open()
        val nav = tapCategory(help, Children(key = "mis-pedidos-logeado", name = "Mis pedidos"))
        assertEquals(R.id.helpCenterMyOrdersLandingFragment, nav.currentDestination?.id)
        assertTrue(help.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment is HelpCenterMyOrdersLandingFragment)
    }
}
