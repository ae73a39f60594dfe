/*
 * Walks a guest through the soft login's email, password and code steps, then opens the profile
 * data update with "name" as its one required field and the checkout username flag set. After
 * settling, the test checks that the update button is visible and that the view model reports a
 * network error.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile data update of a migrated Chilean account, as the code step opens it after a code sign-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileDataFragmentTest {

    @Test
    fun theProfileFormShowsAndKnowsItIsOffline() {
        val email = bundleOf("EMAIL" to "ana@correo.cl", "keyGuestUserLogin" to "ana@correo.cl")
        val password = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(), R.id.action_softLoginValidateFragment_to_softLoginFragment, email)
        val code = SoftLoginSteps.next<SoftLoginOtpFragment>(password, R.id.action_softLoginFragment_to_softLoginOtpFragment, email)
        // The required-fields list holds "name", where the password update tests pass an empty
        // list.
        val step = SoftLoginSteps.next<UpdateProfileDataFragment>(code, R.id.action_softLoginOtpFragment_to_updateDataProfileFragment,
            bundleOf("session_id" to "s1", "USER_MIGRATION_REQUIRED_FILEDS" to arrayListOf("name"), "USERNAME_CHECKOUT_FLOW" to true))
        // The profile form is shown; the step knows it has no network.
        AppProcess.settle(3)
        // A visible btn_update_data is what counts here as the profile form being shown.
        assertEquals(View.VISIBLE, step.requireView().findViewById<View>(R.id.btn_update_data).visibility)
        assertTrue(step.getViewModel().isNetworkError.get())
    }
}
