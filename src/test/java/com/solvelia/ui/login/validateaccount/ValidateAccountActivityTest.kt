/*
 * Starts ValidateAccountActivity with an e-mail under the bundle's "email" key. Beforehand, it
 * points Remote Config defaults for "cl" at a LocalServer that answers the OTP login with a token
 * and a refresh token. Entering the six-digit code through setOTP alone must trigger the request,
 * with no submit tap. The test then waits for the activity to finish with RESULT_OK and checks
 * that preferences hold the logged-in flag, the customer id and the e-mail that was passed in.
 */
package com.solvelia.ui.login.validateaccount

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.databinding.ValidateAccountBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account validation of a bulk-migrated user, as the password recovery sheet starts it (the e-mail under "key"). */
@RunWith(RobolectricTestRunner::class)
class ValidateAccountActivityTest {

    @Test
    fun theCodeAcceptedByTheServerSignsInAndClosesWithOk() {
        // The server's OTP login: a token whose payload names the customer (userId c-1).
        LocalServer(mapOf("POST /auth/v3/ciam/otp/login" to """{"token":"h.eyJ1c2VySWQiOiJjLTEifQ.s","refreshToken":"r-1"}""")).use { srv ->
            val app = AppProcess.start()
            val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
            prefs.setCountryName("cl")
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
            AppProcess.settle(1)
            val intent = Intent(app, ValidateAccountActivity::class.java).putExtra("key", bundleOf("email" to "anarojas@correo.cl"))
            val screen = Robolectric.buildActivity(ValidateAccountActivity::class.java, intent).setup().get()
            val b = screen.mViewDataBinding as ValidateAccountBinding
            // The e-mail is shown masked: an eight-character local part keeps its first two
            // characters followed by six stars, and the domain stays whole.
            assertTrue(b.errorText.text.contains("an******@correo.cl"))
            b.otpInput.setOTP("123456")
            // Finishing is the signal that the OTP login came back and was stored, so the
            // preference checks below run only after it.
            assertTrue(AppProcess.idleUntil(120) { screen.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertTrue(prefs.getIsLoggedIn())
            assertEquals("c-1", prefs.getCustomerId())
            assertEquals("anarojas@correo.cl", prefs.getEmailID())
        }
    }
}
