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

/** The soft login's code step, as the password step's "mail" link opens it. */
@RunWith(RobolectricTestRunner::class)
class SoftLoginOtpFragmentTest {

    @Test
    fun theCodeCannotBeSentWithNoNetwork() {
        val password = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(),
            R.id.action_softLoginValidateFragment_to_softLoginFragment, bundleOf("keyAlreadyRegisteredUser" to false, "EMAIL" to "ana@correo.cl"))
        val step = SoftLoginSteps.next<SoftLoginOtpFragment>(password, R.id.action_softLoginFragment_to_softLoginOtpFragment,
            bundleOf("EMAIL" to "ana@correo.cl", "CHECK_FROM_LOGIN_OR_SOFTLOGIN" to false, "keyGuestUserLogin" to "ana@correo.cl"))
        // On opening it asks for a code by mail; with no network the step says so and stays.
        AppProcess.idleUntil(10) { ShadowToast.getLatestToast() != null }
        assertEquals(step.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertTrue(step.isResumed)
    }
}
