package config.remote

import app.injection3.CountryUrlProvider
import remoteconfig.RemoteConfigManager
import com.welderel.checkout.base.models.CatalystCheckoutFeatureFlags
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.shipping.model.ShippingRcConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigRepository(
    private val iPreferenceHelper: IPrefrenceHelper,
    val gson: Gson,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val solveliaRemoteConfig: RemoteConfigManager,
    val baseUrlProvider: CountryUrlProvider,
) {

    fun getMarketplaceZoneComunaUrl(): String =
        baseUrlProvider.getSiteUrl() + "/" + getString("MARKETPLACE_ZONE_COMUNA_URL")

    fun getMarketplaceZoneRegionUrl(): String =
        baseUrlProvider.getSiteUrl() + "/" + getString("MARKETPLACE_ZONE_REGION_URL")

    /**
     * Gson parses the country entry, so "{}" gives an object with no fields set.
     */
    fun getCatalystCartConfig(): CatalystConfigData =
        gson.fromJson(getString("CATALYST_CART_CONFIG"), CatalystConfigData::class.java)

    fun getCatalystCheckoutFeatureFlags(): CatalystCheckoutFeatureFlags =
        gson.fromJson(
            getString("CATALYST_CHECKOUT_FEATURE_FLAGS"),
            CatalystCheckoutFeatureFlags::class.java
        )

    fun getShippingConfig(): ShippingRcConfig =
        gson.fromJson(getString("SHIPPING_CONFIG"), ShippingRcConfig::class.java)

    /**
     * Gson parses the country entry of the remote value under key into T, as the typed getters
     * above do.
     */
    inline fun <reified T> getResolvedObject(key: String): T = resolveObject(key, T::class.java)

    @PublishedApi
    internal fun <T> resolveObject(key: String, type: Class<T>): T =
        gson.fromJson(getString(key), type)

    // The remote value holds one JSON entry per country; returns the entry for the user's country.
    fun parseCountryJson(key: String): String {
        val jsonString = firebaseRemoteConfig.getString(key)
        return try {
            // A blank value skips parsing and yields "{}".
            val jsonObject = if (jsonString.isNotBlank()) JsonParser.parseString(jsonString) else null
            if (jsonObject is JsonObject) {
                val json = JSONObject(jsonObject.asJsonObject.toString())
                // A blank country falls back to "cl". Lowercasing lets "CL" match the key "cl".
                val countryCode = iPreferenceHelper.getCountryName().ifBlank { "cl" }.lowercase()
                // If there is no entry for the country, this returns "{}".
                json.optString(countryCode, "{}")
            } else
                "{}"
        } catch (e: Throwable) {
            // Any parse failure is logged and yields "{}" instead of throwing.
            FirebaseCrashlytics.getInstance().recordException(e)
            "{}"
        }.also {
            // Any "{}" result is reported as missing, including a country entry that is literally
            // "{}".
            if (it == "{}") {
                val crashReporter = FirebaseCrashlytics.getInstance()
                crashReporter.setCustomKey("missing_key", key)
                crashReporter.recordException(Throwable("missing_key $key"))
            }
        }
    }

    /** The user's country entry of the remote value under key, as the typed getters read it. */
    fun getStringValue(key: String): String = getString(key)

    fun getRemoteString(key: String): String = getString(key)

    /** Same read; the name tells callers that it blocks until the value is resolved. */
    fun getRemoteStringBlocking(key: String): String = getString(key)

    /** Gson parses the country entry under key into type, as getResolvedObject does. */
    fun <T> getObject(key: String, type: Class<T>): T = resolveObject(key, type)

    private fun getString(key: String): String {
        val remoteConfigValue = firebaseRemoteConfig.getString(key)
        // This blocks the calling thread until the value is resolved.
        return runBlocking {
            CoroutineScope(Dispatchers.IO).async {
                resolveRemoteValue(remoteConfigValue, key)
            }.await()
        }
    }

    // When the value is not available yet, a fetch is started before reading it again.
    private suspend fun resolveRemoteValue(
        value: String,
        key: String
    ): String {
        // The value is only checked for emptiness. parseCountryJson reads the key again itself.
        return if (value.isNotEmpty()) {
            parseCountryJson(key)
        } else {
            withContext(Dispatchers.IO) {
                // With an empty callback, the read below does not wait for the fetch to finish.
                solveliaRemoteConfig.fetchRemoteConfigWithCallback { }
                parseCountryJson(key)
            }
        }
    }
}
