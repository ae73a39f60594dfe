/*
 * Opens the login sheet through Onboarding, clicks its forgot-password link, then polls the
 * sheet's parent fragment manager for the recovery sheet by tag. Once the recovery sheet has a
 * view, the test types an e-mail, checks that submit is enabled and clicks it. It then waits for
 * both the sheet's error text and the error on the e-mail field.
 */
package com.solvelia.ui.forgotpassword.bottomsheet

import android.view.View
import app.databinding.LoginBottomSheetBindingBase
import app.databinding.PasswordRecoveryBindingBase
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Onboarding
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password recovery: the login sheet's forgot-password link opens the recovery sheet; with no server its request fails. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryBottomSheetFragmentTest {

    @Test
    fun aRecoveryCodeRequestWithNoServerShowsTheSheetsError() {
        val login: LoginBottomSheetFragment = Onboarding.sheet({ it.loginButton }, "LoginBottomSheetFragment")
        (login.mViewDataBinding as LoginBottomSheetBindingBase).forgotPasswordLink.performClick()
        val fm = login.parentFragmentManager
        var sheet: PasswordRecoveryBottomSheetFragment? = null
        // The lookup runs inside the polling block because the recovery sheet is added by a
        // fragment transaction that may not have run when the click returns. Waiting for a
        // non-null view lets the binding cast below rely on the sheet existing.
        assertTrue(AppProcess.idleUntil(5) { sheet = fm.findFragmentByTag("PasswordRecoveryBottomSheetFragment") as PasswordRecoveryBottomSheetFragment?; sheet?.view != null })
        val b = sheet!!.mViewDataBinding as PasswordRecoveryBindingBase
        b.textEditEmail.setText("ana@correo.cl")
        AppProcess.settle(1)
        assertTrue(b.submitButton.isEnabled)
        b.submitButton.performClick()
        // Both visibility and non-blank text are required, so an error view that is shown but
        // still empty does not pass.
        assertTrue(AppProcess.idleUntil(30) { b.errorText.visibility == View.VISIBLE && b.errorText.text.isNotBlank() })
        assertTrue(b.textInputEmail.error != null)
    }
}
