/*
 * Receives the result of an add-to-cart request and picks a recovery path. A failed result with
 * error code 1010 clears the cart and repeats the add. A 404 while errorCount is 0 creates a cart
 * through the repository and retries the add with errorCount 1. Any other result reapplies the
 * configuration and is forwarded to onStatus.
 */
package com.solvelia.cart.service

import androidx.lifecycle.viewModelScope
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.LItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartViewModelAddToCartCallback(
    private val viewModel: CartViewModel,
    private val productId: String,
    private val sku: String,
    private val onStatus: CartCallback<CartStatus>,
    private val quantity: Int,
    private val lineItems: List<LItem>,
    private val skipSetPromos: Boolean,
    private val errorCount: Int
) : CartCallback<CartStatus> {
    
    override fun execute(t: CartStatus) {
        // Code 1010 counts only when status is false. The 404 branch needs errorCount 0, so a
        // callback built with errorCount 1 sends a 404 to the final branch instead of creating
        // another cart.
        if (!t.status && 
            t.errorCode == 1010) {
            viewModel.clearCartAndPreference(viewModel.solveliaConfiguration.clearCartOption())
            // The repeated add passes no error count, unlike the retry after cart creation.
            viewModel.addToCartApi(productId, sku, onStatus, quantity, lineItems, skipSetPromos)
        } else if (t.errorDetail != null && 
            t.errorDetail?.status?.toInt() == 404 &&
            errorCount == 0) {
            viewModel.cartCreationProgress.value = true
            viewModel.cartRepository.fetchCartsAndCreateCartIfEmpty(
                viewModel.createCartData(
                    quantity = quantity,
                    quantityFactor = 1,
                    productId = productId,
                    sku = sku,
                    bundleProducts = lineItems
                ), skipSetPromos, address = viewModel.getAddress()
            ).subscribe({
                // Retry the add only once the created cart has an id
                if (it.cartListResponseModel.id.isNotEmpty()) {
                    // The Rx success handler is not a coroutine, so the id update, configuration
                    // and delay run in viewModelScope, on IO, before the retry.
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            viewModel.cartId = it.cartListResponseModel.id
                            viewModel.setAppConfigurationOnAddCart()
                            delay(DELAY_VALUE)
                        }
                        viewModel.addToCartApi(
                            productId = productId,
                            sku = sku,
                            onStatus = onStatus,
                            quantity = quantity,
                            lineItems = lineItems,
                            skipUpdate = skipSetPromos,
                            quantityFactor = 1,
                            errorCount = 1
                        )
                    }
                } else if (it !is CartsResultViewState.Loading) {
                    // The Loading state emitted first has an empty id; only a final state ends here.
                    viewModel.setIsLoading(false)
                    // Forwards the original 404 result t rather than the cart state.
                    onStatus.execute(t)
                }
            }, {
                // On failure loading is cleared and the original result is passed to onStatus.
                viewModel.setIsLoading(false)
                onStatus.execute(t)
            })
        } else {
            // Reached on success and on any failure other than 1010 or a 404 while errorCount is
            // 0.
            viewModel.setAppConfigurationOnAddCart()
            onStatus.execute(t)
        }
    }
}
