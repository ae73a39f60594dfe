/*
 * Supplies the tenant- and session-dependent values that the CoreHttpInterceptor parent attaches
 * to requests: headers, the user agent, the x-cmref value and a deliveryFlow query parameter. Each
 * tenant-dependent value is chosen by a `when` on ConfigManager.tenantId with one branch per
 * Tenants entry. The e-commerce name also branches on the user's country code and feature flags.
 * Nothing is cached, so each call reads the current profile and flags again and generates new
 * request and trace IDs.
 */
package core.mobile.common.interceptors

import com.welderel.base.common.Tenants
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import core.mobile.config.ConfigManager
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import okhttp3.OkHttp
import java.util.UUID

class CoreNetworkInterceptor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val baseHeaderConfigHelper: BaseHeaderConfigHelper
) : CoreHttpInterceptor(coreUserProfileHelper = coreUserProfileHelper) {

    override fun getDeliveryFlow(): HashMap<String, String> {
        val deliveryFlow = coreUserProfileHelper.getCartTypeIfDalbeLixEnabled(true)
        // A null or blank cart type yields an empty map, so no deliveryFlow entry is supplied;
        // otherwise the map has exactly that one key.
        return if (deliveryFlow.isNullOrBlank()) hashMapOf() else hashMapOf("deliveryFlow" to deliveryFlow)
    }

    override fun getHeaderXCmrefValueBasedOnTenant(): String {
        return when (ConfigManager.tenantId) {
            Tenants.SODIMAC -> "SodimacMobileApp"
            Tenants.WELDEREL -> "WelderelMobileApp"
            Tenants.SOLVELIA -> "SolveliaMobileApp"
        }
    }

    /**
     * The url argument is ignored, so every request is reported as needing the deliveryFlow
     * parameter.
     */
    override fun isDeliveryFlowQueryParamRequired(url: String) = true

    override fun getHeadersMap(): MutableMap<String, String> {
        // Each ID header calls getRandomUUID separately, so the request ID and trace ID differ
        // from each other and from those of any earlier call.
        val headersMap = mutableMapOf(
            "x-channel-id" to getXChannelIdBasedOnTenant(),
            "x-ecomm-name" to getECommerceNameBasedOnTenant(),
            "x-request-id" to getRandomUUID(),
            "x-b3-traceid" to getRandomUUID()
        )

        // x-payment is always present, with one of two values depending on the flag.
        if (featureFlagHelper.isSeamlessPaymentEnabled()) headersMap.put("x-payment", "seamless")
        else headersMap.put("x-payment", "catalyst")

        // The cart header is left out entirely, rather than sent empty, when the cart ID is null
        // or blank.
        if (coreUserProfileHelper.getCartId().isNullOrBlank().not()) {
            headersMap["x-cart-id"] = coreUserProfileHelper.getCartId()
        }
        if (coreUserProfileHelper.isLoggedInUser()) {
            headersMap["x-user-id"] = coreUserProfileHelper.catalystUserId()
        }

        headersMap["x-payment-puntos"] = "true"
        return headersMap
    }

    /**
     * For example, "WelderelAndroid/<android version> OkhttpVersion <OkHttp.VERSION>".
     */
    override fun getUserAgentBasedOnTenant() =
        "${getUserAgentTenantName()}/${coreUserProfileHelper.getAndroidVersion()} OkhttpVersion ${OkHttp.VERSION}"

    override fun getXChannelIdBasedOnTenant(): String {
        return when (ConfigManager.tenantId) {
            Tenants.SODIMAC -> "SODIMAC_APP"
            Tenants.WELDEREL -> "APP"
            Tenants.SOLVELIA -> "APP"
        }
    }

    private fun getUserAgentTenantName(): String {
        return when (ConfigManager.tenantId) {
            Tenants.SODIMAC -> "SodimacAndroid"
            Tenants.WELDEREL -> "WelderelAndroid"
            Tenants.SOLVELIA -> "SolveliaAndroid"
        }
    }

    /**
     * Only the first tenant takes a configured value; the other two derive the name from the
     * country code and flags.
     */
    private fun getECommerceNameBasedOnTenant(): String {
        return when (ConfigManager.tenantId) {
            Tenants.SODIMAC -> baseHeaderConfigHelper.eCommerceNameValue
            Tenants.WELDEREL -> getWelderelECommerceName()
            Tenants.SOLVELIA -> getSolveliaECommerceName()
        }
    }

    private fun getWelderelECommerceName(): String {
        // Chile and Peru depend on the marketplace flow flag, while Colombia depends on a separate
        // flag; any other country code falls back to the Chilean non-marketplace name.
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> if (featureFlagHelper.isMarketPlaceFlowEnabled()) "marketplace-cl" else "welderel-cl"
            "PE" -> if (featureFlagHelper.isMarketPlaceFlowEnabled()) "marketplace-pe" else "welderel-pe"
            "CO" -> if (featureFlagHelper.isFacoMarketPlaceBrowseEnabled()) "marketplace-co" else "welderel-co"
            else -> {
                "welderel-cl"
            }
        }
    }

    private fun getSolveliaECommerceName(): String {
        // No flags apply here; a code other than CL or PE, such as AR, gets the -cl value.
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> "marketplacetottus-cl"
            "PE" -> "marketplacetottus-pe"
            else -> {
                "marketplacetottus-cl"
            }
        }
    }

    private fun getRandomUUID(): String {
        return UUID.randomUUID().toString()
    }
}
