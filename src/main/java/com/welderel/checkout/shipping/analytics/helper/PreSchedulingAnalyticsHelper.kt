/*
 * Builds analytics payloads for the pre-scheduling checkout step and sends them through
 * shippingAnalyticsRepository. Each public method calls initPageLoadData first, merges a common
 * map of product rows, totals and page data, then adds cart_id and page_sessionId before tracking.
 * The three address methods send actions that differ only in event name. onOpenPreScheduling sends
 * a page event with extra timing, alert and summary fields, timing the screen between consecutive
 * opens through the shared pageStartTime field.
 */
package com.welderel.checkout.shipping.analytics.helper

import com.welderel.base.replaceDollarDot
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.analytic.CheckoutBaseAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.orEmpty
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.ShippingEstimateViewState

class PreSchedulingAnalyticsHelper(
    private val shippingAnalyticsRepository: ShippingAnalyticsRepository,
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    private val systemUtilHelper: SystemUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    coreUserProfileHelper: CoreUserProfileHelper,
) : CheckoutBaseAnalyticsHelper(checkoutSharedPrefsHelper, coreUserProfileHelper) {

    /**
     * Set by startScreenTimeTrack and 0 until then. The first open sets it before it is read.
     */
    private var pageStartTime: Long = 0

    /**
     * Joins the type of every total price entry with pipes, so types TOTAL and TOTAL_CMR give
     * "TOTAL|TOTAL_CMR". A null cart yields null.
     */
    private fun getCheckoutPriceType(orderSummaryPrice: CartDetail?): String? {
        return orderSummaryPrice?.totalPrice?.joinToString("|") { it.type }
    }

    private fun getEventWithSerialId2(cartProduct: CartProduct): HashMap<String, Any> {
        // The unit price comes from the first price entry: its formatted text is normalized for
        // countryCode, parsed to a Double, and passed through orEmpty when missing or unparsable.
        val price = cartProduct.price.firstOrNull()?.formattedPrice?.replaceDollarDot(countryCode)?.toDoubleOrNull().orEmpty()
        val eventMap = HashMap<String, Any>()
        eventMap["event94"] = "${getSerialId2(cartProduct.cartItemId.productId)}=${cartProduct.quantity.quantity}"
        // event94 carries the quantity and event95 the quantity times the unit price, both as
        // id=value strings keyed by the product's serial id.
        eventMap["event95"] = "${getSerialId2(cartProduct.cartItemId.productId)}=${(cartProduct.quantity.quantity) * price}"
        return eventMap
    }

    /**
     * Produces one map per cart product, in cart order, each built from the product's
     * event94/event95 map and the cart alerts.
     */
    private fun getPreSchedulingProductList(cartProducts: List<CartProduct>, cartAlerts: List<Alert>): ArrayList<HashMap<String, Any>> {
        val productOnSerialIdList = arrayListOf<HashMap<String, Any>>()
        cartProducts.forEach { productDetail ->
            productOnSerialIdList.add(productDetail.toPreschedulingArrayOfProducts(getEventWithSerialId2(productDetail), cartAlerts))
        }
        return productOnSerialIdList
    }

    /**
     * Formats count|quantity|orderAmount|cmrAmount, and findLast picks the last entry when several
     * share a type. Example: 2 products, quantity 3, a normalized TOTAL of 19990 and no TOTAL_CMR
     * give "2|3|19990|X".
     */
    private fun getSCOpenTotals(orderSummaryPrice: CartDetail): String {
        val totalProductsCount = orderSummaryPrice.totalProductsCount.orEmpty()
        val totalProductsQuantityCount = orderSummaryPrice.totalProductsQuantityCount.orEmpty()
        val orderAmount = orderSummaryPrice.totalPrice.findLast {
            it.type == "TOTAL"
        }?.formattedPrice?.replaceDollarDot(countryCode).orEmpty()
        val cmrAmount = orderSummaryPrice.totalPrice.findLast {
            it.type == "TOTAL_CMR"
        }?.formattedPrice?.replaceDollarDot(countryCode)?.ifEmpty { "X" } ?: "X"
        return "$totalProductsCount|$totalProductsQuantityCount|$orderAmount|$cmrAmount"
    }

    private fun getShippingProductsSerialID(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
    ): ArrayList<HashMap<String, Any>> {
        return getPreSchedulingProductList(cartProducts, cartAlerts)
    }

    private fun onPreSchedulingCommonAnalytics(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
    ): HashMap<String, Any?> {
        // A HashMap, so key order is not kept.
        val eventMap: HashMap<String, Any?> = hashMapOf()
        eventMap["productListItems"] = getShippingProductsSerialID(cartProducts, cartAlerts)
        eventMap["prescheduling_totals"] = orderSummaryPrice?.let { getSCOpenTotals(it) }
        // Common page data is added last, so it overrides productListItems or prescheduling_totals
        // on a key clash.
        eventMap.putAll(preSchedulingCommonData())
        return eventMap
    }

    private fun preSchedulingCommonData(): HashMap<String, String> {
        val eventMap = HashMap<String, String>()
        // The page key's name depends on the marketplace flag, and its value is always
        // prescheduling. seamless is added only when its flag is on.
        eventMap[getPageKey(featureFlagManager.isMarketPlaceCheckoutEnabled)] = "prescheduling"
        if (featureFlagManager.isSeamlessPaymentEnabled) {
            eventMap["seamless"] = "true"
        }

        return eventMap
    }

    private fun startScreenTimeTrack() {
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    private fun timeScheduling(): String {
        val totalTime = systemUtilHelper.systemCurrentTimeMillis() - pageStartTime
        return totalTime.toString()
    }

    fun addNewAddress(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
    ) {
        // initPageLoadData runs before sessionId is read further down.
        initPageLoadData(cartId)
        val hashMap = HashMap<String, Any?>()
        hashMap.putAll(onPreSchedulingCommonAnalytics(cartAlerts, cartProducts, orderSummaryPrice))
        // cart_id and page_sessionId go in after the common map, so they override any same-named
        // keys from it.
        hashMap["cart_id"] = cartId
        hashMap["page_sessionId"] = sessionId
        // Sent as an action named event171, unlike onOpenPreScheduling, which uses trackEvent.
        shippingAnalyticsRepository.trackAction(
            "event171",
            "checkout: prescheduling",
            CheckoutAnalyticsPageName.PRESCHEDULING,
            hashMap
        )
    }

    /**
     * Builds the same payload as addNewAddress, sent as action event168.
     */
    fun changePreferredAddress(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
    ) {
        initPageLoadData(cartId)
        val hashMap = HashMap<String, Any?>()
        hashMap.putAll(onPreSchedulingCommonAnalytics(cartAlerts, cartProducts, orderSummaryPrice))
        hashMap["cart_id"] = cartId
        hashMap["page_sessionId"] = sessionId
        shippingAnalyticsRepository.trackAction(
            "event168",
            "checkout: prescheduling",
            CheckoutAnalyticsPageName.PRESCHEDULING,
            hashMap
        )
    }

    /**
     * Builds the same payload again, sent as action event172.
     */
    fun deleteAddress(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
    ) {
        initPageLoadData(cartId)
        val hashMap = HashMap<String, Any?>()
        hashMap.putAll(onPreSchedulingCommonAnalytics(cartAlerts, cartProducts, orderSummaryPrice))
        hashMap["cart_id"] = cartId
        hashMap["page_sessionId"] = sessionId
        shippingAnalyticsRepository.trackAction(
            "event172",
            "checkout: prescheduling",
            CheckoutAnalyticsPageName.PRESCHEDULING,
            hashMap
        )
    }

    fun onOpenPreScheduling(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        deliveryGroups: List<ShippingEstimateViewState>?,
        defaultAddress: DeliveryAddress?,
    ) {
        initPageLoadData(cartId)
        val hashMap = HashMap<String, Any?>()
        // The events list leads with the serial-id form of event8, followed by the event94 and
        // event95 names that each product row carries.
        hashMap["&&events"] = "${getSerialId1("event8")},event94,event95"
        // On the first open pageStartTime is still 0, so the timer starts here and time_basket
        // reports roughly 0 instead of the whole epoch time.
        if (pageStartTime == 0L) startScreenTimeTrack()
        hashMap["time_basket"] = timeScheduling()
        hashMap["prescheduling_alerts"] = getCartAlerts(cartAlerts)
        hashMap["checkout_summary"] = getCheckoutPriceType(orderSummaryPrice)
        if (defaultAddress != null) {
            // The delivery-group count is sent only when a default address exists, and a null list
            // falls back through orEmpty.
            hashMap["deliveryGroups"] = deliveryGroups?.size.orEmpty().toString()
        }
        hashMap.putAll(onPreSchedulingCommonAnalytics(cartAlerts, cartProducts, orderSummaryPrice))
        // Restarting the timer after the map is built makes the next open report the time since
        // this one. Example: opens at 1000 and 6000 ms give time_basket of about 0, then about
        // 5000.
        startScreenTimeTrack()
        hashMap["cart_id"] = cartId
        hashMap["page_sessionId"] = sessionId
        shippingAnalyticsRepository.trackEvent(
            "prescheduling",
            "checkout: prescheduling",
            CheckoutAnalyticsPageName.PRESCHEDULING,
            hashMap
        )
    }
}
