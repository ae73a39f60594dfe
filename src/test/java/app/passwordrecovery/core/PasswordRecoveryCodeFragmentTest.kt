package app.passwordrecovery.core

import app.databinding.FragmentPasswordRecoveryBinding
import app.databinding.LoginBottomSheetBindingBase
import app.databinding.PasswordRecoveryBindingBase
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Onboarding
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recovery code sheet, as the recovery sheet opens it once its code request has gone out (onPasswordRecoveryApiSuccess). */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryCodeFragmentTest {

    @Test
    fun aNewPasswordWithTheCodeSentWithNoServerShowsTheSheetsError() {
        val login: LoginBottomSheetFragment = Onboarding.sheet({ it.loginButton }, "LoginBottomSheetFragment")
        (login.mViewDataBinding as LoginBottomSheetBindingBase).forgotPasswordLink.performClick()
        val fm = login.parentFragmentManager
        AppProcess.idleUntil(5) { fm.findFragmentByTag("PasswordRecoveryBottomSheetFragment")?.view != null }
        val recovery = fm.findFragmentByTag("PasswordRecoveryBottomSheetFragment") as PasswordRecoveryBottomSheetFragment
        (recovery.mViewDataBinding as PasswordRecoveryBindingBase).textEditEmail.setText("ana@correo.cl")
        recovery.onPasswordRecoveryApiSuccess()
        var code: PasswordRecoveryCodeFragment? = null
        assertTrue(AppProcess.idleUntil(5) { code = fm.findFragmentByTag("PasswordRecoveryCodeFragment") as PasswordRecoveryCodeFragment?; code?.view != null })
        assertEquals("ana@correo.cl", code!!.viewModel.email.value)
        val b = code!!.mViewDataBinding as FragmentPasswordRecoveryBinding
        b.codeInput.setText("123456")
        b.passwordInput.setText("Clave#2024")
        AppProcess.idleUntil(1) { false }
        b.submitButton.performClick()
        assertTrue(AppProcess.idleUntil(30) { !code!!.viewModel.errorMessage.get().isNullOrEmpty() || !code!!.viewModel.emailError.get().isNullOrEmpty() })
    }
}
