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
  /** The payment-intent method that goes with the new delivery choice (installments of the selected card). */
  var methodData : PaymentIntentMethodRequest? = null,
  /** The points half of a split payment, sent only while the points switch is on. */
  var splitMethodData : PaymentIntentMethodRequest? = null,
  )
