package com.welderel.checkout.onepagecheckout.api.model.ui

import com.welderel.checkout.onepagecheckout.api.model.ApiPrepareResponse
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails

/**
 * equals and copy() cover every constructor field, including the mutable paymentData and
 * orderSummaryTotals, so equality can change after either is reassigned.
 */
data class OnePageUIData(
    val orderNumber: String,
    val cartId: String,
    val cartCount: Int,
    val totalQuantityCount: Int,
    val cartItems: List<OnePageCartProduct>,
    val shippingData: OnePageShippingData,
    var paymentData: OnePagePaymentData,
    var orderSummaryTotals: List<OrderSummaryTotal>,
    val consents: OnePageConsent,
    val orderApiRequestData: OrderApiRequestData,
    val prepareApiResponse: ApiPrepareResponse,
    val is3dsRequired: Boolean,
    val checkoutSummary: CheckoutSummary,
    val isWelderelSeller: Boolean,
    val couponDescription: String,
    val isPuntosSwitchEnabled: Boolean,
    val puntosIncompatibleCartLineIds: List<String>,
    /** Set once a wallet or points payment intent is in place and the order can be placed. */
    val isCheckoutReadyForTransaction: Boolean = false,
    /** The banner message of a failed points payment intent; empty when there is none. */
    val errorMessageBanner: String = "",
    /** Set when turning the points switch on failed in the third-party (points) call. */
    val isCallThirdPartyError: Boolean = false
) {

    companion object {

        /**
         * Single shared instance. Because paymentData and orderSummaryTotals are var, assigning
         * them on EMPTY changes it for every holder, so build other states with copy(). Strings
         * are empty, counts zero and flags false.
         */
        val EMPTY = OnePageUIData(
            orderNumber = "",
            cartId = "",
            cartCount = 0,
            totalQuantityCount = 0,
            cartItems = listOf(),
            shippingData = OnePageShippingData.EMPTY,
            paymentData = OnePagePaymentData.EMPTY,
            orderSummaryTotals = listOf(),
            consents = OnePageConsent.EMPTY,
            orderApiRequestData = OrderApiRequestData.EMPTY,
            prepareApiResponse = ApiPrepareResponse("", 0, null, listOf(), null, null, null, null, listOf(), OrderSummaryDetails.EMPTY, null),
            is3dsRequired = false,
            checkoutSummary = CheckoutSummary.EMPTY,
            isWelderelSeller = false,
            couponDescription = "",
            isPuntosSwitchEnabled = false,
            puntosIncompatibleCartLineIds = listOf()
        )
    }
}
