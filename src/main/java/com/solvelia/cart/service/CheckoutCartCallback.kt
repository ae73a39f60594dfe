/*
 * Implements the cart callback for lists of cart statuses with an empty body.
 */
package com.solvelia.cart.service

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus

class CheckoutCartCallback : CartCallback<List<CartStatus>> {
    override fun execute(cartsStatus: List<CartStatus>) {

    }
}
