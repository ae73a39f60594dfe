/*
 * Rewrites a request URL so its version path segment matches the API version chosen for the
 * current country and app version. apiVersioningHashmap maps a lowercased country code, or
 * "default", to an endpoint path, and then to either a "default" version or a "start-end"
 * app-version range key. The URL path goes through createAppSpecificEndPointFromUrlPathSegments,
 * the version lookup and a regex replace. It is then rebuilt with the original scheme, host, port
 * and query. While the map holds no entry for the path, URLs come back with their path unchanged.
 */
package com.welderel.base.common

import com.welderel.base.views.reco.BaseRecoModuleHelper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

class RecoApiVersioningNetworkUtil(private val baseRecoModuleHelper: BaseRecoModuleHelper) {
    private var apiVersioningHashmap: HashMap<String, HashMap<String, HashMap<String, String>>> =
        HashMap()

    private fun createAppSpecificEndPointFromUrlPathSegments(pathSegments: List<String>): String {
        val endPoint: String = pathSegments.joinToString("/")
        return getAppVersionSpecificUrlEndPoint(endPoint)
    }

    /**
     * A matching range key for the country wins; otherwise the country's "default" value is used,
     * and only when that is missing are the "default" country's entries checked. Example: {"cl":
     * {"api/v1/items": {"default": "v2", "1.2.0-1.5.0": "v3"}}} gives v3 for app 1.3.0 and v2 for
     * app 2.0.0.
     */
    private fun getAPIVersionNumberForEndPoint(endPoint: String): String {
        var versionToUse = ""
        val currentEndpointForCountry = apiVersioningHashmap[baseRecoModuleHelper.countryCode.lowercase(
            Locale.getDefault())]?.get(endPoint)
        versionToUse = currentEndpointForCountry?.get("default") ?: ""
        apiVersioningHashmap[baseRecoModuleHelper.countryCode.lowercase(Locale.getDefault())]?.get(endPoint)?.forEach { keyValue ->
            val versionToUseOrNotFound = getVersionToUseOrNotFound(keyValue)
            if (versionToUseOrNotFound != "MATCH_NOT_FOUND") {
                return versionToUseOrNotFound
            }
        }
        if (versionToUse == "") {
            versionToUse = apiVersioningHashmap["default"]?.get(endPoint)?.get("default") ?: ""
            apiVersioningHashmap["default"]?.get(endPoint)?.forEach { keyValue ->
                val versionToUseOrNotFound = getVersionToUseOrNotFound(keyValue)
                if (versionToUseOrNotFound != "MATCH_NOT_FOUND") {
                    return versionToUseOrNotFound
                }
            }
        }
        return versionToUse
    }

    private fun getAppVersionSpecificUrlEndPoint(endPoint: String): String {
        val versionNumber = getAPIVersionNumberForEndPoint(endPoint)
        if (versionNumber.isEmpty())
            return endPoint

        // Every /vN/ segment is replaced; since the joined path has no leading slash, a version in
        // the first segment is left as is.
        val parsedEndPoint = endPoint.replace(Regex(API_VERSIONING_REGEX), "/$versionNumber/")
        return parsedEndPoint
    }

    private fun getVersionToUseOrNotFound(keyValue: Map.Entry<String, String>): String {
        return if (keyValue.key != "default" && isCurrentVersionInRange(
                keyValue.key,
                baseRecoModuleHelper.versionName
            )
        ) {
            keyValue.value
        } else
            "MATCH_NOT_FOUND"
    }

    @Suppress("unused")
    private fun setData(apiVersioningHashmap: HashMap<String, HashMap<String, HashMap<String, String>>>) {
        this.apiVersioningHashmap = apiVersioningHashmap
    }

    /**
     * Only scheme, host, port, rewritten path and encoded query are copied into the new URL.
     */
    fun getAppVersionNameSpecificCompleteUrl(chainUrl: HttpUrl): HttpUrl {
        return HttpUrl.Builder()
            .scheme(chainUrl.scheme)
            .host(chainUrl.host)
            .port(chainUrl.port)
            .addPathSegments(createAppSpecificEndPointFromUrlPathSegments(chainUrl.pathSegments))
            .encodedQuery(chainUrl.encodedQuery)
            .build()
    }

    /**
     * Returns an empty string when url does not parse, and turns encoded braces back into { and }.
     */
    fun getUrlWithAppVersion(url: String): String =
        url.toHttpUrlOrNull()?.let {
            getAppVersionNameSpecificCompleteUrl(it).toString()
                .replace("%7B", "{", false)
                .replace("%7D", "}", false)
        }
            ?: ""
}
