package com.welderel.checkout.cart.softlogin.fragment

import com.welderel.checkout.R
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The soft login's first step, as the cart's checkout leads a guest to it. */
@RunWith(RobolectricTestRunner::class)
class SoftLoginValidateEmailFragmentTest {

    @Test
    fun aGuestIsAskedForAValidEmailAndOfflineStaysOnTheStep() {
        val step = SoftLoginSteps.emailStep()
        val binding = step.viewDataBinding!!
        binding.etEmailGuestLogin.setText("ana@")
        AppProcess.idleUntil(3) { binding.tlEmailGuestLogin.error != null }
        assertEquals(step.getString(R.string.enter_valid_email_session), binding.tlEmailGuestLogin.error)
        assertFalse(binding.buttonLogin.isEnabled)
        binding.etEmailGuestLogin.setText("ana@correo.cl")
        AppProcess.idleUntil(3) { binding.buttonLogin.isEnabled }
        binding.buttonLogin.performClick()
        // The check runs under the checkout's progress dialog; with no server it fails and the guest stays on this step.
        AppProcess.settle(5)
        val progress = ShadowDialog.getShownDialogs().filterIsInstance<CustomProgressDialog>()
        assertTrue(progress.isNotEmpty() && progress.none { it.isShowing })
        assertTrue(step.isResumed)
    }
}
