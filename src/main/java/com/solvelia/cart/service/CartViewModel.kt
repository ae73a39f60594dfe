/*
 * Bridges cart screens and the cart repository: each operation sends an RxJava request, and a
 * CartVisitor turns the resulting CartsResultViewState into a CartStatus for the caller's
 * CartCallback, mapping error types to numeric codes and logging backend errors. Cart ids are
 * stored through setCartId in both the preference helper and the configuration repository, and
 * most requests read the id back through getCartId, so an id must be stored before line-item,
 * coupon or delete calls target the right cart. Fetching can cover several config options;
 * buildFetchCartSingle picks a request chain for each one, and fetchCart gathers the results and
 * pushes successful carts into CartWorker.
 */
package com.solvelia.cart.service

import analytics2.AnalyticsLogger
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.CartScope
import app.config.ConfigRepository
import app.config.ConfigOption
import app.config.ExpressConfig as ExpressMode
import app.config.WebConfig as WebMode
import app.shipping.CartSource
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.core.VisitorIdEnum
import com.solvelia.cart.model.CartInsertion
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.LItem
import com.solvelia.cart.model.PickerNotes
import com.solvelia.cart.model.ReplicateCart
import com.solvelia.cart.model.SubstitutionType
import com.solvelia.cart.model.UpdateProductData
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no cart data of its own beyond LiveData holders; cart contents live in the repository
 * responses and in the CartWorker instances, and cart ids live in the preference helper and
 * configuration repository.
 */
open class CartViewModel(
    private val prefrence: IPrefrenceHelper,
    val cartRepository: CartRepository,
    val solveliaConfiguration: ConfigRepository,
    val cartWorker: CartWorker,
    private val appAnalyticsManager: AnalyticsLogger,
    private val addressUseCase: AddressTransformUseCase
) : BaseViewModel() {

    /**
     * Worker taken from CartHelper and returned by getCart; updateCart writes fetched carts to the
     * injected cartWorker instead.
     */
    private val cart = CartHelper.cartWorker
    /**
     * Receives every result of deleteCoupon via postValue, before the visitor callback runs.
     */
    private val resultViewStateDeleteCouponLiveData = MutableLiveData<CartsResultViewState>()
    /**
     * The accessors are renamed on the JVM because the explicit getCartCreationProgress and
     * setCartCreationProgress functions below would otherwise have the same JVM signatures as the
     * property's generated getter and setter.
     */
    @get:JvmName("getCartCreationProgressProperty")
    @set:JvmName("setCartCreationProgressProperty")
    var cartCreationProgress: MutableLiveData<Boolean> = MutableLiveData()

    fun getCartCreationProgress(): MutableLiveData<Boolean> {
        return cartCreationProgress
    }

    /**
     * Receives every result of applyCoupon via postValue, before the visitor callback runs.
     */
    private val cartsResultViewStateMutableLiveData = MutableLiveData<CartsResultViewState>()

    /**
     * Translates one repository result into a CartStatus for onStatus; id selects which
     * operation's rules apply, and couponCode only changes how backend errors are labelled for
     * analytics.
     */
    inner class CartVisitor(
        val id: VisitorIdEnum,
        private val onStatus: CartCallback<CartStatus>,
        private val couponCode: String? = null
    ) : CartsResultViewState.Visitor {


        // A loading state produces no callback; callers only hear about final success or failure.
        override fun visit(loading: CartsResultViewState.Loading) {

        }


        // Every operation reports status = false; the branches differ in which error code and
        // extra detail they attach. A missing mapping leaves errorCode at 0.
        override fun visit(error: CartsResultViewState.Error) {
            // The network flag is cleared before the per-operation handling, whatever the
            // operation.
            if (error.type == CartsResultViewState.Error.Type.NO_INTERNET_CONNECTION)
                setIsNetworkConnected(false)
            when (id) {
                VisitorIdEnum.FETCH_CART -> {
                    // EMPTY_CART maps to 1011, FAILED_TO_FETCH_CART to 1013 and
                    // CART_RECALCULATION_FAILED to 1014; any other type stays 0, unlike
                    // getCartStatusForFetchCart, which falls back to 1013.
                    var errorCode = 0
                    when {
                        error.type == CartsResultViewState.Error.Type.EMPTY_CART ->
                            errorCode = 1011

                        error.type == CartsResultViewState.Error.Type.FAILED_TO_FETCH_CART ->
                            errorCode = 1013

                        error.type == CartsResultViewState.Error.Type.CART_RECALCULATION_FAILED ->
                            errorCode = 1014
                    }
                    onStatus.execute(
                        CartStatus(
                            status = false,
                            errorText = error.errorCause,
                            errorCode = errorCode
                        )
                    )
                }
                VisitorIdEnum.ADD_TO_CART -> {
                    // Failure also ends the cart-creation progress indicator that addToCartApi may
                    // have switched on.
                    cartCreationProgress.value = false
                    var errorCode = 0
                    when {
                        // CART_INACTIVE and QUANTITY_EXCEED share code 1010; MAXIMUM_LIMIT_REACHED
                        // gives 16, and the allowed SKU count is passed along for that case.
                        error.type == CartsResultViewState.Error.Type.CART_INACTIVE -> {
                            errorCode = 1010
                        }
                        error.type == CartsResultViewState.Error.Type.QUANTITY_EXCEED -> {
                            errorCode = 1010
                        }
                        error.type == CartsResultViewState.Error.Type.MAXIMUM_LIMIT_REACHED -> {
                            errorCode = 16
                        }
                    }
                    onStatus.execute(
                        CartStatus(
                            status = false,
                            errorText = error.errorCause,
                            errorCode = errorCode,
                            errorDetail = error.errorDetail,
                            numberofskuallowed = error.numberofskusallowed
                        )
                    )
                }
                VisitorIdEnum.UPDATE_CART -> {
                    var errorCode = 0
                    when {
                        error.type == CartsResultViewState.Error.Type.QUANTITY_EXCEED -> {
                            errorCode = 1010
                        }
                    }
                    onStatus.execute(
                        CartStatus(
                            status = false,
                            errorText = error.errorCause,
                            errorCode = errorCode
                        )
                    )
                }
                VisitorIdEnum.UPDATE_ADDRESS -> {
                    onStatus.execute(CartStatus(status = false, errorText = error.errorCause))
                }
                // Shipping-info failures carry no error text, only status = false.
                VisitorIdEnum.UPDATE_SHIPPING_INFO -> onStatus.execute(CartStatus(status = false))
                VisitorIdEnum.DELETE_CART -> {
                    onStatus.execute(CartStatus(status = false, errorText = error.errorCause))
                }
                VisitorIdEnum.CREATE_CART -> {
                    // Cart creation failure resets the progress flag set by the guest branch of
                    // addToCartApi.
                    cartCreationProgress.value = false
                    onStatus.execute(CartStatus(status = false, errorText = error.errorCause))
                }
                VisitorIdEnum.CART_CHECKOUT -> {
                    var errorCode = 0
                    when {
                        error.type == CartsResultViewState.Error.Type.MAXIMUM_LIMIT_REACHED -> {
                            errorCode = 16
                        }
                    }
                    onStatus.execute(
                        CartStatus(
                            status = false,
                            errorText = error.errorCause,
                            errorCode = errorCode,
                            errorDetail = error.errorDetail,
                            numberofskuallowed = error.numberofskusallowed
                        )
                    )
                }
                VisitorIdEnum.DELETE_LINE_ITEM -> {
                    var errorCode = 0
                    when {
                        error.type == CartsResultViewState.Error.Type.MAXIMUM_LIMIT_REACHED -> {
                            errorCode = 16
                        }
                    }
                    onStatus.execute(
                        CartStatus(
                            status = false,
                            errorText = error.errorCause,
                            errorCode = errorCode
                        )
                    )
                }
                VisitorIdEnum.APPLY_COUPON -> {
                    // When the wrong-coupon limit is reached, the callback gets code 1015 plus the
                    // attempt count from the error meta map, or null if that entry is missing or
                    // not an Int.
                    if (error.type == CartsResultViewState.Error.Type.WRONG_COUPON_LIMIT_REACHED) {
                        val attempts = error.errorDetail?.meta?.get("CouponAttemptsReached") as? Int

                        val retryAfter = error.retryAfter

                        // retryAfter is turned into whole minutes, rounded up: 90 gives 1.5, which
                        // becomes 2, and 60 gives exactly 1. A null retryAfter yields 0.
                        val minutes: Int = kotlin.math.ceil(
                            (retryAfter?.div(60.0) ?: 0.0)
                        ).toInt()

                        onStatus.execute(
                            CartStatus(
                                status = false,
                                errorText = error.errorCause,
                                errorCode = 1015,
                                errorDetail = error.errorDetail,
                                retryAttempts = attempts,
                                retryAfter = minutes
                            )
                        )

                    } else {
                        onStatus.execute(
                            CartStatus(
                                status = false,
                                errorText = error.errorCause,
                                errorDetail = error.errorDetail
                            )
                        )
                    }
                }

                VisitorIdEnum.DELETE_COUPON -> {
                    onStatus.execute(
                        CartStatus(
                            status = false,
                            errorText = error.errorCause
                        )
                    )
                }
                VisitorIdEnum.CHECK_SHIPPING_INFO -> {
                    onStatus.execute(CartStatus(status = false, errorText = error.errorCause))
                }
                VisitorIdEnum.MODIFY_PAYMENT_MOETHOD -> {
                    onStatus.execute(CartStatus(status = false, errorText = error.errorCause))
                }
            }
            // Backend errors are logged only when errorDetail is present. Layer and label depend
            // on couponCode: an empty string gives layer "cart" and a label from the sub-message,
            // else the title; null (the default) or a non-empty code gives layer "checkout" and a
            // label equal to the code, or "" when null.
            error.errorDetail?.let {
                appAnalyticsManager.logBackendError(
                    "click",
                    layer = if (couponCode?.isEmpty() == true) "cart" else "checkout",
                    label =
                    if (couponCode?.isEmpty() == true) {
                        (
                                if (!it.operationalInformation?.message?.subMessage.isNullOrEmpty()) it.operationalInformation?.message?.subMessage
                                else it.title ?: ""
                                ).toString()
                    } else
                        couponCode?.takeIf { it.isNotEmpty() } ?: "",
                    codigo = it.analyticsErrorCode,
                    backendLabel = it.title ?: "",
                    url = it.requestUrl,
                    httpMethod = it.httpMethod
                )
            }
        }

        // Success handling: most operations report status = true with the returned cart, and some
        // of them store its id.
        override fun visit(idle: CartsResultViewState.Idle) {

            when (id) {
                VisitorIdEnum.FETCH_CART -> {
                    // A fetched cart id is written through both setters, so the configuration
                    // repository and the preference helper both hold it.
                    idle.cartListResponseModel?.let {
                        setCartId(it.id)
                        setCartIdForConfig(it.id, solveliaConfiguration.configType)
                    }
                    onStatus.execute(
                        CartStatus(
                            status = true,
                            cartsListResponse = idle.cartListResponseModel,
                            lineItem = idle.cartListResponseModel.lineItems,
                            paidWithCmr = idle.cartListResponseModel.paidWithCmr ?: false,
                            numberofskuallowed = idle.cartListResponseModel.lineItemExceedCount
                        )
                    )
                }
                VisitorIdEnum.ADD_TO_CART -> {
                    // Success also ends the progress indicator. The callback fires only when the
                    // cart has at least one line item; lineItemId is the first item's id.
                    cartCreationProgress.value = false
                    idle.cartListResponseModel?.let { cartResponse ->
                        setCartId(cartResponse.id)
                        if (cartResponse.lineItems.isNotEmpty()) {
                            val lineItemId = cartResponse.lineItems[0].id
                            onStatus.execute(
                                CartStatus(
                                    status = true,
                                    cartsListResponse = cartResponse,
                                    lineItem = cartResponse.lineItems,
                                    lineItemId = lineItemId
                                )
                            )

                        }
                    }
                }
                VisitorIdEnum.DELETE_LINE_ITEM -> {
                    // Nothing is reported when the response has no cart or no line-item list.
                    idle.cartListResponseModel?.lineItems?.let { lineItems ->
                        onStatus.execute(
                            CartStatus(
                                status = true,
                                cartsListResponse = idle.cartListResponseModel,
                                lineItem = lineItems,
                                numberofskuallowed = idle.cartListResponseModel?.lineItemExceedCount
                            )
                        )
                    }
                }
                VisitorIdEnum.UPDATE_CART, VisitorIdEnum.APPLY_COUPON, VisitorIdEnum.DELETE_COUPON, VisitorIdEnum.UPDATE_ADDRESS -> {
                    idle.cartListResponseModel?.lineItems?.let { lineItems ->
                        onStatus.execute(
                            CartStatus(
                                status = true,
                                cartsListResponse = idle.cartListResponseModel,
                                lineItem = lineItems
                            )
                        )
                    }
                }
                // Handles the result of createCart the same way as ADD_TO_CART: the id is stored,
                // and the callback fires only for a non-empty cart, with the first line item's id.
                VisitorIdEnum.CREATE_CART -> {
                    cartCreationProgress.value = false
                    idle.cartListResponseModel?.let { cartResponse ->
                        setCartId(cartResponse.id)
                        if (cartResponse.lineItems.isNotEmpty()) {
                            val lineItemId = cartResponse.lineItems[0].id
                            onStatus.execute(
                                CartStatus(
                                    status = true,
                                    cartsListResponse = cartResponse,
                                    lineItem = cartResponse.lineItems,
                                    lineItemId = lineItemId
                                )
                            )
                        }
                    }
                }
                VisitorIdEnum.CART_CHECKOUT -> {
                    onStatus.execute(
                        CartStatus(
                            status = true,
                            cartsListResponse = idle.cartListResponseModel
                        )
                    )
                }
                VisitorIdEnum.DELETE_CART -> {
                    // The callback fires only if the returned cart still has line items; an
                    // emptied cart produces no callback.
                    idle.cartListResponseModel?.let { cartResponse ->
                        setCartId(cartResponse.id)
                        if (cartResponse.lineItems.isNotEmpty()) {
                            onStatus.execute(
                                CartStatus(status = true, cartsListResponse = cartResponse)
                            )
                        }
                    }
                }
                VisitorIdEnum.UPDATE_SHIPPING_INFO -> {
                    onStatus.execute(CartStatus(status = true))
                }
                VisitorIdEnum.CHECK_SHIPPING_INFO -> {
                    onStatus.execute(CartStatus(status = true))
                }
                VisitorIdEnum.MODIFY_PAYMENT_MOETHOD -> {
                    onStatus.execute(CartStatus(status = true))
                }
            }
            Timber.i("Success" + idle.cartListResponseModel)
        }
    }

    /**
     * Returns the CartHelper worker, not the injected cartWorker.
     */
    fun getCart(): CartWorker {
        return cart
    }

    /**
     * Reads the configuration repository's current cart id; a null id becomes "", so callers can
     * test with isEmpty.
     */
    private fun getCartId(): String {
        return solveliaConfiguration.getCartId().orEmpty()
    }

    private fun getCartIdForConfig(configType: ConfigOption): String {
        return solveliaConfiguration.getCartIdForConfig(configType)
    }

    /**
     * Decides which branch addToCartApi takes; an empty id counts as absent.
     */
    private fun isCartIdPresent(): Boolean {
        return !TextUtils.isEmpty(getCartId())
    }

    private fun isCartIdPresentForConfig(configType: ConfigOption): Boolean {
        return !TextUtils.isEmpty(getCartIdForConfig(configType))
    }

    /**
     * A customer id decides whether addToCartApi looks up existing carts or creates a guest cart.
     */
    private fun isCustomerIdPresent(): Boolean {
        return !TextUtils.isEmpty(prefrence.getCustomerId())
    }

    /**
     * Adds the product to the current cart; without a cart id the cart is
     * fetched for the customer or created first.
     */

    fun addToCartApi(
        productId: String,
        sku: String? = null,
        onStatus: CartCallback<CartStatus>,
        quantity: Int = 1,
        lineItems: List<LItem>? = null,
        skipSetPromos: Boolean,
        variantId: Int = 1,
        errorCount: Int = 0
    ) {
        // Three paths: a stored cart id adds the line item directly; a customer without a stored
        // id fetches or creates a cart and then retries; a guest creates a new cart that already
        // contains the item.
        when {
            // When lineItems is null, a single item is built from sku and quantity, e.g. sku "A"
            // with quantity 2 gives one LItem(sku = "A", quantity = 2).
            isCartIdPresent() -> cartRepository.addNewLineItemToCart(
                lineItems ?: getLineItem(sku, quantity),
                getCartId(),
                skipSetPromos
            )
                .subscribe(
                    { event: CartsResultViewState ->
                        setIsLoading(false)
                        // The caller's callback is wrapped in a forwarding CartCallback, so the
                        // ADD_TO_CART rules decide what reaches onStatus.
                        event.accept(
                            CartVisitor(
                                VisitorIdEnum.ADD_TO_CART,
                                object : CartCallback<CartStatus> {
                                    override fun execute(status: CartStatus) {
                                        onStatus.execute(status)
                                    }
                                }
                            )
                        )
                    },
                    { setIsLoading(false) })
            isCustomerIdPresent() -> {
                // The progress flag stays true until the retried add, or an error, resets it.
                cartCreationProgress.value = true
                cartRepository.fetchCartsAndCreateCartIfEmpty(
                    createCartData(quantity, 1, productId, sku, lineItems),
                    skipSetPromos, address = getAddress()
                )
                    .subscribe({ event: CartsResultViewState ->
                        if (event.cartListResponseModel.id.isNotEmpty()) {
                            // After storing the new id, the recursive call finds isCartIdPresent
                            // true and takes the direct add path. If the returned id is empty,
                            // nothing further happens.
                            viewModelScope.launch {
                                setCartId(event.cartListResponseModel.id)
                                addToCartApi(productId, sku, onStatus, quantity, lineItems, skipSetPromos)
                            }
                        }
                    }, { error: Throwable ->
                        cartCreationProgress.value = false
                        onStatus.execute(CartStatus(status = false, errorText = error.message))
                    })
            }
            else -> {
                cartCreationProgress.value = true
                val cartItem = createCartData(quantity, 1, productId, sku, lineItems)
                // The saved address is attached to the new cart and sent to updateUserDetails only
                // when an address object is stored; otherwise the cart is created without one.
                if (prefrence.isAddressObjectSaved()) {
                    cartItem.shippingAddressV1 = getAddress()
                    cartRepository.updateUserDetails(cartItem.shippingAddressV1)
                }
                cartRepository.createCart(cartItem, skipSetPromos)
                    .subscribe(
                        { event: CartsResultViewState ->
                            setAppConfigurationOnAddCart()
                            event.accept(
                                CartVisitor(VisitorIdEnum.CREATE_CART, onStatus)
                            )
                        },
                        { error: Throwable ->
                            cartCreationProgress.value = false
                            onStatus.execute(CartStatus(status = false, errorText = error.message))
                        })
            }
        }
    }

    /**
     * Builds the payload for creating a cart: the current config's key fills both the first and
     * third fields, and the customer id is sent as null when it is empty.
     */
    fun createCartData(
        quantity: Int,
        variantId: Int,
        productId: String,
        sku: String?,
        lineItems: List<LItem>? = null
    ): CartInsertion {
        val configId = solveliaConfiguration.configType.configKey()
        return CartInsertion(
            configId,
            if (prefrence.getCustomerId().isNullOrEmpty()) null else prefrence.getCustomerId(),
            configId,
            lineItems ?: getLineItem(sku, quantity),
            "Customer"
        )
    }

    /**
     * Builds a cart from a past order and reports it through the FETCH_CART rules, so its id is
     * stored on success. Stream errors are ignored.
     */
    fun createReplicatedCartByOrderId(
        replicateCart: ReplicateCart,
        onStatus: CartCallback<CartStatus>
    ) {
        cartRepository.getReplicatedCartByOrderId(replicateCart)
            .subscribe({ event: CartsResultViewState ->
                setAppConfigurationOnAddCart()
                event.accept(CartVisitor(VisitorIdEnum.FETCH_CART, onStatus))
            }, { })
    }

    /**
     * The address use case merges the phone number into the selected address; the result is then
     * converted to a save request.
     */
    private fun getUpdatedShippingAddress(
        phoneNumber: String,
        selectedAddress: AddressViewState?
    ): SaveAddressRequest {
        val address = addressUseCase.updateShippingAddressWithPhone(phoneNumber, selectedAddress)
        return addressUseCase.transformAddress(address, AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST)
    }

    /**
     * Stores the flag in preferences; nothing in this class reads it back.
     */
    fun updateDefaultAddressStatus(navigationFromDefaultAddress: Boolean) {
        prefrence.setIsDefaultAddressActive(navigationFromDefaultAddress)
    }

    /**
     * An explicit address wins; otherwise the address saved in preferences is used, and either one
     * is converted to a SaveAddressRequest.
     */
    fun getAddress(
        selectedAddress: AddressViewState? = null
    ): SaveAddressRequest {
        val address: AddressViewState? = selectedAddress
            ?: prefrence.getSavedAddressObject()
        return addressUseCase.transformAddress(address, AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST)
    }
    private fun getLineItem(sku: String? = null, quantity: Int = 1): List<LItem> {
        return arrayListOf(LItem(sku = sku, quantity = quantity))
    }

    /**
     * Builds the fetch chain for one config option, using the customer id, the config's stored
     * cart id and doRecalculate. Without a customer id or a stored cart id, no request is made and
     * a failed status with code 1012 is returned.
     */
    private fun buildFetchCartSingle(
        doRecalculate: Boolean,
        configType: ConfigOption
    ): Observable<CartStatus> {

        if (!TextUtils.isEmpty(prefrence.getCustomerId())) {
            if (doRecalculate) {
                // A customer with no stored cart id for this config first lists the customer's
                // carts to learn an id before any recalculation.
                if (TextUtils.isEmpty(getCartIdForConfig(configType))) {
                    var cartId: String? = null
                    return cartRepository.getAllCartsByCustomerId(prefrence.getCustomerId(), configType)
                        .flatMap { event ->
                            val cartStatus = getCartStatusForFetchCart(event, configType)
                            // An empty-cart result (1011) clears the cart and its stored id; any
                            // other result stores the returned id for this config.
                            if (cartStatus.configType != null && !cartStatus.status && cartStatus.errorCode == 1011) {
                                clearCartAndPreference(configType)
                            } else {
                                cartId = event.cartListResponseModel.id
                                cartId?.let { setCartIdForConfig(it, configType) }
                            }
                            Observable.just(cartStatus)
                        }
                        .flatMap { status ->
                            if (status.configType != null && (status.status || status.errorCode != 1011)) {
                                getRecalculatedCartByCartIdAndConfig(configType).flatMap { cartStatus ->
                                    if (status.configType == null && !cartStatus.status && cartStatus.errorCode == 1011) {
                                        Observable.just(cartStatus)
                                    } else {
                                        getAllCartsByCustomerIdAndConfig(configType)
                                    }
                                }
                            } else {
                                Observable.just(status)
                            }
                        }
                }
                // A customer with a stored id recalculates first, then re-lists the customer's
                // carts, unless recalculation reported an empty cart.
                return getRecalculatedCartByCartIdAndConfig(configType).flatMap { status ->
                    if (status.configType != null && (status.status || status.errorCode != 1011)) {
                        getAllCartsByCustomerIdAndConfig(configType)
                    } else {
                        Observable.just(status)
                    }
                }
            }
            // Without recalculation, a customer's carts are simply listed by customer id.
            return getAllCartsByCustomerIdAndConfig(configType)

        } else if (!TextUtils.isEmpty(getCartIdForConfig(configType))) {
            // A guest with a stored cart id reads the cart by id, optionally after a recalculation
            // that did not report an empty cart.
            if (doRecalculate) {
                if (isCartIdPresentForConfig(configType)) {
                    return getRecalculatedCartByCartIdAndConfig(configType).flatMap { status ->
                        if (status.configType != null && (status.status || status.errorCode != 1011)) {
                            getCartByCartIdAndConfig(configType)
                        } else {
                            Observable.just(status)
                        }
                    }
                }
                return getCartByCartIdAndConfig(configType)
            }
            return getCartByCartIdAndConfig(configType)


        } else
            return Observable.just(
                CartStatus(
                    status = false,
                    errorCode = 1012,
                    configType = configType
                )
            )

    }

    /**
     * Converts one repository result into a CartStatus tagged with configType. Errors default to
     * 1013 unless the type is EMPTY_CART (1011) or CART_RECALCULATION_FAILED (1014). An Idle
     * result also stores the cart id as a side effect.
     */
    fun getCartStatusForFetchCart(
        event: CartsResultViewState,
        configType: ConfigOption
    ): CartStatus {
        if (event is CartsResultViewState.Error) {

            var errorCode = 1013
            when {
                event.type == CartsResultViewState.Error.Type.EMPTY_CART -> errorCode =
                    1011

                event.type == CartsResultViewState.Error.Type.CART_RECALCULATION_FAILED ->
                    errorCode = 1014
            }

            return CartStatus(
                status = false,
                configType = configType,
                errorText = event.errorCause,
                errorCode = errorCode
            )

        } else if (event is CartsResultViewState.Idle) {

            event.cartListResponseModel?.let {
                setCartIdForConfig(it.id, configType)
            }

            return CartStatus(
                status = true,
                cartsListResponse = event.cartListResponseModel,
                lineItem = event.cartListResponseModel.lineItems,
                paidWithCmr = event.cartListResponseModel.paidWithCmr ?: false,
                numberofskuallowed = event.cartListResponseModel.lineItemExceedCount,
                configType = configType
            )
        }
        // Any state other than Error or Idle yields a bare failed status.
        return CartStatus(false)

    }

    /**
     * Like getCartStatusForFetchCart but without error codes; returns null when an Idle response
     * has no line items.
     */
    private fun getCartStatusForUpdateAddress(
        event: CartsResultViewState,
        configType: ConfigOption
    ): CartStatus? {
        if (event is CartsResultViewState.Error) {
            return CartStatus(
                status = false,
                configType = configType,
                errorText = event.errorCause
            )

        } else if (event is CartsResultViewState.Idle) {
            return event.cartListResponseModel?.lineItems?.let { lineItem ->
                CartStatus(
                    status = true,
                    cartsListResponse = event.cartListResponseModel,
                    lineItem = lineItem,
                    configType = configType
                )
            }
        }
        return CartStatus(false)

    }

    /**
     * Asks the repository to recalculate the config's cart with product-data updating enabled. An
     * empty-cart result clears that config's cart and id before the status is emitted.
     */
    internal fun getRecalculatedCartByCartIdAndConfig(configType: ConfigOption): Observable<CartStatus> {
        val updateProductData = UpdateProductData(updateProductData = true)

        return cartRepository.getRecalculatedCartsByCartId(
            updateProductData,
            getCartIdForConfig(configType)
        )
            .flatMap { event ->
                val cartStatus = getCartStatusForFetchCart(event, configType)
                if (!cartStatus.status && cartStatus.errorCode == 1011) {
                    clearCartAndPreference(configType)
                }
                Observable.just(cartStatus)
            }
    }

    /**
     * Reads one cart by the config's stored id; no clearing happens here even on an empty-cart
     * result.
     */
    internal fun getCartByCartIdAndConfig(configType: ConfigOption): Observable<CartStatus> {
        return cartRepository.getCartByCartId(getCartIdForConfig(configType), configType)
            .flatMap { event ->
                Observable.just(getCartStatusForFetchCart(event, configType))
            }
    }

    /**
     * Lists the customer's carts for a config; an empty-cart result clears the cart and the stored
     * id.
     */
    internal fun getAllCartsByCustomerIdAndConfig(configType: ConfigOption): Observable<CartStatus> {

        return cartRepository.getAllCartsByCustomerId(prefrence.getCustomerId(), configType)
            .flatMap { event ->
                val cartStatus = getCartStatusForFetchCart(event, configType)
                if (!cartStatus.status && cartStatus.errorCode == 1011) {
                    clearCartAndPreference(configType)
                }
                Observable.just(cartStatus)
            }

    }

    /**
     * For the active config, the id is reset through setCartId, which empties both stores; for any
     * other config it goes through setCartIdForConfig, which writes only to preferences.
     */
    fun clearCartAndPreference(configType: ConfigOption) {
        clearCart()
        if (solveliaConfiguration.configType == configType) {
            setCartId("")
        } else {
            setCartIdForConfig("", configType)
        }
    }

    fun setAppConfigurationOnAddCart() {
        // Any selected config other than "web", including null, maps to ExpressMode; the worker is
        // updated only when its current selection differs.
        val configType: ConfigOption = if (prefrence.getSelectedConfig() == "web") WebMode else ExpressMode
        if (cart.getSelectedConfigForSeller()?.first != configType) {
            cart.setSelectedConfigForSeller(configType, false)
        }
    }

    /**
     * Writes the id to both preferences and the configuration repository; deleteCart passes "" to
     * forget the cart.
     */
    fun setCartId(id: String) {
        prefrence.setCartId(id)
        solveliaConfiguration.setCartId(id)
    }

    /**
     * Writes only to the preference helper.
     */
    fun setCartIdForConfig(id: String, configType: ConfigOption) {
        prefrence.setCartId(id)
    }

    /**
     * Fetches carts for each requested config option and calls onStatus once with all of their
     * statuses.
     */
    fun fetchCart(
        onStatus: CartCallback<List<CartStatus>>,
        doRecalculate: Boolean,
        source: CartSource,
        vararg configTypes: ConfigOption = run {
            // Default options come from the cart scope: ALL or EXPRESS adds ExpressMode, and ALL
            // or WEB adds WebMode only when the web cart is enabled. For example, ALL with web
            // disabled gives [ExpressMode].
            val configList = arrayListOf<ConfigOption>()
            val cartScope = solveliaConfiguration.cartScope
            if (cartScope == CartScope.ALL || cartScope == CartScope.EXPRESS) {
                configList.add(ExpressMode)
            }
            if (solveliaConfiguration.isWebCartEnabled()) {
                if (cartScope == CartScope.ALL || cartScope == CartScope.WEB) {
                    configList.add(WebMode)
                }
            }
            configList.toTypedArray()
        }
    ) {
        // Each option's chain runs through flatMap, so toList emits once all of them finish,
        // ordered by completion rather than by input.
        Observable.fromIterable(configTypes.toList())
            .map { eachConfigType ->
                buildFetchCartSingle(doRecalculate, eachConfigType)
            }
            .flatMap {
                it
            }
            .map {
                it
            }
            .toList()
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateCart(it, source)
                onStatus.execute(it)
            }, { error: Throwable ->
                Timber.e(error, "Failed to fetch cart")
                // On any stream error, every requested option gets a failed status with the error
                // message, so callers still receive one entry per config.
                val failed = configTypes.map { CartStatus(status = false, errorText = error.message, configType = it) }
                updateCart(failed, source)
                onStatus.execute(failed)
            })
    }

    /**
     * Only successful statuses tagged WebMode or ExpressMode reach the worker; failures and
     * untagged statuses are skipped.
     */
    private fun updateCart(list: List<CartStatus>, source: CartSource) {
        list.forEach { status ->
            if (status.status) {
                if (status.configType == WebMode) {
                    cartWorker.updateCart(status.cartsListResponse, source, WebMode)
                } else if (status.configType == ExpressMode) {
                    cartWorker.updateCart(status.cartsListResponse, source, ExpressMode)
                }
            }
        }
    }

    fun getCartsResultViewStateMutableLiveData(): MutableLiveData<CartsResultViewState> {
        return cartsResultViewStateMutableLiveData
    }

    fun getResultViewStateDeleteCouponLiveData(): MutableLiveData<CartsResultViewState> {
        return resultViewStateDeleteCouponLiveData
    }

    /**
     * Applies a coupon to the current cart. Passing couponCode to the visitor makes backend-error
     * analytics use the checkout layer and label the event with that code.
     */
    fun applyCoupon(
        couponCode: String,
        onStatus: CartCallback<CartStatus>
    ) {
        cartRepository.applyCoupon(getCartId(), couponCode)
            .subscribe({ event: CartsResultViewState ->
                cartsResultViewStateMutableLiveData.postValue(event)
                setIsLoading(false)
                event.accept(CartVisitor(VisitorIdEnum.APPLY_COUPON, onStatus, couponCode))
            }, { setIsLoading(false) })
    }

    fun deleteCoupon(
        discountCouponId: String,
        couponCode: String,
        onStatus: CartCallback<CartStatus>
    ) {
        // Removes a coupon by id and code; its visitor has no couponCode, so analytics labels
        // follow the null-code case.
        cartRepository.deleteCoupon(getCartId(), discountCouponId, couponCode)
            .subscribe({ event: CartsResultViewState ->
                resultViewStateDeleteCouponLiveData.postValue(event)
                setIsLoading(false)
                event.accept(CartVisitor(VisitorIdEnum.DELETE_COUPON, onStatus))
            }, { setIsLoading(false) })
    }

    /**
     * Deletes one line item, then syncs the seller config and reports through the DELETE_LINE_ITEM
     * rules, which carry the SKU-limit count.
     */
    fun deleteLineItem(
        lineItemId: String,
        onStatus: CartCallback<CartStatus>,
        skipSetPromos: Boolean
    ) {
        cartRepository.deleteLineItemsFromCart(
            getCartId(),
            lineItemId,
            skipSetPromos
        )
            .subscribe({ event: CartsResultViewState ->
                setIsLoading(false)
                setAppConfigurationOnAddCart()
                event.accept(CartVisitor(VisitorIdEnum.DELETE_LINE_ITEM, onStatus))
            }, { setIsLoading(false) })
    }

    fun updateQuantity(
        quantity: Int,
        lineItemId: String,
        onStatus: CartCallback<CartStatus>,
        skipSetPromos: Boolean
    ) {
        // An empty line item id skips the request and only logs an analytics event; onStatus is
        // never called in that case.
        if (lineItemId.isNotEmpty()) {
            cartRepository.updateQuantityofLineItemInCart(
                quantity,
                getCartId(),
                lineItemId,
                skipSetPromos
            )
                .subscribe({ event: CartsResultViewState ->
                    setIsLoading(false)
                    setAppConfigurationOnAddCart()
                    event.accept(CartVisitor(VisitorIdEnum.UPDATE_CART, onStatus))
                }, { setIsLoading(false) })
        } else
            appAnalyticsManager.logLineItemIdEmpty("updateQuantityofLineItemInCart")
    }

    /**
     * Updates the address on the active config's cart, then on the other config's cart.
     */
    fun updateShippingAddress(
        onStatus: CartCallback<CartStatus>,
        phoneNumber: String? = null,
        selectedAddress: AddressViewState? = null
    ) {
        val updatedAddressRequest =
            when {
                // Without a phone number the address is only converted; with one, the use case
                // merges the phone number in first.
                phoneNumber == null -> getAddress(selectedAddress)
                else -> getUpdatedShippingAddress(phoneNumber, selectedAddress)
            }

        cartRepository.updateShippingAddress(
            updatedAddressRequest,
            getCartIdForConfig(
                solveliaConfiguration.configType
            )
        )
            .subscribe({ event: CartsResultViewState ->
                setIsLoading(false)
                event.accept(CartVisitor(VisitorIdEnum.UPDATE_ADDRESS, onStatus))
            }, { setIsLoading(false) })
        // The second update starts right away and does not wait for the first request's result.
        updateShippingAddressForAllRemainingConfig(updatedAddressRequest)

    }

    /**
     * Runs only when the web cart is enabled: the active config is removed from [ExpressMode,
     * WebMode] and the first remaining option gets the same address. For example, an active
     * ExpressMode updates WebMode's cart.
     */
    fun updateShippingAddressForAllRemainingConfig(address: SaveAddressRequest) {
        if (solveliaConfiguration.isWebCartEnabled()) {
            val configTypes = listOf<ConfigOption>(ExpressMode, WebMode)
            val remainingConfigTypes =
                configTypes.filter { it != solveliaConfiguration.configType }
            val configType = remainingConfigTypes.first()
            cartRepository.updateShippingAddress(
                address,
                getCartIdForConfig(configType)
            ).subscribe({ event: CartsResultViewState ->
                setIsLoading(false)
                getCartStatusForUpdateAddress(event, configType)
            }, { setIsLoading(false) })
        }

    }

    /**
     * Replaces the LiveData instance itself; observers attached to the old instance stop receiving
     * updates.
     */
    fun setCartCreationProgress(progress: MutableLiveData<Boolean>) {
        cartCreationProgress = progress
    }

    /**
     * Sends a picker note for one line item; with a null callback the result is dropped. Success
     * goes through the UPDATE_CART rules, and a stream error reports its message.
     */
    fun addPickerNotesToLineItem(
        lineItemId: String,
        noteToPicker: PickerNotes,
        onStatus: CartCallback<CartStatus>?
    ) {
        cartRepository.updatePickerNotesToLineItem(getCartId(), lineItemId, noteToPicker)
            .subscribe({ event: CartsResultViewState ->
                onStatus?.let { event.accept(CartVisitor(VisitorIdEnum.UPDATE_CART, it)) }
            }, { error: Throwable ->
                onStatus?.execute(CartStatus(status = false, errorText = error.message))
            })
    }

    /**
     * Same flow as addPickerNotesToLineItem, but sets the item's substitution type.
     */
    fun addSubstitutionTypeToLineItem(
        lineItemId: String,
        substitutionType: SubstitutionType,
        onStatus: CartCallback<CartStatus>?
    ) {
        cartRepository.updateSubstitutionTypeToLineItem(
            getCartId(),
            lineItemId,
            substitutionType
        )
            .subscribe(
                { state -> onStatus?.let { state.accept(CartVisitor(VisitorIdEnum.UPDATE_CART, it)) } },
                { t ->
                    onStatus?.execute(CartStatus(status = false, errorText = t.message))
                })
    }

    /**
     * The cart id is cleared before the result is interpreted, so later calls see no cart. The
     * result goes through the DELETE_LINE_ITEM rules, not DELETE_CART.
     */
    fun deleteCart(onStatus: CartCallback<CartStatus>) {
        cartRepository.deleteCart(getCartId())
            .subscribe({ event: CartsResultViewState ->
                setIsLoading(false)
                setCartId("")
                event.accept(
                    CartVisitor(
                        VisitorIdEnum.DELETE_LINE_ITEM,
                        onStatus
                    )
                )
            }, { setIsLoading(false) })
    }
}
