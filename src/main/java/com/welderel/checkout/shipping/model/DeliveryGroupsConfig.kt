/*
 * Groups delivery feature settings; only isReduceCFGEnabled is non-null, so any other section may
 * be absent and callers must handle null.
 */
package com.welderel.checkout.shipping.model

data class DeliveryGroupsConfig(
    val isReduceCFGEnabled: Boolean,
    val isInteractiveEditButtonEnabled: Boolean?,
    val isShippingPodsNewUiEnabled: Boolean?,
    val promiseIdExpiry: PromiseIdExpiry?,
    val deliveryEstimateAPI: DeliveryEstimateApiConfig?,
    val shippingAlertCallCentre: ShippingAlertCallCentre?,
    val shippingDiscount: ShippingDiscount?
)
