/*
 * Builds the per-seller cart segment list for display and pushes it to a flow collector as Marker
 * results. It emits EmptyMarker first, then picks a path from the login state, whether a cart id
 * is stored, and whether the cart worker already holds a positive item count. When items are
 * already counted, it reuses cartWorker.segmentedCartItemMap. Otherwise it recalculates the cart,
 * fetches seller details, attaches a Seller to each line item, runs a follow-up action on the main
 * dispatcher, and then emits the mapped segments. cartWorker.sellers is a mutable cache that this
 * code both fills and reads when assigning sellers to line items.
 */
package app.cart.flow

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.AttributeUtils
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartUtils
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.UpdateProductData
import com.solvelia.seller.model.Seller
import com.solvelia.seller.model.SellerDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Keeps no state of its own; every repository, cache and mapper is reached through the loader
 * passed in.
 */
class CartSegmentFlow(private val repository: CartSellerLoader) {

    /**
     * Emits EmptyMarker and then a Success with seller items, an ErrorResult, or the result of
     * loadCartSellers. The paths that show cached segments may emit extra values through
     * emitCartSellers. It must run in a coroutine because the follow-up actions switch to
     * Dispatchers.Main.
     */
    suspend fun collect(collector: FlowCollector<Marker>) {
        // The EmptyMarker reaches the collector before any repository call, so it can show a
        // pending state.
        collector.emit(EmptyMarker)
        val config = repository.solveliaSDKConfiguration
        val cartRepo = repository.cartRepository
        val cartWorker = repository.cartWorker
        val cartId = config.getCartId()
        val isLoggedIn = repository.customerRepository.isLoggedIn()
        if (isLoggedIn) {
            // A logged-in customer with no stored cart id has nothing to recalculate, so sellers
            // are loaded through the loader and that single result is emitted.
            if (cartId.isEmpty()) {
                val resultLoadCartSellers = repository.loadCartSellers()
                collector.emit(resultLoadCartSellers)
                return
            }
            // A non-null count above zero means segments are already in memory: a count of 3 skips
            // the network and emits the cached map. A null or 0 count calls recalculateCart, and
            // because the first branch returns, resultRecalculate only ever holds that call's
            // result.
            val resultRecalculate: Marker = if (cartWorker.cartCount.value != null && cartWorker.cartCount.value!! > 0) {
                // Segments that lack a seller are handled by emitCartSellers, which receives the
                // collector and can emit its own values before the segment list goes out.
                if (repository.findSellerlessSegments().isNotEmpty()) {
                    repository.emitCartSellers(collector)
                }
                collector.emit(
                    Success(
                        cartWorker.segmentedCartItemMap.map {
                            repository.sellerItemModelMapper.toSellerItem(
                                it
                            )
                        }
                    )
                )
                return
            } else {
                cartRepo.recalculateCart(UpdateProductData(true), cartId, null, true, true)
            }

            when (resultRecalculate) {
                is Success -> {
                    // Seller ids come from each line item's "sellerid" attribute, with the default
                    // seller from preferences as the fallback. distinct() requests each id once,
                    // so two items from seller A plus one item without the attribute request [A,
                    // default].
                    val resultSeller = repository.sellerRepository.getSellerDetails(
                        (resultRecalculate.data as CartsListResponse).lineItems.map {
                            AttributeUtils.findAttributeValue("sellerid", it.variant.attributes) ?: CartUtils.getDefaultSeller(repository.preferenceHelper)
                        }.distinct()
                    )
                        when (resultSeller) {
                            is Success -> {
                                (resultSeller.data as SellerDetailResponse).sellers.let {
                                    // A null or empty seller list still stores a cache entry for
                                    // the default seller with a fixed name and the default store
                                    // image, so the lookup below has an entry to fall back to.
                                    if (it.isNullOrEmpty()) {
                                        cartWorker.sellers[CartUtils.getDefaultSeller(repository.preferenceHelper)] = Seller(CartUtils.getDefaultSeller(repository.preferenceHelper), "Northmart", CartConstants.DEFAULT_STORE_IMAGE)
                                    } else {
                                        it.forEach { seller ->
                                            cartWorker.sellers[seller.id] = seller
                                        }
                                    }
                                }
                                (resultRecalculate.data as CartsListResponse).lineItems.forEach {
                                    val idFromAttributes = AttributeUtils.findAttributeValue("sellerid", it.variant.attributes)
                                    val sellerId = idFromAttributes ?: CartUtils.getDefaultSeller(repository.preferenceHelper)
                                    // An id missing from the cache falls back to the default
                                    // seller's entry; if that entry is also absent, the line
                                    // item's seller stays null.
                                    it.seller = cartWorker.sellers[sellerId] ?: cartWorker.sellers[CartUtils.getDefaultSeller(repository.preferenceHelper)]
                                }
                            }
                            is ErrorResult -> {
                                (resultRecalculate.data as CartsListResponse).lineItems.forEach {
                                    val idFromAttributes = AttributeUtils.findAttributeValue("sellerid", it.variant.attributes)
                                    val sellerId = idFromAttributes ?: CartUtils.getDefaultSeller(repository.preferenceHelper)
                                    val seller: Seller
                                    // When seller details fail, cached sellers are reused and each
                                    // missing id gets a placeholder Seller. The placeholder is
                                    // cached too, so later passes find it.
                                    if (cartWorker.sellers.containsKey(sellerId)) {
                                        it.seller = cartWorker.sellers[sellerId]
                                    } else {
                                        seller = Seller(sellerId, "Northmart", CartConstants.DEFAULT_STORE_IMAGE)
                                        cartWorker.sellers[sellerId] = seller
                                        it.seller = seller
                                    }
                                }
                            }
                            is EmptyMarker -> {
                                // Do nothing
                            }
                        }
                    // withContext suspends until the action finishes on the main thread, so the
                    // segment emit below always follows it.
                    withContext(Dispatchers.Main) {
                        CartUpdateOthersAction(repository, resultRecalculate).invoke()
                    }
                    // The emitted items are read from cartWorker.segmentedCartItemMap, not taken
                    // straight from the recalculation response.
                    collector.emit(
                        Success(
                            cartWorker.segmentedCartItemMap.map {
                                repository.sellerItemModelMapper.toSellerItem(
                                    it
                                )
                            }
                        )
                    )
                }
                is EmptyMarker -> {
                    // Do nothing
                }
                is ErrorResult -> {
                    // A 404 means there is no cart to recalculate
                    if (resultRecalculate.error is HttpException) {
                        val httpException = resultRecalculate.error as HttpException
                        // Only status 404 is redirected to loadCartSellers. Other HTTP codes and
                        // errors that are not HttpException reach the emit below unchanged.
                        if (httpException.code() == 404) {
                            val resultLoadCartSellers = repository.loadCartSellers()
                            collector.emit(resultLoadCartSellers)
                            return
                        }
                    }
                    collector.emit(resultRecalculate)
                }
            }
        } else {
            // A guest with no cart id gets a successful empty list instead of a seller load.
            if (cartId.isEmpty()) {
                collector.emit(Success(emptyList<Any>()))
                return
            }
            // Uses the same cached-count test as the logged-in path, but nothing is returned early
            // here because no code follows this if/else.
            if (cartWorker.cartCount.value != null && cartWorker.cartCount.value!! > 0) {
                if (repository.findSellerlessSegments().isNotEmpty()) {
                    repository.emitCartSellers(collector)
                }
                collector.emit(
                    Success(
                        cartWorker.segmentedCartItemMap.map {
                            repository.sellerItemModelMapper.toSellerItem(
                                it
                            )
                        }
                    )
                )
            } else {
                // This mirrors the logged-in recalculation with several differences. Seller ids
                // come from the segment map keys, placeholders get an empty image string, the
                // follow-up is CartUpdateFailureAction, and a 404 gets no special handling.
                val resultRecalculate = cartRepo.recalculateCart(UpdateProductData(true), cartId, null, true, true)
                when (resultRecalculate) {
                    is Success -> {
                        // The ids are the keys of segmentedCartItemMap as it stands after
                        // recalculation, not values read from line item attributes.
                        val resultSeller = repository.sellerRepository.getSellerDetails(
                            cartWorker.segmentedCartItemMap.map {
                                it.key
                            }
                        )
                        when (resultSeller) {
                            is Success -> {
                                (resultSeller.data as SellerDetailResponse).sellers.let {
                                    if (it.isNullOrEmpty()) {
                                        cartWorker.sellers[CartUtils.getDefaultSeller(repository.preferenceHelper)] = Seller(CartUtils.getDefaultSeller(repository.preferenceHelper), "Northmart", "")
                                    } else {
                                        it.forEach {seller ->
                                            cartWorker.sellers[seller.id] = seller
                                        }
                                    }
                                }
                                (resultRecalculate.data as CartsListResponse).lineItems.forEach {
                                    val idSeller = AttributeUtils.findAttributeValue("sellerid", it.variant.attributes)
                                    val sellerId = idSeller ?: CartUtils.getDefaultSeller(repository.preferenceHelper)
                                    // Falls back to the cached default seller the same way as the
                                    // logged-in branch; with neither entry present, seller is
                                    // null.
                                    it.seller = cartWorker.sellers[sellerId] ?: cartWorker.sellers[CartUtils.getDefaultSeller(repository.preferenceHelper)]
                                }
                            }
                            is ErrorResult -> {
                                (resultRecalculate.data as CartsListResponse).lineItems.forEach {
                                    val idFromAttributes = AttributeUtils.findAttributeValue("sellerid", it.variant.attributes)
                                    val sellerId = idFromAttributes ?: CartUtils.getDefaultSeller(repository.preferenceHelper)
                                    // A placeholder for an id that is not cached is stored in
                                    // cartWorker.sellers, so the next pass reuses it.
                                    if (cartWorker.sellers.containsKey(sellerId)) {
                                        it.seller = cartWorker.sellers[sellerId]
                                    } else {
                                        val seller = Seller(sellerId, "Northmart", "")
                                        cartWorker.sellers[sellerId] = seller
                                        it.seller = seller
                                    }
                                }
                            }
                            is EmptyMarker -> {
                                // Do nothing
                            }
                        }

                        withContext(Dispatchers.Main) {
                            // The emit below waits for this action to complete on the main
                            // dispatcher.
                            CartUpdateFailureAction(repository, resultRecalculate).invoke()
                        }
                        collector.emit(
                            Success(
                                cartWorker.segmentedCartItemMap.map {
                                    repository.sellerItemModelMapper.toSellerItem(
                                        it
                                    )
                                }
                            )
                        )
                    }
                    is EmptyMarker -> {
                        // Do nothing
                    }
                    is ErrorResult -> {
                        // Every error, including a 404, is passed to the collector as it is.
                        collector.emit(resultRecalculate)
                    }
                }
            }
        }
    }
}
