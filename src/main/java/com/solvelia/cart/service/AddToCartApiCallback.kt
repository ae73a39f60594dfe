/*
 * Wraps the add-to-cart status callback and decides whether to retry, create a cart first, or pass
 * the status on. A 1010 failure clears the cart and the configured preferences, then repeats the
 * add. A 404 on the first attempt fetches or creates a cart, stores its id and retries once with
 * errorCount set to 1. Every other status is forwarded after the app configuration is refreshed.
 * Retries go back through viewModel.addToCartApi, so errorCount is what keeps the 404 branch from
 * running twice.
 */
package com.solvelia.cart.service

import androidx.lifecycle.viewModelScope
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.LItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class AddToCartApiCallback(
    private val viewModel: CartViewModel,
    private val productId: String,
    private val sku: String,
    private val onStatus: CartCallback<CartStatus>,
    private val quantity: Int,
    private val lineItems: List<LItem>,
    private val skipSetPromos: Boolean,
    private val errorCount: Int,
) : CartCallback<CartStatus> {

    override fun execute(t: CartStatus) {
        // The 1010 check comes before the 404 check, so it wins when both could match; this retry
        // passes no errorCount or creatingCartCount.
        if (!t.status && t.errorCode == 1010) {
            viewModel.clearCartAndPreference(viewModel.solveliaConfiguration.preferenceToClear())
            viewModel.addToCartApi(
                productId,
                sku,
                onStatus,
                quantity,
                lineItems,
                skipSetPromos,
            )
        } else if (
            t.errorDetail?.status?.toInt() == 404 &&
            errorCount == 0
        ) {
            // Only reportCartCreationFailure resets this flag to false; the successful retry path
            // here leaves it set.
            viewModel.cartCreationProgress.value = true
            viewModel.cartRepository
                .fetchCartsAndCreateCartIfEmpty(
                    viewModel.createCartData(
                        quantity = quantity,
                        variantId = 1,
                        productId = productId,
                        sku = sku,
                        lineItems = lineItems,
                    ),
                    skipSetPromos,
                    address = viewModel.getAddress(),
                ).subscribe({
                    // OnNext Handler
                    if (it.cartListResponseModel.id.isNotEmpty()) {
                        // The Loading state emitted first has an empty id and is skipped. An
                        // Error or empty-id result is not retried; the original result is
                        // reported. A failed fetch also clears the loading flag.
                        viewModel.viewModelScope.launch {
                            // The id and configuration writes run on the IO dispatcher, and then
                            // there is a 2-second pause; the retry below starts only once this
                            // block has returned.
                            withContext(Dispatchers.IO) {
                                viewModel.setCartId(
                                    it.cartListResponseModel.id)
                                viewModel.setAppConfigurationOnAddCart()
                                delay(2000)
                            }
                            // errorCount = 1 keeps a second 404 out of the create-cart branch, and
                            // the first status t is never reported on this path.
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
                    } else if (it !is CartsResultViewState.Loading) {
                        reportCartCreationFailure(t)
                    }
                }, {
                    viewModel.setIsLoading(false)
                    reportCartCreationFailure(t)
                })
        } else {
            viewModel.setAppConfigurationOnAddCart()
            onStatus.execute(
                t,
            )
        }
    }

    private fun reportCartCreationFailure(t: CartStatus) {
        // The flag reset and the callback run on viewModelScope's dispatcher, not on whatever
        // thread the subscription delivers on.
        viewModel.viewModelScope.launch {
            viewModel.cartCreationProgress.value = false
            onStatus.execute(t)
        }
    }
}
