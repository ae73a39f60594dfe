/*
 * Loads the customer's carts and attaches seller details to the first cart's line items, working
 * through the shared CartWorker's segmentedCartItemMap and its sellers cache. loadCartSellers does
 * the full pass and returns one seller item per segment. emitCartSellers, findSellerlessSegments
 * and assignDefaultSellers refill only the segments whose items have no seller. Every step changes
 * line items and worker maps in place, and lookups fall back to the default seller from CartUtils.
 */
package app.cart.flow

import app.address.util.Marker as result
import app.adapters.ComponentAdapter
import app.cart.AttributeUtils
import app.config.ConfigRepository
import app.handlers.UserSessionStore
import app.sync.CartRepository2
import app.sync.SellerRepository
import com.solvelia.cart.core.CartUtils
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.seller.model.Seller
import com.solvelia.seller.model.SellerDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CartSellerLoader(
    val customerRepository: UserSessionStore,
    val cartRepository: CartRepository2,
    val sellerRepository: SellerRepository,
    val solveliaConfiguration: ConfigRepository,
    val cartWorker: CartWorker,
    val preferenceHelper: IPrefrenceHelper,
    val sellerItemModelMapper: ComponentAdapter
) {

    /**
     * Returns Success(empty list) when there is no cart, the ErrorResult unchanged when the carts
     * request fails, and otherwise Success with the mapped seller items.
     */
    suspend fun loadCartSellers(): result {
        val carts =
            cartRepository.getCarts(preferenceHelper.getCustomerId(), true)

        if (carts is app.address.util.EmptyMarker) {
            return app.address.util.Success(emptyList<Any?>())
        }

        if (carts is app.address.util.ErrorResult) {
            return carts
        }

        // Any other result is cast as a Success holding a list of CartsListResponse, and only the
        // first cart is processed.
        val lineItems = (carts as app.address.util.Success).data as List<CartsListResponse>
        if (lineItems.isEmpty()) {
            return app.address.util.Success(emptyList<Any?>())
        }

        val cart = lineItems[0]
        // The cart worker regroups its segments by this cart's sellers (on Main) before their ids are read.
        withContext(Dispatchers.Main, AddToCartObserver(this@CartSellerLoader, cart))
        // Segment keys are taken as the seller ids to request; for example, segments "s1" and "s2"
        // produce a single lookup for both.
        val segmentedCartItemMap = cartWorker.segmentedCartItemMap
        val sellerIds = ArrayList<String>()
        for (key in segmentedCartItemMap.entries) {
            sellerIds.add(key.key)
        }
        val sellers = sellerRepository.getSellerDetails(sellerIds)
        // With EmptyMarker no sellers are assigned, and the existing segments are still mapped
        // below.
        if (sellers is app.address.util.EmptyMarker) {

        } else {
            if (sellers is app.address.util.ErrorResult) {
                for (i in cart.lineItems.indices) {
                    val sellerId =
                        AttributeUtils.findAttributeValue(
                            "sellerid",
                            cart.lineItems[i].variant.attributes
                        )
                            ?: CartUtils.getDefaultSeller(preferenceHelper)
                    if (cartWorker.sellers.containsKey(sellerId)) {
                        cart.lineItems[i].seller = cartWorker.sellers[sellerId]
                    } else {
                        // On a failed lookup an unknown id gets a placeholder Seller, which is
                        // cached so later items with the same id share that instance.
                        val seller = Seller(sellerId, "Brightmart", "")
                        cartWorker.sellers[sellerId] = seller
                        cart.lineItems[i].seller = seller
                    }
                }
            } else {
                val sellerDetails = (sellers as app.address.util.Success).data as SellerDetailResponse
                if (sellerDetails.sellers != null && sellerDetails.sellers.isNotEmpty()) {
                    for (seller in sellerDetails.sellers) {
                        cartWorker.sellers[seller.id] = seller
                    }
                } else {
                    // With an empty or null seller list only the default seller is added to the
                    // cache, so items whose ids are not already cached fall back to it below.
                    cartWorker.sellers[CartUtils.getDefaultSeller(preferenceHelper)] =
                        Seller(CartUtils.getDefaultSeller(preferenceHelper), "Brightmart", "")
                }
                for (i in cart.lineItems.indices) {
                    val sellerId =
                        AttributeUtils.findAttributeValue(
                            "sellerid",
                            cart.lineItems[i].variant.attributes
                        )
                            ?: CartUtils.getDefaultSeller(preferenceHelper)
                    // An id missing from the cache falls back to the default seller's entry; if
                    // that is not cached either, the item's seller becomes null.
                    val seller = cartWorker.sellers[sellerId]
                    if (seller == null) {
                        cart.lineItems[i].seller =
                            cartWorker.sellers[CartUtils.getDefaultSeller(preferenceHelper)]
                    } else {
                        cart.lineItems[i].seller = seller
                    }

                }
            }
        }

        // Produces one seller item per segment, in the map's iteration order, whichever seller
        // branch ran above.
        val data = cartWorker.segmentedCartItemMap.map {
            sellerItemModelMapper.toSellerItem(it)
        }
        return app.address.util.Success(data)
    }

    /**
     * Fetches details only for segments that lack a seller and fills their items in place; the
     * collector receives a value only when that fetch fails.
     */
    suspend fun emitCartSellers(
        emitter: FlowCollector<result?>
    ) {
        val sellerless = findSellerlessSegments()

        val sellers = sellerRepository.getSellerDetails(sellerless)
        if (sellers is app.address.util.EmptyMarker) {

        } else {
            if (sellers is app.address.util.ErrorResult) {
                emitter.emit(sellers)

                // set the default seller to the seller less segments
                assignDefaultSellers()
            } else {
                val sellerDetails = (sellers as app.address.util.Success).data as SellerDetailResponse
                if (sellerDetails.sellers != null && sellerDetails.sellers.isNotEmpty()) {
                    for (seller in sellerDetails.sellers) {
                        cartWorker.sellers[seller.id] = seller
                    }
                }

                // Runs whether or not the response listed sellers, so segments the fetch did not
                // cover still fall back to the default seller's entry.
                assignDefaultSellers()
            }
        }
    }

    /**
     * Overwrites every segment item's seller with the cached seller for the segment key, or null
     * when it is not cached. It then returns the keys whose first item has none; for example,
     * segments "a" and "b" with only "a" cached return ["b"]. Empty segments are never reported.
     */
    fun findSellerlessSegments(): ArrayList<String> {
        // assign available sellers to the respective line items
        for (i in cartWorker.segmentedCartItemMap) {
            val sellerId = i.key
            val lineItems = i.value
            for (item in lineItems) {
                val seller = cartWorker.sellers[sellerId]
                item.seller = seller
            }
        }

        // find seller less segments
        val sellerless = arrayListOf<String>()
        for (segment in cartWorker.segmentedCartItemMap) {
            val sellerId = segment.key
            val lineItems = segment.value
            if (lineItems.isNotEmpty() && lineItems[0].seller == null) {
                sellerless.add(sellerId)
            }
        }

        return sellerless
    }

    /**
     * Fills only null sellers: the segment key's cached seller is tried first, then the default
     * seller's entry, and when neither is cached the item stays null.
     */
    fun assignDefaultSellers() {
        for (segment in cartWorker.segmentedCartItemMap) {
            val lineItems = segment.value
            for (item in lineItems) {
                if (item.seller == null) {
                    var seller = cartWorker.sellers[segment.key]
                    if (seller == null) {
                        seller = cartWorker.sellers[CartUtils.getDefaultSeller(preferenceHelper)]
                    }
                    item.seller = seller
                }
            }
        }
    }
}
