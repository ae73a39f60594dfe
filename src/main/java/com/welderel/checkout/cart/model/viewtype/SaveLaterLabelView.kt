/*
 * Cart list row of kind SAVE_LATER_LABEL carrying a title that can change after creation.
 */
package com.welderel.checkout.cart.model.viewtype

data class SaveLaterLabelView(var title: String) : CartViewType {
    override fun type() = CartViewType.Type.SAVE_LATER_LABEL

    companion object {
        val EMPTY = SaveLaterLabelView("")
    }
}
