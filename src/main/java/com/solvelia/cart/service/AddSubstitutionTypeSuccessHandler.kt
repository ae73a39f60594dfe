/*
 * Hands a successful substitution-type result to a view-model CartVisitor built with UPDATE_CART
 * and the callback; it follows the same path as the picker-notes success handler and does nothing
 * when the callback is null.
 */
package com.solvelia.cart.service

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.core.VisitorIdEnum
import com.solvelia.cart.model.CartStatus

internal class AddSubstitutionTypeSuccessHandler(
    private val onStatus: CartCallback<CartStatus>?,
    private val viewModel: CartViewModel,
) : (CartsResultViewState) -> Unit {

    override fun invoke(cartResult: CartsResultViewState) {
        onStatus?.let {
            cartResult.accept(
                viewModel.CartVisitor(
                    VisitorIdEnum.UPDATE_CART,
                    it,
                ),
            )
        }
    }
}
