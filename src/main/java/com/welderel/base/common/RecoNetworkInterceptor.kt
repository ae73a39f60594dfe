/*
 * Adds the JSON, tracing, auth and channel headers to each outgoing request and sends it to the
 * URL rewritten by RecoApiVersioningNetworkUtil. Helper headers are added only under names the
 * request lacks, while the fixed map at the end is appended with addHeader regardless. The session
 * id prefers the helper's sessionId and falls back to catalystSessionId. That same id drives the
 * Authorization header and the logged-in check.
 */
package com.welderel.base.common

import com.welderel.base.views.reco.BaseRecoModuleHelper
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class RecoNetworkInterceptor(private val baseRecoModuleHelper: BaseRecoModuleHelper,private val recoApiVersioningNetworkUtil: RecoApiVersioningNetworkUtil) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request().url
        val url: okhttp3.HttpUrl = recoApiVersioningNetworkUtil.getAppVersionNameSpecificCompleteUrl(originalRequest)
        val builder = chain.request().newBuilder()
        builder.header("Accept", "application/json")
        builder.header("Content-Type", "application/json")
        // Names are checked against the original request, so helper headers never override ones
        // the caller set.
        baseRecoModuleHelper.addHeaders().forEach {
            if (!chain.request().headers.names().contains(it.key).or(false)) {
                builder.addHeader(it.key, it.value)
            }
        }

        // Fresh span ids are added unless both names exist, so a request carrying only one of them
        // ends up with two values under that name.
        if (!chain.request().headers.names().containsAll(listOf("x-b3-spanid", "x-b3-parentspanid"))) {
            builder.addHeader("x-b3-spanid", getRandomUUID()).addHeader("x-b3-parentspanid", getRandomUUID())
        }

        // A missing header counts as true, and any value other than "true", ignoring case, turns
        // auth off. When auth is off or no session id exists, the isAuthMandatory header is
        // removed; otherwise it is kept.
        val isAuthMandatory =
            chain.request().header("isAuthMandatory")?.toBoolean() ?: true

        if (getCatalystSessionId().isNotEmpty() && isAuthMandatory)
            builder.header("Authorization", getCatalystSessionId())
        else
            builder.removeHeader("isAuthMandatory")

        getHeadersMap().entries.forEach {entry ->
            builder.addHeader(entry.key, entry.value)
        }

        return chain.proceed(builder.url(url).build())
    }

    private fun getCatalystSessionId(): String =
        if (!baseRecoModuleHelper.sessionId.isNullOrEmpty()) baseRecoModuleHelper.sessionId ?: "" else baseRecoModuleHelper.catalystSessionId

    /**
     * request-id and trace-id are new on each call, and x-payment-puntos is always "true".
     */
    private fun getHeadersMap() : Map<String, String> {
        return mutableMapOf("x-channel-id" to "APP",
            "x-ecomm-name" to "${getECommerceNameBasedOnTenant()}",
            "x-request-id" to getRandomUUID(),
            "x-b3-traceid" to getRandomUUID()).apply {
            if (baseRecoModuleHelper.isSeamlessPaymentEnabled)
                put("x-payment", "seamless")
            else
                put("x-payment", "catalyst")
            if (getCartId().isNotBlank()) put("x-cart-id", getCartId())

            // Logged in here means only that a session id exists; the user id follows the same
            // sessionId-then-catalyst preference.
            if (isLoggedInUser())
                put("x-user-id", catalystUserId())
        }.apply { put("x-payment-puntos", "true") }
    }
    private fun isLoggedInUser(): Boolean =
        getCatalystSessionId().isNotEmpty()

    private fun getCartId(): String {
        return baseRecoModuleHelper.cartId
    }

    private fun getECommerceNameBasedOnTenant() : String{
        // SODIMAC gives "sodimac-cl", and SOLVELIA gives an empty string, which is still sent as
        // x-ecomm-name.
        return when (baseRecoModuleHelper.tenantId) {
            Tenants.SODIMAC -> "${Tenants.SODIMAC.tenantName}-cl"
            Tenants.SOLVELIA -> ""
            Tenants.WELDEREL -> {
                // Codes are matched upper-case. An unknown code falls back to the Chile name.
                // Example: "PE" with marketplace off gives "welderel-pe".
                when (countryCode()) {
                    "CL" -> if (baseRecoModuleHelper.isMarketPlaceCheckoutEnabled) "marketplace-cl" else "${Tenants.WELDEREL.tenantName}-cl".lowercase()
                    "PE" -> if (baseRecoModuleHelper.isMarketPlaceCheckoutEnabled) "marketplace-pe" else "${Tenants.WELDEREL.tenantName}-pe".lowercase()
                    "CO" -> if (baseRecoModuleHelper.isFacoMarketPlaceBrowseWebEmbedEnabled) "marketplace-co" else "${Tenants.WELDEREL.tenantName}-co".lowercase()
                    else -> "${Tenants.WELDEREL.tenantName}-cl".lowercase()
                }
            }
        }
    }

    private fun countryCode(): String {
        return baseRecoModuleHelper.countryCode
    }

    private fun catalystUserId(): String {
        return if (!baseRecoModuleHelper.userId.isNullOrEmpty()) baseRecoModuleHelper.userId ?: ""
        else baseRecoModuleHelper.catalystUserId
    }

    private fun getRandomUUID() = UUID.randomUUID().toString()
}
