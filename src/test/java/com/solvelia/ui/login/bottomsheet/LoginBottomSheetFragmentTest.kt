package com.solvelia.ui.login.bottomsheet

import android.view.View
import app.address.util.ErrorResult
import app.address.util.Marker
import app.databinding.LoginBottomSheetBindingBase
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Onboarding
import com.solvelia.ui.login.convertor.ErrorConverter
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** Login: the welcome screen's login button opens the home with its login sheet; sign-in has no server here, so a refusal is given as the app's converter reads one. */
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

    @Test
    fun aRefusedLoginShowsTheWrongCredentialsOrTheAttemptsLeft() {
        val s = sheet()
        val b = s.mViewDataBinding as LoginBottomSheetBindingBase
        // The store refuses the login with a 401; the login's own converter turns it into the sheet's error.
        fun refused(body: String) = Observable.error<Marker>(HttpException(Response.error<Any>(401, body.toResponseBody("application/json".toMediaType()))))
            .compose(ErrorConverter<Marker>()).blockingFirst() as ErrorResult
        s.loginBottomSheetViewModel.showErrorMessage(refused("""{"errors":[{"code":"INVALID_CREDENTIALS"}]}"""))
        AppProcess.settle(1)
        assertEquals("El email o la contraseña están incorrectos", b.errorTxt.text.toString())
        s.loginBottomSheetViewModel.showErrorMessage(refused("""{"errors":[{"code":"INVALID_CREDENTIALS","retryAttemptLeft":2}]}"""))
        AppProcess.settle(1)
        assertEquals("Datos incorrectos. Te quedan 2 intentos.", b.errorTxt.text.toString())
    }
}
