/*
 * Maps a cart status to a stream that fetches all carts for the customer under the stored config,
 * unless the status lacks a config type or failed with errorCode 1011.
 */
package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.config.ConfigType

internal class FetchCartAllCartsHandler(
    private val cartViewModel: CartViewModel,
    private val config: ConfigType
) : ((CartStatus) -> ObservableSource<out CartStatus>) {
    override fun invoke(s: CartStatus): ObservableSource<out CartStatus> =
        if (s.configType != null && (s.status || s.errorCode != 1011)) {
            cartViewModel.getAllCartsByCustomerIdAndConfig(config)
        } else {
            // For example, status false with errorCode 1011 is re-emitted unchanged.
            Observable.just(s)
        }
}
