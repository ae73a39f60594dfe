package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus

/**
 * Returns the same status instance it receives, with no field changed.
 */
internal object FetchCartStatusIdentity : ((CartStatus) -> CartStatus) {
    override fun invoke(cartStatus: CartStatus): CartStatus = cartStatus
}
