/*
 * Turns cart data into analytics events and, in one case, forwards address-form text changes,
 * picking the behaviour by caseIndex and reading the seven captures as types that depend on the
 * case. In case 1 each LineItem becomes a Firebase item Bundle added to the captured bundle list,
 * and a LineItemList is added to the list held by the captured ObjectRef. Case 1 then wraps all
 * collected item bundles in one view_cart parameter Bundle and emits it through Observable.just.
 * Case 2 logs such a Bundle to Firebase, sends the cart through the marker's service when a marker
 * is present, and logs a unit-validation event. Case 2 reads whatever list the ObjectRef holds, so
 * if it is the list case 1 fills, case 1 has to run first.
 */
package app.screens

import analytics2.AnalyticsService
import analytics2.AnalyticsUtils
import analytics2.LineItemList
import analytics2.Marker
import analytics2.ViewCart
import android.os.Bundle
import android.os.Parcelable
import cart.analytics.CartAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import com.solvelia.addressv2.addressform.presentation.composable.onTextChanged
import com.solvelia.cart.model.LineItem
import java.util.Locale
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import androidx.core.os.bundleOf
import androidx.compose.runtime.MutableState

/**
 * Each capture is stored untyped and cast inside invoke, so a capture whose type does not match
 * the chosen case fails with ClassCastException only when the lambda is called.
 */
class CartAnalyticsLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val capture6: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        // Only 1 and 2 have their own branches; 0 and every other index fall through to the
        // onTextChanged call.
        return when (caseIndex) {

            1 -> {
                val analyticsTracker = capture0 as CartAnalyticsTracker
                // Bundles are appended to this list and never removed here, so the items array
                // emitted below holds every bundle added to the list so far.
                val bundleList       = capture1 as ArrayList<Any?>
                // The element is cast to ArrayList on every loop pass, so it has to hold a mutable
                // ArrayList when this case runs.
                val cartItemsRef     = capture2 as Ref.ObjectRef<*>
                val cartTotal        = capture3 as String?
                val sellerName       = capture4 as String?
                val position         = capture5 as String?
                val cartId           = capture6 as String?
                val lineItems        = event as List<LineItem>
                // An empty list adds nothing, but a shipping bundle is still emitted, with an
                // empty items array.
                for (item in lineItems) {
                    val id       = item.productId
                    val name     = item.name.name
                    // The cent amount goes through its text form and parseDouble, so 12990 becomes
                    // 12990.0 with no scaling.
                    val priceStr = item.totalPrice.centAmount.toString()
                    // A missing attribute gives whatever the lookup returns, and that value is
                    // stored under the brand key unchanged.
                    val attrBrand    = AnalyticsUtils.findAttributeValue("marca", item.attributes)
                    val attrCategory = AnalyticsUtils.findTypeValue(item.attributes)
                    val attrSeller   = AnalyticsUtils.findAttributeValue("seller", item.attributes)

                    val itemBundle = bundleOf("item_id" to id, "item_name" to name).apply {
                        putDouble(FirebaseAnalytics.Param.PRICE,     priceStr.parseDouble())
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,    attrBrand)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  attrCategory)
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,   attrSeller)
                        // The quantity travels as text under the second category key, so a
                        // quantity of 3 is stored as "3".
                        putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY2,
                            item.quantity.toString()
                        )
                        // Only the first potential adjustment counts: a null list, an empty list,
                        // a null label or an empty label all give false, and the third category is
                        // then "".
                        val firstAdj = item.potentialCartLineAdjustments?.firstOrNull()
                        val hasAdjustment = firstAdj?.displayLabel
                            .takeUnless { it.isNullOrEmpty() } != null
                        putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY3,
                            if (hasAdjustment) "mxn_promo" else ""
                        )
                    }
                    bundleList.add(itemBundle)
                    val cartItems = cartItemsRef.element as ArrayList<Any?>
                    val firstAdj = item.potentialCartLineAdjustments?.firstOrNull()
                    // Each LineItemList gets the same third argument, the cart total read by
                    // AnalyticsUtils.parsePrice and truncated by toInt. Its last argument follows
                    // the same rule as ITEM_CATEGORY3 and is either "mxn_promo" or "".
                    cartItems.add(
                        LineItemList(
                            item.productId,
                            AnalyticsUtils.findTypeValue(item.attributes).orEmpty(),
                            AnalyticsUtils.parsePrice(cartTotal).toInt(),
                            item.name.name,
                            AnalyticsUtils.findAttributeValue("marca", item.attributes).orEmpty(),
                            item.quantity.toString(),
                            firstAdj?.displayLabel
                                .takeUnless { it.isNullOrEmpty() }
                                ?.let { "mxn_promo" }
                                .orEmpty()
                        )
                    )
                }

                val shippingBundle = Bundle().apply {
                    // The country name "cl" gives "CLP"; any other value, null included, gives
                    // "PEN".
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        if (analyticsTracker.preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
                    )
                    putString("shipping_type", "express")
                    putString("seller", sellerName)
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        if (analyticsTracker.preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
                    )
                    putString("position", position)
                    // parseDouble strips every character except digits and dots, so "$1,299.50"
                    // becomes 1299.5, "1.299,50" becomes 1.2995 and null becomes 0.0.
                    putDouble(FirebaseAnalytics.Param.VALUE, cartTotal.parseDouble())
                    putString("cart_id", cartId)
                    // The item bundles go in as a Bundle[] typed as Parcelable[].
                    putParcelableArray(
                        "items",
                        (bundleList as ArrayList<Bundle>).toTypedArray() as Array<Parcelable>
                    )
                }
                // This case only builds the bundle and wraps it; the Firebase logging happens in
                // case 2.
                Observable.just(shippingBundle)
            }

            2 -> {

                val analyticsTracker = capture0 as CartAnalyticsTracker
                // A null marker skips only the service call; both Firebase events below are still
                // logged.
                val marker           = capture1 as Marker?
                val cartItemsRef     = capture2 as Ref.ObjectRef<*>

                val cartTotal        = capture3 as String?
                val sellerName       = capture4 as String?
                val position         = capture5 as String?
                val cartId           = capture6 as String?
                val bundle           = event as Bundle
                // The incoming Bundle is logged exactly as received, so its contents come from
                // whoever emits it.
                analyticsTracker.analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle)
                marker?.let {
                    // The ObjectRef element is read at call time and cast to List, so it reflects
                    // everything added before this call.
                    val items = cartItemsRef.element as List<Any?>
                    val orderTotal = cartTotal.parseDouble()
                    val currency = if (analyticsTracker.preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
                    // The event is built, while the service receives its fields as a map.
                    ViewCart(items, orderTotal, currency, sellerName.orEmpty(), position.orEmpty(), cartId = cartId.orEmpty())
                    (it as AnalyticsService).appsFlyerEventTracker.logEvent2(
                        "view_cart",
                        mutableMapOf<String, Any?>(
                            "items" to items,
                            "total_amount" to orderTotal,
                            "currency" to currency,
                            "position" to sellerName,
                            "seller" to position,
                            "shipping_type" to "express",
                            "cart_id" to cartId
                        ) as MutableMap<String, Any>
                    )
                }
                // The flag comes from remote config, so the same cart can be logged with different
                // validation values on different runs.
                val layerBundle = Bundle().apply {
                    putBoolean(
                        "enable_unit_validation",
                        analyticsTracker.remoteConfig.stockUnitConfig
                    )
                    putString("shipping_type", "express")
                    putString("cart_id", cartId)
                    putString(
                        "layer",
                        "cart".lowercase(Locale.ROOT)
                    )
                }
                analyticsTracker.analytics.logEvent("view_cart_unit_validation", layerBundle)
                // This case has no data to return, so its result is Unit.
                Unit
            }

            else -> {

                // All seven captures and the event string are passed on positionally, and whatever
                // onTextChanged returns becomes the lambda's result.
                onTextChanged(
                    capture0 as Regex,
                    capture1 as String,
                    capture2 as String,
                    capture3 as CreateAddressFormViewModel,
                    capture4 as Function2<Any?, Any?, Unit>,
                    capture5 as Regex,
                    capture6 as MutableState<Boolean>,
                    event as String
                )
            }
        }
    }
}

// Keeps only digits and dots before parsing; anything unparsable counts as 0.0.
private fun String?.parseDouble(): Double =
    Regex("[^\\d.]").replace(this ?: "", "").toDoubleOrNull() ?: 0.0
