/*
 * Wraps ApiCreateOrderData under a single "data" key for JSON.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiCreateOrderRequest(
  public val data: ApiCreateOrderData
)
