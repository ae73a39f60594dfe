/*
 * Backs the cart screens and product listings with calls to the checkout cart endpoints: fetch,
 * merge, add lines, and change or remove a line's quantity. Each call builds its URL from the site
 * URL and sends the current zone's price group, political area and optional saved coordinates.
 * Results arrive as flows of markers. On success, the shared CartWorker gets the new cart unless
 * the response carries a cart alert that is not in the remote config skip list. Every marker,
 * success or not, is then published to a LiveData so the UI can show loading and error states.
 * After a merge, the new cart id is stored and the cart is fetched again.
 */
package com.solvelia.cart.tottusbff.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.shipping.CartSource
import com.welderel.base.utils.bindingExtensions.containsIn
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.SkipCartAlertCode
import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.Cart
import com.solvelia.cart.tottusbff.data.model.CartLine
import com.solvelia.cart.tottusbff.data.model.Data
import com.solvelia.cart.tottusbff.data.model.Item
import com.solvelia.cart.tottusbff.data.model.LatAndLong
import com.solvelia.cart.tottusbff.data.model.MetaData
import com.solvelia.cart.tottusbff.data.model.PatchCart
import com.solvelia.cart.tottusbff.data.model.Quantity
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityCart
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityData
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import com.solvelia.cart.tottusbff.domain.model.MergeCartViewState
import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.belnefen.zone.RegionCommuna
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager
import app.injection3.CountryUrlProvider
import utils.isTrue
import app.address.zone.RegionCommunaManager

class CartViewModelV2(
    private val baseUrlProvider: CountryUrlProvider,
    private val selectedZoneUseCase: RegionCommunaManager,
    private val cartUseCaseV2: CartUseCaseV2,
    private val iPreferenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3() {

    /**
     * The shared cart state from CartHelper; each successful fetch and each alert-free add or
     * update pushes its response into it through updateCart.
     */
    var cart: CartWorker = (CartHelper.getCartWorker())
    private val cartData: MutableLiveData<app.address.util.Marker> = MutableLiveData()
    val cartDataLiveData: LiveData<app.address.util.Marker>
        get() = cartData

    private val mergeCartViewState: MutableLiveData<app.address.util.Marker> = MutableLiveData()
    val mergeCartViewLiveData: LiveData<app.address.util.Marker>
        get() = mergeCartViewState

    private val addToCartData: MutableLiveData<app.address.util.Marker> = MutableLiveData()
    val addToCartLiveData: LiveData<app.address.util.Marker>
        get() = addToCartData

    /**
     * Sent as headers on every fetch, merge, add and quantity update made here.
     */
    private val cartHeaderMap = mapOf(
        "x-origin-name" to "CARTEX",
        "x-origin-view" to "basket"
    )

    /**
     * Always puts the quantity replacement first. A delivery option replacement is added only when
     * getShippingOptionToUpdate returns a value, so the list holds one or two operations. For
     * example, quantity 5 with limit 3 on EXPRESS gives two: the quantity "5", then "STANDARD".
     */
    private fun buildPatchCartRequest(
        lineItemId: String,
        quantity: Int,
        deliveryLimit: Int,
        currentDeliveryOption: String
    ): List<PatchCart> {

        val patchCartList = mutableListOf<PatchCart>()

        // Quantity update
        patchCartList.add(
            PatchCart(
                op = "replace",
                value = quantity.toString(),
                path = "$lineItemId/quantityNumber"
            )
        )

        // Delivery option update
        getShippingOptionToUpdate(
            quantity = quantity,
            deliveryLimit = deliveryLimit,
            currentDelivery = currentDeliveryOption
        )?.let { newOption ->
            patchCartList.add(
                PatchCart(
                    op = "replace",
                    value = newOption,
                    path = "$lineItemId/deliveryOption"
                )
            )
        }

        return patchCartList
    }

    private fun getCartId(): String {
        return iPreferenceHelper.getCartId()
    }

    private fun getZone(): RegionCommuna {
        return selectedZoneUseCase.getCurrentZone()
    }

    private fun isLoggedIn(): Boolean {
        return iPreferenceHelper.getIsLoggedIn()
    }

    /**
     * Adds a key only when its value is present: blank comuna id, price group or cart id, and null
     * coordinates, are left out of the query rather than sent empty.
     */
    private fun getZoneCartQueryParam(): java.util.HashMap<String, String> {
        val queryParams = java.util.HashMap<String, String>()
        if (getZone().comunaId.isNotBlank()) {
            queryParams["politicalAreaId"] = getZone().comunaId
        }
        if (getZone().priceGroup.isNotBlank()) {
            queryParams["priceGroup"] = getZone().priceGroup
        }
        // The saved coordinates are a pair whose parts are each optional, so lat can be sent
        // without long and the other way round.
        selectedZoneUseCase.getSavedCoordinates()?.let {
            it.first?.let { lat -> queryParams["lat"] = lat }
            it.second?.let { long -> queryParams["long"] = long }
        }

        getCartId().let { id ->
            if (id.isNotBlank())
                queryParams["cartId"] = id
        }
        return queryParams
    }

    /**
     * Runs on the IO dispatcher; getCart then starts its own coroutine in viewModelScope for the
     * request.
     */
    private fun invokeFetchCartAsCheckoutCartLaunched(source: CartSource) {
        viewModelScope.launch(Dispatchers.IO) {
            getCart(source)
        }
    }

    /**
     * The stored flag is cleared before the fetch is launched, so a later call refetches only if
     * the flag is set again. Fetch completion is first posted as false.
     */
    fun invokeFetchCartIfCheckoutCartLaunched(source: CartSource = CartSource.HOME) {
        if (iPreferenceHelper.getBooleanCheckout("CHECKOUT_CART_LAUNCHED", false)) {
            cart.isCheckoutCartFetchCompletedData.postValue(false)
            iPreferenceHelper.saveBooleanCheckout("CHECKOUT_CART_LAUNCHED", false)
            invokeFetchCartAsCheckoutCartLaunched(source)
        }
    }

    /**
     * With isCartLineCheckRequired true, only alerts whose cartLineId equals cartLineId are
     * checked. With false, every alert is checked. The result is true at the first alert with a
     * non-blank code not matched in the skip list. A null alert list counts as no alerts.
     */
    fun isLineItemHasAlert(
        cartResponse: CartsListResponse,
        cartLineId: String = "",
        isCartLineCheckRequired: Boolean = true
    ): Boolean {
        // Alert codes listed in the remote config are ignored
        val skipCartAlertCode = solveliaRemoteConfig.skipCartAlertCode.value as SkipCartAlertCode

        val alerts = cartResponse.cartAlerts ?: emptyList()

        for (alert in alerts) {
            if (isCartLineCheckRequired && alert.cartLineId != cartLineId) continue
            val alertCode = alert.alertCode
            if (alertCode.isNotBlank() && !alertCode.containsIn(
                    skipCartAlertCode.alertCodes, true
                )
            ) {
                return true
            }
        }
        return false
    }

    fun hasNumberOfSKUPopup(error: ErrorModel?): Boolean {
        // True only for a non-null error whose code is exactly "AL022".
        return error != null && error.code == "AL022"
    }
    fun hasOutOfStockAlert(cartResponse:CartsListResponse): Boolean {
        // True when the cart has no line items but at least one alert. A null alert list is
        // treated as false through isTrue.
        return cartResponse.lineItems.isEmpty() && cartResponse.cartAlerts?.isNotEmpty().isTrue()
    }

    /**
     * Returns a new option only when the quantity crosses the delivery limit. For example, with
     * limit 3, quantity 4 on EXPRESS gives "STANDARD" and quantity 2 on STANDARD gives "EXPRESS".
     * Quantity 3 on EXPRESS, or any other option string, gives null. A zero quantity or zero limit
     * never changes the option.
     */
    fun getShippingOptionToUpdate(
        quantity: Int,
        deliveryLimit: Int,
        currentDelivery: String
    ): String? {
        if (quantity == 0) {
            return null
        }
        if (deliveryLimit == 0) {
            return null
        }

        return if (quantity > deliveryLimit && currentDelivery == "EXPRESS") {
            "STANDARD"
        } else if (quantity <= deliveryLimit && currentDelivery == "STANDARD") {
            "EXPRESS"
        } else null
    }

    fun addToCart(
        sku: String, variantId: String,
        quantityNumber: Int, measureUnit: String, promoScreen: CartSource
    ): LiveData<app.address.util.Marker> {
        // The variant id is used both as the line number and as the item's variant id, and the sku
        // goes in as the offering id.
        val addToCartCartLine = CartLine(
            cartLineNumber = variantId,
            item = Item(variantId = variantId, offeringId = sku),
            quantity = Quantity(quantityNumber = quantityNumber, quantityUnit = measureUnit)
        )

        return this.addToCart(listOf(addToCartCartLine), promoScreen)
    }

    fun updateQuantity(
        quantity: Int,
        lineItemId: String,
        promoScreen: CartSource,
        deliveryLimit: Int,
        currentDeliveryOption: String
    ): LiveData<app.address.util.Marker> {
        // A new LiveData is made per call, so each caller sees only the markers of its own update.
        val quantityUpdateLiveData = MutableLiveData<app.address.util.Marker>()
        val baseUrl = baseUrlProvider.getSiteUrl()
        // The stored cart id is substituted into the path, so the update targets the cart from
        // preferences.
        val apiUrl =
            (baseUrl + "/s/checkout/v1/carts/{cartId}/cart-lines").replace("{cartId}", getCartId())
        val cartsRequestModel = UpdateQuantityRequestModel(
            data = UpdateQuantityData(
                cart = UpdateQuantityCart(
                    patchCart = buildPatchCartRequest(
                        lineItemId = lineItemId,
                        quantity = quantity,
                        deliveryLimit = deliveryLimit,
                        currentDeliveryOption = currentDeliveryOption
                    )
                )
            ),
            metadata = MetaData(
                priceGroup = getZone().priceGroup,
                politicalAreaId = getZone().comunaId,
                latAndLong = selectedZoneUseCase.getSavedCoordinates()?.let {
                    LatAndLong(lat = it.first, long = it.second)
                })
        )
        // viewModelScope runs on the main dispatcher by default, which is why the result can be
        // set with value rather than postValue.
        viewModelScope.launch {
            cartUseCaseV2.updateQuantity(apiUrl, cartsRequestModel, cartHeaderMap)
                .collect { response ->
                    if (response is app.address.util.Success) {
                        val cartResponse = response.data as CartsListResponse
                        // The cart state is refreshed only if no alert is attached to this line.
                        // The marker is published below either way, so the UI can still show the
                        // alert.
                        if (!isLineItemHasAlert(
                                cartResponse,
                                lineItemId
                            )
                        ) {
                            cart.updateCart(cartResponse, promoScreen)
                        }
                    }
                    quantityUpdateLiveData.value = response
                }
        }
        return quantityUpdateLiveData
    }

    /** The cart line of the last quantity change or removal; its alert is the one a listing shows. */
    var lineOfOperation: String? = null

    /**
     * Sets a line's quantity from a listing. Every answer of the update, the loading marker first,
     * is published on cartDataLiveData as a cart fetch does; a null limit counts as none.
     */
    fun updateItemQuantity(lineItemId: String, quantity: Int, deliveryLimit: Int?, currentDeliveryOption: String) {
        // Recorded before the request starts, so it already names this line when the first marker
        // arrives.
        lineOfOperation = lineItemId
        val update = updateQuantity(quantity, lineItemId, CartSource.PLP, deliveryLimit ?: 0, currentDeliveryOption)
        // observeForever is used because no lifecycle owner is available here. The observer
        // removes itself at the first marker other than EmptyMarker, so later markers of the same
        // update are not forwarded.
        update.observeForever(object : Observer<app.address.util.Marker> {
            override fun onChanged(value: app.address.util.Marker) {
                cartData.value = value
                if (value != app.address.util.EmptyMarker) {
                    update.removeObserver(this)
                }
            }
        })
    }

    /** A listing's quantity change whose count may be unknown: then one unit, as the listing's delivery check counts it. */
    fun updateCart(lineItemId: String, quantity: Int?, deliveryLimit: Int?, currentDeliveryOption: String) =
        updateItemQuantity(lineItemId, quantity ?: 1, deliveryLimit, currentDeliveryOption)

    /** Removes the whole line: quantity 0, which sends no delivery option change. */
    fun removeItem(lineItemId: String) {
        // The null limit becomes 0 in updateItemQuantity, and getShippingOptionToUpdate returns
        // null for quantity 0 anyway.
        updateItemQuantity(lineItemId, 0, null, "")
    }

    fun webBffMergeCart() {
        // With a stored cart id, that cart is merged first and refetched on success. Without one,
        // the cart is fetched directly.
        getCartId().takeIf { it.isNotBlank() }?.let {
            webBffMergeCart(it)
        } ?: run { getCart() }
    }

    fun getCart(source: CartSource = CartSource.HOME) {
        // A guest with no stored cart id has nothing to fetch, so no request is made and nothing
        // is published.
        if (!isLoggedIn() && getCartId().isBlank()) {
            return
        }

        val baseUrl = baseUrlProvider.getSiteUrl() + "/s/checkout/v1/carts"
        val queryParams = getZoneCartQueryParam()

        viewModelScope.launch {
            cartUseCaseV2.getCarts(baseUrl, queryParams, cartHeaderMap).collect { response ->
                if (response is app.address.util.Success) {
                    val cartItemsResponse = response.data as CartsListResponse
                    cart.updateCart(cartItemsResponse, source)
                }
                // Every marker, including failures, reaches cartDataLiveData. The cart state
                // changes only on success.
                cartData.postValue(response)
            }
        }
    }

    /**
     * oldCartId is the id held before the merge. It goes into the merge URL, and the response
     * supplies the id that replaces it.
     */
    private fun webBffMergeCart(oldCartId: String) {

        val merge = ApiMergeCartRequest(
            MetaData(
                priceGroup = getZone().priceGroup,
                politicalAreaId = getZone().comunaId,
                latAndLong = selectedZoneUseCase.getSavedCoordinates()?.let {
                    LatAndLong(lat = it.first, long = it.second)
                }
            )
        )

        val baseUrl = (baseUrlProvider.getSiteUrl() + "/s/checkout/v1/carts/{cartId}/merge").replace(
            "{cartId}", oldCartId
        )

        viewModelScope.launch {

            cartUseCaseV2.webBffMergeCart(baseUrl, merge, cartHeaderMap).collect { response ->
                if (response is app.address.util.Success) {

                    // The merged id must be stored before getCart runs, because getCart reads the
                    // cart id from preferences for its query and guest check.
                    val mergeCart = response.data as MergeCartViewState
                    iPreferenceHelper.setCartId(mergeCart.cartId)
                    getCart()
                }
                // Posted after the follow-up fetch is launched, so observers of the merge state
                // may see it before the refreshed cart arrives.
                mergeCartViewState.postValue(response)
            }
        }
    }

    fun addToCart(
        addToCartCartLines: List<CartLine>,
        promoScreen: CartSource
    ): LiveData<app.address.util.Marker> {

        val addToCartLiveData: MutableLiveData<app.address.util.Marker> = MutableLiveData()

        val baseUrl = baseUrlProvider.getSiteUrl() + "/s/checkout/v1/carts"

        val apiRequestModel = AddToCartRequestModel(
            Data(Cart(addToCartCartLines)),
            MetaData(
                priceGroup = getZone().priceGroup,
                politicalAreaId = getZone().comunaId,
                latAndLong = selectedZoneUseCase.getSavedCoordinates()?.let {
                    LatAndLong(lat = it.first, long = it.second)
                })
        )

        viewModelScope.launch {
            // The cart id here comes from the configuration repository, orEmpty turning null into
            // an empty string, while fetches and quantity updates read it from preferences.
            cartUseCaseV2.addToCartAPI(
                baseUrl,
                solveliaConfiguration.getCartId().orEmpty(),
                apiRequestModel,
                cartHeaderMap
            ).collect { response ->
                if (response is app.address.util.Success) {
                    val cartResponse = response.data as CartsListResponse
                    // Lines are not checked individually here. Any alert not in the skip list
                    // keeps the shared cart from being updated.
                    if (!isLineItemHasAlert(
                            cartResponse,
                            isCartLineCheckRequired = false
                        )
                    ) {
                        cart.updateCart(cartResponse, promoScreen)
                    }
                }
                // Each marker goes both to the shared add-to-cart LiveData and to the one returned
                // for this call.
                addToCartData.postValue(response)
                addToCartLiveData.postValue(response)
            }
        }

        return addToCartLiveData
    }
}
