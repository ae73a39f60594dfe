/*
 * Places a PSP card order for the cart id from onPaymentFailed, with the card number, save flag,
 * holder name and extra map. Each state goes to ThreeDsCollector with the card brand.
 */
package app.checkout2

import com.solvelia.savedcards.constants.SavedCardsConstants

internal suspend fun CheckoutViewModel2.PaymentLauncher(
    cardBrand: SavedCardsConstants.PaymentMethodProviderName,
    ccNr: String,
    saveCard: Boolean,
    holderName: String?,
    extra: MutableMap<String,Any?>
) {
    placeOrderRepository.placePspOrder(
        tempOrderId = onPaymentFailed.getCartId(),
        method = cardBrand,
        ccNr = ccNr,
        saveCard = saveCard,
        holderName = holderName,
        extra = extra
    )
        .collect(
            ThreeDsCollector(
                viewModel = this,
                cardBrand = cardBrand
            )
        )
}
