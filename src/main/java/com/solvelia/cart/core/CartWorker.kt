/*
 * Keeps the in-memory cart state and publishes it through LiveData. updateCart is the main entry
 * point. It posts the response with its source screen and replaces the line items for one config.
 * It then recomputes the per-mode counts and the total for the current delivery scope. Finally it
 * stores the cart id, regroups items by seller and marks the fetch complete. SKU lookups read
 * cartItemsMap, while updateCartCountOnLogout zeroes the counts and clears the item lists.
 */
package com.solvelia.cart.core

import analytics2.AnalyticsEventType
import analytics.logEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LineItem
import com.solvelia.seller.model.Seller
import app.config.CartScope
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.ConfigOption
import app.config.SolveliaYaMode
import app.data.repository.AppDataRepository
import app.shipping.CartSource
import app.cart.AttributeUtils

/**
 * solveliaConfiguration may be null; then the store id falls back to a fixed literal and
 * updateCart's default config becomes SolveliaYaMode.
 */
class CartWorker(private val solveliaConfiguration: ConfigRepository?, private val iPrefrenceHelper: AppDataRepository) :
    CartWorkerHelper {

    /**
     * first holds the non-seller config and second the seller config; it stays null until the
     * setter is first called.
     */
    private var selectedConfigFlow: Pair<ConfigOption?, ConfigOption?>? =null
    var cartCount : MutableLiveData<Int?> = MutableLiveData<Int?>()
    /**
     * This class only writes the SolveliaYaMode and CmrMode keys, so any other selected config
     * finds no list here.
     */
    var cartItemsMap: MutableMap<ConfigOption?, ArrayList<LineItem>> = mutableMapOf()
    var expressProductCount = MutableLiveData<Int>(0)
    var webProductCount = MutableLiveData<Int>(0)
    var newServiceIdFetchedFromAddress = MutableLiveData<Any>()
    /**
     * Only setCartCountBasedOnSKUs writes this, and it stores the count it is given.
     */
    var isnumberofSkusExceeded= MutableLiveData<Int?>()

    /**
     * Store sellers product details. Sellers id will be the key.
     */
    val segmentedCartItemMap = mutableMapOf<String, MutableList<LineItem>>()

    /**
     * Store seller details. Seller id will be the key.
     */
    val sellers = mutableMapOf<String, Seller>()

    /**
     * Written with postValue, so observers get the pair later on the main thread, possibly after
     * the counts set synchronously in updateCart.
     */
    private val _cartResponseLiveData = MutableLiveData<Pair<CartsListResponse?, CartSource>>()
    val cartResponseLiveData: LiveData<Pair<CartsListResponse?, CartSource>> = _cartResponseLiveData

    /**
     * Starts false and turns true at the end of every updateCart; nothing here sets it back to
     * false.
     */
    val isCheckoutCartFetchCompletedData = MutableLiveData<Boolean>(false)

    /**
     * Replaced on each updateCart and becomes empty when the response or its list is null.
     */
    private var _dalbeLixList = listOf<String>()
    override val dalbeLixList: List<String>
        get() = _dalbeLixList

    init {
        // Seeds the main store under the same id that updateSellers uses for items without a
        // seller id, so those groups match this seller entry.
        sellers[solveliaConfiguration?.getCountryPhone() ?: "20508565934"] = Seller(
            id = solveliaConfiguration?.getCountryPhone() ?: "20508565934",
            name = "Main Store",
            imageUrl = CartConstants.DEFAULT_STORE_IMAGE
        )
    }

    fun getSelectedConfigForSeller() = selectedConfigFlow

    /**
     * Only one half changes per call; for example, with (A, B) and isSeller true, config X gives
     * (A, X).
     */
    fun setSelectedConfigForSeller(configType: ConfigOption, isSeller: Boolean) {
        selectedConfigFlow = if(isSeller){
            Pair(selectedConfigFlow?.first, configType )
        }else{
            Pair(configType, selectedConfigFlow?.second)
        }
    }

    fun setCartCountBasedOnSKUs(countofSKU: Int) {
        isnumberofSkusExceeded.value = countofSKU
    }

    fun getLineItemBySku(sku: String = ""): LineItem? {
        // This looks up the currently selected config's list. getQuantity and isItemPresent always
        // read the SolveliaYaMode list instead.
        return cartItemsMap[solveliaConfiguration?.getSelectedConfig()]?.firstOrNull { it.variant.sku.contentEquals(sku) }
    }

    fun getListsVariantIds(): List<String>? {
        return cartItemsMap[solveliaConfiguration?.getSelectedConfig()]?.map { it.variant.id }
    }

    /**
     * Returns 0 both when the SKU is absent and when the matching item has a null quantity.
     */
    fun getQuantity(sku: String = ""): Int {
        return if (isItemPresent(sku)) {
            cartItemsMap[SolveliaYaMode]?.firstOrNull { it.variant.sku.contentEquals(sku) }?.quantity
                ?: 0
        } else {
            0
        }
    }

    /**
     * The return inside apply exits the function, so false is reached only when there is no
     * SolveliaYaMode list.
     */
    fun isItemPresent(sku: String = ""): Boolean {
        cartItemsMap[SolveliaYaMode]?.apply {
            return find { it.variant.sku.contentEquals(sku) } != null
        }
        return false
    }

    /**
     * The default configType is read from configuration at each call, not once.
     */
    fun updateCart(
        cartResponse: CartsListResponse?,
        sourceScreen: CartSource,
        configType: ConfigOption = solveliaConfiguration?.getSelectedConfig() ?: SolveliaYaMode
    ){
        _cartResponseLiveData.postValue(Pair(cartResponse, sourceScreen))


           // CmrMode fills the web list; every other config is stored under the SolveliaYaMode
           // key, whatever its actual value.
           when (configType) {
                CmrMode -> {
                    updateWebCartCount(cartResponse?.lineItems ?: emptyList())
                }
                else -> {
                    updateExpressCartCount(cartResponse?.lineItems ?: emptyList())
                }
            }


        // Only one mode's list was replaced above, so the other count keeps its earlier value. For
        // example, web 2 and express 3 give 5 for ALL or NONE, 3 for EXPRESS, 2 for HD, and 0 for
        // a null scope. Assigning value means this call must run on the main thread.
        cartCount.value = when (solveliaConfiguration?.resolveDeliveryType()) {
            CartScope.ALL ->
                webProductCount.value!! +
                        expressProductCount.value!!
            CartScope.EXPRESS->  expressProductCount.value!!
            CartScope.HD -> webProductCount.value!!
            CartScope.NONE ->
                webProductCount.value!! +
                        expressProductCount.value!!
            else -> 0
        }


        updateCartId(cartResponse?.id)
        updateSellers(cartResponse?.lineItems ?: emptyList())
        isCheckoutCartFetchCompletedData.postValue(true)
        _dalbeLixList = cartResponse?.dalbeLixList ?: emptyList()
    }

    private fun updateExpressCartCount(lineItems: List<LineItem>) {
        // The cast keeps the caller's list instance, so later changes to it show in the map; an
        // empty input gets a fresh list.
        cartItemsMap[SolveliaYaMode] = if (lineItems.isNotEmpty()) lineItems as ArrayList else arrayListOf()
        expressProductCount.value = cartItemsMap[SolveliaYaMode]?.size ?: 0
    }

    private fun updateWebCartCount(lineItems: List<LineItem>) {
        cartItemsMap[CmrMode] = if (lineItems.isNotEmpty()) lineItems as ArrayList else arrayListOf()
        webProductCount.value = cartItemsMap[CmrMode]?.size ?: 0
    }

    /**
     * Sellers, segmentedCartItemMap, the selected config flow and the stored cart id are left
     * untouched.
     */
    fun updateCartCountOnLogout() {
        webProductCount.value=0
        expressProductCount.value=0
        cartCount.value = 0
        cartItemsMap.clear()
        _cartResponseLiveData.postValue(Pair(null, CartSource.OTHERS))
    }

    /**
     * Cart Id, We need to store the cart id from cart response
     * and keep it on user preference and on the configuration
     */
    fun updateCartId(newCartId: String?) {

        // Both stored ids are read before any write, so the log records the previous values.
        val preferenceCartId = iPrefrenceHelper.preferences.getCartId()
        val databaseCartId = solveliaConfiguration?.getCartId() ?: ""
        var isUpdated = false

        // Writes happen when the new id differs from either stored copy. For example, with
        // preference "a" and database "b", a new id of "a" still writes both.
        if (!newCartId.isNullOrEmpty() &&
            (newCartId != preferenceCartId || newCartId != databaseCartId)
        ) {
            iPrefrenceHelper.setCartId(newCartId)
            solveliaConfiguration?.setCartId(newCartId)
            isUpdated = true
        }
        // The event is logged on every call, including when nothing was written, and a null new id
        // is logged as an empty string.
        logUpdateCartId(
            preferenceCartId,
            databaseCartId,
            newCartId ?: "",
            isUpdated
        )
    }

    private fun logUpdateCartId(
        preferenceCartId: String?,
        databaseCartId: String?,
        newCartId: String,
        isUpdated: Boolean
    ) {
        val bundle = bundleOf(
            "preference_cart_id" to preferenceCartId,
            "database_cart_id" to databaseCartId
        ).also {
            it.putString("updated_cart_id", newCartId)
            it.putBoolean("is_local_updated", isUpdated)
        }

        logEvent(
            name = "update_cart_id",
            bundle = bundle,
            eventType = AnalyticsEventType.APP_UPDATE
        )
    }


    /**
     * Groups the cart line items by seller id.
     */
    @Synchronized
    private fun updateSellers(lineItems: List<LineItem>){
        // The grouping is rebuilt from scratch on each call, and @Synchronized serializes
        // concurrent calls on this instance.
        segmentedCartItemMap.clear()
        lineItems.forEach {lineItem ->
            AttributeUtils.findAttributeValue(
                attributeKey = "sellerid",
                list = lineItem.variant.attributes
            ).let { sellerId ->
                val storeId = if(sellerId.isNullOrEmpty()) solveliaConfiguration?.getCountryPhone() ?: "20508565934" else sellerId
                // Items are appended in response order within each seller group.
                if(segmentedCartItemMap.containsKey(storeId)){
                    segmentedCartItemMap[storeId]?.add(lineItem)
                }else{
                    segmentedCartItemMap[storeId] = mutableListOf(lineItem)
                }
            }
        }
    }

    /**
     * These read-only views expose the mutable LiveData fields above without allowing writes.
     */
    val cartCount_2: LiveData<Int?>
        get() = cartCount

    val expressProductCount_2: LiveData<Int>
        get() = expressProductCount

    val webProductCount_2: LiveData<Int>
        get() = webProductCount
}
