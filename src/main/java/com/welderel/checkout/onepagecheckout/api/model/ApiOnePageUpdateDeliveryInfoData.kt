package com.welderel.checkout.onepagecheckout.api.model

import uc.q_2

/**
 * Only pickupPointAddress, storeId and storeType have defaults (null), and they are vars, so they
 * can be set after construction.
 */
@q_2(generateAdapter = true)
data class ApiOnePageUpdateDeliveryInfoData(
  val deliveryGroupId : String?,
  val deliveryGroupNumber : String?,
  val requestedByDeliveryInfo : ApiOnePageRequestedByDeliveryInfo?,
  val recipient : ApiOnePageRecipientType?,
  val shippingAddress : ApiOnePageShippingAddress?,
  val customInfo : ApiOnePageCustomInfo?,
  var pickupPointAddress : ApiOnePagePickupPointAddress? = null,
  var storeId : String? =null,
  var storeType : String? =null,
  )
