/*
 * Reads country-specific Firebase Remote Config values, stored as JSON objects keyed by lowercase
 * country code. The country comes from the user profile through countryCode, except in
 * fetchRemoteConfigForDefaultCountry, where the caller passes it in. getFieldName and
 * fetchRemoteConfigForDefaultCountry read the raw string from remote config themselves, while the
 * other fetch methods are given an already read string. Any parse or lookup failure is caught and
 * returned as false or an empty string.
 */
package com.welderel.checkout.base.firebase

import com.welderel.checkout.base.helper.CheckoutFirebaseHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale
import com.google.gson.reflect.TypeToken

class CheckoutFirebaseRCManagerHelper constructor(
    checkoutFirebaseHelper: CheckoutFirebaseHelper,
    private val gson: Gson,
    private val coreUserProfileHelper: CoreUserProfileHelper,
) {

    /**
     * The remote config instance is obtained once, when the helper is built, and every later read
     * reuses it.
     */
    val checkoutFirebaseRemoteConfig = checkoutFirebaseHelper.getFirebaseRemoteConfig()

    /**
     * Parses value as a JSON object and reads the current country's entry. For example,
     * {"cl":true,"pe":false} with profile country PE looks up "pe" and returns false. A missing
     * entry gives false, and so does unparsable JSON or an entry that cannot be read as a boolean,
     * through the catch.
     */
    fun fetchRemoteConfigBooleanForCountry(value: String): Boolean {
        return try {
            val rcInfo = gson.fromJson(value, TypeToken.get(JsonObject::class.java))
            val countryObject = rcInfo.get(countryCode.lowercase(Locale.ROOT))
            countryObject?.asBoolean ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun fetchRemoteConfigDataForCountry(value: String): String {
        return try {
            val rcInfo = Gson().fromJson(value, TypeToken.get(JsonObject::class.java))
            val countyElement = rcInfo.get(countryCode.lowercase(Locale.ROOT))
            // Primitives that pass the String check go through asString; any other element comes back
            // as its JSON text, and a missing one as an empty string.
            when (countyElement is JsonPrimitive && countyElement.isString) {
                true -> countyElement.asString
                else -> countyElement?.toString() ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * When the lowercase key is absent, the element becomes the String "". That String fails the
     * JsonPrimitive check and comes back as "" through toString.
     */
    fun fetchRemoteConfigForDefaultCountry(keyField: String, country: String): String {
        val value = checkoutFirebaseRemoteConfig.getString(keyField)

        return try {
            val rcInfo = gson.fromJson(value, TypeToken.get(JsonObject::class.java))
            val key = country.lowercase(Locale.ROOT)
            val countyElement = when (rcInfo.has(key)) {
                true -> rcInfo.get(key)
                else -> ""
            }
            return when (countyElement is JsonPrimitive && countyElement.isString) {
                true -> (countyElement as JsonPrimitive).asString
                else -> countyElement?.toString() ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun fetchRemoteConfigMabayaHashKey(value: String): String {
        return try {
            val rcInfo = gson.fromJson(value, TypeToken.get(JsonObject::class.java))
            val objectField = rcInfo.get(countryCode.lowercase(Locale.ROOT))
            when (objectField is JsonPrimitive && objectField.isString) {
                true -> objectField.asString
                else -> objectField?.toString() ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * With isCountryWise true, the stored string goes through fetchRemoteConfigDataForCountry.
     * With false, the raw remote config string is returned unchanged.
     */
    fun getFieldName(keyField: String, isCountryWise: Boolean = true): String {
        return if (isCountryWise) {
            val value = checkoutFirebaseRemoteConfig.getString(keyField)
            fetchRemoteConfigDataForCountry(value)
        } else {
            checkoutFirebaseRemoteConfig.getString(keyField)
        }
    }

    val countryCode: String
        get() {
            val countryCode = coreUserProfileHelper.countryCode()
            // A null or empty profile country falls back to "CL". Every lookup lowercases the
            // country with Locale.ROOT, so this becomes the key "cl" whatever the device locale
            // is.
            return countryCode?.takeIf { it.isNotEmpty() } ?: "CL"
        }

}
