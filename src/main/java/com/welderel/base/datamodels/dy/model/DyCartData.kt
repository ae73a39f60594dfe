/*
 * One cart line held in DYPurchaseEventData.cart, with product id, quantity and item price,
 * compared by value.
 */
package com.welderel.base.datamodels.dy.model

data class DyCartData constructor(
    val productId: String,
    val quantity: Int,
    val itemPrice: Float,
)
