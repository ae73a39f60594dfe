/*
 * Immutable value bundling delivery groups, totals, cart products and payment and points state so
 * they can be passed together as one object. As a data class, equality, hashing and copy use all
 * fifteen properties.
 */
package com.welderel.checkout.onepagecheckout.analytics

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryGroup
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion

/**
 * The two promotion lists share one type, so swapping them in a positional call still compiles;
 * named arguments keep them apart.
 */
data class OnePageLoadAnalyticsData(
    val deliveryGroups: List<OnePageDeliveryGroup>,
    val orderSummaryTotals: List<OrderSummaryTotal>,
    val onePageCartProducts: List<OnePageCartProduct>,
    val cartId: String,
    val itemCount: String,
    val unitsCount: String,
    val isSingleShippingGroup: Boolean,
    val cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>,
    val cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>,
    val paymentOption: String,
    val bin: String,
    val installments: String,
    val cmrPointsViewState: CMRPuntosViewState,
    val userLinkedWithFpay: Boolean,
    val fpayAccount: Boolean,
)
