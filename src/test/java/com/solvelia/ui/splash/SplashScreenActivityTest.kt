package com.solvelia.ui.splash

import android.content.Intent
import com.solvelia.ui.welcome.WelcomeActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.solvelia.testing.AppProcess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start: the app's own application and launcher screen, as the manifest joins them. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Test
    fun aFirstStartWithNoSessionAndNoCountryGoesFromTheSplashToTheWelcomeScreen() {
        // As the process starts on a device (the manifest's providers, Firebase's among them).
        val app = AppProcess.start()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        for (step in 1..240) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            next = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
            if (next != null) break
        }
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
