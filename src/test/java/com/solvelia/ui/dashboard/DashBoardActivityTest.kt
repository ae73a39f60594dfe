package com.solvelia.ui.dashboard

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.sessions.SessionLifecycleService
import com.solvelia.R
import com.solvelia.SolveliaApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home: with a country chosen, the dashboard opens on its home tab. */
@RunWith(RobolectricTestRunner::class)
class DashBoardActivityTest {

    @Test
    fun withAChosenCountryTheDashboardOpensOnItsHomeTab() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The system binds Firebase Sessions' declared service; Robolectric answers a bind with no binder unless told
        // (Firebase binds it as it starts, with the providers).
        val sessions = ComponentName(app, SessionLifecycleService::class.java)
        val bind = Intent(app, SessionLifecycleService::class.java).setAction(Process.myPid().toString()).setPackage(app.packageName)
        val binder = Robolectric.buildService(SessionLifecycleService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, sessions, binder)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // As the country selection stores it.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // Not made visible: laid out, the pager builds every tab, and the account tab needs
        // remote-config values that an offline start does not have (it throws).
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).create().start().resume().get()
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        assertFalse(dashboard.isFinishing)
        assertTrue(dashboard.isHomeTabActive())
        assertEquals(R.id.navigation_home, dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar)?.selectedItemId)
    }
}
