/*
 * Holds one optional totals value, with a Moshi-generated JSON adapter.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiOnePageCart(
  public val totals: ApiOrderSummaryTotal?
)
