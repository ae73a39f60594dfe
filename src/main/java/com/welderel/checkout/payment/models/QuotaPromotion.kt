/*
 * Moshi model of a promotion status with compatible and incompatible cart line id lists, both
 * defaulting to null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotaPromotion(
    val status: String?,
    val compatibleCartLineIds: List<String>? = null,
    val hasPartialIncompatibility: Boolean?,
    val incompatibleCartLineIds: List<String>? = null
) {
    companion object {
        /**
         * EMPTY uses empty strings, empty lists and false rather than nulls.
         */
        val EMPTY = QuotaPromotion("", emptyList(), false, emptyList())
    }
}
