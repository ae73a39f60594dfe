/*
 * Tests the dashboard on a country chosen through the stored preference. The second test first
 * sets a Remote Config default whose key carries the country code "cl". It waits for that
 * asynchronous task before building the dashboard, so the dashboard can read the default when it
 * is created. It then taps the Categorías tab and looks through the started activities for the web
 * view.
 */
package com.solvelia.ui.dashboard

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.solvelia.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home: with a country chosen, the dashboard opens on its home tab, shown on screen with all its tabs built. Its Categorías
 * tab shows when Remote Config's NAVBAR_CATEGORIES_TAB turns it on, and opens the link that it names.
 */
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
        // findViewById is null-safe here. If the bar is missing, null is compared with
        // navigation_home and the assertion fails.
        assertEquals(R.id.navigation_home, dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar)?.selectedItemId)
    }

    @Test
    fun theCategoriasTabThatRemoteConfigTurnsOnOpensItsLinkInTheWebView() {
        AppProcess.start()
        val link = "https://www.store-cl.example/store-cl/categorias"
        // The key's "_cl" suffix matches the country that is set later with setCountryName("cl").
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("navbar_categories_tab_cl" to
            """{"categoriasTabEnabled":true,"tabConfig":{"title":"Categorías","deeplinkNavigationUrl":"$link"}}"""))
        // setDefaultsAsync only returns a task, so the test idles until it completes, allowing at
        // most 5.
        AppProcess.idleUntil(5) { config.isComplete }
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().visible().get()
        AppProcess.settle(2)
        dashboard.findViewById<View>(R.id.navigation_categories).tap()
        // Intents started before the web view's are skipped. If no WebViewActivity was started,
        // firstOrNull gives null and the next assertion fails.
        val web = generateSequence { AppProcess.nextStarted(dashboard) }.firstOrNull { it.component?.className == WebViewActivity::class.java.name }
        // The link arrives under "termsUrl" inside the intent's "key" bundle.
        assertEquals(link, web?.getBundleExtra("key")?.getString("termsUrl"))
    }
}
