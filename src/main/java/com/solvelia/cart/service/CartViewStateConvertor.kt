/*
 * Maps each CartsListResponse in an RxJava stream to the Idle view state wrapping it.
 */
package com.solvelia.cart.service

import io.reactivex.functions.Function
import com.solvelia.cart.model.CartsListResponse

class CartViewStateConvertor : Function<CartsListResponse, CartsResultViewState> {
    override fun apply(t: CartsListResponse): CartsResultViewState =
        CartsResultViewState.Idle(t)
}
