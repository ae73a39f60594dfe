/*
 * Pairs an order-summary type label with its total, both held as strings.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

data class OrderSummaryTotal(val type: String, val total: String) {
    companion object {
        val EMPTY = OrderSummaryTotal("", "")
    }
}
