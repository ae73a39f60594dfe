package core.mobile.order.model

import uc.q_2

/**
 * Both parts are nullable, so an object missing either key still yields an ExpressData.
 */
@q_2(generateAdapter = true)
data class ExpressData(
    val deliveryInfo: DeliveryInfo?,
    val timeDetails: TimeDetails?
)
