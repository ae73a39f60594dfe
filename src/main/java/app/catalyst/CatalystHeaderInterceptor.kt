/*
 * OkHttp interceptor that rewrites the API version segment of each request path and adds JSON,
 * tracing, session and checkout headers before the request proceeds. The version comes from
 * VersionRangeMatcher's range map, looked up first under the user's country and then under the
 * "default" key. Authorization and x-user-id both depend on getSessionId2. Headers gathered in
 * additionalHeaders are appended in one pass at the end.
 */
package app.catalyst

import app.preferences2.PreferenceHelperHolder
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import core.mobile.session.common.CoreUserProfileHelper
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import util.versioning.CatalystUtility
import util.versioning.VersionRangeMatcher
import java.io.IOException
import java.util.UUID

class CatalystHeaderInterceptor(
    val utility: CatalystUtility,
    val userSharedPrefRepository: PreferenceHelperHolder,
    val featureFlagManager: CheckoutFeatureFlagHelper,
    val coreUserProfileHelper: CoreUserProfileHelper
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Extract the HttpUrl from the request
        val httpUrl = chain.request().url
        // A missing country code becomes "". The code is lowercased, so "CL" and "cl" select the
        // same map entry.
        val countryCode = (coreUserProfileHelper.countryCode()?:"").lowercase()
        val utility = VersionRangeMatcher(countryCode)
        // pathSegments holds decoded segments with no leading slash, so "/api/v1/cart" gives the
        // key "api/v1/cart".
        val inputString = httpUrl.pathSegments.joinToString("/")
        // Starts from this country's "default" version for the path, or "" when there is no entry.
        var finalEndpoint = utility.getRangeMap()[countryCode]?.get(inputString)?.get("default") ?: ""
        var keyFound = false

        // The first range that resolves replaces the country's default version
        utility.getRangeMap()[countryCode]?.get(inputString)?.let { ranges ->
            for (entry in ranges.entries) {
                // Entries are tried in the map's iteration order, "default" included.
                // "MATCH_NOT_FOUND" means the entry did not apply.
                val res =  utility.resolveRange(entry)
                if(res != "MATCH_NOT_FOUND") {
                    finalEndpoint = res
                    keyFound = true
                    break
                }
            }
        }
        // The global "default" key is used only when no country range matched and the country
        // default was empty. A non-empty country default is kept even without a match.
        if (!keyFound && finalEndpoint == "") {
            finalEndpoint = utility.getRangeMap().get("default")?.get(inputString)?.get("default") ?:""
            utility.getRangeMap().get("default")?.get(inputString)?.let { ranges ->
                for (entry in ranges.entries) {
                    val res =  utility.resolveRange(entry)
                    if(res != "MATCH_NOT_FOUND") {
                        finalEndpoint = res
                        break
                    }
                }
            }
        }


        val replacementVersion = finalEndpoint
        val modifiedString = if (replacementVersion.isNotEmpty()) {
            // The version must sit between two slashes. "api/v1/cart" with "v3" becomes
            // "api/v3/cart", but a version at the start or end of the path stays unchanged.
            inputString.replace(Regex("/[vV]\\d+/"), "/$replacementVersion/")
        } else {
            inputString
        }
        // Only scheme, host, port, path and query are copied; any fragment of the original URL
        // is not carried over.
        val baseUrl: HttpUrl = HttpUrl.Builder()
            .scheme(httpUrl.scheme)
            .host(httpUrl.host)
            .port(httpUrl.port)
            .addPathSegments(modifiedString)
            .encodedQuery(
                httpUrl.encodedQuery).build()
        // Create a new request with the modified URL
        val originalRequest = chain.request()
        val newRequestBuilder: Request.Builder = originalRequest.newBuilder()
        // header() replaces any value the caller set for these names.
        newRequestBuilder.header("Accept", "application/json")
        newRequestBuilder.header("Content-Type", "application/json")
        val additionalHeaders = mapOf<String, String>().toMutableMap()
        additionalHeaders.forEach { (name, value) ->
            if (!chain.request().headers.names().contains(name)) {
                newRequestBuilder.addHeader(name, value)
            }
        }
        val b3Headers = listOf("x-b3-spanid", "x-b3-parentspanid")
        // The original span headers are kept only when both are present. Otherwise each name gets
        // an added value with its own random UUID.
        val containsAll = originalRequest.headers.names().containsAll(b3Headers)
        if (!containsAll) {
            val uuid = UUID.randomUUID().toString()
            newRequestBuilder.addHeader("x-b3-spanid",uuid)
                .addHeader("x-b3-parentspanid", UUID.randomUUID().toString())
        }
        // With no marker header, auth counts as needed. toBoolean is true only for "true" in any
        // case, so any other value turns auth off.
        val isAuthNeeded = (chain.request().header("isAuthMandatory") ?: "true").toBoolean()
        if (getSessionId2().isNotEmpty() && isAuthNeeded) {
            newRequestBuilder.header(
                "Authorization",
                getSessionId2()
            )
        } else {
            // The marker stays on the outgoing request when Authorization is set, and is removed
            // otherwise.
            newRequestBuilder.removeHeader("isAuthMandatory")
        }
        val country = coreUserProfileHelper.countryCode()?:""
        // The request and trace ids are fresh UUIDs on every call. Only "cl" selects the first
        // ecommerce name; any other country, or none, gets the second.
        additionalHeaders.putAll(
            mutableMapOf(
                "x-channel-id" to "APP",
                "x-ecomm-name" to if (country.lowercase() == "cl")
                    "marketplacetottus-cl" else "marketplacetottus-pe",
                "x-request-id" to UUID.randomUUID().toString() as String,
                "x-b3-traceid" to UUID.randomUUID().toString() as String,
            )
        )

        if (featureFlagManager.isSeamlessPaymentEnabled())
            additionalHeaders.put("x-payment", "seamless")
        else
            additionalHeaders.put("x-payment", "catalyst")

        if (userSharedPrefRepository.preferenceHelper.getStringCheckout("CARTID").orEmpty().isNotBlank()) {
            additionalHeaders.put(
                "x-cart-id", userSharedPrefRepository.preferenceHelper.getStringCheckout(
                    "CARTID").orEmpty())
        }
        if (getSessionId2().isNotEmpty()) {
            // The profile's userId wins when it is non-empty. Otherwise the stored USERID is used,
            // or "" when that is null.
            additionalHeaders["x-user-id"] =
                if (userSharedPrefRepository.preferenceHelper.getUserProfile().userId
                        ?.isNotEmpty() == true) {
                    userSharedPrefRepository.preferenceHelper.getUserProfile().userId.toString()
                } else {
                    userSharedPrefRepository.preferenceHelper.getStringCheckout(
                        "USERID"
                    ).orEmpty()
                }
        }
        additionalHeaders["x-payment-puntos"] = true.toString()

        // addHeader appends, so a name the caller already sent ends up with two values.
        additionalHeaders.forEach { (name, value) ->
            newRequestBuilder.addHeader(name, value)
        }
        val request = newRequestBuilder.url(baseUrl).build()
        // Proceed with the modified request
        return chain.proceed(request)
    }


    /**
     * Prefers a non-empty session id from the stored user profile. It falls back to the
     * CATALYST_SESSIONID checkout preference, and then to "" when that is null.
     */
    fun getSessionId2(): String {
        var sessionId = userSharedPrefRepository.preferenceHelper.getUserProfile().sessionId
        if (sessionId != null && sessionId.isNotEmpty()){
            sessionId = userSharedPrefRepository.preferenceHelper.getUserProfile().sessionId.toString()
        } else {
            sessionId = ""
            val checkoutSession = userSharedPrefRepository.preferenceHelper.getStringCheckout("CATALYST_SESSIONID")
            if (checkoutSession != null)
                sessionId = checkoutSession
        }
        return sessionId
    }

}
