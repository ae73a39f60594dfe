/*
 * Carries the mutable details of one confirmed order, including its product view states; every
 * field has a default, so an empty instance can be built and filled in later.
 */
package com.welderel.checkout.ocp.models

import core.mobile.order.viewstate.FAOrderConfirmationProductViewState

/**
 * Each af_ string defaults to its own name, billingMethod to "factura", both Ints to 0 and the
 * other strings to empty; every instance gets its own products list.
 */
data class OrderConfirmationEventData(
    var billingMethod: String = "factura",
    var cmrInstallments: String = "",
    var paymentOption: String = "",
    var purchaseID: String = "",
    var orderTotal: String = "",
    var shippingCost: String = "",
    var shippingMethod: String = "",
    var country: String = "",
    var couponId: String = "",
    var products: MutableList<FAOrderConfirmationProductViewState> = ArrayList(),

    var af_order_id: String = "af_order_id",
    var af_currency: String = "af_currency",
    var af_price: String = "af_price",
    var af_revenue: String = "af_revenue",
    var af_quantity: Int = 0,
    var af_content_id: String = "af_content_id",
    var af_content_type: String = "af_content_type",
    var cmrPointsRedeemed: String = "",
    var dataocp: String = "",
    var oneClickUiPaySuccesful: Int = 0,
    var fraudPayments: String = "",
    var af_shipping: String = "af_shipping",
    var typeOfUser: String = ""

)
