/*
 * Handles a failed delete-account request. It stops loading, routes the confirm screen by the
 * backend error code, and then logs the backend error when an error model is present. Like the
 * other EventHandler states, handle casts the wrapper's view model to CustomerViewModel, so any
 * other view model type throws ClassCastException.
 */
package app.events

import androidx.navigation.fragment.findNavController
import app.common.ProductViewWrapper
import app.deleteaccount.ui.CustomerViewModel
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragmentDirections
import com.solvelia.model.ErrorModel

data class ErrorState(
    val errorCause: String,
    val type: ErrorType,
    val errorModel: ErrorModel?
) : EventHandler() {

    override fun handle(visitor: ProductViewWrapper) {
        val viewModel = visitor.viewModel as CustomerViewModel

        viewModel.setIsLoading(false)

        val code = errorModel?.code
        // Code 062 stores a value in the previous entry's saved state and pops back. Code 050 opens
        // the email-sent screen. Any other code, including a missing model, opens invalid
        // credentials. Navigation is skipped when the navigator is null.
        if (code == "062") {

            (viewModel.getNavigator() as DeleteAccountConfirmFragment?)?.apply {

                // The saved-state key is the sub-message turned into text, so a missing
                // sub-message gives the key "null". The value is the fixed "Wrong Password". It is
                // set before popBackStack so the previous entry holds it when it returns.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set( errorModel?.operationalInformation?.message?.subMessage.toString(), "Wrong Password")

                findNavController().popBackStack()
            }
        } else if (code.equals("050")){

            (viewModel.getNavigator() as DeleteAccountConfirmFragment?)?.apply {

                findNavController()
                    .navigate(DeleteAccountConfirmFragmentDirections.actionFragmentDeleteAccountToDeleteAccountEmailSentFragment())

            }
        }
        else{

            (viewModel.getNavigator() as DeleteAccountConfirmFragment?)?.apply {

                findNavController()
                    .navigate(DeleteAccountConfirmFragmentDirections.actionDeleteAccountConfirmFragmentToDeleteAccountInvalidCredentialsFragment())

            }
        }

        // This logging runs after navigation, whatever the code. The label prefers the
        // sub-message, falls back to the title, and is empty when both are null.
        errorModel?.let { err ->
            viewModel.appAnalyticsManager.logBackendError(
                action = "click",
                layer = "delete",
                label = (err.operationalInformation?.message?.subMessage ?: err.title).orEmpty(),
                codigo = err.analyticsErrorCode,
                backendLabel = err.title.orEmpty(),
                url = err.requestUrl,
                httpMethod = err.httpMethod
            )
        }
    }

    /**
     * Prints as Error(...) instead of the data class default ErrorState(...).
     */
    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"

}
