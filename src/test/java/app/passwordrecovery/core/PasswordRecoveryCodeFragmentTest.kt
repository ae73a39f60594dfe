/*
 * Drives password recovery against a local server that answers the e-mail code request and the
 * reset with empty JSON. It opens the login sheet through onboarding, taps the forgot-password
 * link and submits an e-mail. On the code fragment it checks that the e-mail carried over and
 * reads the timer text, then enters a code and a new password and submits. The next screen started
 * with a component must be PasswordRecoverySuccessActivity.
 */
package app.passwordrecovery.core

import android.content.Intent
import app.databinding.FragmentPasswordRecoveryBinding
import app.databinding.LoginBottomSheetBindingBase
import app.databinding.PasswordRecoveryBindingBase
import app.databinding.PasswordRecoveryBindingImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.Onboarding
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password recovery: the login sheet's forgot-password link, the e-mailed code, a new password; the server accepts it. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryCodeFragmentTest {

    @Test
    fun theCodeAndANewPasswordAcceptedOpenThePasswordChangedScreen() = LocalServer(mapOf(
        // The server's answers to the code request and the reset (PasswordRecoveryResponseModel has no fields).
        "POST /customers/v1/otp/email" to "{}", "POST /auth/v3/user/password/reset-with-otp" to "{}")).use { srv ->
        val login: LoginBottomSheetFragment = Onboarding.sheet({ it.loginButton }, "LoginBottomSheetFragment")
        // The server's config defaults are set after the login sheet is up; the settle gives the
        // async task time to run before the link is tapped.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.settle(1)
        // The sheet's activity is kept so that the screens started from it can be read at the end.
        val home = login.requireActivity()
        (login.mViewDataBinding as LoginBottomSheetBindingBase).forgotPasswordLink.performClick()
        // Both recovery fragments are looked up by tag in the login sheet's parent fragment
        // manager.
        val fm = login.parentFragmentManager
        AppProcess.idleUntil(30) { fm.findFragmentByTag("PasswordRecoveryBottomSheetFragment")?.view != null }
        val rb = (fm.findFragmentByTag("PasswordRecoveryBottomSheetFragment") as PasswordRecoveryBottomSheetFragment).mViewDataBinding as PasswordRecoveryBindingBase
        rb.textEditEmail.setText("ana@correo.cl")
        // Lets the looper run the work queued by the text change before the submit.
        AppProcess.settle(1)
        rb.submitButton.performClick()
        var code: PasswordRecoveryCodeFragment? = null
        // The lambda assigns code each time it runs, and waiting stops once that fragment has a
        // view.
        AppProcess.idleUntil(60) { code = fm.findFragmentByTag("PasswordRecoveryCodeFragment") as PasswordRecoveryCodeFragment?; code?.view != null }
        assertEquals("ana@correo.cl", code!!.viewModel.email.value)
        val b = code!!.mViewDataBinding as FragmentPasswordRecoveryBinding
        // The resend timer counts seconds.
        val timer = (b as PasswordRecoveryBindingImpl).timerText.text.toString()
        // matches needs the whole text to fit, so "59 segundos" passes and "59 segundos restantes"
        // fails.
        assertTrue(timer, Regex("\\d+ segundos").matches(timer))
        b.codeInput.setText("123456")
        b.passwordInput.setText("Clave#2024")
        AppProcess.settle(1)
        b.submitButton.performClick()
        var next: Intent? = null
        // The home's permission request (system UI) may come first; the app's next screen is the one with a component.
        AppProcess.idleUntil(120) { next = generateSequence { AppProcess.nextStarted(home) }.firstOrNull { it.component != null }; next != null }
        assertEquals(PasswordRecoverySuccessActivity::class.java.name, next?.component?.className)
    }
}
