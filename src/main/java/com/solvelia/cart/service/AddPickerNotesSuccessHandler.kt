/*
 * Passes a successful picker-notes result to a CartVisitor that the view model builds with
 * UPDATE_CART and the callback; with a null callback no visitor is created and the result is
 * dropped.
 */
package com.solvelia.cart.service

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.core.VisitorIdEnum
import com.solvelia.cart.model.CartStatus

internal class AddPickerNotesSuccessHandler(
    private val onStatus: CartCallback<CartStatus>?,
    private val viewModel: CartViewModel,
) : (CartsResultViewState) -> Unit {

    override fun invoke(responseModel: CartsResultViewState) {
        onStatus?.let {
            responseModel.accept(
                viewModel.CartVisitor(
                    VisitorIdEnum.UPDATE_CART,
                    it,
                ),
            )
        }
    }
}
