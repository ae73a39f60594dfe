/*
 * Holds the optional hasErrors flag read from a validation response.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiValidateResponse (
  val hasErrors: Boolean?
)
