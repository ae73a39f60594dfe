/*
 * Holds the shipping configuration as one immutable data class, with one property per section.
 */
package com.welderel.checkout.shipping.model

/**
 * Only the first three sections are non-null; any other section may be null, so callers must
 * handle it being absent.
 */
data class ShippingRcConfig(
    val deliveryGroups: DeliveryGroupsConfig,
    val reservationAlert: ReservationAlertConfig,
    val shippingAddress: ShippingAddressConfig,
    val clickAndCollect : ClickAndCollectConfig?,
    val softLoginEmailValidate : SoftLoginEmailConfig?,
    val homeDelivery : HomeDelivery?,
    val shippingPageBanners : ShippingPageBanners?,
    val onePageCheckout:OnePageCheckout?,
    val editPhoneNumber: EditPhoneNumber?,
    val expressSameDayDelivery: ExpressSameDayDelivery?
)
