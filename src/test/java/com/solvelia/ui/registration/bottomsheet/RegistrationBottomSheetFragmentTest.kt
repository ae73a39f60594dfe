/*
 * Opens the registration sheet with a local server that answers only the consents request, with
 * one mandatory consent. It checks that a weak password shows an error and a strong one clears it.
 * The submit button must stay disabled until the mandatory consent row is checked.
 */
package com.solvelia.ui.registration.bottomsheet

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration: the welcome screen's register button opens the home with its registration sheet and the server's consents. */
@RunWith(RobolectricTestRunner::class)
class RegistrationBottomSheetFragmentTest {

    @Test
    fun aStrongPasswordAndTheServersMandatoryConsentCheckedEnableRegistering() = LocalServer(mapOf("GET /customers/v1/f-consents" to
        """{"consents":{"consentTemplateId":"t-1","relatedConsentStatus":[{"isMandatory":true,"label":[{"consentTemplateId":"t-1","text":"Acepto los términos","isLink":false}]}]}}""")).use { srv ->
        val b = RegistrationScreen.open { FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"))) }
        b.passwordInput.setText("abc")
        AppProcess.settle(2)
        assertTrue(b.passwordLayout.isErrorEnabled)
        b.passwordInput.setText("Clave#2024")
        AppProcess.settle(2)
        assertFalse(b.passwordLayout.isErrorEnabled)
        // A valid password alone is not enough while the consent is unchecked.
        assertFalse(b.submitButton.isEnabled)
        // The consent row exists only after the server's answer has been bound.
        assertTrue(AppProcess.idleUntil(60) { b.optionList.findViewHolderForAdapterPosition(0) != null })
        val row = RegistrationScreen.consentRow(b, 0)
        assertEquals("Acepto los términos", row.mBinding.label.text.toString())
        row.mBinding.checkBox.isChecked = true
        AppProcess.settle(1)
        // Checking the one mandatory consent, with the strong password already typed, enables
        // submit.
        assertTrue(b.submitButton.isEnabled)
    }
}
