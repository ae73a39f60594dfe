package com.welderel.checkout.cart.softlogin.fragment

import androidx.core.os.bundleOf
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The soft login's password step, as the email step opens it for an email that has an account. */
@RunWith(RobolectricTestRunner::class)
class SoftLoginFragmentTest {

    @Test
    fun signingInWithNoServerFailsAndStaysOnTheStep() {
        val step = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(),
            R.id.action_softLoginValidateFragment_to_softLoginFragment, bundleOf("keyAlreadyRegisteredUser" to false, "EMAIL" to "ana@correo.cl"))
        val binding = step.viewDataBinding!!
        assertEquals("ana@correo.cl", step.viewModel.email.get())
        binding.textInputPassword.setText("Clave1234")
        binding.buttonLogin.performClick()
        // No network here: the sign-in is not sent; the step says so and stays.
        AppProcess.idleUntil(10) { ShadowToast.getLatestToast() != null }
        assertEquals(step.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertTrue(step.isResumed)
    }
}
