/*
 * Keeps a store name and country code in a private SharedPreferences file and later combines them
 * into an error-image file name. saveStoreAndCountryName must run first, or the name comes back
 * empty.
 */
package com.welderel.base.imageLoader

import android.content.Context
import java.util.Locale

object ImageLoaderUtils {
    const val ERROR_FILE_PLACEHOLDER_REFERENCE = "_placeholder_"
    private const val IMAGE_LOADER_UTILS_SHARED_PREFS_NAME = "welderel_image_loader_prefs"
    private const val IMAGE_LOADER_UTILS_STORE_NAME_KEY = "image_loader_store_name"
    private const val IMAGE_LOADER_UTILS_COUNTRY_CODE_KEY = "image_loader_country_code"

    fun saveStoreAndCountryName(context: Context, storeName: String, countryCode: String) {
        val sharedPreferences = context.getSharedPreferences(IMAGE_LOADER_UTILS_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        editor.putString(IMAGE_LOADER_UTILS_STORE_NAME_KEY, storeName)
        editor.putString(IMAGE_LOADER_UTILS_COUNTRY_CODE_KEY, countryCode)
        // apply() writes to disk in the background but updates the in-memory values at once.
        editor.apply()
    }

    fun getErrorImageFileName(context: Context?): String {
        // A null context gives no preferences, so both parts become empty and so does the result.
        val sharedPreferences = context?.getSharedPreferences(IMAGE_LOADER_UTILS_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        return getErrorImageFileName(
            sharedPreferences?.getString(
                IMAGE_LOADER_UTILS_STORE_NAME_KEY,
                "",
            ) ?: "",
            sharedPreferences?.getString(IMAGE_LOADER_UTILS_COUNTRY_CODE_KEY, "") ?: "",
        )
    }

    /**
     * Returns an empty string if either part is empty; otherwise both are lowercased, so Main and
     * GB give main_placeholder_gb.
     */
    private fun getErrorImageFileName(storeName: String, countryCode: String): String {
        return if (storeName.isEmpty() || countryCode.isEmpty()) {
            ""
        } else {
            "${storeName.lowercase(Locale.ROOT)}${ERROR_FILE_PLACEHOLDER_REFERENCE}${countryCode.lowercase(Locale.ROOT)}"
        }
    }
}
