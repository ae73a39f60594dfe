/*
 * Implements a three-argument function whose branch depends on type. Type 0 and type 1 act on a
 * captured e_2 or j_2. Type 2 turns a fragment's cart into an analytics event bundle and starts
 * its tracking. Any other value hands p1, as a Throwable, to a captured c_2. Each branch casts
 * captured, so a mismatch between captured and type throws ClassCastException.
 */
package app.dispatch3

import Bm.c_2
import Bm.d_2
import Bm.e_2
import Bm.j_2
import analytics2.AnalyticsEventType
import android.os.Bundle
import android.os.Parcelable
import app.tracking.BundleTrackingCoroutine
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import core.mobile.cart.model.CartProduct
import kotlin.jvm.functions.Function3
import app.repo.G_2

// Several lambdas share this class; [type] selects the one that runs.
class DalbeLixEventAction(val captured: Any, val type: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    /**
     * Yields a type 0 instance that captures lock.
     */
    constructor(lock: e_2, waiter: d_2) : this(lock, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> {
                val lock = captured as e_2
                e_2.h.set(lock, null)
                lock.g(null)
            }
            1 -> {
                val semaphore = captured as j_2
                semaphore.c()
            }
            2 -> {
                // Casts are unchecked: p1 must be an AnalyticsEventType, p2 a list of CartProduct
                // and p3 a nullable Double. A null p3 makes the event value 0.0.
                val self = captured as DalbeLixFragment
                val eventType = p1 as AnalyticsEventType
                val cartList = p2 as List<CartProduct>
                val totalMillionths = p3 as Double?

                val vm = self.dalbeLixViewModel
                val name = eventType.eventName
                val total = totalMillionths ?: 0.0
                val helper = vm.dalbeLixAnalyticsHelper

                val prefs = helper.preferenceHelper
                // Holds one Bundle per cart product, presized to the cart size; together they form
                // the event's items array.
                val itemBundles = ArrayList<Bundle>(cartList.size)

                for (product in cartList) {
                    val b = Bundle()
                    b.putString("item_id", product.cartItemId.productId)
                    b.putString("item_name", product.productName)
                    // Currency is CLP only when the stored country name is exactly "cl"; any other
                    // value, including null, gives PEN.
                    b.putString("currency", if (prefs.countryName == "cl") "CLP" else "PEN")
                    b.putString("index", cartList.indexOf(product).toString())
                    b.putString("item_list_id", product.cartItemId.listLineId)
                    b.putString("affiliation", product.cartItemId.sellerName)
                    b.putString("item_brand", product.brandName)
                    // Category levels are growing prefixes of globalCategory, so "ABCDEFGHIJ"
                    // yields "ABC", "ABCDE", "ABCDEFG" and "ABCDEFGHI". take returns the whole
                    // string when it is shorter.
                    b.putString("item_category", product.globalCategory.take(3))
                    b.putString("item_category2", product.globalCategory.take(5))
                    b.putString("item_category3", product.globalCategory.take(7))
                    b.putString("item_category4", product.globalCategory.take(9))

                    val sellerId = product.cartItemId.sellerId
                    // Both SOLVELIA seller ids are reported under the single label "acmemart";
                    // every other seller id is sent as it is.
                    if (sellerId == "SOLVELIA_CHILE" || sellerId == "SOLVELIA_PERU") {
                        b.putString("item_category5", "acmemart")
                    } else {
                        b.putString("item_category5", product.cartItemId.sellerId)
                    }

                    b.putString("item_variant", product.cartItemId.variantId)
                    // Only the last price entry is sent. With an empty price list the value is the
                    // text "null", since toString on a null value gives that.
                    val lastPrice = product.price.lastOrNull()
                    b.putString("price", lastPrice?.price.toString())
                    b.putString("quantity", product.quantity.formattedQuantity)

                    itemBundles.add(b)
                }

                val mainBundle = Bundle()
                mainBundle.putParcelableArray(
                    "items",
                    itemBundles.toTypedArray() as Array<out Parcelable>?
                )
                mainBundle.putString(
                    "currency",
                    if (prefs.countryName == "cl") "CLP" else "PEN"
                )
                mainBundle.putDouble("value", total)
                // cart_id comes from the first product's cartLineId and is null for an empty cart.
                val cartId = cartList.firstOrNull()?.cartItemId?.cartLineId
                mainBundle.putString("cart_id", cartId)
                mainBundle.putString("shipping_type", "dalbelix")
                mainBundle.putBoolean("dalbelix", true)

                helper.trackingState.target = true

                val holder = helper.repositoryHelperHolder
                val rh = holder.repositoryHelper
                // The event name and main bundle go into a BundleTrackingCoroutine, which G_2.p
                // receives together with the repository helper's coroutine scope.
                val coroutine = BundleTrackingCoroutine(rh, name, mainBundle, null)
                G_2.p(
                    rh.coroutineScope,
                    null,
                    null,
                    coroutine,
                    3
                )
            }
            else -> {
                // Reached for any type other than 0, 1 or 2; p1 must be a Throwable or the cast
                // throws.
                val handler = captured as c_2
                handler.invoke(p1 as Throwable)
            }
        }
    }
}
