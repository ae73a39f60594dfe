/*
 * Opens phone validation as the registration sheet does and checks two paths with no server
 * answering. Without a server, the code request fails, and the screen must show a snackbar with
 * text. An SMS Retriever broadcast carrying a consent intent must make the screen start that
 * intent.
 */
package com.solvelia.ui.registration.validatephone

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.registration.RegistrationRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Phone validation of a registration, as the registration sheet's navigationToOtpScreen starts it. */
@RunWith(RobolectricTestRunner::class)
class ValidatePhoneActivityTest {

    /**
     * Country "cl" is set before the activity starts, and the activity gets the same extras the
     * sheet passes under "key".
     */
    private fun screen(): ValidatePhoneActivity {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val request = RegistrationRequestModel("Ana", "Rojas", "912345678", "ana@correo.cl", "Clave#2024", "11111111-1")
        val key = bundleOf(ValidatePhoneActivity.REGISTRATION_REQUEST_MODEL to request, "email" to "ana@correo.cl", "layer" to "inicio", "country" to "cl")
        return Robolectric.buildActivity(ValidatePhoneActivity::class.java, Intent(app, ValidatePhoneActivity::class.java).putExtra("key", key)).setup().get()
    }

    @Test
    fun theCodeRequestWithNoServerShowsTheAppsMessage() {
        val s = screen()
        var bar: TextView? = null
        // The snackbar's text view exists only once the failure is shown, so the test polls for
        // it.
        assertTrue(AppProcess.idleUntil(30) { bar = s.findViewById(com.google.android.material.R.id.snackbar_text); bar != null })
        assertTrue(bar!!.text.isNotBlank())
        // The shown number is expected to come from the request's phone; the check looks only for
        // one of its digits.
        assertTrue(s.validatePhoneActivityViewModel.phoneNumber.get()!!.contains("9"))
    }

    @Test
    fun anSmsRetrievedBroadcastOpensTheSmsConsentScreen() {
        val s = screen()
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // The broadcast is limited to the app's package and carries a success status and the
        // consent intent the app is expected to launch.
        s.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(s.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        AppProcess.settle(2)
        // The started intent has the consent action, so the screen launched the intent it
        // received.
        assertEquals(consent.action, AppProcess.nextStarted(s)?.action)
    }
}
