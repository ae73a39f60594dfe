/*
 * Runs the store, wait and retry sequence as a suspend function, so the caller must invoke it from
 * a coroutine. It writes cart state and refreshes configuration inside the context returned by
 * c1_2.b(), then calls addToCartApi on the caller's context.
 */
package com.solvelia.cart.service

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.LItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import n40.c1_2

/**
 * Stores the id of the newly created cart, waits briefly and then retries `addToCartApi` once.
 */
internal class AddToCartRetryAfterCreate(
    private val viewModel: CartViewModel,
    private val productId: String,
    private val sku: String,
    private val onStatus: CartCallback<CartStatus>,
    private val quantity: Int,
    private val lineItems: List<LItem>,
    private val skipSetPromos: Boolean,
    private val responseModel: CartsResultViewState,
) {

    suspend fun invoke() {
        withContext(c1_2.b()) {
            viewModel.cartId = responseModel.cartListResponseModel.id
            viewModel.setAppConfigurationOnAddCart()
            delay(2000)
        }
        // Uses the same errorCount = 1 and creatingCartCount = 1 that AddToCartApiCallback passes
        // on its own retry, so a second 404 does not start another cart creation.
        viewModel.addToCartApi(
            productId,
            sku,
            onStatus,
            quantity,
            lineItems,
            skipSetPromos,
            errorCount = 1,
            creatingCartCount = 1,
        )
    }
}
