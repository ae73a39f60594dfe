package com.solvelia.ui.login.validateaccount

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.ValidateAccountBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Account validation of a bulk-migrated user, as the password recovery sheet starts it (the e-mail under "key"). */
@RunWith(RobolectricTestRunner::class)
class ValidateAccountActivityTest {

    @Test
    fun theMaskedEmailIsShownAndACodeSentWithNoServerEndsInTheAppsMessage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val intent = Intent(app, ValidateAccountActivity::class.java).putExtra("key", bundleOf("email" to "anarojas@correo.cl"))
        val screen = Robolectric.buildActivity(ValidateAccountActivity::class.java, intent).setup().get()
        val b = screen.mViewDataBinding as ValidateAccountBinding
        assertTrue(b.errorText.text.contains("an******@correo.cl"))
        b.otpInput.setOTP("123456")
        var bar: TextView? = null
        assertTrue(AppProcess.idleUntil(30) { bar = screen.findViewById(com.google.android.material.R.id.snackbar_text); bar != null })
        assertTrue(bar!!.text.isNotBlank())
        assertFalse(screen.isFinishing)
    }
}
