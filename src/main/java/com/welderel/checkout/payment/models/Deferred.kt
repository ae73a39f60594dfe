/*
 * Holds an optional Int month and an optional QuotaPromotion; Moshi builds its adapter.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deferred(val month: Int?, val quotaPromotions: QuotaPromotion?)
