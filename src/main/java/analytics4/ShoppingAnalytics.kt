/*
 * Sends shopping events to Firebase Analytics: carousel product views, promotion views, carousel
 * add-to-cart and generic user interactions. Each method fills a Bundle, logs it under a fixed or
 * given event name, and writes the event and bundle to the Timber debug log. Product fields are
 * read from a search Result, with brand, category and seller looked up in its attribute list
 * through AnalyticsUtils. The display, promotion and add-to-cart methods read login and guest
 * state from the preference helper first and send nothing when neither applies.
 */
package analytics4

import android.app.Application
import android.os.Bundle
import app.database.HomeDataStore
import com.google.firebase.analytics.analytics
import timber.log.Timber
import analytics2.AnalyticsUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result

class ShoppingAnalytics(
    application: Application,
    val iPrefrenceHelper: IPrefrenceHelper,
    dbHelper: HomeDataStore
) {
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun trackCarouselProductDisplay(
        item: Result,
        position: Int,
        layer: String?
    ) {
        // Returns without logging unless the user is logged in or guest mode is true; a null
        // guest-mode value counts as not being a guest.
        if (!iPrefrenceHelper.getIsLoggedIn() && iPrefrenceHelper.getGuestMode() != true) return
        val bundle = Bundle().apply {
            putString("item_id", item.productId)
            putString("variant_id", item.variantId.toString())
            putString("item_name", item.getName())
            // The price comes from the unit regular price of the first price entry; if any link in
            // that chain is null, toString turns it into the text "null", and that text is what
            // parsePrice receives.
            putDouble(
                "price",
                AnalyticsUtils.parsePrice(item.prices?.firstOrNull()?.custom?.fields?.unitRegularPrice.toString())
            )
            putString("item_brand", AnalyticsUtils.findAttributeValue("marca", item.attributesList))
            putString("item_category", AnalyticsUtils.findTypeValue(item.attributesList))
            putString("item_variant", AnalyticsUtils.findAttributeValue("seller", item.attributesList))
            // item_category4 carries the mxn value as text, and item_category5 records only
            // whether that value is non-empty, for example "mxn: true".
            putString("item_category4", "mxn value: " + item.getMxnValue())
            putString("item_category5", "mxn: " + item.getMxnValue().isNotEmpty())
            putInt("position", position)
            putString("layer", layer ?: "home")
            putString("layer", "home")
        }

        firebaseAnalytics.logEvent("carrousel_product_display", bundle)
        // The formatted message goes to the debug log.
        val logMessage = "Firebase Analytics: -> Event: carrousel_product_display\nParams: $bundle"
        Timber.d(logMessage)
    }

    fun trackViewPromotion(
        promoType: String?,
        promoDetail: String?,
        layer: String,
        creativeSlot: Int?,
        promotionName: String?
    ) {
        if (!iPrefrenceHelper.getIsLoggedIn() && iPrefrenceHelper.getGuestMode() != true) return
        val bundle = Bundle().apply {
            // Each optional promotion field is put only when non-null, so absent values leave
            // their keys out rather than sending empty text.
            promoType?.let { putString("promo_type", it) }
            promoDetail?.let { putString("promo_detail", it) }
            promotionName?.let { putString("promotion_name", it) }
            putString("layer", layer)
            creativeSlot?.let { putInt("creative_slot", it) }
        }

        firebaseAnalytics.logEvent("view_promotion", bundle)
        // The formatted message goes to the debug log.
        val logMessage = "Firebase Analytics: -> Event: view_promotion\nParams: $bundle"
        Timber.d(logMessage)
    }

    fun trackCarouselAddToCart(
        item: Result,
        price: String?,
        category: String?,
        position: Int,
        layer: String,
        shippingType: String?
    ) {
        // Same login and guest gate as the carousel display event.
        if (!iPrefrenceHelper.getIsLoggedIn() && iPrefrenceHelper.getGuestMode() != true) return
        // The product details go into their own bundle, which is sent as a one-element Parcelable
        // array under the "items" key of the event bundle.
        val itemBundle = Bundle().apply {
            putString("item_id", item.productId)
            putString("variant_id", item.variantId.toString())
            putString("item_name", item.getName())
            putString("item_brand", AnalyticsUtils.findAttributeValue("marca", item.attributesList))
            putString("item_category", AnalyticsUtils.findTypeValue(item.attributesList))
            putString("item_category2", category)
            putString("item_variant", AnalyticsUtils.findAttributeValue("seller", item.attributesList))
            putInt("position", position)
        }
        val bundle = Bundle().apply {
            // The currency code is derived from the stored country name, and value is parsed from
            // the price text passed in, not from the Result's price list.
            putString("currency", AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName()))
            putString("layer", layer)
            putDouble("value", AnalyticsUtils.parsePrice(price))
            putParcelableArray("items", arrayOf(itemBundle))
            shippingType?.let { putString("shipping_type", it) }
        }

        firebaseAnalytics.logEvent("add_to_cart", bundle)
        val logMessage = "Firebase Analytics: -> Event: add_to_cart\nParams: $bundle"
        Timber.d(logMessage)
    }

    /**
     * Unlike the other methods, this one has no login or guest check and sends the event on every
     * call, with the caller-supplied event name.
     */
    fun logUserInteraction(eventName: String, action: String, label: String) {
        val bundle = Bundle().apply {
            putString("action", action)
            putString("label", label)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
        val logMessage = "Firebase Analytics: -> Event: $eventName\nParams: $bundle"
        Timber.d(logMessage)
    }
}
