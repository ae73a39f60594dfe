package com.solvelia.ui.registration.bottomsheet

import android.text.method.HideReturnsTransformationMethod
import app.databinding.RegistrationFieldBindingImpl
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Registering on the store's server stand-in, from the sheet that the welcome screen's register button opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegistrationOnStoreServerTest {

    @Test
    fun theFilledFormRegistersTheCustomerAndSignsThemIn() = Backend().use { backend ->
        val b = RegistrationScreen.open { AppProcess.fetchRemoteConfig() } as RegistrationFieldBindingImpl
        b.nameInput.setText("Ana")
        b.lastNameInput.setText("Rojas")
        b.rutInput.setText("12.345.678-5")
        b.phoneInput.setText("987654321")
        b.emailInput.setText("ana.rojas@correo.cl")
        b.passwordInput.setText("Clave#2024")
        val consents = b.optionList.adapter!!
        assertTrue(AppProcess.idleUntil(60) { consents.itemCount > 0 && b.optionList.findViewHolderForAdapterPosition(consents.itemCount - 1) != null })
        Readable.check(b.root.rootView, "registration sheet")
        // The eye shows the password as typed.
        assertFalse(b.passwordInput.transformationMethod is HideReturnsTransformationMethod)
        b.eyeIcon.performClick()
        AppProcess.settle(1)
        assertTrue(b.passwordInput.transformationMethod is HideReturnsTransformationMethod)
        // The terms, newsletter and privacy checkboxes each say what they are for, below the sheet's title.
        val titleBottom = IntArray(2).also { b.titleText.getLocationInWindow(it) }[1] + b.titleText.height
        for (box in listOf(b.termsCheckBox, b.newsletterCheckBox, b.privacyCheckBox)) {
            assertTrue(box.text.isNotBlank())
            assertTrue(IntArray(2).also { box.getLocationInWindow(it) }[1] >= titleBottom)
        }
        (0 until consents.itemCount).forEach { RegistrationScreen.consentRow(b, it).mBinding.checkBox.isChecked = true }
        AppProcess.settle(1)
        b.submitButton.performClick()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        assertTrue(AppProcess.idleUntil(60) { prefs.getIsLoggedIn() })
        val registered = backend.log.firstNotNullOf { Regex("registered (CUS-\\d+)").find(it)?.groupValues?.get(1) }
        assertEquals(registered, prefs.getCustomerId())
    }
}
