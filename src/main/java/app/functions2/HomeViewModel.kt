/*
 * Drives a vendor home screen: it loads the vendor's home components through an Rx chain, keeps
 * the component list and the vendor's favorite products as LiveData, and turns product-card clicks
 * into cart and favorites requests. loadEntryData records the vendor id and pushes a loading state
 * followed by the looked-up content to HomeResultHandler, with errors going to ErrorHandler; the
 * subscription lives in disposables until onCleared. Favorites arrive through
 * handleFavoritesStatus, are filtered by sellerId in postFavoriteItems and are published on _items
 * as cards whose listener is this class. Every card handler first resolves the product with
 * getProductItem, then uses cartWorker to find the cart line, raises loading and sends the
 * cartViewModel or favoritesViewModel request with a callback. Navigation, dialogs and analytics
 * go through navigator, which is cast to VendorNavigator and in places to VendorHomeFragment or
 * Fragment.
 */
package app.functions2

import analytics2.AddToCartEvent
import analytics.AppAnalyticsManager
import app.functions2.VendorCartCallback as AddToCartCallback
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.functions2.VendorCartCallback as DeleteItemCallback
import app.dashboard.viewmodel.CategoryItem as CategoryCarouselModel
import app.dashboard.viewmodel.CategoryItem as CategoryGridModel
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.FavLineItem
import com.solvelia.cart.model.LItem
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.model.DashBoardModel
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.ui.productdescription.response.AttributesItem
import adapter.DisplayableItem as BaseAdapterItem
import com.solvelia.widget.productview.ProductViewDataModel
import app.config.ConfigRepository as TottusConfiguration
import io.reactivex.disposables.CompositeDisposable
import entrysearch.ComponentSearch
import app.favorites.DismissClickListener
import app.favorites.FavoriteActionListener
import app.favorites.FavoritesPresenter as FavoriteViewModel
import app.functions2.VendorFavoritesCallback as TaggedCallback
import app.favorites2.FavoritesViewModel
import homeanalytics.HomeAnalyticsManager
import homecallbacks.HomeCallback
import adapters.RxLambdaAdapter as ConsumerAdapter
import homeload.ErrorHandler
import app.home.LoadingState
import app.ui5.AppContainer as ComponentHolder
import com.squareup.moshi.internal.Util
import app.database.HomeDataStore
import logging.LogManager
import org.json.JSONObject
import app.address.util.AppHelpers
import app.productcart.ProductAttributes
import app.productcart.ProductCartItemModel
import app.productlist.domain.ProductListRepository
import productviews.EmptyItem
import app.productlist.ProductClickListener as ProductViewListener
import app.productlist.favoritesToProductViewModels
import app.functions2.VendorCartCallback as DecreaseQuantityCallback
import app.remoteconfig.SolveliaRemoteConfig
import io.reactivex.Observable
import app.functions2.VendorHomeFetcher as EntryLookup
import com.solvelia.ui.vendorhome.VendorHomeRepository
import transformers.LogTransformer
import app.functions2.VendorCartCallback as CallbackHolder

/**
 * The product cards built in postFavoriteItems receive this instance as their listener, so the
 * override methods below run for taps on those cards; solveliaRemoteConfig is read only in init.
 */
class HomeViewModel(
    val preference: IPrefrenceHelper,
    val vendorRepository: VendorHomeRepository,
    val categoriesViewModel: CategoriesViewModel,
    val productListRepository: ProductListRepository,
    val dbHelper: HomeDataStore,
    val favoritesViewModel: FavoritesViewModel,
    val solveliaConfiguration: TottusConfiguration,
    val productVariantProcessor: ProductVariantProcessorImpl,
    val remoteConfig: SolveliaRemoteConfig,
    favoriteViewModel: FavoriteViewModel,
    val cartViewModel : CartViewModel,
    val appAnalyticsManager: AppAnalyticsManager,
    val homeAnalyticsManager: HomeAnalyticsManager,
    solveliaRemoteConfig: SolveliaRemoteConfig


    ) : BaseViewModel(), ProductViewListener {
    /**
     * Compared with each favorite's "sellerid" attribute in postFavoriteItems; while it is null,
     * no favorite passes that filter and the published list is empty.
     */
    var sellerId: String? = null
    /** The vendor whose home is loaded: the entry id that loadEntryData looks its content up by. */
    val vendorId = MutableLiveData<String>()
    /**
     * Holds the loadEntryData subscription; onCleared clears and then disposes it, and a
     * CompositeDisposable that has been disposed disposes anything added to it later.
     */
    val disposables = CompositeDisposable()
    /**
     * Both mutated in place (cleared by loadEntryData, elements updated by updateCategoryChildren)
     * and replaced with filtered copies (removeCategoryComponents).
     */
    val componentList = MutableLiveData<MutableList<HomeItemModel>?>()
    val message = MutableLiveData("")
    val statusMessage = ObservableField("")
    val errorMessage = ObservableField("Perdón, algo salió mal")
    /**
     * items is the same LiveData object, not a read-only view; postFavoriteItems writes it with
     * postValue, so that method may run off the main thread.
     */
    val _items = MutableLiveData<ArrayList<BaseAdapterItem>>()
    val items = _items
    val messages = MutableLiveData<MutableList<Any>>()
    val cartWorker: CartWorker = CartHelper.getCartWorker()
    /**
     * Filled once in init from remote config and left empty when the promotion-type config is
     * missing.
     */
    var componentTypes: List<String> = emptyList()
    /**
     * Grows by one entry per trackComponentClick call; the same component is added again if
     * tracked twice.
     */
    val trackedComponents = ArrayList<HomeItemModel>()
    /**
     * Sent as the category of every view-promotion event in trackComponentClick.
     */
    var currentCategory = ""



    /**
     * The default-address flag is read into a local that is dropped when init ends; only
     * componentTypes keeps a value.
     */
    init {
        val isDefaultAddressActive = ObservableBoolean(false)
        isDefaultAddressActive.set(preference.getIsDefaultAddressActive())
        componentTypes = solveliaRemoteConfig.getPromotionTypeConfig()?.componentType ?: emptyList()
    }

    val homeCallback = HomeCallback(this, 18)


    companion object {

        @JvmStatic
        fun extractSkuIds(dashboardModel: List<DashBoardModel>): ArrayList<String> {
            // Entries without a skuId are dropped and order is kept, so skus [a, null, b] give [a,
            // b].
            return dashboardModel
                .filter { it.skuId != null }
                .map { it.skuId!! } as ArrayList<String>
        }
    }


    fun removeFromCart(productViewModel: ProductViewDataModel) {
        // Loading is raised only once a cart line matches; when no favorite or no cart line
        // matches, no delete request is sent.
        val productItem = getProductItem(productViewModel.id)

        productItem?.let {
            val skuId = it.productModel.sku ?: ""

            // A product without a sku is looked up with an empty sku.
            val matchingLineItem = cartWorker.getLineItemBySku(skuId)
            matchingLineItem?.let { item ->
                val lineItemId = item.id
                setIsLoading(true)

                cartViewModel.deleteLineItem(lineItemId, DeleteItemCallback(this, 20), true)
            }
        }
    }

    /**
     * The id is stored in vendorId before anything else, and the old components are cleared in
     * place before the new request starts.
     */
    fun loadEntryData(entryID: String) {
        vendorId.value = entryID
        val countryName = preference.getCountryName()
        (navigator as VendorNavigator?)?.showProgressDialog()
        componentList.value?.clear()

        // startWith makes the subscriber receive this loading state before any lookup result, so
        // the screen can show loading first.
        val loadingState = Observable.just(LoadingState())
        // The entry id passes through two EntryLookup steps and a ComponentSearch, is turned into
        // a view state and is logged and moved onto the repository's schedulers; adding the
        // subscription here lets onCleared cancel a load still in flight.
        disposables?.add(
            Observable.just(entryID)
                .flatMap(FunctionAdapter(EntryLookup(vendorRepository, entryID), 8))
                .flatMap(FunctionAdapter(EntryLookup(entryID, vendorRepository), 9))
                .flatMap(FunctionAdapter(ComponentSearch(entryID, 4), 10))
                .map(vendorRepository.viewStateConverter)
                .startWith(loadingState)
                .compose(LogTransformer(12))
                .compose(vendorRepository.schedulers.applySchedulers())
                .subscribe(
                    ConsumerAdapter(HomeResultHandler(this, 1), 24),
                    ConsumerAdapter(ErrorHandler(26), 25)
                )
        )
    }


    /**
     * Each row's childrens JSON is parsed with the app's Moshi adapter for CategoriesModel; a row
     * that parses to null is skipped, so three rows with one null result give two models, while
     * malformed JSON makes fromJson throw out of this method.
     */
    fun buildCategoriesModels(categoriesModel: List<DBHomeCategoryModel>): ArrayList<CategoriesModel> {
        val categories: ArrayList<CategoriesModel> = ArrayList()
        categoriesModel.mapNotNullTo(categories) {
            ComponentHolder.component().jsonMapper().adapter<CategoriesModel>(
                CategoriesModel::class.java,
                Util.NO_ANNOTATIONS,
                null).fromJson(it.childrens)
        }
        return categories
    }


    /**
     * Products are resolved only among the favorites' line items, so every click handler that
     * starts here does nothing for a product that is not found there.
     */
    fun getProductItem(posId: String): ProductCartItemModel? {
        val lineItem =favoritesViewModel.findLineItem(posId)
        return if (lineItem != null) {
            ProductCartItemModel(
                ProductAttributes(lineItem),
                solveliaConfiguration,
                preference,
                remoteConfig
            )
        } else null

    }

    /**
     * The callback is never invoked when there is no navigator or the fragment's
     * promotionTagsViewModel holds no value.
     */
    override fun getPromotionData(key: String, i: Int, callback: (Any?) -> Unit) {
        (navigator as VendorNavigator?)?.let {
            (it as VendorHomeFragment).promotionTagsViewModel.value?.getTagImage(key,  i,  callback )
        }
    }

    /**
     * Cancels the vendor-home load so its handlers do not run after the view model is gone.
     */
    override fun onCleared() {
        disposables?.clear()
        disposables?.dispose()
        LogManager.tree.debug("Logger-> dispose called")
        super.onCleared()
    }

    fun trackComponentClick(
        component: HomeItemModel,
        contentType: String,
        entryId: String?,
        positionNumber: Int?,
        componentName: String?
    ) {
        // The event carries the currently selected category and the caller's position and name,
        // and the component is recorded only after the event is sent.
        homeAnalyticsManager.trackViewPromotion(
            contentType,
            entryId,
            currentCategory,
            positionNumber,
            componentName
        )
        trackedComponents.add(component)
    }

    /**
     * Each pass keeps every item that is not a CategoryItem or has a different parentId; for
     * parentID "A", [grid(A), banner, grid(B)] becomes [banner, grid(B)]. Setting the value
     * through setValue requires the main thread, and any exception is logged rather than rethrown.
     */
    fun removeCategoryComponents(parentID: String) {
        try {
            componentList.value = componentList.value
                ?.filter { (it as? CategoryGridModel)?.parentId != parentID }
                ?.toMutableList()
            LogManager.tree.debug("Execution in tryCatch extension function")
        } catch (e: Exception) {
            LogManager.tree.error(e)
        }
        try {
            componentList.value = componentList.value
                ?.filter { (it as? CategoryCarouselModel)?.parentId != parentID }
                ?.toMutableList()
            LogManager.tree.debug("Execution in tryCatch extension function")
        } catch (e: Exception) {
            LogManager.tree.error(e)
        }
    }

    /**
     * componentList must hold a list when this runs, since its size is read with !!; a null
     * categoryModels sets the matching items' categories to null.
     */
    fun updateCategoryChildren(parentCategoriesID: String, categoryModels: List<DBHomeCategoryModel>?) {
        // Grid items with a blank parentId are excluded here, while the carousel pass below
        // includes every CategoryItem.
        val gridModels = componentList.value
            ?.filterIsInstance<CategoryGridModel>()
            ?.filter { !it.parentId.isNullOrBlank() }
        if (componentList.value?.size!! > 0) {
            if (gridModels?.isNotEmpty()!!) {
                gridModels.forEach {
                    if (it.parentId == parentCategoriesID) {
                        it.categories.set(categoryModels?.let { models -> buildCategoriesModels(models) })
                    }
                }
            }
        }
        val carouselModels = componentList.value?.filterIsInstance<CategoryCarouselModel>()
        if (componentList.value?.size!! > 0) {
            if (carouselModels?.isNotEmpty()!!) {
                carouselModels.forEach {
                    if (it.parentId == parentCategoriesID) {
                        it.categories.set(categoryModels?.let { models -> buildCategoriesModels(models) })
                    }
                }
            }
        }
    }

    /**
     * A missing favorites list passes null, which ends in an empty item list being posted.
     */
    fun handleFavoritesStatus(favoritesStatus: FavoritesStatus) {
        postFavoriteItems(favoritesStatus.favoritesList?.lineItems as ArrayList<FavLineItem>?)
    }

    /**
     * Each line item's attributes are serialized with Gson and walked key by key; an item is added
     * once for every key containing "sellerid" whose value equals sellerId, so an attribute like
     * sellerid = "123" keeps the item when sellerId is "123".
     */
    fun postFavoriteItems(lineItems: ArrayList<FavLineItem>?) {
        val filteredLineItems: ArrayList<FavLineItem> = ArrayList()
        lineItems?.let { itt ->
            (0 until itt.size).map { index ->
                itt[index].attributes?.let { att ->
                    JSONObject(Gson().toJson(att)).let { jsonObject ->
                        jsonObject.keys().forEach { key ->
                            val attributesItem = AttributesItem(key, jsonObject.get(key))
                            // Keep only favorites sold by the current seller
                            if (attributesItem.name?.contains("sellerid") == true &&
                                attributesItem.value!! == sellerId
                            ) {
                                filteredLineItems.addAll(listOf(itt[index]))
                            }
                        }
                    }
                }
            }
        }

        val items = ProductViewDataModel.favoritesToProductViewModels(
            filteredLineItems,
            this,
            preference,
            solveliaConfiguration,
            remoteConfig,
            productVariantProcessor
        ) as ArrayList<BaseAdapterItem>
        // A single filler is added when there are one or two cards, so two products give three
        // entries; an empty list stays empty and three or more cards are posted as is.
        if (items.isNotEmpty() && items.size < 3) {
            items.addAll(mutableListOf<BaseAdapterItem>(EmptyItem()))
        }

        _items.postValue(items)
    }

    /**
     * Only a product whose sku is already in the cart is updated, raising its quantity by one,
     * e.g. 2 becomes 3; the line id stays empty if no line matches the sku.
     */
    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        getProductItem(productViewDataModel.id)?.let { productWithFavorite ->
            val quantity = productWithFavorite.productModel
            val sku = quantity.sku ?: ""
            var lineItemId = ""

            if (cartWorker.isItemPresent(sku)) {
                val qty = cartWorker.getQuantity(quantity.sku ?: "") + 1
                if(cartWorker.isItemPresent(quantity.sku ?: "")) lineItemId =
                    cartWorker.getLineItemBySku(quantity.sku ?: "")?.id ?: ""
                setIsLoading(true)

                cartViewModel.updateQuantity(qty, lineItemId, CallbackHolder(this, 20), true)


            }
        }
    }

    /**
     * Products whose variant data is valid open the detail screen instead of being added;
     * otherwise analytics are logged only when a navigator is present, but the add request with
     * the product's minimum purchase quantity is sent either way.
     */
    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        getProductItem(productViewDataModel.id)?.let { productWithFavorite ->
            productWithFavorite.productModel.let {
                if (productWithFavorite.isVariantDataValid(productVariantProcessor)) {
                    // Show product detail
                    val vendorNavigator = navigator as VendorNavigator?
                    if (vendorNavigator != null) {
                        val key = productWithFavorite.getKey2()
                        it.sku
                        it.attributes()
                        it.variantId
                        vendorNavigator.openProductDetail(key)
                    }

                } else {
                    // Add product to cart

                    val vendorNavigator = navigator as VendorNavigator?
                    if (vendorNavigator != null) {
                        // Every character except digits (and dots outside Chile) is stripped before
                        // parsing, so "S/ 4.50" becomes 4.5; text that still fails to parse gives 0.0.
                        val price =
                            productWithFavorite.unitPriceText?.replace(
                                Regex(if (preference.getCountryName() == "cl") "[^\\d]" else "[^\\d.]"), "")
                                ?.toDoubleOrNull() ?: 0.0
                        // The currency is CLP for country "cl" and PEN for any other, and in Chile
                        // dots are stripped too, so "$1.990" is parsed as 1990.0.
                        val addToCartData = AddToCartEvent(
                            productPrice = price,
                            productId = it.productId,
                            itemId = it.sku,
                            brand = productWithFavorite.getBrandName(),
                            category = AppHelpers.getAttributeStringFromList("tipo", it.attributes()),
                            quantity = productWithFavorite.getCartQuantity(),
                            currency = if (preference.getCountryName() == "cl") "CLP" else "PEN"
                        )
                        // The navigator must be a VendorHomeFragment here, or this cast throws.
                        val fragment = vendorNavigator as VendorHomeFragment
                        fragment.tagsAnalyticsManager.logFavoriteAddToCart(
                            addToCartData,
                            it.getProductName(),
                            productWithFavorite.getSellerLabel(),
                            productWithFavorite.getSellerId().orEmpty(),
                            productWithFavorite.getCartQuantity().toString(),
                            fragment.context?.let { context ->
                                fragment.solveliaConfiguration.getSelectedConfigLabel(
                                    context
                                )
                            }
                        )
                    }
                    cartViewModel.addToCartApi(
                        it.productId,
                        it.sku ?: "",
                        AddToCartCallback(this, 22),
                        productWithFavorite.getMinQuantityPurchase(),
                        skipSetPromos = true
                    )
                }
            }
        }
    }

    /**
     * Opens the detail screen for the product's key whenever the product is found among the
     * favorites.
     */
    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        getProductItem(productViewDataModel.id)?.let { productWithFavorite ->
            productWithFavorite.productModel.let {
                val vendorNavigator = navigator as VendorNavigator?
                if (vendorNavigator != null) {
                    val key = productWithFavorite.getKey2()
                    it.sku
                    it.attributes()
                    it.variantId
                    vendorNavigator.openProductDetail(key)
                }
            }
        }
    }

    /**
     * With a minimum purchase of 2, a cart quantity of 2 gives 2 > 1 and the whole line is
     * removed, while a quantity of 3 gives 2 > 2, false, and falls through to a decrease to 2.
     */
    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        getProductItem(productViewDataModel.id)?.let { productWithFavorite ->
            productWithFavorite.pesablesHelper?.let { pesablesHelper ->
                val minPurchaseQuantity = pesablesHelper.minPurchaseQntyFinal
                // Weighted products below their minimum purchase are removed instead of decreased
                if (minPurchaseQuantity != null &&
                    minPurchaseQuantity.toInt() > productWithFavorite.getCartQuantity() - 1
                ) {
                    LogManager.tree.debug("Product deleted using pesables")
                    removeFromCart(productViewDataModel)
                    return
                }
            }
            // Without a minimum-purchase rule, a quantity above one is decreased by one and a
            // quantity of one or less removes the line; no request is sent when no cart line
            // matches the sku.
            if (productWithFavorite.getCartQuantity() > 1) {
                val sku = productWithFavorite.productModel.sku ?: ""
                cartWorker.getLineItemBySku(sku)?.let { lineItem ->
                    val lineItemId = lineItem.id
                    val qty = productWithFavorite.getCartQuantity() - 1
                    setIsLoading(true)
                    cartViewModel.updateQuantity(qty, lineItemId, DecreaseQuantityCallback(this, 21), false)
                }
            } else {
                removeFromCart(productViewDataModel)
            }
        }
    }

    /**
     * The navigator is told first; the favorites request is then sent with the minimum purchase
     * quantity, or 1 and an empty product id when the product is not found among the favorites.
     */
    override fun onAddLineItemToFavorites(lineItem: ProductViewDataModel?) {

        (navigator as VendorNavigator?)?.onAddLineItemToFavorites(lineItem)

        lineItem?.let { itemm ->

            val productItem = getProductItem(itemm.id)

            val quantity = productItem?.getMinQuantityPurchase() ?: 1

            val fCategory = productItem?.productModel?.category

            val sku2 = productItem?.productModel?.sku

            val items = arrayListOf(
                LItem(
                    quantity = quantity,
                    productId = sku2 ?: ""
                )
            )
            favoritesViewModel.addLineItems(items, TaggedCallback(this, 20))
        }
    }

    /**
     * Removal happens only through the confirmation dialog's positive button, which receives the
     * fragment and the line item; a fragment that is not added returns early because
     * requireContext would throw once it is detached.
     */
    override fun onDeleteLineItemFromFavorites(lineItem: ProductViewDataModel?) {
        (navigator as VendorNavigator?)?.let {
            (it as Fragment).run {
                if (!isAdded) return
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.ml_favoriteRemoveTitle)
                    setMessage(R.string.ml_favoriteRemoveMsg)
                    setPositiveButton(
                        R.string.ml_btnRemove,
                        FavoriteActionListener(2, this@run, lineItem)
                    )
                    setNegativeButton(
                        R.string.ml_btnNo,
                        DismissClickListener(2)
                    )
                    show()
                }

            }
        }
    }
}
