/*
 * Holds a coupon's id, description and status, each optional.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon (
  val couponId: String?,
  val couponDescription: String?,
  val status: String?
)
