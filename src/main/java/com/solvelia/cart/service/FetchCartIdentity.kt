/*
 * Hands back the same observable of cart statuses it receives, adding no operators, so the stream
 * passes through unchanged.
 */
package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object FetchCartIdentity : ((Observable<CartStatus>) -> ObservableSource<out CartStatus>) {
    override fun invoke(cartStatusSource: Observable<CartStatus>): ObservableSource<out CartStatus> = cartStatusSource
}
