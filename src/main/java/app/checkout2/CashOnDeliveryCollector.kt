/*
 * Reacts to each place-order state of a delivery payment by updating the view model. The default
 * state goes to analytics. Success stores the order view state and refreshes the place-order
 * state. Errors clear validation and go to either the no-internet handler or the general error
 * handler.
 */
package app.checkout2

import app.address.util.DefaultInstance
import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import app.checkout3.PlaceOrderViewState
import phonevalidation.ErrorType2
import com.solvelia.savedcards.constants.SavedCardsConstants
import kotlinx.coroutines.flow.FlowCollector

internal class CashOnDeliveryCollector(
    private val viewModel: CheckoutViewModel2
) : FlowCollector<PlaceOrderState> {

    override suspend fun emit(state: PlaceOrderState) {
        when (state) {
            is DefaultInstance -> {
                // This branch uses postValue, while the other branches assign value directly.
                viewModel.mutableAnalyticsState.postValue(state)
            }

            is SuccessState -> {
                // The cast throws ClassCastException if the success data is not a
                // PlaceOrderViewState, so the later steps would not run.
                viewModel.placeOrderViewState = state.data as PlaceOrderViewState
                viewModel.mutableAnalyticsState.value = state
                viewModel.updatePlaceOrderState()
            }

            is ErrorState -> {
                viewModel.mutableValidationState.value = false
                viewModel.mutableAnalyticsState.value = state
                // Only a missing connection is routed separately; every other error type reaches
                // handleError with the DELIVERY provider name.
                if (state.errorModel.errorType == ErrorType2.NO_INTERNET_CONNECTION)
                    viewModel.handleNoInternet(SavedCardsConstants.PaymentMethodProviderName.DELIVERY)
                else {
                    viewModel.handleError(state, SavedCardsConstants.PaymentMethodProviderName.DELIVERY)
                }
            }
        }
    }
}
