/*
 * Immutable value carrying payment type, coupon, currency, order totals and cart products
 * together; all five properties drive equality and copy.
 */
package com.welderel.checkout.onepagecheckout.analytics

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal

data class OnePagePaymentInfoAnalyticsData(
    val paymentType: String,
    val coupon: String,
    val orderSummaryTotals: List<OrderSummaryTotal>,
    val currencyCode: String,
    val cartProducts: List<OnePageCartProduct>,
)
