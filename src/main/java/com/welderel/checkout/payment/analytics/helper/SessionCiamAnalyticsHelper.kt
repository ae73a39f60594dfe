/*
 * Sends Omniture action events for account and session errors, password-reset success and
 * geofinder region changes. Each tracking method builds a string-keyed HashMap of event values. It
 * wraps that map in a ContextData with a fixed page name, page type and app section, plus the
 * injected profile, prefs, utility and session helpers. It then passes getContextData() to
 * checkoutAnalyticsRepositoryHelper.trackAction under an action name. The class keeps only its
 * constructor dependencies, so the methods need no call order, and getFor only forwards to
 * analyticsMapperInfo.
 */
package com.welderel.checkout.payment.analytics.helper

import com.welderel.base.analytic.analyticsmapper.AnalyticsMapperInfo
import com.welderel.base.datamodels.address.Error
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.getHttpErrorDefaultValue
import com.welderel.checkout.base.utils.getUnknownBackendErrorCode
import com.welderel.checkout.base.utils.getUnknownBackendErrorMessage
import com.welderel.checkout.base.utils.getUnknownEndpoint
import com.belnefen.zone.RegionCommuna
import core.mobile.cart.model.CartProduct
import core.mobile.common.ErrorBody
import core.mobile.common.toStringOrEmpty
import core.mobile.session.common.CoreUserProfileHelper

class SessionCiamAnalyticsHelper(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val featureFlagManager : CheckoutFeatureFlagHelper,
    private val checkoutSharedPrefsHelper : CheckoutSharedPrefsHelper,
    private val checkoutAnalyticsRepositoryHelper: CheckoutAnalyticsRepositoryHelper,
    private val analyticsMapperInfo : AnalyticsMapperInfo,
    private val checkoutUtility : CheckoutUtility,
    private val checkoutSessionDataRepository : CheckoutSessionDataRepositoryInterface
) {

    /**
     * Chooses the context-data key for the reset-success marker: true gives "page_andes" and false
     * gives "page_catalyst".
     */
    private fun getPageKey(isAndesEnabled: Boolean): String {
        return if (isAndesEnabled) {
            "page_andes"
        } else {
            "page_catalyst"
        }
    }

    /**
     * Used by sessionResetPasswordSuccessAnalytics. It fixes the page to myAccount with app
     * section checkout_pwd_success and sends the given map as extra tracking data under the action
     * "myAccount".
     */
    private fun trackSessionResetAction(contextData: HashMap<String, Any>) {
        val params =  ContextData(
            pageName = "myAccount",
            pageType = "myAccount",
            appSection = "checkout_pwd_success",
            otherTrackingData = contextData,
            coreUserProfileHelper = coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        checkoutAnalyticsRepositoryHelper.trackAction("myAccount",params.getContextData(), TrackingProvider.Omniture)
    }

    /**
     * Reports a failed account or session call as one "ciam_error" value with four pipe-joined
     * parts in a fixed order: HTTP code, endpoint, message, error code. Each part goes through a
     * fallback helper, so a null piece is replaced rather than dropped and the four-part shape is
     * kept.
     */
    fun errorCiamSessionAnalytics(
        endpoint: String?,
        httpCode: Int? = -1,
        errorBody: List<ErrorBody>? = emptyList()
    ) {
        val contextHashMap = HashMap<String, Any>()
        // Only the first non-null entry of errorBody is reported. A null or empty list leaves
        // error null, so both message and code take their fallbacks.
        val error = errorBody?.firstNonNull()
        // The -1 default applies only when the argument is omitted, not when null is passed
        // explicitly. A null code still goes through toStringOrEmpty before
        // getHttpErrorDefaultValue, so this step always yields a String.
        val httpErrorCodeValues = httpCode.toStringOrEmpty().getHttpErrorDefaultValue()
        val endPointValues = endpoint.getUnknownEndpoint()
        val errorMessage = error?.message.getUnknownBackendErrorMessage()
        val code = error?.code.getUnknownBackendErrorCode()
        // Example: code 500, endpoint "/session", message "Timeout" and code "E1" give
        // "500|/session|Timeout|E1", if the helpers leave non-null inputs as they are.
        val value = "$httpErrorCodeValues|$endPointValues|$errorMessage|$code"
        contextHashMap["ciam_error"] = value
        val params =  ContextData(
            pageName = "myAccount",
            pageType = "myAccount",
            appSection = "ciamError",
            otherTrackingData = contextHashMap,
            coreUserProfileHelper = coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        checkoutAnalyticsRepositoryHelper.trackAction("myAccount",params.getContextData(), TrackingProvider.Omniture)
    }

    /**
     * Uses the same four-part "ciam_error" format and the same myAccount/ciamError context as
     * errorCiamSessionAnalytics. It takes a single address-model Error instead of a list, so no
     * first-entry selection happens.
     */
    fun errorMyAccountAnalytics(
        endpoint: String?,
        httpCode: Int? = -1,
        errorBody: Error?
    ) {
        val contextHashMap = HashMap<String, Any>()
        val httpErrorCodeValues = httpCode.toStringOrEmpty().getHttpErrorDefaultValue()
        val endPointValues = endpoint.getUnknownEndpoint()
        val errorMessage = errorBody?.message.getUnknownBackendErrorMessage()
        val code = errorBody?.code.getUnknownBackendErrorCode()
        val value = "$httpErrorCodeValues|$endPointValues|$errorMessage|$code"
        contextHashMap["ciam_error"] = value
        val params =  ContextData(
            pageName = "myAccount",
            pageType = "myAccount",
            appSection = "ciamError",
            otherTrackingData = contextHashMap,
            coreUserProfileHelper = coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        checkoutAnalyticsRepositoryHelper.trackAction("myAccount",params.getContextData(), TrackingProvider.Omniture)
    }

    /**
     * Pure pass-through to analyticsMapperInfo; nothing is tracked here.
     */
    fun getFor(className: String): String {
        return analyticsMapperInfo.getFor(className)
    }

    fun sessionResetPasswordSuccessAnalytics(){
        val contextHashMap = HashMap<String, Any>()
        // The key is read from isMarketPlaceBrowseEnabled at call time, so changing the flag
        // changes which key receives "myAccount".
        contextHashMap[getPageKey(featureFlagManager.isMarketPlaceBrowseEnabled)] = "myAccount"
        trackSessionResetAction(contextHashMap)
    }

    fun geofinderChangedEvent(
        customerGroup: String,
        oldPriceGroup: RegionCommuna,
        newPriceGroup: RegionCommuna,
        saveFromGeoFinder: Boolean,
        saveFrom: Boolean,
        cartProducts: List<CartProduct>
    ) {
        val contextHashMap = HashMap<String, Any>()
        // The value is "cart", then the two source flags, then the new region and comuna names,
        // then one marker per level, with "X" where the name did not change. Example:
        // saveFromGeoFinder true, saveFrom false, region "R" kept and comuna changed to "B" gives
        // "cart|Last change Section 1|New change Section 2|R|B|X|Level 2 changed".
        contextHashMap["geofinder_change"] = "cart" +
            (if (saveFromGeoFinder) "|Last change Section 1" else "|Last change Section 2") +
            (if (saveFrom) "|New change Section 1" else "|New change Section 2") +
            "|${newPriceGroup.regionName}|${newPriceGroup.comunaName}" +
            (if (oldPriceGroup.regionName != newPriceGroup.regionName) "|Level 1 changed" else "|X") +
            (if (oldPriceGroup.comunaName != newPriceGroup.comunaName) "|Level 2 changed" else "|X")
        contextHashMap["customer_group"] = customerGroup
        // Old price group first, then new, joined by a pipe.
        contextHashMap["price_group"] = "${oldPriceGroup.priceGroup}|${newPriceGroup.priceGroup}"
        // Product ids are comma-joined in list order and duplicates are kept. An empty cart gives
        // an empty string.
        contextHashMap["products"] = cartProducts.joinToString(",") { it.cartItemId.productId }
        val params = ContextData(
            pageName = "cart",
            pageType = "cart",
            appSection = "geofinder",
            otherTrackingData = contextHashMap,
            coreUserProfileHelper = coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        // Unlike the account events, this uses the action name "geofinder" and the cart page.
        checkoutAnalyticsRepositoryHelper.trackAction("geofinder", params.getContextData(), TrackingProvider.Omniture)
    }
}
