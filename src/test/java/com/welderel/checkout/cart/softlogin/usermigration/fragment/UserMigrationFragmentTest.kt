/*
 * Walks a guest through the soft login's email, password and code steps, then opens the migration
 * step with "name" as its one required field and the checkout username flag set. After settling,
 * the test checks that the step is still resumed and that its view model reports a network error.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.core.os.bundleOf
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account migration step (outside Chile), as the code step opens it after a code sign-in that asks for migration. */
@RunWith(RobolectricTestRunner::class)
class UserMigrationFragmentTest {

    @Test
    fun theMigrationStepOpensAndKnowsItIsOffline() {
        val email = bundleOf("EMAIL" to "ana@correo.cl", "keyGuestUserLogin" to "ana@correo.cl")
        val password = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(), R.id.action_softLoginValidateFragment_to_softLoginFragment, email)
        val code = SoftLoginSteps.next<SoftLoginOtpFragment>(password, R.id.action_softLoginFragment_to_softLoginOtpFragment, email)
        // These are the same arguments the profile data test passes; only the navigation action
        // differs, and it leads to UserMigrationFragment.
        val step = SoftLoginSteps.next<UserMigrationFragment>(code, R.id.action_softLoginOtpFragment_to_checkOutUserMigrationFragment,
            bundleOf("session_id" to "s1", "USER_MIGRATION_REQUIRED_FILEDS" to arrayListOf("name"), "USERNAME_CHECKOUT_FLOW" to true))
        AppProcess.settle(3)
        // Being resumed after settling shows the step neither left nor closed itself while
        // offline.
        assertTrue(step.isResumed)
        assertTrue(step.getViewModel().isNetworkError.get())
    }
}
