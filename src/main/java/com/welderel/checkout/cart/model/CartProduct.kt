/*
 * Holds one cart line's product data; every field has a default, so an instance can be built with
 * no arguments or by naming only some fields.
 */
package com.welderel.checkout.cart.model

data class CartProduct(

    val brandName: String = "hbhjhb",
    val commerceItemId: String = "hbhjhb",
    val image: String = "kkm",
    val name: String = "hbhjhb",
    val price: String = "hbhjhb",
    val productId: String = "hbhjhb",
    val warrenty: Boolean = false,
    val promotion: Boolean = false,
    val skuId: String = "hbhjhb",
    val totalQuantity: Int = 4,
    val plane: Boolean = false,
    val addedProduct: Boolean = false,
    val type: String = "hbhjhb",
    val url: String = "hbhjhb",
    val item_type: String = "cart",
)
