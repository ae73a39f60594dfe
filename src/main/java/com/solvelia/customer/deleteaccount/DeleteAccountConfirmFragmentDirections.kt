package com.solvelia.customer.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvelia.R
import navigation.NavDirectionsWithArgs

/**
 * The ways out of the delete-account confirmation in the delete-account graph: the status screen
 * after the deletion (which reads its message from the arguments), the status screen of a
 * deletion that waits for the e-mail confirmation, and the invalid-credentials sheet.
 */
class DeleteAccountConfirmFragmentDirections private constructor() {

    companion object {
        fun actionFragmentDeleteAccountToDeleteAccountSuccessFragment(): NavDirections =
            NavDirectionsWithArgs(R.id.action_fragmentDeleteAccount_to_deleteAccountSuccessFragment)

        fun actionFragmentDeleteAccountToDeleteAccountEmailSentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentDeleteAccount_to_deleteAccountEmailSentFragment)

        fun actionDeleteAccountConfirmFragmentToDeleteAccountInvalidCredentialsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deleteAccountConfirmFragment_to_deleteAccountInvalidCredentialsFragment)
    }
}
