package com.solvelia.customer.deleteaccount

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvelia.R

/**
 * The ways out of the delete-account confirmation in the delete-account graph: the status screen
 * after the deletion (which reads its message from the arguments), the status screen of a
 * deletion that waits for the e-mail confirmation, and the invalid-credentials sheet.
 */
class DeleteAccountConfirmFragmentDirections private constructor() {

    /** An action whose arguments the caller fills in before navigating. */
    private class ActionWithArguments(override val actionId: Int) : NavDirections {
        override val arguments: Bundle = Bundle()
    }

    companion object {
        fun actionFragmentDeleteAccountToDeleteAccountSuccessFragment(): NavDirections =
            ActionWithArguments(R.id.action_fragmentDeleteAccount_to_deleteAccountSuccessFragment)

        fun actionFragmentDeleteAccountToDeleteAccountEmailSentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentDeleteAccount_to_deleteAccountEmailSentFragment)

        fun actionDeleteAccountConfirmFragmentToDeleteAccountInvalidCredentialsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deleteAccountConfirmFragment_to_deleteAccountInvalidCredentialsFragment)
    }
}
