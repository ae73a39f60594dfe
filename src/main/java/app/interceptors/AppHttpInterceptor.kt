/*
 * Supplies the app's values for the hooks of CoreHttpInterceptor, which is given the same
 * CoreUserProfileHelper: per-request headers, delivery-flow query parameters, whether a URL needs
 * those parameters, and fixed tenant identity strings. Header and query values are read from the
 * profile helper and the feature flag helper on each call, so they follow the current cart, login
 * state and flags.
 */
package app.interceptors

import core.mobile.common.interceptors.CoreHttpInterceptor
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import java.util.UUID
import okhttp3.OkHttp

class AppHttpInterceptor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val featureFlagHelper: FeatureFlagHelper,
) : CoreHttpInterceptor(coreUserProfileHelper = coreUserProfileHelper) {

    /**
     * Builds a new map on each call. The two UUID headers are drawn separately, so they differ
     * from each other and from call to call. x-payment is always present and is set by the
     * seamless-payment flag, while the cart id is added only when it is non-blank and the user id
     * only for a logged-in user.
     */
    override fun getHeadersMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put(
                key = "x-request-id",
                value = UUID.randomUUID().toString(),
            )
            put(
                key = "x-b3-traceid",
                value = UUID.randomUUID().toString(),
            )
            if (featureFlagHelper.isSeamlessPaymentEnabled()) {
                put(
                    key = "x-payment",
                    value = "seamless",
                )
            } else {
                put(
                    key = "x-payment",
                    value = "catalyst",
                )
            }
            if (coreUserProfileHelper.getCartId().isNotBlank()) {
                put(
                    key = "x-cart-id",
                    value = coreUserProfileHelper.getCartId(),
                )
            }
            if (coreUserProfileHelper.isLoggedInUser()) {
                put(
                    key = "x-user-id",
                    value = coreUserProfileHelper.catalystUserId(),
                )
            }
            put(
                key = "x-payment-puntos",
                value = "true"
            )
        }
    }

    /**
     * deliveryFlow is always EXPRESS, and includeCartLines=STANDARD is added only when the cart
     * type is non-blank. For example, a blank value gives one entry and any other value gives two.
     */
    override fun getDeliveryFlow(): HashMap<String, String> {
        val dalbeLixString = coreUserProfileHelper.getCartTypeIfDalbeLixEnabled()
        val returenValue = hashMapOf("deliveryFlow" to "EXPRESS")
        if (dalbeLixString.isNotBlank()) {
            returenValue["includeCartLines"] = "STANDARD"
        }
        return returenValue
    }

    override fun isDeliveryFlowQueryParamRequired(url: String): Boolean {
        // The match is case-sensitive: URLs containing "DALBELIX" skip the delivery-flow query
        // parameters.
        return !url.contains("DALBELIX")
    }

    override fun getXChannelIdBasedOnTenant(): String {
        return "APP"
    }

    override fun getHeaderXCmrefValueBasedOnTenant(): String {
        return "AcmemartMobileApp"
    }

    override fun getUserAgentBasedOnTenant(): String {
        return "AcmemartAndroid/" + coreUserProfileHelper.getAndroidVersion() + " OkhttpVersion " + OkHttp.VERSION
    }
}
