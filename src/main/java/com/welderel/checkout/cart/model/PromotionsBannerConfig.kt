/*
 * Carries nullable banner settings: a background colour hex and a multi-SKU button flag.
 */
package com.welderel.checkout.cart.model

data class PromotionsBannerConfig(
    val backgroundColorHex: String?,
    val shouldChangeButtonForMultiSkuPromo: Boolean?,
)
