package com.solvelia.customer.deleteaccount

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractInputFormBinding
import app.databinding.ActionCardBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 'Eliminar cuenta' of the personal data screen: the password form, its confirmation sheet, and the request's answer. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {

    private lateinit var host: NavHostFragment

    private fun confirmationSheet(): DeleteAccountConfirmFragment {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); isLoggedIng(true) }
        // As the personal data screen's delete button starts it (UserAccountBinding).
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, Intent(app, DeleteAccountActivity::class.java))
            .setup().visible().get()
        AppProcess.idleUntil(1) { false }
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val form = host.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment
        val binding = form.mViewDataBinding as AbstractInputFormBinding
        binding.inputField.setText("Clave-1234")
        binding.submitButton.performClick()
        AppProcess.idleUntil(1) { false }
        return host.childFragmentManager.fragments.filterIsInstance<DeleteAccountConfirmFragment>().single()
    }

    @Test
    fun thePasswordEnteredTheConfirmationSheetOpensWithTheEncryptedPassword() {
        val sheet = confirmationSheet()
        assertTrue(sheet.arguments?.getString("ENCRYPTED_PASSWORD").orEmpty().isNotEmpty())
        assertNotEquals("Clave-1234", sheet.arguments?.getString("ENCRYPTED_PASSWORD"))
    }

    @Test
    fun confirmedWithNoServerTheErrorDialogShows() {
        (confirmationSheet().mViewDataBinding as ActionCardBinding).actionButton.performClick()
        AppProcess.idleUntil(10) { host.childFragmentManager.fragments.any { it is UserDeleteAccountErrorDialog } }
        assertTrue(host.childFragmentManager.fragments.any { it is UserDeleteAccountErrorDialog })
    }
}
