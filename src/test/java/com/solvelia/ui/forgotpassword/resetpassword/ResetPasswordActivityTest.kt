/*
 * Builds ResetPasswordActivity the way a deep link would, with a token bundle under "key". Before
 * that, it points Firebase Remote Config defaults for country "cl" at a LocalServer that answers
 * the reset POST with an empty JSON object. The test types mismatching and then matching passwords
 * and checks that the submit button follows whether they match. It then submits and waits for a
 * toast. The accepted request must show the success text and leave the activity finishing.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import android.content.Intent
import androidx.core.os.bundleOf
import app.databinding.ResetPasswordBinding
import com.solvelia.SolveliaApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Reset password: the e-mailed link (…/mi-cuenta/password/<token>) opens this screen as DeepLinkRouter starts it. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

    @Test
    fun aNewPasswordTheServerAcceptsClosesTheScreenWithItsMessage() = LocalServer(mapOf("POST /auth/v3/user/password/reset" to "{}")).use { srv ->
        val app = AppProcess.start()
        // The country is stored before the Remote Config defaults are set, and the test settles
        // before the activity is built, so the screen starts with both in place.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.settle(1)
        val intent = Intent(app, ResetPasswordActivity::class.java).putExtra("key", bundleOf("deeplinkingToken" to "t0k3n", "key" to "mi-cuenta"))
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val b = screen.mViewDataBinding as ResetPasswordBinding
        b.passwordEditText.setText("Clave2024")
        b.confirmPasswordEditText.setText("Clave2025")
        AppProcess.settle(1)
        // The two entries differ only in their last digit, so a disabled button here comes from
        // the equality rule rather than from a length or format rule.
        assertFalse(b.submitButton.isEnabled)
        b.confirmPasswordEditText.setText("Clave2024")
        AppProcess.settle(1)
        assertTrue(b.submitButton.isEnabled)
        b.submitButton.performClick()
        assertTrue(AppProcess.idleUntil(120) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Contraseña cambiada con éxito", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
