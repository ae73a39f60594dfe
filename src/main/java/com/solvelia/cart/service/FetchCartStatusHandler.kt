/*
 * Derives a cart status from a carts result, updates stored cart state according to it, then emits
 * that status as a one-item stream.
 */
package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref
import app.config.ConfigType

internal class FetchCartStatusHandler(
    private val cartViewModel: CartViewModel,
    private val config: ConfigType,
    private val cartId: Ref.ObjectRef<String?>
) : ((CartsResultViewState) -> ObservableSource<out CartStatus>) {
    override fun invoke(cartsResult: CartsResultViewState): ObservableSource<out CartStatus> {
        val cartStatus = cartViewModel.getCartStatusForFetchCart(cartsResult, config)
        // A status with a config type that failed with errorCode 1011 clears stored cart data.
        if (cartStatus.configType != null && !cartStatus.status && cartStatus.errorCode == 1011) {
            cartViewModel.clearCartAndPreference(config)
        } else {
            // The shared reference exposes the id to its holder; a null id is stored as null and
            // never saved.
            cartId.element = cartsResult.cartListResponseModel.id
            cartId.element?.let { cartViewModel.setCartIdForConfig(it, config) }
        }
        return Observable.just(cartStatus)
    }
}
