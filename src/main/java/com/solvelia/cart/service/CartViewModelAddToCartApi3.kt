/*
 * Takes a loaded cart state, stores its id as the cart id and applies the add-to-cart
 * configuration on the IO dispatcher. It then waits DELAY_VALUE and calls addToCartApi with
 * variantId and errorCount fixed at 1.
 */
package com.solvelia.cart.service

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.LItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.addToCartApi3(
    viewModel: CartViewModel,
    productId: String,
    sku: String,
    onStatus: CartCallback<CartStatus>,
    quantity: Int,
    lineItems: List<LItem>,
    skipSetPromos: Boolean,
    it: CartsResultViewState
) {
    withContext(Dispatchers.IO) {
        viewModel.setCartId(it.cartListResponseModel.id)
        viewModel.setAppConfigurationOnAddCart()
        delay(DELAY_VALUE)
    }

    // withContext suspends until the IO block returns, so this call starts only after the id is
    // set and the delay has passed.
    viewModel.addToCartApi(
        productId = productId,
        sku = sku,
        onStatus = onStatus,
        quantity = quantity,
        lineItems = lineItems,
        skipSetPromos = skipSetPromos,
        variantId = 1,
        errorCount = 1
    )
}
