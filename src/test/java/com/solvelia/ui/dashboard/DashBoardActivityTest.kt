package com.solvelia.ui.dashboard

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home: with a country chosen, the dashboard opens on its home tab, shown on screen with all its tabs built. */
@RunWith(RobolectricTestRunner::class)
class DashBoardActivityTest {

    @Test
    fun withAChosenCountryTheDashboardOpensOnItsHomeTab() {
        AppProcess.start()
        // As the country selection stores it.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().visible().get()
        AppProcess.settle(2)
        assertFalse(dashboard.isFinishing)
        assertTrue(dashboard.isHomeTabActive())
        assertEquals(R.id.navigation_home, dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar)?.selectedItemId)
    }
}
