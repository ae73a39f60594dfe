/*
 * Handles place-order states, as emitted when an order is resumed. Success logs a 3DS success
 * event, stores the order view state and refreshes the place-order state. Errors record the
 * authentication transaction id found in the error, then go to the no-internet handler or the
 * general error handler.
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

internal class PlaceOrderCollector(
    private val viewModel: CheckoutViewModel2,
    private val cardBrand: SavedCardsConstants.PaymentMethodProviderName?
) : FlowCollector<PlaceOrderState> {

    override suspend fun emit(state: PlaceOrderState) {
        when (state) {
            is DefaultInstance -> {
                viewModel.mutableAnalyticsState.value = DefaultInstance.INSTANCE
            }

            is SuccessState -> {
                viewModel.track3DSManager.logEvent("success_3ds")
                viewModel.placeOrderViewState = state.data as PlaceOrderViewState
                viewModel.mutableAnalyticsState.value = state
                viewModel.updatePlaceOrderState()
            }

            is ErrorState -> {
                val errorModel = state.errorModel
                // Every error overwrites cardinalSessionId, so it holds only the latest error's
                // value, possibly null or empty.
                viewModel.cardinalSessionId = viewModel.getErrorField(
                    "authenticationTransactionId",
                    errorModel
                )
                viewModel.mutableAnalyticsState.value = state

                // Validation is cleared only when the error carried no transaction id; when there
                // is an id, validation is left as it was.
                if (viewModel.cardinalSessionId.isNullOrEmpty()) {
                    viewModel.mutableValidationState.value = false
                }
                if (errorModel.errorType == ErrorType2.NO_INTERNET_CONNECTION)
                    viewModel.handleNoInternet(cardBrand = cardBrand)
                else {
                    viewModel.handleError(
                        state,
                        cardBrand ?: SavedCardsConstants.PaymentMethodProviderName.PROVIDER_NAME
                    )
                    viewModel.track3DSManager.logUserInteractionError(
                        errorModel.operationalInformation?.code ?: ""
                    )
                }
            }
        }
    }
}
