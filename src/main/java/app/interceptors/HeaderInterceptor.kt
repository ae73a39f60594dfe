/*
 * Adds authentication, device, zone, configuration and channel headers to each outgoing request
 * before passing it on. The Authorization value comes from the stored session id. When only a
 * legacy customer token is stored, a one-time migration clears the token, stores the derived
 * session id and logs an analytics event, so later requests take the session-id path. Other
 * headers come from preferences, the selected configuration, remote config and a feature flag read
 * through the application's component.
 */
package app.interceptors

import android.content.ContentResolver
import android.provider.Settings
import android.util.Base64
import androidx.core.os.bundleOf
import app.config.ConfigRepository
import app.injection3.AppComponent
import app.injection3.CountryUrlProvider
import timber.log.Timber
import remoteconfig.RemoteConfigManager
import app.remoteconfig.ConfigValueProvider
import com.solvelia.remoteconfig.model.DRBMigrationConfigModel
import app.ui5.AppContainer
import com.solvelia.SolveliaApplication
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class HeaderInterceptor(
    private val contentResolver: ContentResolver,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val baseUrlProvider: CountryUrlProvider
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        chain.request()?.let { request ->
            val url = request.url
            val builder = request.newBuilder()
            // Requests whose URL contains "geographic/" get no Authorization header, but they
            // still receive every header below.
            if (!url.toString().contains("geographic/")) {
                val token: String?
                if (!iPrefrenceHelper.getSessionId().isNullOrEmpty()) {
                    token = iPrefrenceHelper.getSessionId()
                } else if (!iPrefrenceHelper.getCustomerToken().isNullOrEmpty()) {
                    // Migrates a stored customer token to a session id, read from the token payload when present
                    var decodedValue = iPrefrenceHelper.getCustomerToken()

                    // A token without a dot is kept whole as the session id. Otherwise the second
                    // dot-separated segment is Base64-decoded (URL-safe or not) and parsed as JSON,
                    // and a malformed segment yields no session id.
                    if (!decodedValue.isNullOrEmpty() && decodedValue.contains(".")) {
                        val parts = decodedValue.split(".")
                        if (parts.size >= 2) {
                            decodedValue = try {
                                val payloadJson = String(
                                    Base64.decode(
                                        parts[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT
                                    ), Charset.forName("UTF-8")
                                )
                                val payloadObj = JSONObject(payloadJson)
                                payloadObj.optString("ciamSessionId")
                            } catch (e: Exception) {
                                Timber.w("Customer token payload could not be read")
                                null
                            }
                        }
                    }
                    // The customer token is cleared even when no session id could be derived, so
                    // the migration runs only once. A failed decode stores an empty session id and
                    // leaves token null, so no Authorization header is sent.
                    iPrefrenceHelper.setCustomerToken("")
                    iPrefrenceHelper.setSessionId(decodedValue ?: "")
                    val bundle = bundleOf(
                        "user_id" to iPrefrenceHelper.getCustomerId(),
                        "ciam_session_id" to (!iPrefrenceHelper.getSessionId().isNullOrEmpty()).toString()
                    )
                    Firebase.analytics.logEvent("ciam_session_id_fetch", bundle)
                    Timber.d("Event Logging-> Event: ciam_session_id_fetch\nParams: $bundle")
                    token = decodedValue
                } else {
                    token = null
                }
                // URLs without "acmegroup" get the "Bearer " prefix, while URLs containing it get
                // the raw session id as the header value.
                token?.let { sessionID ->
                    if (!url.toString().contains("acmegroup")) {
                        builder.addHeader("Authorization", "Bearer $sessionID")
                    } else {
                        builder.addHeader("Authorization", sessionID)
                    }
                }
            }
            val deviceId = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
            Timber.d(deviceId)
            builder.addHeader("device-id", deviceId)
            // Reading the selected configuration while holding the repository's lock serializes it
            // with any other code that synchronizes on the same object.
            val configuration = synchronized(solveliaConfiguration) {
                solveliaConfiguration.preferences.getSelectedConfigurationModel()
            }
            // A null configuration or an empty source leaves the source header off.
            val source = configuration?.source
            if (!source.isNullOrEmpty()) {
                builder.addHeader("source", source)
            }
            builder.addHeader("x-request-source", "Android_2.21.3")
            iPrefrenceHelper.getSolveliaYaZones()?.let {
                builder.addHeader("x-zone-ids", it)
            }
            // A missing standard-zones value becomes an empty string, and the header is sent only
            // when the feature flag is on and the value is not blank.
            val standardZones = iPrefrenceHelper.getStandardZones().orEmpty()
            val featureFlagRepository =
                (SolveliaApplication.appComponent as AppComponent).createFeatureFlagRepository()
            if (featureFlagRepository.featureFlagRepository.isStandardZonesEnabled()) {
                if (standardZones.isNotBlank()) {
                    builder.addHeader("x-standard-zone-ids", standardZones)
                }
            }
            // Both DRB headers come from the same remote config model, which is fetched once for
            // each header.
            builder.addHeader(
                "is-drb-flow",
                (ConfigValueProvider(solveliaRemoteConfig, 20).invoke() as DRBMigrationConfigModel).isDrbFlow
            )
            builder.addHeader(
                "drb-checkout-flow",
                (ConfigValueProvider(solveliaRemoteConfig, 20).invoke() as DRBMigrationConfigModel).drbCheckoutFlow
            )
            if (url.toString().contains(baseUrlProvider.getSiteUrl())) {
                // Any country value other than "pe", null included, selects the cl name, and both
                // headers are added only for URLs that contain the site URL.
                val ecommName =
                    if (iPrefrenceHelper.getCountryName() == "pe") "marketplaceacmemart-pe" else "marketplaceacmemart-cl"
                builder.addHeader("x-channel-id", "APP")
                builder.addHeader("x-ecomm-name", ecommName)
            }
            val environment =
                "BETA".lowercase(Locale.ROOT)
            if ("prod" == environment && authHostUrlRegex.matches(url.toString())) {
                // The auth URL is sent without a trailing slash, so a value ending in one slash
                // loses that slash.
                builder.addHeader(
                    "auth_host",
                    baseUrlProvider.getAuthUrl().removeSuffix("/")
                )
            }
            return chain.proceed(builder.build())
        } ?: run {
            Timber.d("INTERCEPTOR-> called")
        }
        // Reached only when the request from the chain is null; otherwise the rebuilt request has
        // already been sent.
        return chain.proceed(chain.request())
    }

    companion object {
        // In prod, requests matching this pattern also carry the auth_host header
        private val authHostUrlRegex = Regex("https://www\\.acmefresh\\.example/(cl|pe)/s/.*")
    }
}
