/*
 * Holds a count tied to one cart line id, plus a shared zero-count EMPTY instance.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

data class OnePageQuotaPromotion(
    val cartLineId: String,
    val count: Int,
) {
    companion object {
        val EMPTY = OnePageQuotaPromotion("", 0)
    }
}
