/*
 * Shows a home carousel of product cards and keeps each card in step with the cart and the
 * favourites. fetchProducts loads one page of search results into productList. updateProductStates
 * then reads each card's quantity from cartWorker and its favourite flag from favoritesWorker, and
 * the list is published through productsLiveData. Card clicks arrive through the listener
 * overrides. They change the cart through cartViewModelV2, or favourites through
 * favoritesViewModel, and every answer ends in refreshProducts, which recomputes and republishes
 * the same list. configuration must be set before fetchProducts runs, and an age-restricted add is
 * held in pendingProductModel until onAgeConsentGiven.
 */
package app.dashboard.items

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.address.util.PageCategoryResolver
import app.address.util.AppHelpers.getAttributeStringFromList
import app.address.util.AppHelpers.shouldShowAgeModal
import app.analytics4.BiaAnalyticsLogger
import app.cms.ContentRepository
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.favorites2.FavoritesViewModel
import app.home.ProductListView
import app.productcart.ProductCartItemModel
import app.productlist.ProductClickListener
import app.productlist.ProductViewItem
import app.profile2.DispatchingHandler
import remoteconfig.RemoteConfigManager
import app.shipping.CartSource
import com.solvelia.R
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LItem
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.widget.productview.ProductViewDataModel
import corner.ui.ItemVisibilityListener
import app.address.util.orZero as valueOrZero
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the home item, the click listener, the visibility listener and the age-consent target
 * for one carousel. Screen-side effects go through calneFenDelegate.
 */
class CalneFenViewModel(
    val preferenceHelper: IPrefrenceHelper,
    val solveliaRemoteConfig: RemoteConfigManager,
    val productVariantProcessor: ProductVariantProcessorImpl,
    val cartWorker: CartWorker,
    val favoritesWorker: FavoritesStore,
    val calneFenAnalyticsManager: BiaAnalyticsLogger,
    val calneFenDelegate: ProductListView,
    val cartViewModelV2: CartViewModelV2,
    val favoritesViewModel: FavoritesViewModel,
    val tagsAnalyticsManager: AnalyticsTracker,
    solveliaUtils: PageCategoryResolver,
    val appAnalyticsManager: AnalyticsLogger,
) : HomeItemModel, ProductClickListener, ItemVisibilityListener, AgeConsentInterface {

    var selectedVariantId: Int? = null
    /**
     * Set by onAddButtonClick when the age modal is shown. onAgeConsentGiven reads it back to
     * finish the add.
     */
    var pendingProductModel: ProductViewDataModel? = null

    /**
     * The query sent by the last fetchProducts call: the carousel type, or an empty string when
     * that type is null.
     */
    var lastQuery: String = ""

    /**
     * The cards currently shown. Every lookup by product key or position and every state refresh
     * works on this list. The same list instance is also published to productsLiveData.
     */
    var productList: MutableList<ProductViewItem> = mutableListOf()
    /**
     * Product keys already counted by onItemVisible, so that each product is handled at most once
     * however often it scrolls into view.
     */
    private val trackedProductKeys = ArrayList<String>()
    private val productListState: MutableLiveData<MutableList<ProductViewItem>> = MutableLiveData()
    val productListStateLiveData = productListState
    private val products: MutableLiveData<MutableList<ProductViewItem>> = MutableLiveData()
    val productsLiveData = products
    private val updateState: MutableLiveData<Any?> = MutableLiveData()
    val updateStateLiveData = updateState

    /**
     * Compared against "buy_it_again" to decide whether display events are logged. It is also sent
     * with every display and click event, together with widgetId.
     */
    var componentName: String? = null
    var widgetId: String? = null

    /** The home content this carousel stands for: page size, carousel type and title (set by the home). */
    var perPage: Int? = null
    var carousalModelType: String? = null
    var title: String? = null
    /** The settings the product cards are built with (set by the home). */
    lateinit var configuration: app.config.ConfigRepository

    /** Loads the carousel's first page: a search for its type, [perPage] products, as product cards. */
    fun fetchProducts(repository: app.productlist.domain.ProductListRepository) {
        // For example, a null carousalModelType gives a search with an empty query.
        lastQuery = carousalModelType.orEmpty()
        // Requests page 1 with perPage results and false for the last flag. The subscription sets
        // no scheduler, so the result may arrive off the main thread.
        repository.getSearchProducts(1, null, perPage, lastQuery, null, null, null, null, null, false)
            .subscribe({ response ->
                productList = response.results.mapTo(mutableListOf()) {
                    // Needs configuration to be set already; otherwise the lateinit read throws
                    // inside the success callback.
                    ProductViewItem(this, app.productlist.ProductViewDataMapper.searchResultToProductViewModel(
                        it, preferenceHelper, configuration, solveliaRemoteConfig, it.productVariantsData))
                }
                // Cart quantities and favourite flags are applied before the first publish, so
                // cards never show without their cart state.
                updateProductStates(productList, "", false, false)
                // postValue is used because this callback may run on a background thread. Errors
                // are only printed, and the list stays as it was.
                products.postValue(productList)
            }, { it.printStackTrace() })
    }

    /**
     * The last ratio reported by onCornerItemVisible. updateProductStates compares it against 30
     * and 70 to pick the tooltip arrow. The start value of 0.1 gives arrow 1.
     */
    private var cornerItemVisibleRatio = 0.1f
    /**
     * Created on first use by getPromotionData.
     */
    private val contentRepository by lazy { ContentRepository() }

    /**
     * The card is taken from productList by position; the passed item is not used. A position past
     * the end, or an empty list, does nothing.
     */
    override fun onItemVisible(position: Int, item: ProductViewItem) {
        if (productList.isNotEmpty() && position < productList.size) {
            val itemVisible = productList[position]
            val uniqueKey = itemVisible.productViewDataModel.productKey
            // The key is recorded even when no event is logged. A product seen while componentName
            // differs is therefore never logged later.
            if (!trackedProductKeys.contains(uniqueKey)) {
                if (componentName == "buy_it_again") {
                    calneFenAnalyticsManager.logItemVisible(
                        "bia_product_display",
                        "home",
                        componentName,
                        itemVisible.productViewDataModel.name,
                        widgetId,
                        position,
                        itemVisible.productViewDataModel.sku,
                        itemVisible.productViewDataModel.productAttributeHelper.productModel.sku,
                        itemVisible.productViewDataModel.productAttributeHelper
                            .productModel.variantId,
                        itemVisible.productViewDataModel.mxnValue,
                    )
                }
                trackedProductKeys.add(itemVisible.productViewDataModel.productKey)
            }
        }
    }

    /**
     * Raises a product already in the cart by one unit. The event is logged first, even if the
     * product is missing from the list or the cart. When the product is not in the cart,
     * listItemId stays empty and no cart call is made.
     */
    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        tagsAnalyticsManager.logProductInteraction(
            "home",
            "increase",
            productViewDataModel.sku,
            productViewDataModel.name,
        )
        // findProductByKey gives null when the key is not among the loaded cards, and then nothing
        // else happens.
        findProductByKey(productViewDataModel.productKey)?.let { product ->
            val productId = product.productModel.sku
            val attributes = product.productModel.attributes()
            var quantity = 0
            var listItemId = ""
            var deliveryLimit: Int? = null
            var deliveryVia = ""

            // Get current quantity and delivery options
            if (cartWorker.isItemPresent(productId ?: "")) {
                quantity = cartWorker.getQuantity(productId ?: "")

                // Check against maximum purchase limit
                product.pesablesHelper?.maxPurchaseQntyFinal?.let { maxQuantity ->
                    if (quantity + 1 > maxQuantity.toInt()) {
                        // For example, a maximum of 5 with 5 already in the cart gives 6 > 5. The
                        // snackbar is shown and the method returns without calling the cart.
                        calneFenDelegate.showSnackbarMessage(R.string.onlyfewInStock)
                        return
                    }
                }

                // For example, 2 in the cart becomes a request for 3. The call sends the absolute
                // quantity, not a step.
                quantity += 1

                cartWorker.getLineItemBySku(productId ?: "")?.let { item ->
                    listItemId = item.id
                    // A missing or non-numeric delivery_limit stays null and is sent as 0 through
                    // valueOrZero.
                    deliveryLimit = getIntFromAttributes(attributes, "delivery_limit")
                    deliveryVia = item.deliveryOption ?: ""
                }
            }

            // The line id comes only from the cart line found by SKU. An empty id means the cart
            // holds no such line, and the update is skipped.
            if (listItemId.isNotEmpty()) {
                // Make the cart update call
                cartViewModelV2.updateQuantity(
                    quantity = quantity,
                    lineItemId = listItemId,
                    promoScreen = CartSource.HOME,
                    deliveryLimit = deliveryLimit.valueOrZero(),
                    currentDeliveryOption = deliveryVia,
                ).observeForever { result ->
                    if (result == EmptyMarker) return@observeForever
                    // Only a Success whose data is a CartsListResponse gives a response. An
                    // ErrorResult leaves it null, so no alert can be shown, but isCartError still
                    // reports the failure.
                    val cartResponse = (result as? Success)?.data as? CartsListResponse
                    // Both branches refresh the cards. Only an error first shows the alert for
                    // this line.
                    if (isCartError(result, cartResponse, listItemId)) {
                        cartResponse?.let { handleCartAlerts(it, listItemId) }
                        refreshProducts()
                    } else {
                        refreshProducts()
                    }
                }
            }
        }
    }

    /** A failed cart call, or an answer with an alert on the line (on any line when [lineId] is null). */
    private fun isCartError(result: Marker, response: CartsListResponse?, lineId: String?) = result is ErrorResult ||
        response != null && cartViewModelV2.isLineItemHasAlert(response, lineId.orEmpty(), lineId != null)

    /**
     * Shows at most one alert message per cart answer. Nothing is shown when the answer has no
     * alerts or the chosen alert has no code.
     */
    private fun handleCartAlerts(
        cartsListResponse: CartsListResponse,
        listItemId: String?,
    ) {
        // Prefer the alert of the given cart line, otherwise the first one
        val matchedAlert =
            cartsListResponse.cartAlerts?.let { alerts ->
                listItemId
                    ?.let { id -> alerts.firstOrNull { it.cartLineId == id } }
                    ?: alerts.firstOrNull()
            }
        if (matchedAlert != null) {
            matchedAlert.alertCode?.let { code ->
                showAlertMessage(code)
            }
        }
    }

    /**
     * A product's state changed elsewhere (the home passes it to every carousel): the list is
     * recomputed with the tooltip on [productId] when it was [added] to favourites, and the
     * [isExpress] flag, then published.
     */
    fun updateStateData(productId: String, added: Boolean, isExpress: Boolean) {
        // The list is changed in place and then set again on the LiveData. Because this uses
        // value, it must be called on the main thread.
        updateProductStates(productList, productId, added, isExpress)
        products.value = productList
    }

    /**
     * Recomputes cart and favourite state with no tooltip and no express flag, then republishes.
     * Every cart and favourites callback in this class ends here. It must be called on the main
     * thread, because it sets value.
     */
    fun refreshProducts() {
        updateProductStates(productList, "", false, false)
        products.value = productList
    }

    /**
     * Lowers a product by one unit. The whole line is removed when one step would fall below the
     * minimum purchase, or when only one unit is left.
     */
    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        tagsAnalyticsManager.logProductInteraction(
            "home",
            "decrease",
            productViewDataModel.sku,
            productViewDataModel.name,
        )
        val productItem = findProductByKey(productViewDataModel.productKey)

        productItem?.let { item ->
            val productModel = item.productModel
            val minPurchaseQuantity = item.pesablesHelper?.minPurchaseQntyFinal
            // For example, a minimum of 3 with 3 in the cart gives 3 > 2, so the line is removed.
            // A minimum of 3 with 5 in the cart gives 3 > 4, which is false, so the quantity drops
            // to 4.
            if (minPurchaseQuantity != null &&
                minPurchaseQuantity.toInt() > item.getCartQuantity() - 1
            ) {
                removeLineItem(productViewDataModel)
                return
            }

            // With more than one unit in the cart but no cart line found for the SKU, neither
            // branch runs and nothing is sent.
            if (item.getCartQuantity() > 1) {
                val lineItem = cartWorker.getLineItemBySku(productModel.sku ?: "")
                if (lineItem != null) {
                    val listItemId = lineItem.id
                    val productId = productViewDataModel.id
                    val quantity = item.getCartQuantity() - 1
                    val deliveryLimit =
                        getIntFromAttributes(productModel.attributes(), "delivery_limit").valueOrZero()
                    val deliveryVia = lineItem.deliveryOption ?: ""

                    // The product's own id is passed on, so a successful update can be reported to
                    // the delegate for that product.
                    if (listItemId.isEmpty()) return
                    cartViewModelV2.updateQuantity(
                        quantity = quantity,
                        lineItemId = listItemId,
                        promoScreen = CartSource.HOME,
                        deliveryLimit = deliveryLimit,
                        currentDeliveryOption = deliveryVia,
                    ).observeForever { result ->
                        handleCartUpdateResult(result, listItemId, productId)
                    }
                    return
                }
            } else {
                // A quantity of 1 or less ends here, which sends quantity 0 through
                // removeLineItem.
                removeLineItem(productViewDataModel)
            }
        }
    }

    /**
     * Shared by the decrease and remove paths. favoriteSkuId is forwarded to the delegate only on
     * success.
     */
    private fun handleCartUpdateResult(
        result: Marker,
        listItemId: String?,
        favoriteSkuId: String?,
    ) {
        // EmptyMarker is skipped so that only a real success or error is handled.
        if (result == EmptyMarker) return
        val cartsListResponse = (result as? Success)?.data as? CartsListResponse
        if (isCartError(result, cartsListResponse, listItemId)) {
            cartsListResponse?.let { handleCartAlerts(it, listItemId) }
            return
        }
        // The delegate is told before the cards are recomputed. On error, the alert is shown and
        // neither step runs.
        calneFenDelegate.updateCartFromFavorites(favoriteSkuId)
        refreshProducts()
    }

    /**
     * Returns the product helper of the first card whose key matches, or null when none does. All
     * cart actions use it to reach the SKU, the limits and the cart quantity.
     */
    private fun findProductByKey(key: String): ProductCartItemModel? {
        val item = productList.find { it.productViewDataModel.productKey == key }
        return item?.productViewDataModel?.productAttributeHelper
    }

    /**
     * An empty code shows nothing. A code that DispatchingHandler.fromValue does not map falls
     * back to the generic cart_error_long string.
     */
    fun showAlertMessage(messageCode: String) {
        if (messageCode.isEmpty()) return
        DispatchingHandler.fromValue(messageCode)?.let {
            calneFenDelegate.onPositionSelected(it)
        } ?: calneFenDelegate.onPositionSelected(R.string.cart_error_long)
    }

    /**
     * The position is the card's index in productList, or -1 when the key is not among the loaded
     * cards.
     */
    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        calneFenDelegate.showMessage(productViewDataModel.productKey)

        val position = productList.indexOfFirst { it.productViewDataModel.productKey == productViewDataModel.productKey }
        calneFenAnalyticsManager.logProductClick(
            productViewDataModel.name,
            position,
            "home",
            componentName,
            widgetId,
            productViewDataModel.sku,
        )
    }

    /**
     * Every instance reports the BUY_IT_AGAIN type, whatever carousalModelType holds.
     */
    override fun type(): HomeItemModel.Type {
        return HomeItemModel.Type.BUY_IT_AGAIN
    }

    /**
     * Ignores all the passed values and adds the product held in pendingProductModel. Nothing
     * happens when no add was held.
     */
    override fun onAgeConsentGiven(
        productId: String,
        variantId: Int,
        quantity: Int,
        position: Int,
        selectedVariantId: Int,
        deliveryId: String,
        siteId: String?,
        flowName: String?,
    ) {
        pendingProductModel?.let { addProductToCart(it) }
    }

    /**
     * Only stores the ratio. It takes effect on the next updateProductStates call.
     */
    override fun onCornerItemVisible(visibleRatio: Float) {
        cornerItemVisibleRatio = visibleRatio
    }

    /**
     * Goes through the age check only when the remote age-consent setting applies to the home page
     * and the product is in the list. Every other case adds at once.
     */
    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        val item = findProductByKey(productViewDataModel.productKey)

        if (shouldShowAgeModal(solveliaRemoteConfig.getAgeConsentConfig(), PageName.HOME_PAGE) && item != null) {
            val productModel = item.productModel

            val attributeValue =
                getAttributeStringFromList("restriction", productModel.attributes())
            // Only a restriction attribute equal to "adult", in any letter case, from a user
            // without stored consent stops the add here.
            if (attributeValue.equals(
                    "adult",
                    ignoreCase = true,
                ) && !preferenceHelper.isAgeConsentGiven()
            ) {
                // Prepare the Bundle with necessary parameters
                val params =
                    Bundle().apply {
                        putString("productId", productModel.productId)
                        putInt("variantId", productModel.variantId)
                        putInt("quantity", item.getCartQuantity())
                        putString("pageName", PageName.FAVORITES_LANDING.pageId)
                        putString("sku", productModel.sku)
                    }
                // Held here so that onAgeConsentGiven can finish the same add after the modal.
                pendingProductModel = productViewDataModel

                // Show the age consent modal with params
                calneFenDelegate.showAgeConsent(this, params)
                return
            }
        }
        // Reached when no consent is needed, including products that are not in the list.
        // addProductToCart then does nothing for those.
        addProductToCart(productViewDataModel)
    }

    /**
     * Adds the product's minimum purchase quantity in its unit of measure. A product missing from
     * the list is ignored.
     */
    private fun addProductToCart(productViewDataModel: ProductViewDataModel) {
        val item = findProductByKey(productViewDataModel.productKey)
        if (item != null) {
            val productModel = item.productModel
            // When isVariantDataValid returns true, a message keyed by getKey2 is shown instead,
            // and no cart call is made.
            if (item.isVariantDataValid(productVariantProcessor)) {
                calneFenDelegate.showMessage(item.getKey2())
                return
            }
            // A null SKU or unit of measure is sent as an empty string.
            cartViewModelV2.addToCart(
                sku = productModel.sku ?: "",
                variantId = productModel.variantId.toString(),
                quantityNumber = item.getMinQuantityPurchase(),
                measureUnit = item.getUnitOfMeasure() ?: "",
                promoScreen = CartSource.HOME,
            ).observeForever { response ->
                handleProductCartUpdate(response, item, productViewDataModel)
            }
        }
    }

    /**
     * Sets the SKU's cart line to quantity 0, with delivery limit 0 and the "EXPRESS" option.
     * Nothing is sent when there is no cart line or its id is empty.
     */
    fun removeLineItem(model: ProductViewDataModel) {
        val item = findProductByKey(model.productKey)
        item?.let { item ->
            val lineItem = cartWorker.getLineItemBySku(item.productModel.sku ?: "")
            if (lineItem == null || lineItem.id.isEmpty()) return
            cartViewModelV2.updateQuantity(
                quantity = 0,
                lineItemId = lineItem.id,
                promoScreen = CartSource.HOME,
                deliveryLimit = 0,
                currentDeliveryOption = "EXPRESS",
            ).observeForever { response ->
                handleCartUpdateResult(response, lineItem.id, null)
            }
        }
    }

    /**
     * Handles the answer to addToCart. No line id is passed to isCartError, so an alert on any
     * cart line counts as an error.
     */
    private fun handleProductCartUpdate(
        result: Marker,
        item: ProductCartItemModel,
        productViewDataModel: ProductViewDataModel,
    ) {
        if (result == EmptyMarker) return
        val cartResponse = (result as? Success)?.data as? CartsListResponse
        // The response may be null here when the call itself failed.
        if (isCartError(result, cartResponse, null)) {
            calneFenDelegate.handleErrorVariant(item.getKey2(), cartResponse)
        } else {
            calneFenDelegate.updateCartFromFavorites(null)
        }
        // The cards are refreshed after both success and error, unlike the decrease path, which
        // returns early on error.
        refreshProducts()
    }

    /**
     * A logged-in user gets the item added with its minimum purchase quantity, and the cards
     * refresh when the call completes. Anyone else only triggers the delegate's refresh.
     */
    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
        val login = preferenceHelper.getIsLoggedIn()
        if (login) {
            calneFenDelegate.onAddLineItemToFavorites(model)

            // The delegate is told even when the model is null, but only a non-null model is sent
            // to favourites.
            if (model != null) {
                val minQuantityPurchase = model.productAttributeHelper.getMinQuantityPurchase()
                val sku = model.productAttributeHelper.productModel.sku

                favoritesViewModel.addLineItems(
                    arrayListOf(
                        LItem(
                            quantity = minQuantityPurchase,
                            sku = sku ?: "",
                        ),
                    ),
                ) { refreshProducts() }
            }
        } else {
            calneFenDelegate.refresh()
        }
    }

    /**
     * The delegate is always told. The removal itself needs a model, and it looks up the
     * favourites item id by SKU, using an empty string for a null SKU.
     */
    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
        calneFenDelegate.onDeleteLineItemFromFavorites(model)

        if (model != null) {
            // Get favorites storage implementation
            val favoritesStore = DefaultsProvider.getHolder()

            // Extract necessary information from the model
            val lItemSku = model.productAttributeHelper.productModel.sku

            val favSkuId = favoritesStore.getItemIdBySku(lItemSku ?: "")
            favoritesViewModel.removeLineItem(favSkuId) { refreshProducts() }
        }
    }

    // Reads an attribute value as Int, accepting numbers and numeric strings
    private fun getIntFromAttributes(attributes: List<AttributesItem>, name: String): Int? {
        // Takes the first attribute with the name. For example, 5 gives 5, "12.7" gives 12, and
        // "abc" or a missing attribute gives null.
        return when (val value = attributes.firstOrNull { it.name == name }?.value) {
            is Number -> value.toInt()
            is String -> value.toDoubleOrNull()?.toInt()
            else -> null
        }
    }

    /**
     * Writes cart quantity, express flag, tooltip and favourite flag into every card of the given
     * list.
     */
    fun updateProductStates(
        products: List<ProductViewItem>,
        productId: String,
        isFromFavorite: Boolean,
        isExpress: Boolean,
    ) {
        for (product in products) {
            // A null SKU is looked up as an empty string in both the cart and the favourites.
            val skuId =
                product.productViewDataModel.productAttributeHelper.productModel.sku
                    ?: ""
            val lineItem = cartWorker.getLineItemBySku(skuId)
            val mxnValue = product.productViewDataModel.mxnValue
            val isPromoted = product.productViewDataModel.isPromoted
            val productAttributeHelper = product.productViewDataModel.productAttributeHelper
            // A card in the cart gets a copied model with the line's quantity. Cards not in the
            // cart are changed in place instead.
            if (lineItem != null) {
                product.productViewDataModel =
                    product.productViewDataModel.copy(
                        mxnValue = mxnValue,
                        quantity = lineItem.quantity,
                        quantityFormatted = productAttributeHelper.getQuantityWithUnit(),
                        isPromoted = isPromoted,
                        productAttributeHelper = productAttributeHelper,
                    )
            } else {
                // A product that is not in the cart shows 0, with its unit of measure as the
                // quantity text.
                product.productViewDataModel.quantity = 0
                product.productViewDataModel.quantityFormatted =
                    product.productViewDataModel.productAttributeHelper
                        .getUnitOfMeasure() ?: ""
            }
            // Each call sets the same express flag on every card, not only on productId.
            product.productViewDataModel.isExpressProduct = isExpress
            product.productViewDataModel.showToolTipAndArrowPosition =
                if (productId == product.productViewDataModel.id && isFromFavorite) {
                    // Arrow side follows where the corner item sits on screen
                    if (cornerItemVisibleRatio < 30f) {
                        // Only the card whose id equals productId, during a favourites update,
                        // gets an arrow: 1 below 30, -1 above 70, and 2 from 30 to 70 inclusive.
                        // For example, a ratio of 50 gives 2. All other cards get 0.
                        1
                    } else if (cornerItemVisibleRatio > 70f) {
                        -1
                    } else {
                        2
                    }
                } else {
                    0
                }
            // The favourite flag is read fresh on each pass, so a card follows the store after
            // every refresh.
            val favoritesItem = favoritesWorker.getItemBySku(skuId)
            product.productViewDataModel.setAsFavorite = favoritesItem != null
        }
    }

    /**
     * Loads content entries for a promotion key on the IO scheduler and answers on the main
     * thread. The adapter position is paired with the response, so the caller can match it to its
     * row.
     */
    override fun getPromotionData(
        key: String,
        adapterPosition: Int,
        callback: (Any?) -> Unit,
    ) {
        // A blank key never calls back. A failed load is only printed, and no callback is made.
        if (key.trim().isNotEmpty()) {
            contentRepository
                .loadEntries(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> callback(adapterPosition to response) },
                    { throwable -> throwable.printStackTrace() },
                )
        }
    }
}
