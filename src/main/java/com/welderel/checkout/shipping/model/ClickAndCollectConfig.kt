/*
 * Groups click-and-collect settings. Every field is nullable, so any section can be absent and
 * callers must null-check each one.
 */
package com.welderel.checkout.shipping.model

data class ClickAndCollectConfig(
    val coupon: Coupon?,
    val otherPersonPickup: OtherPersonPickup?,
    val storeSelection: StoreSelection?,
    val storesWithNoQrMessageForCC: List<String>?,
    val searchStoreInMap: SearchStoreInMap?,
    val storeSelection3pSeller: StoreSelection3pSeller?,
    val storePickupDeliveryOptionTitle: StorePickupDeliveryOptionTitle?
)
