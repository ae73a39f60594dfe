package com.solvelia.ui.registration.bottomsheet

import app.databinding.RegistrationBottomSheetBinding
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Onboarding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration: the welcome screen's register button opens the home with its registration sheet. */
@RunWith(RobolectricTestRunner::class)
class RegistrationBottomSheetFragmentTest {

    @Test
    fun aWeakPasswordIsMarkedAndWithNoConsentsFromTheServerRegisteringStaysDisabled() {
        val sheet: RegistrationBottomSheetFragment = Onboarding.sheet({ it.registerButton }, "RegistrationBottomSheetFragment")
        val b = sheet.mViewDataBinding as RegistrationBottomSheetBinding
        b.passwordInput.setText("abc")
        AppProcess.idleUntil(2) { false }
        assertTrue(b.passwordLayout.isErrorEnabled)
        b.passwordInput.setText("Clave#2024")
        AppProcess.idleUntil(2) { false }
        assertFalse(b.passwordLayout.isErrorEnabled)
        // The consents to accept come from the server; offline there are none, so the button stays off.
        assertFalse(b.submitButton.isEnabled)
    }
}
