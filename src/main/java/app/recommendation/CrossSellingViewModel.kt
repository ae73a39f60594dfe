/*
 * Backs a cross-selling sheet of product carousels. The carousels are recommended, buy-again,
 * best-seller and VAS, and each is one entry of productsState. Clicks from ProductClickListener
 * find the tapped product by productKey in its carousel to get its ProductCartItemModel. They then
 * call cartViewModel to add, update or delete a line, or favoritesViewModel to add or remove a
 * favorite, with loadingState set true before the call and false in its callback. After a change,
 * a coroutine in viewModelScope refreshes the carousels, and refreshPrices rebuilds their products
 * from the cart's line items and the favorites store. Companion functions take the view model
 * explicitly, and the instance members delegate to them, while analytics go to
 * crossSellingAnalytics and tagsAnalyticsManager.
 */
package app.recommendation

import logging.Logger
import analytics2.AgeConsentDialog
import analytics2.AnalyticsEventType
import analytics2.AnalyticsTracker
import analytics2.MessageDialog
import analytics2.PdpClick
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.util.AppHelpers
import carousel.CarouselItem
import carousel.CarouselType
import app.address.util.OnceValue
import app.config.ConfigRepository
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.favorites2.FavoritesViewModel
import app.productcart.ProductCartItemModel
import app.productlist.ProductClickListener
import app.productlist.fromLineItem
import app.productstate.BestSellerProductViewState
import app.productstate.FrequentProductViewState
import app.productstate.RecommendationProductViewState
import app.productstate.VasProductViewState
import remoteconfig.RemoteConfigManager
import app.shipping.CartSource
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.LItem
import com.solvelia.cart.model.LineItem
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.recommendation.data.model.apiRequest.RecommendedProductApiRequest
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import kotlinx.coroutines.launch
import recommendation.fetch.RecommendationFetcher

/**
 * Cart changes go through cartViewModel, favorites through favoritesViewModel, and variant checks
 * and model rebuilding use productVariantProcessor, remoteConfig and iPrefrenceHelper.
 */
class CrossSellingViewModel(
    val recommendationRepository: RecommendationFetcher,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
    private val cartViewModel: CartViewModel,
    private val productVariantProcessor: ProductVariantProcessor,
    val remoteConfig: RemoteConfigManager,
    private val favoritesViewModel: FavoritesViewModel,
    val crossSellingAnalytics: CrossSellingAnalytics,
    private val tagsAnalyticsManager: AnalyticsTracker,
) : BaseViewModel3(), ProductClickListener {

    /**
     * Starts as an empty list, so lookups get no match rather than null until carousels are
     * loaded; refreshCarouselProducts replaces entries in place by index.
     */
    val productsState = MutableLiveData<ArrayList<CarouselItem>>(ArrayList())

    /**
     * Written only by fetchRecommendations, which posts false after a fetch run with loading.
     */
    val recommendedLoading = MutableLiveData<Any>()

    /**
     * Set true before each cart or favorites request and false in that request's callback; written
     * with value, so it is set synchronously on the caller's thread.
     */
    val loadingState = MutableLiveData<Boolean>()

    val cartErrorState = MutableLiveData<String>()

    val addToCartState = MutableLiveData<String>()

    /**
     * Posted by onUpdateClick when one more unit would exceed the product's maximum purchase
     * quantity.
     */
    val quantityErrorMessage = MutableLiveData<OnceValue<MessageDialog>>()

    /**
     * Posted by logProductClick for both a product tap and an add on a product whose variant data
     * is valid.
     */
    val productClickEvent = MutableLiveData<OnceValue<PdpClick>>()

    /**
     * Posted instead of adding to the cart when an adult-restricted product still needs age
     * consent.
     */
    val adultConsentEvent = MutableLiveData<OnceValue<AgeConsentDialog>>()

    /**
     * Set on every add click before the consent check, so it holds the product even when the
     * consent dialog is shown instead.
     */
    val lastAddedProduct = MutableLiveData<ProductViewDataModel>()

    val favoriteState = MutableLiveData<CartStatus>()
    val promotionTagsViewModel = MutableLiveData<PromotionTagsViewModel>()

    /**
     * The JVM name keeps this getter from clashing with the getCartWorker() function below; the
     * worker is fetched once, on first use.
     */
    @get:JvmName("getCartWorkerProperty")
    private val cartWorker by lazy { CartHelper.getCartWorker() }
    /**
     * Taken once at construction and used by refreshPrices to set each product's favorite flag by
     * sku.
     */
    private val favoritesHelper: FavoritesStore = DefaultsProvider.getHolder()

    /**
     * When no tag view model has been set, nothing is called and the callback is never invoked.
     */
    override fun getPromotionData(key: String, position: Int, callback: (Any?) -> Unit) {
        promotionTagsViewModel.value?.getTagImage(key, position, callback)
    }

    /**
     * Only the first entry of the type is returned, even if several entries share it.
     */
    private fun findCarouselItem(type: CarouselType): CarouselItem? {
        return productsState.value?.firstOrNull { it.type() == type }
    }

    /**
     * The consent dialog is posted only when all four conditions hold: the age-consent config says
     * to show it for HOME_PAGE, the product is found, its "restriction" attribute equals "adult"
     * ignoring case, and consent was not given before; otherwise the add goes ahead.
     */
    override fun onAddButtonClick(productViewModel: ProductViewDataModel) {
        val addProductCartItemModel = findProductAttributes(productViewModel)
        lastAddedProduct.value = productViewModel

        val shouldShow = AppHelpers.shouldShowAgeModal(remoteConfig.getAgeConsentConfig(), PageName.HOME_PAGE)
        if (shouldShow &&
            addProductCartItemModel != null &&
            "adult".equals(AppHelpers.getAttributeStringFromList("restriction", addProductCartItemModel.productModel.attributes()), ignoreCase = true) &&
            !iPrefrenceHelper.isAgeConsentGiven()
        ) {
            // The bundle carries the product id, variant id, quantity, page id and sku, so the add
            // can be resumed once consent is given.
            val args = Bundle().apply {
                putString("productId", addProductCartItemModel.productModel.productId)
                putInt("variantId", addProductCartItemModel.productModel.variantId)
                putInt("quantity", addProductCartItemModel.getCartQuantity())
                putString("pageName", PageName.FAVORITES_LANDING.pageId)
                putString("sku", addProductCartItemModel.productModel.sku)
            }
            // postValue delivers the event on the main thread later, not during this call.
            adultConsentEvent.postValue(OnceValue(AgeConsentDialog(args)))
        } else {
            addToCart(productViewModel)
        }
    }

    /**
     * A null carouselType is treated as BUY_IT_AGAIN. The carousel entry is cast safely to its
     * view-state class, so a type mismatch gives null. For example, a model with type RECOMMENDED
     * and key K returns the helper of the product with key K in the first RECOMMENDED carousel,
     * not the helper of the passed model.
     */
    fun findProductAttributes(model: ProductViewDataModel): ProductCartItemModel? {
        // Carousel types without a branch here resolve to null, so clicks on them do nothing.
        val item: ProductViewDataModel? = when (model.carouselType ?: CarouselType.BUY_IT_AGAIN) {
            CarouselType.RECOMMENDED -> findCarouselItem(CarouselType.RECOMMENDED)?.let { item ->
                (item as? RecommendationProductViewState)?.productViewDataModel?.findProductIn(model)
            }
            CarouselType.BUY_IT_AGAIN -> findCarouselItem(CarouselType.BUY_IT_AGAIN)?.let { item ->
                (item as? FrequentProductViewState)?.productViewDataModel?.findProductIn(model)
            }
            CarouselType.BEST_SELLER -> findCarouselItem(CarouselType.BEST_SELLER)?.let { item ->
                (item as? BestSellerProductViewState)?.productViewDataModel?.findProductIn(model)
            }
            CarouselType.VAS -> findCarouselItem(CarouselType.VAS)?.let { item ->
                (item as? VasProductViewState)?.productViewDataModel?.findProductIn(model)
            }
            else -> null
        }
        // The result is the attribute helper of the carousel's own copy of the product, which
        // refreshPrices keeps in step with the cart.
        return item?.productAttributeHelper
    }

    /**
     * Products are matched by productKey alone; with duplicate keys the first wins.
     */
    private fun Iterable<ProductViewDataModel>.findProductIn(model: ProductViewDataModel): ProductViewDataModel? {
        return firstOrNull { it.productKey == model.productKey }
    }

    /** Where the product stands in its carousel (-1 when not there), for the product page click. */
    private fun positionOf(model: ProductViewDataModel): Int = when (val item = findCarouselItem(model.carouselType ?: CarouselType.BUY_IT_AGAIN)) {
        is RecommendationProductViewState -> item.productViewDataModel
        is FrequentProductViewState -> item.productViewDataModel
        is BestSellerProductViewState -> item.productViewDataModel
        is VasProductViewState -> item.productViewDataModel
        else -> null
    }?.indexOfFirst { it.productKey == model.productKey } ?: -1

    /**
     * Nothing is logged when the product is not found in its carousel. The arguments are passed as
     * they stand: the brand as productName and the productId as productBrand.
     */
    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        val productCartItem = findProductAttributes(productViewDataModel)
        productCartItem?.let {
            logProductClick(
                productVariantId = it.productModel.variantId,
                productVariantName = it.getKey2(),
                productName = it.productModel.brand ?: "",
                position = positionOf(productViewDataModel),
                productBrand = it.productModel.productId,
                price = it.regularPriceText,
            )
        }
    }

    /**
     * If the product is not found nothing happens. If isVariantDataValid returns true, only the
     * click is logged and the product page event posted; otherwise the add request is sent with
     * the product's minimum purchase quantity and skipSetPromos set.
     */
    fun addToCart(productViewModel: ProductViewDataModel) {
        val productModel = findProductAttributes(productViewModel)
        productModel?.let {
            if (it.isVariantDataValid(productVariantProcessor)) {
                logProductClick(
                    productVariantId = it.productModel.variantId,
                    productVariantName = it.getKey2(),
                    productName = it.productModel.brand ?: "",
                    position = positionOf(productViewModel),
                    productBrand = it.productModel.productId,
                    price = it.regularPriceText,
                )
            } else {
                // Cleared in addToCartCallback once the cart responds.
                loadingState.value = true
                cartViewModel.addToCartApi(
                    it.productModel.productId,
                    it.productModel.sku ?: "",
                    object : CartCallback<CartStatus> {
                        // The callback keeps both the tapped model and the resolved cart item for
                        // the carousel refresh.
                        override fun execute(t: CartStatus) = addToCartCallback(
                            t,
                            productViewModel,
                            it,
                        )
                    },
                    it.getMinQuantityPurchase(),
                    skipSetPromos = true,
                )
            }
        }
    }

    private fun addToCartCallback(
        status: CartStatus,
        productViewModel: ProductViewDataModel,
        productCartItem: ProductCartItemModel,
    ) {
        // Loading is cleared for every outcome, then the product's carousel is refreshed from
        // the cart. The status is not inspected.
        loadingState.value = false
        // The loader runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { CrossSellingLoader(this@CrossSellingViewModel, productViewModel).load() }
    }

    /**
     * The "increase" interaction is logged before any check, so it is recorded even when nothing
     * changes. The quantity grows only for a product already in the cart and within its maximum.
     * For example, with a maximum of 5, quantity 4 becomes 5, while at quantity 5 the error dialog
     * is posted instead.
     */
    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        val sku = productViewDataModel.sku
        val productName = productViewDataModel.name
        tagsAnalyticsManager.logInteraction("crossselling", "increase", sku, productName)
        val selectedCartItemModel = findProductAttributes(productViewDataModel)
        if (selectedCartItemModel != null) {
            val productAttributes = selectedCartItemModel.productModel
            val productSku = productAttributes.sku ?: ""
            if (getCartWorker().isItemPresent(productSku)) {
                val productQuantity = getCartWorker().getQuantity(productSku)
                // A null maximum means no cap is applied.
                val maxPurchaseQty = selectedCartItemModel.pesablesHelper?.maxPurchaseQntyFinal
                if (maxPurchaseQty == null || productQuantity + 1 <= maxPurchaseQty.toInt()) {
                    val newQuantity = productQuantity + 1
                    val productItem = getCartWorker().getLineItemBySku(productSku)
                    // A missing line item gives an empty id, which is still sent to
                    // updateQuantity.
                    val lineItemId = productItem?.id ?: ""
                    val productCartId = getCartWorker().getLineItemBySku(productAttributes.sku ?: "")?.productId
                    loadingState.value = true
                    // The last argument is true on this path, while the decrement path through
                    // updateQuantity passes false.
                    cartViewModel.updateQuantity(newQuantity, lineItemId, object : CartCallback<CartStatus> {
                        override fun execute(t: CartStatus) = updateQuantityCallback(t, productCartId, productViewDataModel)
                    }, true)
                } else {
                    val stringId = com.solvelia.R.string.failure_max_product_quantity
                    quantityErrorMessage.postValue(OnceValue(MessageDialog(stringId)))
                }
            }
        }
    }

    private fun updateQuantityCallback(
        status: CartStatus,
        productId: String?,
        model: ProductViewDataModel,
    ) {
        // Loading is cleared for every status before the carousel refresh is launched.
        loadingState.value = false
        viewModelScope.launch { CarouselRefreshLauncher(this@CrossSellingViewModel, model).launch() }
    }

    /**
     * The "decrease" interaction is logged first. The minimum-purchase rule is checked before the
     * plain quantity rule. For example, with a minimum of 3 and a cart quantity of 3, the check 3
     * > 2 removes the whole line rather than going to 2. With no minimum, quantity 2 becomes 1 and
     * quantity 1 removes the line.
     */
    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        val sku = productViewDataModel.sku
        val productName = productViewDataModel.name
        tagsAnalyticsManager.logInteraction("crossselling", "decrease", sku, productName)
        val selectedCartItemModel = findProductAttributes(productViewDataModel)
        if (selectedCartItemModel == null) return

        val pesablesHelper = selectedCartItemModel.pesablesHelper
        val minPurchaseQty = pesablesHelper?.minPurchaseQntyFinal
        if (minPurchaseQty != null && minPurchaseQty.toInt() > selectedCartItemModel.getCartQuantity() - 1) {
            Logger.e("Product deleted using pesables")
            removeFromCart(productViewDataModel)
        } else {
            // The quantity comes from the carousel's product helper, not from the cart worker.
            val productQuantity = selectedCartItemModel.getCartQuantity()
            if (productQuantity > 1) {
                // If the cart has no line for the sku, the decrement is skipped silently.
                val productCartItem = getCartWorker().getLineItemBySku(selectedCartItemModel.productModel.sku ?: "")
                productCartItem?.let {
                    updateQuantity(productQuantity - 1, it.id, it.productId, productViewDataModel)
                }
            } else {
                removeFromCart(productViewDataModel)
            }
        }
    }

    /**
     * Shared by the decrement path; loading is cleared in updateQuantityCallback.
     */
    private fun updateQuantity(quantity: Int, id: String, productId: String?, productViewModel: ProductViewDataModel) {
        loadingState.value = true
        cartViewModel.updateQuantity(quantity, id, object : CartCallback<CartStatus> {
            override fun execute(t: CartStatus) = updateQuantityCallback(t, productId, productViewModel)
        }, false)
    }

    /**
     * Acts only when the product is in its carousel and the cart has a line for its sku. The
     * remove event is logged before the delete request is sent, so it does not depend on the
     * request's outcome.
     */
    private fun removeFromCart(productViewModel: ProductViewDataModel) {
        val productModel = findProductAttributes(productViewModel)
        productModel?.let {
            val productItem = getCartWorker().getLineItemBySku(it.productModel.sku ?: "")
            productItem?.let { lineItem ->
                loadingState.value = true
                val regularPrice = it.regularPriceText
                val cardPrice = it.cardPriceText
                val internetPrice = it.unitPriceText

                // The card price is added only when its text is not empty and the card unit price
                // is below the regular unit price; the internet price follows the same rule.
                val cardPricePrint = if (cardPrice.isNotEmpty() && it.cardUnitPrice < it.regularUnitPrice) ", CMR: " + cardPrice else ""
                val marketPlacePricePrint = if (internetPrice.isNotEmpty() && it.unitPrice < it.regularUnitPrice) ", Internet: " + internetPrice else ""

                // A missing carousel type is reported as BUY_IT_AGAIN.
                val fetchedFrom = (productViewModel.carouselType ?: CarouselType.BUY_IT_AGAIN).toString()
                val variantId = lineItem.variant.id
                // For example, regular "10", card "8" with 8 < 10, and no internet price give
                // "regular: 10 , CMR: 8 " with a trailing space.
                val unitPriceString = "regular: $regularPrice $cardPricePrint $marketPlacePricePrint"
                val eventMap = mapOf(
                    "layer" to "suggestions_modal",
                    "removedFrom" to fetchedFrom,
                    "eventName" to "remove_from_cart",
                    "variantId" to variantId,
                    "unitaryPrice" to unitPriceString,
                )
                crossSellingAnalytics.logRemoveFromCart("remove_from_cart", eventMap)
                cartViewModel.deleteLineItem(lineItem.id, object : CartCallback<CartStatus> {
                    override fun execute(t: CartStatus) = removeCallback(t, productViewModel)
                }, true)
            }
        }
    }

    private fun removeCallback(
        status: CartStatus,
        productViewModel: ProductViewDataModel,
    ) {
        // Loading is cleared before the carousel reload is launched, whatever the status.
        loadingState.value = false
        viewModelScope.launch { carouselLoadLambdaA(productViewModel) }
    }

    /**
     * A null model is ignored. The favorites entry and its variant id are read before the removal
     * call and captured for the success callback.
     */
    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
        if (model != null) {
            loadingState.value = true

            val favoritesItem = DefaultsProvider.getHolder().getItemBySku(model.productAttributeHelper.productModel.sku ?: "")
            val variantId = favoritesItem?.variantId
            val priceNormal = model.priceNormal

            favoritesViewModel.removeLineItem(
                DefaultsProvider.getHolder().getItemIdBySku(model.productAttributeHelper.productModel.sku ?: ""),
                object : ActionCallback<Boolean> {
                    // The removal event is logged only when the favorites entry had a variant id.
                    override fun onSuccess(data: Boolean) {
                        loadingState.value = false
                        model.setAsFavorite = false
                        viewModelScope.launch { carouselLoadLambdaC(model) }
                        if (variantId != null) {
                            try {
                                val regularPrice = priceNormal
                                // The price text loses its commas before parsing, so "1,299" gives
                                // 1299.0; a null or unparsable price throws into the catch below.
                                tagsAnalyticsManager.removeSubordinate(eventSubordinateId = variantId, eventCaption = model.name, eventValue = regularPrice?.toString()?.replace(",", "")?.toDouble()!!)
                            } catch (e: Exception) {
                                // The fallback logs the same removal with a value of 0.0.
                                tagsAnalyticsManager.removeSubordinate(eventSubordinateId = variantId, eventCaption = model.name, eventValue = 0.0)
                            }
                        }
                    }

                    override fun onError(error: String) {
                        // Only loading is cleared on error; the favorite flag is left as it was.
                        loadingState.value = false
                    }

                    override fun onDetachAttachedViews() {}
                },
            )
        }
    }

    /**
     * A null model is ignored. The favorite is saved as a single item using the product's minimum
     * purchase quantity, with an empty sku when none is known.
     */
    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
        if (model != null) {
            loadingState.value = true
            val quantity = model.productAttributeHelper.getMinQuantityPurchase()
            val variantId = model.productAttributeHelper.productModel.variantId
            val sku = model.productAttributeHelper.productModel.sku
            // The price texts are captured before the request so the success callback can log
            // them.
            val regularPrice = model.productAttributeHelper.regularPriceText
            val productId = model.id
            val list = arrayListOf(
                LItem(
                    quantity = quantity,
                    sku = sku ?: "",
                ),
            )

            val unitPrice = model.productAttributeHelper.unitPriceText
            val cardPrice = model.productAttributeHelper.cardPriceText

            val favoriteSaveCallback = object : ActionCallback<Boolean> {
                override fun onSuccess(data: Boolean) {
                    // On success the model is marked as favorite first, and then the carousel
                    // reload and the analytics follow.
                    loadingState.value = false
                    model.setAsFavorite = true
                    viewModelScope.launch { carouselLoadLambdaB(model) }

                    tagsAnalyticsManager.addSubordinate(
                        eventSubordinateId = variantId,
                        eventCaption = model.name,
                        eventValue = (regularPrice.replace(",", "").toDouble()),
                    )

                    if (model.setAsFavorite) {
                        crossSellingAnalytics.logEvent(
                            AnalyticsEventType.APP_UPDATE,
                            mapOf(
                                "layer" to "suggestions_modal",
                                "ONLY" to "App",
                                "addedfrom" to (model.carouselType ?: CarouselType.BUY_IT_AGAIN).toString(),
                                "eventName" to "save_favorites",
                                "name" to model.name,
                                "brand" to model.productBrand,
                                "regularPrice" to "$regularPrice",
                                "offerPrice" to "$unitPrice",
                                "cardPrice" to "$cardPrice",
                                "sku" to model.sku,
                                "variantId" to "$variantId",
                                "categoryLarge" to "",
                                "categoryMedium" to "",
                                "productId" to "${model.id}",
                            ),
                        )
                    }
                }

                override fun onError(error: String) {
                    // Only loading is cleared on error; the model is not marked as favorite.
                    loadingState.value = false
                }

                override fun onDetachAttachedViews() {}
            }

            favoritesViewModel.addLineItems(list, favoriteSaveCallback)
        }
    }

    /** The carousel refresh that the loaders call on the view model (see the companion's form). */
    fun refreshCarouselProducts(type: CarouselType?) = refreshCarouselProducts(this, type)

    // The instance forms that the fetchers and state collectors call (see the companion's forms).
    val hasBestSeller: Boolean get() = hasBestSeller(this)
    val hasRecommended: Boolean get() = hasRecommended(this)
    val hasVas: Boolean get() = hasVas(this)
    fun createRecommendedProductRequest(type: String) = createRecommendedProductRequest(this, type)
    /**
     * Returns at once; the fetchers run in a coroutine launched by the companion form.
     */
    fun fetchRecommendations(withLoading: Boolean) = fetchRecommendations(this, withLoading)
    /**
     * The flag is passed through unchanged to PromotedFetcher.
     */
    fun fetchVasProducts(refresh: Boolean = false) = fetchVasProducts(this, refresh)
    fun refreshCart() = refreshCart(this)

    /** Each time the sheet shows: every carousel's products are refreshed from the cart. */
    fun initScreen() {
        // Each call launches a new collector coroutine in viewModelScope; earlier ones are not
        // cancelled here.
        viewModelScope.launch { with(StateCollectorLambda(this@CrossSellingViewModel)) { collect() } }
    }

    /**
     * These forms take the view model explicitly and can reach its private members, such as
     * findCarouselItem and cartViewModel, because the companion is inside the class.
     */
    companion object {
        /**
         * True only when the first BEST_SELLER entry is a BestSellerProductViewState;
         * hasRecommended and hasVas apply the same rule to their types.
         */
        fun hasBestSeller(cViewModel: CrossSellingViewModel): Boolean {
            return cViewModel.findCarouselItem(CarouselType.BEST_SELLER) is BestSellerProductViewState
        }

        fun hasRecommended(cViewModel: CrossSellingViewModel): Boolean {
            return cViewModel.findCarouselItem(CarouselType.RECOMMENDED) is RecommendationProductViewState
        }

        fun hasVas(cViewModel: CrossSellingViewModel): Boolean {
            return cViewModel.findCarouselItem(CarouselType.VAS) is VasProductViewState
        }

        /**
         * The string argument goes into the request's type field. Products whose variant ids are
         * in the cart worker's lists are excluded, as are out-of-stock products.
         */
        fun createRecommendedProductRequest(
            viewModel: CrossSellingViewModel,
            productId: String,
        ) = RecommendedProductApiRequest(
            type = productId,
            excludeOutOfStockProducts = true,
            excludeProducts = viewModel.cartViewModel.cartWorker.getListsVariantIds(),
        )

        // Refreshes cart state of every carousel of the given type and republishes its items
        fun refreshCarouselProducts(cViewModel: CrossSellingViewModel, type: CarouselType?) {
            // Unlike findCarouselItem, every entry of the matching type is refreshed, not only the
            // first.
            val products = cViewModel.productsState
            when (type) {
                // Each entry reporting this type must be this view-state class, or the unchecked
                // cast throws.
                CarouselType.BUY_IT_AGAIN -> products.value?.forEachIndexed { index, item ->
                    if (item.type() == CarouselType.BUY_IT_AGAIN) {
                        item as FrequentProductViewState
                        // refreshPrices gives the list with each entry refreshed from the cart,
                        // which is written back and posted.
                        val items = cViewModel.refreshPrices(item.productViewDataModel)
                        // The same item object is written back at its index, so productsState
                        // itself is not re-emitted; observers get the new list through the item's
                        // own LiveData.
                        products.value?.let {
                            item.productViewDataModel = items
                            it[index] = item
                        }
                        item.mutableLiveData.postValue(items)
                    }
                }
                CarouselType.RECOMMENDED -> products.value?.forEachIndexed { index, item ->
                    if (item.type() == CarouselType.RECOMMENDED) {
                        item as RecommendationProductViewState
                        val items = cViewModel.refreshPrices(item.productViewDataModel)
                        products.value?.let {
                            item.productViewDataModel = items
                            it[index] = item
                        }
                        item.mutableLiveData.postValue(items)
                    }
                }
                CarouselType.BEST_SELLER -> products.value?.forEachIndexed { index, item ->
                    if (item.type() == CarouselType.BEST_SELLER) {
                        item as BestSellerProductViewState
                        val items = cViewModel.refreshPrices(item.productViewDataModel)
                        products.value?.let {
                            item.productViewDataModel = items
                            it[index] = item
                        }
                        item.mutableLiveData.postValue(items)
                    }
                }
                CarouselType.VAS -> products.value?.forEachIndexed { index, item ->
                    if (item.type() == CarouselType.VAS) {
                        item as VasProductViewState
                        val items = cViewModel.refreshPrices(item.productViewDataModel)
                        products.value?.let {
                            item.productViewDataModel = items
                            it[index] = item
                        }
                        item.mutableLiveData.postValue(items)
                    }
                }
                else -> {}
            }
        }

        /**
         * The three fetchers are called in this order inside one coroutine. The loading flags
         * change only when withLoading is true, and recommendedLoading receives false only in that
         * case.
         */
        fun fetchRecommendations(cViewModel: CrossSellingViewModel, withLoading: Boolean) {
            cViewModel.viewModelScope.launch {
                if (withLoading) {
                    cViewModel.loadingState.value = true
                }
                CalneFenFetcher(cViewModel).fetch()

                PromotedFetcher(cViewModel, false).fetch()

                BestSellerFetcher(cViewModel, false).fetch()

                if (withLoading) {
                    cViewModel.loadingState.value = false
                    cViewModel.recommendedLoading.postValue(false)
                }
            }
        }

        /**
         * The fetch result is not read, and the callback only clears loading; the call passes
         * false and CartSource.OTHERS.
         */
        fun refreshCart(cViewModel: CrossSellingViewModel) {
            cViewModel.viewModelScope.launch {
                // Cleared by the callback passed to fetchCart.
                cViewModel.loadingState.value = true
                cViewModel.cartViewModel.fetchCart(
                    object : CartCallback<List<CartStatus>> {
                        override fun execute(t: List<CartStatus>) {
                            cViewModel.loadingState.value = false
                        }
                    },
                    false,
                    CartSource.OTHERS,
                )
            }
        }

        /**
         * Only the promoted fetcher runs here, with the flag passed through.
         */
        fun fetchVasProducts(cViewModel: CrossSellingViewModel, v: Boolean = false) {
            cViewModel.viewModelScope.launch {
                PromotedFetcher(cViewModel, v).fetch()
            }
        }
    }

    /**
     * Returns the lazily fetched worker that all cart lookups in this class use.
     */
    fun getCartWorker(): CartWorker {
        return cartWorker
    }

    /**
     * Analytics get the variant id and "regular: " with the price. The product page event carries
     * the values in the order given, with position -1 when the product is not in its carousel.
     */
    private fun logProductClick(
        productVariantId: Int,
        productVariantName: String,
        productName: String,
        productBrand: String,
        price: String,
        position: Int,
    ) {
        val variantId = productVariantId.toString()
        val priceString = "regular: $price"
        crossSellingAnalytics.logProductClick("suggestions_modal", variantId, priceString)
        productClickEvent.postValue(
            OnceValue(
                PdpClick(
                    productVariantName,
                    productName,
                    position,
                    productBrand,
                    productVariantId.toString(),
                ),
            ),
        )
    }

    /**
     * A null list is a no-op. A missing sku is looked up as an empty string. Gives the carousel's
     * list again, each product rebuilt from its cart line when the cart holds it.
     */
    fun refreshPrices(productViewDataModels: List<ProductViewDataModel>?): List<ProductViewDataModel>? {
        // The list keeps its order and size; each product is mapped to either a rebuilt model or
        // the same object.
        return productViewDataModels?.map {
            val key = it.productAttributeHelper.productModel.sku ?: ""

            val lineItem: LineItem? = getCartWorker().getLineItemBySku(key)

            // Read from the carousel entry and copied onto the rebuilt model so they carry over
            // from the cart line.
            val isPromoted = it.isPromoted
            val mxnValue = it.mxnValue

            val model = if (lineItem != null) {
                // The entry's carousel type is passed so the rebuilt model still resolves to the
                // same carousel in findProductAttributes.
                val carouselType = it.carouselType
                ProductViewDataModel.fromLineItem(
                    lineItem,
                    iPrefrenceHelper,
                    solveliaConfiguration,
                    remoteConfig,
                    productVariantProcessor,
                    carouselType,
                ).copy(mxnValue = mxnValue, isPromoted = isPromoted)
            } else {
                // When the cart has no line for the sku, the entry is changed in place: its
                // quantity is reset to 0 and its formatted quantity is recomputed.
                it.quantity = 0
                it.quantityFormatted = it.productAttributeHelper.getQuantityWithUnit()
                it
            }

            // Set on both branches, so every returned product's favorite flag follows the
            // favorites store by sku.
            model.setAsFavorite = favoritesHelper.getItemBySku(key) != null
            model
        }
    }
}
