/*
 * Launches the password-changed screen through SessionNavigator with CartMode.PASSWORDRECOVERY,
 * and builds it from the intent the navigator started. It then checks that back leaves the screen
 * open and that the screen finishes on its own a few seconds later.
 */
package com.solvelia.ui.passwordRecovery.passwordRecoverySuccess

import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The password-changed screen, as the recovery code sheet opens it (SessionNavigator, CartMode.PASSWORDRECOVERY). */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoverySuccessActivityTest {

    @Test
    fun backIsIgnoredAndTheScreenClosesItselfAfterFiveSeconds() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // A bare Activity is enough as the launcher; the start it makes is only recorded on the
        // application, where the next line reads it.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SessionNavigator.launchActivity(host, CartMode.PASSWORDRECOVERY, false)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PasswordRecoverySuccessActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(PasswordRecoverySuccessActivity::class.java, intent).setup().get()
        screen.onBackPressed()
        // Three units of idle time, then up to four more, bracket the five-second close: the
        // screen is not finishing at 3 and must be finishing by 7.
        AppProcess.settle(3)
        assertFalse(screen.isFinishing)
        assertTrue(AppProcess.idleUntil(4) { screen.isFinishing })
    }
}
