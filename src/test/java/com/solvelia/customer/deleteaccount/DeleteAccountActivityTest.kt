package com.solvelia.customer.deleteaccount

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractInputFormBinding
import app.databinding.ActionCardBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 'Eliminar cuenta' of the personal data screen: the password form, its confirmation sheet, and the server's answer. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {

    private fun confirm(srv: LocalServer): FragmentManager {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); setCustomerId("c-1"); isLoggedIng(true) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.settle(1)
        // As the personal data screen's delete link starts it (UserAccountBinding).
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, Intent(app, DeleteAccountActivity::class.java))
            .setup().visible().get()
        AppProcess.settle(1)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager
        val binding = (host.primaryNavigationFragment as DeleteAccountFragment).mViewDataBinding as AbstractInputFormBinding
        binding.inputField.setText("Clave-1234")
        binding.submitButton.performClick()
        AppProcess.settle(1)
        val sheet = host.fragments.filterIsInstance<DeleteAccountConfirmFragment>().single()
        assertTrue(sheet.arguments?.getString("ENCRYPTED_PASSWORD").orEmpty().isNotEmpty())
        assertNotEquals("Clave-1234", sheet.arguments?.getString("ENCRYPTED_PASSWORD"))
        (sheet.mViewDataBinding as ActionCardBinding).actionButton.performClick()
        return host
    }

    @Test
    fun thePasswordConfirmedTheServerDeletesTheAccount() = LocalServer(mapOf("DELETE /customers/v1/c-1" to """{"firstName":"Ana"}""")).use { srv ->
        val host = confirm(srv)
        // The account is gone: the session ends and the status screen after the deletion shows.
        assertTrue(AppProcess.idleUntil(60) { host.primaryNavigationFragment is UserAccountAfterDeletionFragment })
        assertFalse(SolveliaApplication.appComponent.preferenceHelperProvider.get().getIsLoggedIn())
    }

    @Test
    fun aRefusedDeletionShowsTheErrorSheetAndKeepsTheSession() = LocalServer(mapOf()).use { srv ->
        val host = confirm(srv)
        // Refused (no such account): the error sheet; still signed in.
        assertTrue(AppProcess.idleUntil(60) { host.fragments.any { it is UserDeleteAccountErrorDialog && it.isVisible } })
        assertTrue(SolveliaApplication.appComponent.preferenceHelperProvider.get().getIsLoggedIn())
    }
}
