/*
 * Wraps cart API calls in reactive streams of cart view states for the screen layer. Each public
 * method takes a Single from the API fetcher and maps its cart through the view-state convertor.
 * It prepends a Loading state and passes the stream through the error convertor. It then hands the
 * chain to the scheduling helper together with the injected factory. The only shared state is the
 * selected configuration, read when a default config argument is evaluated; address defaults are
 * applied by mutating the passed request in place.
 */
package com.solvelia.cart.service

import io.reactivex.Single
import io.reactivex.Observable
import helpers.StringBuilderAppender
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartInsertion
import com.solvelia.cart.model.CouponCode
import com.solvelia.cart.model.LItem
import com.solvelia.cart.model.PickerNotes
import com.solvelia.cart.model.Quantity
import com.solvelia.cart.model.ReplicateCart
import com.solvelia.cart.model.SubstitutionType
import com.solvelia.cart.model.UpdateProductData
import app.config.ConfigOption
import app.config.ConfigRepository
import scheduling.SchedulingStrategyFactory

/**
 * Every public call follows one pattern: the API result is mapped to a view state,
 * Loading("Loading") is placed first, then errors are converted. The chain is then handed to
 * StringBuilderAppender.applyScheduling with the scheduling strategy factory.
 */
class CartRepository(
    private val cartApiFetcher: CartApiFetcher,
    private val cartViewStateConvertor: CartViewStateConvertor,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val solveliaConfiguration: ConfigRepository
) {
    /**
     * Emits Loading first, then one converted state for the newly posted cart. Because compose
     * follows startWith, a failed post reaches the error convertor after Loading has already been
     * emitted.
     */
    fun createCart(cartInsertion: CartInsertion, skipSetPromos: Boolean): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.postCarts(cartInsertion, skipSetPromos).toObservable()
                .map(cartViewStateConvertor).startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    // Creates a cart when the customer has none, otherwise uses the first existing cart.
    fun fetchCartsAndCreateCartIfEmpty(
        cartInsertion: CartInsertion,
        skipSetPromos: Boolean,
        configType: ConfigOption = solveliaConfiguration.getSelectedConfig(),
        address: SaveAddressRequest
    ): Observable<CartsResultViewState> {
        // The customerId!! is evaluated while the chain is built, so a null id throws
        // NullPointerException to the caller instead of becoming an error state in the stream.
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.getCartByCustomerId(cartInsertion.customerId!!, configType.customerConfig())
                .flatMap { carts ->
                    if (carts.isEmpty()) {
                        // This assignment and the defaults below run inside flatMap, so they
                        // happen only after subscription and only when the customer has no carts;
                        // an existing cart leaves cartInsertion untouched.
                        cartInsertion.shippingAddressV1 = address
                        // The defaults are applied before the post, so the new cart is created
                        // with the filled-in city and state.
                        updateUserDetails(cartInsertion.shippingAddressV1)
                        cartApiFetcher.postCarts(cartInsertion, skipSetPromos)
                    } else {
                        // Any carts after the first are ignored. The branches return Singles of
                        // the same element type, so both paths share the same map, Loading and
                        // error handling.
                        Single.just(carts[0])
                    }
                }
                .map(cartViewStateConvertor)
                .toObservable()
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * The Loading state comes first, then the state converted from the cart the delete call
     * returns.
     */
    fun deleteLineItemsFromCart(
        cartId: String,
        lineItemId: String,
        skipSetPromos: Boolean
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.deleteLineItemsInCart(cartId, lineItemId, skipSetPromos).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Attaches picker notes to one line item and emits the converted cart returned by the call.
     */
    fun updatePickerNotesToLineItem(
        cartId: String,
        lineItemId: String,
        noteToPicker: PickerNotes
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.addPickerNotesToLineItem(cartId, lineItemId, noteToPicker).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Same pattern as the picker-notes call, but it sends the substitution type for the line item.
     */
    fun updateSubstitutionTypeToLineItem(
        cartId: String,
        lineItemId: String,
        substitutionType: SubstitutionType
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.addSubstitutionTypeToLineItem(cartId, lineItemId, substitutionType)
                .toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * The raw Int is wrapped in Quantity with no range check here, so zero or negative values go
     * to the API as given.
     */
    fun updateQuantityofLineItemInCart(
        quantity: Int,
        cartId: String,
        lineItemId: String,
        skipSetPromos: Boolean
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.patchLineItemsInCart(Quantity(quantity), cartId, lineItemId, skipSetPromos).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * The whole list is sent in one call, so the stream yields a single cart state however many
     * items the list holds.
     */
    fun addNewLineItemToCart(
        lItem: List<LItem>,
        cartId: String,
        skipSetPromos: Boolean
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.postLineItemsToCart(lItem, cartId, skipSetPromos).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Runs the default-filling step and then patches the cart's shipping address.
     */
    fun updateShippingAddress(
        address: SaveAddressRequest,
        cartId: String
    ): Observable<CartsResultViewState> {
        // This runs eagerly when the method is called, not on subscription, so the caller's
        // address is mutated even if the returned stream is never subscribed.
        updateUserDetails(address)
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.appendShippingAddressToCart(address, cartId).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    // Fills in a default city and state for Chile and Peru when they are missing.
    fun updateUserDetails(userAddressRequest: SaveAddressRequest?) {
        // Country may be null. Kotlin's nullable equals with ignoreCase returns false for a null
        // receiver, so a null country matches no branch and gets no defaults.
        val country = userAddressRequest?.countryName
        // Mapping null to an empty string means a missing city and a blank one are handled alike.
        // A whitespace-only city still counts as present.
        val city = userAddressRequest?.cityName ?: ""
        val state = userAddressRequest?.stateName ?: ""

        // City and state are checked independently. For example, a Chile address with a city but
        // no state keeps its city and only gets the state default.
        if (city.isNullOrEmpty()) {
            // Only the two country codes, matched without regard to case, are handled; every other
            // country leaves the empty field as it is.
            when {
                country.equals("cl", ignoreCase = true)  -> {
                    // The safe call is needed because the parameter is nullable. A null request
                    // produces no writes at all.
                    userAddressRequest?.cityName = "Santiago"
                }
                country.equals("pe", ignoreCase = true) -> {
                    userAddressRequest?.cityName = "Cercado de Lima"
                }
            }
        }
        // The state check uses the value captured before the city step, so filling in the city
        // above does not affect this branch.
        if (state.isNullOrEmpty()) {
            when {
                country.equals("cl", ignoreCase = true) -> {
                    userAddressRequest?.stateName = "Región Metropolitana"
                }
                country.equals("pe", ignoreCase = true) -> {
                    userAddressRequest?.stateName = "Cercado de Lima"
                }
            }
        }

    }

    /**
     * The default config is read from the configuration repository on each call that omits it, so
     * a changed selection applies to later calls.
     */
    fun getCartByCartId(
        cartId: String,
        configType: ConfigOption = solveliaConfiguration.getSelectedConfig()
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.getCartById(cartId, configType.cartConfig()).toObservable().map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }
    /**
     * Takes the replicate request as is and emits the converted cart the API returns for it.
     */
    fun getReplicatedCartByOrderId(replicateCart: ReplicateCart): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.getReplicatedCartByOrderId(replicateCart).toObservable().map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    // Emits only the customer's first cart.
    fun getAllCartsByCustomerId(
        customerId: String,
        configType: ConfigOption
    ): Observable<CartsResultViewState> {
        // it[0] on an empty list throws inside flatMap. That error travels down the stream to the
        // error convertor like an API failure, after Loading has been emitted.
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.getCartByCustomerId(customerId, configType.customerConfig()).toObservable()
                .flatMap { Observable.just(it[0]) }
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Emits the state converted from whatever the delete endpoint returns for the removed cart.
     */
    fun deleteCart(
        cartId: String,
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.deleteCartById(cartId).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Sends the product update data so the API recalculates the cart, then emits the result as a
     * state.
     */
    fun getRecalculatedCartsByCartId(
        updateProductData: UpdateProductData,
        cartId: String
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.getRecalculatedCartById(updateProductData, cartId).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * The plain code string is wrapped in CouponCode before it is sent. No trimming or empty check
     * happens here.
     */
    fun applyCoupon(
        cartId: String,
        couponCode: String
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.patchCouponCode(cartId, CouponCode(couponCode)).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Removal needs both the discount id and the coupon code; both are forwarded to the delete
     * call unchanged.
     */
    fun deleteCoupon(
        cartId: String,
        discountId: String,
        couponCode: String
    ): Observable<CartsResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            cartApiFetcher.deleteCouponCode(cartId, discountId, CouponCode(couponCode)).toObservable()
                .map(cartViewStateConvertor)
                .startWith(Observable.just(CartsResultViewState.Loading("Loading")))
                .compose(CartErrorStateConvertor()),
            "compose(...)"
        )
    }

}
