/*
 * Sends a failed substitution-type update to the callback, if present, as an unsuccessful
 * CartStatus with the error message.
 */
package com.solvelia.cart.service

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus

internal class AddSubstitutionTypeErrorHandler(
    private val onStatus: CartCallback<CartStatus>?,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onStatus?.execute(CartStatus(false, errorText = error.message))
    }
}
