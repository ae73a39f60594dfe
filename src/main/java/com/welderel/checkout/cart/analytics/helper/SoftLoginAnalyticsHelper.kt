/*
 * Sends analytics page events for the soft login flow. Each public entry point passes its own
 * event code to onOpenSoftLoginScreen. That method prepares page-load data and builds the event
 * map from flag-dependent common fields, the cart id, the session id and the SOFTLOGIN product
 * list from CheckoutBaseAnalyticsUtil. It then records the screen start time and hands the map to
 * ShippingAnalyticsRepository.trackEvent.
 */
package com.welderel.checkout.cart.analytics.helper

import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.analytic.CheckoutBaseAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.session.common.CoreUserProfileHelper

class SoftLoginAnalyticsHelper(
    private val shippingAnalyticsRepository: ShippingAnalyticsRepository,
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    private val systemUtilHelper: SystemUtilHelper,
    private val checkoutBaseAnalyticsUtil: CheckoutBaseAnalyticsUtil,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    coreUserProfileHelper: CoreUserProfileHelper
) : CheckoutBaseAnalyticsHelper(checkoutSharedPrefsHelper, coreUserProfileHelper) {
    /**
     * Written by startScreenTimeTrack on each soft login event, separately from the start time
     * kept in CheckoutBaseAnalyticsUtil.
     */
    private var pageStartTime = 0L

    /**
     * The page key name depends on the marketplace checkout flag, and the seamless entry is added
     * only when the seamless payment flag is on.
     */
    private fun sofLoginCommonData(): Map<out String, String> {
        val params = mutableMapOf<String, String>()
        params[getPageKey(featureFlagManager.isMarketPlaceCheckoutEnabled)] =
            "soft login"
        if (featureFlagManager.isSeamlessPaymentEnabled) {
            params["seamless"] = "true"
        }
        return params
    }

    private fun startScreenTimeTrack() {
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    private fun onOpenSoftLoginScreen(
        cartId: String,
        eventValue: String,
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>
    ) {
        // initPageLoadData runs with the cart id before sessionId is read into the map.
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["&&events"] = eventValue
        // Common fields are merged after &&events and before cart_id, so cart_id and the keys
        // after it win over any matching common key.
        map.putAll(sofLoginCommonData())
        map["cart_id"] = cartId
        map["page_sessionId"] = sessionId
        // No event map is passed, so the SOFTLOGIN branch of getProducts builds product entries
        // from the products and alerts alone.
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProducts(
            cartProducts,
            cartAlerts,
            pageType = CheckoutAnalyticsPageName.SOFTLOGIN
        )
        // The start time is stored just before tracking, so it marks when this event was sent.
        startScreenTimeTrack()
        shippingAnalyticsRepository.trackEvent(
            "soft login",
            "checkout: soft login",
            CheckoutAnalyticsPageName.SOFTLOGIN,
            map
        )
    }

    /**
     * Uses event18; onOpenSoftLoginEmailValidation sends the same screen event with event11 and
     * onSoftLoginSuccess with event9.
     */
    fun onOpenSofLogin(cartID: String, cartProducts: List<CartProduct>, cartAlerts: List<Alert>) {
        onOpenSoftLoginScreen(
            cartId = cartID, eventValue = "event18",
            cartProducts = cartProducts, cartAlerts = cartAlerts
        )
    }

    fun onOpenSoftLoginEmailValidation(
        cartId: String,
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>
    ) {
        onOpenSoftLoginScreen(
            cartId = cartId,
            eventValue = "event11",
            cartProducts = cartProducts,
            cartAlerts = cartAlerts
        )
    }

    fun onSoftLoginSuccess(cartID: String, cartProducts: List<CartProduct>, cartAlerts: List<Alert>) {
        onOpenSoftLoginScreen(
            cartId = cartID, eventValue = "event9",
            cartProducts = cartProducts, cartAlerts = cartAlerts
        )
    }
}
