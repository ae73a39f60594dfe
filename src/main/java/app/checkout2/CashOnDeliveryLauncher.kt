/*
 * Places a cash-on-delivery order, sends the fee as text and uses the cart id from onPaymentFailed
 * as the temporary order id. Each resulting state is routed to CashOnDeliveryCollector.
 */
package app.checkout2

import com.solvelia.savedcards.constants.SavedCardsConstants

internal suspend fun CheckoutViewModel2.CashOnDeliveryLauncher(
    sapOrderId: String,
    deliveryFee: Double
) {
    placeOrderRepository.placeOrder(
        SavedCardsConstants.PaymentMethodProviderName.CASH_ON_DELIVERY,
        sapOrderId = sapOrderId,
        deliveryFee = deliveryFee.toString(),
        tempOrderId = onPaymentFailed.getCartId()
    )
        .collect(CashOnDeliveryCollector(viewModel = this))
}
