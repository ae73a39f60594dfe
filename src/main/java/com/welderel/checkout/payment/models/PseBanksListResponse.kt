/*
 * Outer response wrapper that holds the bank list payload in a nullable data field.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PseBanksListResponse(val data: PseBanksListDataResponse?)
