package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.q_2
import io.reactivex.v_2

/**
 * Returns the given source itself; no operators are applied to it.
 */
internal object FetchCartIdentity : ((q_2<CartStatus>) -> v_2<out CartStatus>) {
    override fun invoke(cartStatusSource: q_2<CartStatus>): v_2<out CartStatus> = cartStatusSource
}
