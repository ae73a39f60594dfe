/*
 * ResultHandler turns phone-validation results into view-model and screen changes. Action 0 is the
 * subscriber used by submitPhoneChange, and it passes each emitted observable a VariantHolder
 * wrapping the view model. Other actions treat the input as a ResultState. An empty result shows
 * loading. A success starts the shipping-address update with the new number. An error sets the
 * error text and logs it.
 */
package app.ui.phonechange

import android.os.Bundle
import app.core.VariantHolder
import app.di.modules.DispatchHolder
import app.network.result.EmptyResult
import app.network.result.ErrorResult
import app.network.result.ResultState
import app.network.result.SuccessResult
import phonevalidation.Observable as ValidationObservable

// Handles a result for the view model, the kind chosen by [action].
class ResultHandler(val viewModel: PhoneChangeViewModel, val action: Int) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        when (action) {
            0 -> {
                (result as ValidationObservable).accept(VariantHolder(viewModel, 10))
                return Unit
            }
            else -> {
                val response = result as ResultState
                // EmptyResult is matched by equality, as a single object.
                if (response == EmptyResult) {
                    viewModel.setIsLoading(true)
                } else if (response is SuccessResult) {
                    viewModel.setIsLoading(false)
                    val phoneChangeNavigator = viewModel.getNavigator() as PhoneChangeNavigator?
                    if (phoneChangeNavigator != null) {
                        val phoneNumber = viewModel.phoneNumber.get().toString()
                        // The navigator is cast to PhoneChangeFragment; any other navigator type
                        // throws ClassCastException here.
                        val fragment = phoneChangeNavigator as PhoneChangeFragment
                        val bundle = Bundle()
                        bundle.putBoolean("from_otp_validation", true)
                        // The progress dialog is shown before the update call; the holder gets the
                        // fragment and the bundle.
                        fragment.showProgressDialog()
                        fragment.cartViewModel.updateShippingAddress(DispatchHolder(19, fragment, bundle), phoneNumber)
                    }
                } else {
                    if (response !is ErrorResult) {
                        // Any other ResultState subtype throws.
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.setIsLoading(false)
                    val errorModel = response.errorModel
                    // A null error model leaves the error text null.
                    viewModel.errorMessage.set(errorModel?.title)
                    viewModel.showError(response.errorModel)
                }
                return Unit
            }
        }
    }
}
