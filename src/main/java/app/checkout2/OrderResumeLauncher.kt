/*
 * Resumes an order from the request, passing the session id from threeDsData, or null when
 * threeDsData is null. PlaceOrderCollector handles each state with the card brand.
 */
package app.checkout2

import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import com.solvelia.savedcards.constants.SavedCardsConstants

internal suspend fun CheckoutViewModel2.OrderResumeLauncher(
    request: OrderResumeRequest,
    cardBrand: SavedCardsConstants.PaymentMethodProviderName?
) {
    placeOrderRepository.resumeOrder(request, sessionId = threeDsData?.sessionId)
        .collect(
            PlaceOrderCollector(
                viewModel = this,
                cardBrand = cardBrand
            )
        )
}
