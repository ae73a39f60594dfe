package com.solvelia.ui.welcome

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bindings.ActivityWelcomeBinding
import com.solvelia.ui.dashboard.DashBoardActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Onboarding: with no country saved the welcome screen selects Chile; 'Explorar como invitado' opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private fun idle() = repeat(8) { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    @Test
    fun theGuestLinkOpensTheDashboardForTheCountrySelected() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        val binding = welcome.mViewDataBinding as ActivityWelcomeBinding
        assertEquals("cl", welcome.iPreferenceHelper.getCountryName())
        assertEquals(app.getString(2132085908, "Chile"), binding.welcomeText.text.toString())
        val guest = binding.guestText as TextView
        assertEquals("Explorar como invitado", guest.text.toString())
        guest.performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, next?.component?.className)
        assertEquals("GUEST", next?.getBundleExtra("key")?.getString("onboardingFlow"))
    }
}
