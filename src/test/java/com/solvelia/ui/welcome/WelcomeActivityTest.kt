package com.solvelia.ui.welcome

import bindings.ActivityWelcomeBinding
import com.solvelia.ui.dashboard.DashBoardActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import app.databinding.AccountItemBindingBase
import app.base.BaseBottomSheetFragment

/** Onboarding: with no country saved, online, the welcome screen asks for the country (its sheet read); Perú tapped (the screen read), 'Explorar como invitado' opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WelcomeActivityTest {

    private fun idle() = repeat(8) { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    @Test
    fun theCountryChosenThenTheGuestLinkOpensTheDashboard() {
        // As the process starts on a device (the manifest's providers, Firebase's among them).
        val app = AppProcess.start()
        AppProcess.online()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        val binding = welcome.mViewDataBinding as ActivityWelcomeBinding
        val sheet = welcome.supportFragmentManager.findFragmentByTag("CountrySelectionFragment") as BaseBottomSheetFragment<*, *>
        val countries = sheet.mViewDataBinding as AccountItemBindingBase
        Readable.check(sheet.dialog!!.window!!.decorView, "the country sheet")
        countries.secondaryCardView.tap()
        idle()
        countries.button.tap()
        idle()
        assertEquals("pe", welcome.iPreferenceHelper.getCountryName())
        assertEquals(app.getString(2132085908, "Peru"), binding.welcomeText.text.toString())
        // The country's line, read apart from the buttons below it.
        Readable.check(welcome)
        val guest = binding.guestText
        assertEquals("Explorar como invitado", guest.text.toString())
        guest.tap()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, next?.component?.className)
        assertEquals("GUEST", next?.getBundleExtra("key")?.getString("onboardingFlow"))
    }
}
