/*
 * Handles the place-order states of a PSP card payment. Success stores the order view state and
 * refreshes the place-order state. An error is checked for a 3DS server JWT before it goes to the
 * no-internet handler or the general error handler.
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

internal class ThreeDsCollector(
    private val viewModel: CheckoutViewModel2,
    private val cardBrand: SavedCardsConstants.PaymentMethodProviderName?
) : FlowCollector<PlaceOrderState> {

    override suspend fun emit(state: PlaceOrderState) {
        when (state) {
            is DefaultInstance -> {
                // Publishes the shared DefaultInstance.INSTANCE, not the received state object.
                viewModel.mutableAnalyticsState.value = DefaultInstance.INSTANCE
            }

            is SuccessState -> {
                viewModel.placeOrderViewState = state.data as PlaceOrderViewState
                viewModel.mutableAnalyticsState.value = state
                viewModel.updatePlaceOrderState()
            }

            is ErrorState -> {

                val errorModel = state.errorModel
                val jwt =
                    viewModel.getErrorField("3dsServerJWT", errorModel)

                // With no JWT, validation is cleared and the error is published to analytics. With
                // a JWT, both are left untouched, but the error handlers below still run.
                if (jwt.isNullOrEmpty()) {
                    viewModel.mutableValidationState.value = false
                    viewModel.mutableAnalyticsState.value = state
                }
                if (state.errorModel.errorType == ErrorType2.NO_INTERNET_CONNECTION)
                    viewModel.handleNoInternet(cardBrand = cardBrand)
                else {
                    viewModel.handleError(
                        state,
                        cardBrand ?: SavedCardsConstants.PaymentMethodProviderName.PROVIDER_NAME
                    )
                }
            }
        }
    }
}
