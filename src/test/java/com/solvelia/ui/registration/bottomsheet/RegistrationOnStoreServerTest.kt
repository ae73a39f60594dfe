package com.solvelia.ui.registration.bottomsheet

import android.graphics.Rect
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.databinding.RegistrationFieldBindingImpl
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Registering on the store's server stand-in, from the sheet that the welcome screen's register button opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegistrationOnStoreServerTest {

    /** Scrolls the sheet to [v], as a user does, and taps it. */
    private fun seenAndTapped(v: View) {
        // Asks the parents to scroll the whole view into sight at once, before the tap.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        AppProcess.settle(1)
        v.tap()
    }

    @Test
    fun theFilledFormRegistersTheCustomerAndSignsThemIn() = Backend().use { backend ->
        val b = RegistrationScreen.open { AppProcess.fetchRemoteConfig() } as RegistrationFieldBindingImpl
        b.nameInput.setText("Ana")
        b.lastNameInput.setText("Rojas")
        // A RUT with a correct check digit, as in the validation helper test.
        b.rutInput.setText("12.345.678-5")
        b.phoneInput.setText("987654321")
        b.emailInput.setText("ana.rojas@correo.cl")
        b.passwordInput.setText("Clave#2024")
        val consents = b.optionList.adapter!!
        // Waits until there is at least one consent and the last row has a view holder.
        assertTrue(AppProcess.idleUntil(60) { consents.itemCount > 0 && b.optionList.findViewHolderForAdapterPosition(consents.itemCount - 1) != null })
        Readable.check(b.root.rootView, "registration sheet")
        // The eye, on the password field, shows the password as typed.
        val field = Rect().also { b.passwordLayout.getGlobalVisibleRect(it) }
        val eye = Rect().also { b.eyeIcon.getGlobalVisibleRect(it) }
        // Both rectangles are in global coordinates, so the eye must lie inside the field's
        // visible area.
        assertTrue("$eye is not on the password field $field", field.contains(eye))
        // The password starts hidden; a tap on the eye switches to
        // HideReturnsTransformationMethod, which shows the text.
        assertFalse(b.passwordInput.transformationMethod is HideReturnsTransformationMethod)
        val hidden = b.eyeIcon.drawable.constantState
        b.eyeIcon.tap()
        AppProcess.settle(1)
        assertTrue(b.passwordInput.transformationMethod is HideReturnsTransformationMethod)
        // The eye tells its two states apart.
        assertTrue(b.eyeIcon.drawable.constantState != hidden)
        // The terms, newsletter and privacy checkboxes each say what they are for, below the sheet's title.
        val titleBottom = IntArray(2).also { b.titleText.getLocationInWindow(it) }[1] + b.titleText.height
        for (box in listOf(b.termsCheckBox, b.newsletterCheckBox, b.privacyCheckBox)) {
            assertTrue(box.text.isNotBlank())
            assertTrue(IntArray(2).also { box.getLocationInWindow(it) }[1] >= titleBottom)
        }
        // The terms text opens the terms.
        b.termsText.tap()
        // The terms open in an AlertDialog; its message is checked, and the dialog is dismissed
        // before the consents are tapped.
        assertTrue(AppProcess.idleUntil(10) { ShadowDialog.getLatestDialog() is AlertDialog })
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.findViewById<TextView>(android.R.id.message).text.contains("términos y condiciones"))
        Readable.check(terms.window!!.decorView, "terms")
        terms.dismiss()
        (0 until consents.itemCount).forEach { seenAndTapped(RegistrationScreen.consentRow(b, it).mBinding.checkBox) }
        seenAndTapped(b.submitButton)
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        // Signing in happens asynchronously after submit, so the test waits for the flag.
        assertTrue(AppProcess.idleUntil(60) { prefs.getIsLoggedIn() })
        // The backend's log line gives the new customer id, which must match the id stored in
        // preferences.
        val registered = backend.log.firstNotNullOf { Regex("registered (CUS-\\d+)").find(it)?.groupValues?.get(1) }
        assertEquals(registered, prefs.getCustomerId())
    }
}
