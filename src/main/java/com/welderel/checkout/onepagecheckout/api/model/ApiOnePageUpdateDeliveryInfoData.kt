package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

/**
 * Only pickupPointAddress, storeId and storeType have defaults (null), and they are vars, so they
 * can be set after construction.
 */
@JsonClass(generateAdapter = true)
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
