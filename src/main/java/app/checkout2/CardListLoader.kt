/*
 * Loads the cart summary for the configured cart, without captcha, and hands each emitted state to
 * CheckoutStateCollector2.
 */
package app.checkout2

internal suspend fun CheckoutViewModel2.CardListLoader(
    token: String?,
    hasCards: Boolean,
    isSelected: Boolean?,
    brand: String?
) {
    checkoutRepository.loadCartSummary(
        cartId = solveliaConfiguration.getCartId(),
        shouldCaptcha = false,
        sapToken = token.takeUnless { it.isNullOrEmpty() }?.let { arrayOf(it) } ?: emptyArray()
    ).collect(
        CheckoutStateCollector2(
            hasSavedCards = hasCards,
            sapToken = token,
            isCardsSelectedByDefault = isSelected,
            viewModel = this,
            brandName = brand
        )
    )
}
