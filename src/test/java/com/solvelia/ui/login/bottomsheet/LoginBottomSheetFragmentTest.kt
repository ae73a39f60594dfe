package com.solvelia.ui.login.bottomsheet

import android.view.View
import app.databinding.LoginBottomSheetBindingBase
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Onboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login: the welcome screen's login button opens the home with its login sheet; sign-in has no server here. */
@RunWith(RobolectricTestRunner::class)
class LoginBottomSheetFragmentTest {

    private fun sheet(): LoginBottomSheetFragment = Onboarding.sheet({ it.loginButton }, "LoginBottomSheetFragment")

    @Test
    fun anInvalidEmailKeepsTheLoginButtonDisabled() {
        val b = sheet().mViewDataBinding as LoginBottomSheetBindingBase
        b.inputEmailLogin.setText("ana@")
        b.passwordInput.setText("secreto1")
        AppProcess.settle(1)
        assertFalse(b.loginBtn.isEnabled)
        assertTrue(b.inputEmailLoginLayout.isErrorEnabled)
    }

    @Test
    fun aLoginAttemptWithNoServerEndsInTheSheetsErrorText() {
        val s = sheet()
        val b = s.mViewDataBinding as LoginBottomSheetBindingBase
        b.inputEmailLogin.setText("ana@correo.cl")
        b.passwordInput.setText("secreto1")
        AppProcess.settle(1)
        assertTrue(b.loginBtn.isEnabled)
        b.loginBtn.performClick()
        // No server here: the request fails and the sheet shows the app's own message.
        assertTrue(AppProcess.idleUntil(30) { b.errorTxt.visibility == View.VISIBLE })
        assertEquals(s.getString(R.string.no_internet_connection), b.errorTxt.text.toString())
    }
}
