package com.welderel.checkout.cart.softlogin.updatepassword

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

/** The password update of a migrated account, as the code step opens it after a code sign-in. */
@RunWith(RobolectricTestRunner::class)
class UpdatePasswordFragmentTest {

    @Test
    fun theNewPasswordFormShowsAndKnowsItIsOffline() {
        val email = bundleOf("EMAIL" to "ana@correo.cl", "keyGuestUserLogin" to "ana@correo.cl")
        val password = SoftLoginSteps.next<SoftLoginFragment>(SoftLoginSteps.emailStep(), R.id.action_softLoginValidateFragment_to_softLoginFragment, email)
        val code = SoftLoginSteps.next<SoftLoginOtpFragment>(password, R.id.action_softLoginFragment_to_softLoginOtpFragment, email)
        val step = SoftLoginSteps.next<UpdatePasswordFragment>(code, R.id.action_softLoginOtpFragment_to_updatePasswordFragment,
            bundleOf("session_id" to "s1", "USER_MIGRATION_REQUIRED_FILEDS" to arrayListOf<String>(), "IS_USER_MIGRATION_ALL_FIELDS_VALID" to true))
        AppProcess.settle(5)
        // The new-password form is shown; the step knows it has no network (an update would not be sent).
        assertEquals(View.VISIBLE, step.requireView().findViewById<View>(R.id.etPasswordCiam).visibility)
        assertTrue(step.getViewModel().isNetworkError.get())
    }
}
