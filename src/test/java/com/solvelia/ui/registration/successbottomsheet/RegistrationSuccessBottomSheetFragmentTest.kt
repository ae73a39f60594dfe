/*
 * Starts phone validation with the extras the registration sheet passes, enters a code and follows
 * the app to the home. The local server answers the code request, the registration, and the
 * customer's details and addresses. Once a code is entered, the app registers the account, stores
 * the session and starts the next screen. That intent, marked REGISTRATION_SUCCESS, is then used
 * to build the home, which must show the success sheet.
 */
package com.solvelia.ui.registration.successbottomsheet

import android.content.Intent
import androidx.core.os.bundleOf
import app.databinding.ActivityValidatePhoneBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.registration.RegistrationRequestModel
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A registration's end: phone validation (as the registration sheet starts it) registers the account; the home shows this sheet. */
@RunWith(RobolectricTestRunner::class)
class RegistrationSuccessBottomSheetFragmentTest {

    @Test
    fun theCodeAcceptedRegistersTheAccountAndTheHomeShowsTheSuccessSheet() = LocalServer(mapOf(
        "POST /customers/v1/otp/send" to """{"success":true}""",
        // The new account's session; its id token names the customer (userId c-1), who has no addresses yet.
        "POST /auth/v3/user" to """{"identityValidator":"CIAM","sessionId":"s-1","idToken":"h.eyJ1c2VyIjp7InVzZXJJZCI6ImMtMSJ9fQ==.s"}""",
        "GET /customers/v1/c-1" to "{}",
        "GET /customers/v1/c-1/addresses" to "[]",
    )).use { srv ->
        val app = AppProcess.start()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        prefs.setCountryName("cl")
        // The Remote Config defaults for "cl" point the app at this server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.settle(1)
        val request = RegistrationRequestModel("Ana", "Rojas", "912345678", "ana@correo.cl", "Clave#2024", "11111111-1")
        // Everything travels in one bundle under "key", with the request model under the
        // activity's own constant.
        val key = bundleOf(ValidatePhoneActivity.REGISTRATION_REQUEST_MODEL to request, "email" to "ana@correo.cl", "layer" to "inicio", "country" to "cl")
        val phone = Robolectric.buildActivity(ValidatePhoneActivity::class.java, Intent(app, ValidatePhoneActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.settle(5)
        (phone.mViewDataBinding as ActivityValidatePhoneBinding).otpInput.setOTP("123456")
        var next: Intent? = null
        // Waits for the first activity the screen starts, bounded by 120.
        assertTrue(AppProcess.idleUntil(120) { next = AppProcess.nextStarted(phone); next != null })
        // The session and customer ids come from the registration answer and the id token.
        assertEquals("s-1", prefs.getSessionId())
        assertEquals("c-1", prefs.getCustomerId())
        assertEquals("REGISTRATION_SUCCESS", next?.getBundleExtra("key")?.getString("onboardingFlow"))
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, next).setup().get()
        // The success sheet is added by the home itself once it reads the onboarding flow from the
        // intent.
        assertTrue(AppProcess.idleUntil(60) { home.supportFragmentManager.fragments.any { it is RegistrationSuccessBottomSheetFragment && it.view != null } })
    }
}
