/*
 * Holds the shipping page banners; the elite clients banner may be null.
 */
package com.welderel.checkout.shipping.model

data class ShippingPageBanners(
    val eliteClientsBanner: EliteClientsBanner?
)
