/*
 * Checks the signed-out path into shipping. With the email check answered as available, typing an
 * email on the soft-login screen and continuing must land on the address-creation destination. The
 * waits poll the navigation state between steps, because each screen change happens
 * asynchronously.
 */
package com.welderel.checkout.shipping.ui

import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's shipping step: the cart's continue asks for the email, the store answers it as a guest's, and shipping asks for the address. */
@RunWith(RobolectricTestRunner::class)
class GuestShippingTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun aGuestWithNoAddressOnTheDeviceIsAskedForTheDispatchAddress() = CartToShipping.server(more = arrayOf("POST /email-validation" to """{"available":true}""")).use { srv ->
        val host = CartToShipping.open(srv, signedIn = false)
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is SoftLoginValidateEmailFragment }
        val email = host.childFragmentManager.primaryNavigationFragment as SoftLoginValidateEmailFragment
        email.viewDataBinding!!.etEmailGuestLogin.setText("ana@correo.cl")
        // The login button is clicked only once it is enabled. A click on a disabled button would
        // do nothing, and the test would then time out waiting for navigation.
        AppProcess.idleUntil(3) { email.viewDataBinding!!.buttonLogin.isEnabled }
        email.viewDataBinding!!.buttonLogin.performClick()
        // The result of idleUntil is ignored here; the assertEquals that follows reports the
        // destination actually reached.
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.createAddressFragment2 }
        assertEquals(R.id.createAddressFragment2, host.navController.currentDestination?.id)
    }
}
