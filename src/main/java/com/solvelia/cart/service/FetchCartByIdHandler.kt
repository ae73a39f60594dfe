/*
 * Maps a cart status to a stream that fetches the cart by its id under the stored config when the
 * status has a config type and is not a failure with errorCode 1011.
 */
package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.config.ConfigType

internal class FetchCartByIdHandler(
    private val cartViewModel: CartViewModel,
    private val config: ConfigType
) : ((CartStatus) -> ObservableSource<out CartStatus>) {
    override fun invoke(status: CartStatus): ObservableSource<out CartStatus> =
        if (status.configType != null && (status.status || status.errorCode != 1011)) {
            cartViewModel.getCartByCartIdAndConfig(config)
        } else {
            // Without a config type, the status is re-emitted unchanged.
            Observable.just(status)
        }
}
