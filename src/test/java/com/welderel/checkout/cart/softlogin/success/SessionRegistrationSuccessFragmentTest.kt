/*
 * Two tests walk a guest through the soft login's email, password and code steps to the password
 * update, then navigate to the success page with a "name" argument. Each step comes from
 * SoftLoginSteps.next, which navigates from the previous fragment and waits until the new one is
 * primary. The first test checks that the page's view model title is the string passed as "name".
 * The second empties the activity's started-intent queue, taps the home button, waits past the
 * countdown and expects exactly one started activity.
 */
package com.welderel.checkout.cart.softlogin.success

import androidx.core.os.bundleOf
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginSteps
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The soft login's success page, as the password update opens it once the new password is saved. */
@RunWith(RobolectricTestRunner::class)
class SessionRegistrationSuccessFragmentTest {

    @Test
    fun theSuccessPageGreetsWithTheTitleItWasGiven() {
        // The same two keys serve as the arguments of both the password step and the code step.
        val email = bundleOf("EMAIL" to "ana@correo.cl", "keyGuestUserLogin" to "ana@correo.cl")
        val password = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(), R.id.action_softLoginValidateFragment_to_softLoginFragment, email)
        val code = SoftLoginSteps.next<SoftLoginOtpFragment>(password, R.id.action_softLoginFragment_to_softLoginOtpFragment, email)
        val update = SoftLoginSteps.next<UpdatePasswordFragment>(code, R.id.action_softLoginOtpFragment_to_updatePasswordFragment,
            bundleOf("session_id" to "s1", "USER_MIGRATION_REQUIRED_FILEDS" to arrayListOf<String>(), "IS_USER_MIGRATION_ALL_FIELDS_VALID" to true))
        // The title is read before navigating, so the assertion compares against the exact string
        // handed over as "name".
        val title = update.getString(R.string.congratulation)
        val step = SoftLoginSteps.next<SessionRegistrationSuccessFragment>(update, R.id.action_updatePasswordFragment_to_sessionRegistrationSuccessFragment,
            bundleOf("name" to title, "IS_USER_MIGRATION_ALL_FIELDS_VALID" to true))
        assertEquals(title, step.getViewModel().title.get())
    }

    @Test
    fun goingHomeBeforeTheCountdownEndsOpensHomeOnce() {
        val email = bundleOf("EMAIL" to "ana@correo.cl", "keyGuestUserLogin" to "ana@correo.cl")
        val password = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(), R.id.action_softLoginValidateFragment_to_softLoginFragment, email)
        val code = SoftLoginSteps.next<SoftLoginOtpFragment>(password, R.id.action_softLoginFragment_to_softLoginOtpFragment, email)
        // Unlike the first test, neither the update nor the success page is given
        // IS_USER_MIGRATION_ALL_FIELDS_VALID.
        val update = SoftLoginSteps.next<UpdatePasswordFragment>(code, R.id.action_softLoginOtpFragment_to_updatePasswordFragment,
            bundleOf("session_id" to "s1", "USER_MIGRATION_REQUIRED_FILEDS" to arrayListOf<String>()))
        val step = SoftLoginSteps.next<SessionRegistrationSuccessFragment>(update, R.id.action_updatePasswordFragment_to_sessionRegistrationSuccessFragment,
            bundleOf("name" to update.getString(R.string.congratulation)))
        val activity = step.requireActivity()
        // Drains every start recorded so far (nextStarted returns null once none is left), so the
        // count below sees only what follows the tap.
        while (AppProcess.nextStarted(activity) != null) Unit
        // The user taps the home button at once; the six-second countdown must not open home a second time.
        step.viewDataBinding!!.btnNavigateToHome.performClick()
        // Eight is longer than the six-second countdown, so a second start by the timer would be
        // recorded before counting.
        AppProcess.settle(8)
        // The sequence ends at the first null, so this counts every activity started since the
        // drain; exactly one is expected.
        assertEquals(1, generateSequence { AppProcess.nextStarted(activity) }.count())
    }
}
