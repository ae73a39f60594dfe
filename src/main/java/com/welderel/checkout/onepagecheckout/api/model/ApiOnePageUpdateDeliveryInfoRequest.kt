/*
 * Pairs an ApiOnePageData payload with ApiOnePageMetaData as one request body.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageUpdateDeliveryInfoRequest(
  val data : ApiOnePageData,
  val metadata : ApiOnePageMetaData,
  )
