/*
 * Chooses what follows a recalculated cart result: the result passes through only when the
 * captured earlier status had no config type and the result failed with errorCode 1011.
 */
package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.config.ConfigType

internal class FetchCartRecalcFallback(
    private val status: CartStatus,
    private val cartViewModel: CartViewModel,
    private val config: ConfigType
) : ((CartStatus) -> ObservableSource<out CartStatus>) {
    override fun invoke(s: CartStatus): ObservableSource<out CartStatus> =
        if (status.configType == null && !s.status && s.errorCode == 1011) Observable.just(s)
        else cartViewModel.getAllCartsByCustomerIdAndConfig(config)
}
