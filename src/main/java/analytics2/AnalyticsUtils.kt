/*
 * Helpers that turn product and cart data into analytics values and log screen views. Prices
 * become doubles, and attribute lists of either item type are searched for a named value. Country
 * strings become currency codes. Screen views go straight to the Firebase Analytics singleton, not
 * through a logger instance.
 */
package analytics2

import android.app.Activity
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.Attribute
import com.solvelia.ui.productdescription.response.AttributesItem
import timber.log.Timber

object AnalyticsUtils {
    fun parsePrice(price: String?): Double {
        // Drops every character that is not a digit or a dot, so "S/ 1,299.90" becomes 1299.9;
        // null, or text left unparsable such as "1.2.3", gives 0.0.
        return Regex("[^\\d.]").replace(price ?: "", "").toDoubleOrNull() ?: 0.0
    }

    /**
     * Returns the first match in list order. An AttributesItem yields its value as text. An
     * Attribute needs a Map value and yields its labelText entry. Other item types are skipped,
     * and no match gives null.
     */
    fun findAttributeValue(attributeName: String, list: List<*>?): String? {
        if (list == null) return null
        for (item in list) {
            when (item) {
                is AttributesItem -> {
                    if (item.name == attributeName) {
                        return item.value.toString()
                    }
                }

                is Attribute -> {
                    if (item.name == attributeName && item.value is Map<*, *>) {
                        return (item.value as? Map<String, Any>)?.get(CartConstants.labelText)
                            ?.toString()
                    }
                }
            }
        }
        return null
    }

    fun currencyCode(country: String?): String {
        // Only the exact lowercase "cl" gives CLP; null, "CL" or any other country gives PEN.
        return if (country == "cl") "CLP" else "PEN"
    }

    /** The currency code that analytics events carry for the country [country] (see [currencyCode]). */
    fun countryCode(country: String?): String = currencyCode(country)

    /**
     * Same search as findAttributeValue with the name fixed to "tipo".
     */
    fun findTypeValue(list: List<*>?): String? {
        if (list == null) return null
        for (item in list) {
            when (item) {
                is AttributesItem -> {
                    if (item.name == "tipo") {
                        return item.value.toString()
                    }
                }

                is Attribute -> {
                    if (item.name == "tipo" && item.value is Map<*, *>) {
                        return (item.value as? Map<String, Any>)?.get(CartConstants.labelText)
                            ?.toString()
                    }
                }
            }
        }
        return null
    }

    /**
     * A null activity logs nothing, not even the debug line.
     */
    fun logScreenView(activity: Activity?, screenName: String) {
        activity?.let {
            // Name and class are joined with no separator.
            val message = "ScreenView Logging - -> ${screenName + activity.javaClass.simpleName}"
            // Debug log.
            Timber.d(message)
            val screenInfo =
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
                }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenInfo)
        }
    }
}
