/*
 * Turns the stored favourite line items into product card models and handles every click on those
 * cards. Lists are published through LiveData as OnceValue-wrapped lists, with isEmpty and
 * listStateLive beside them. Clicks are matched back to a stored line item by id through
 * findFavoriteItem, which decides whether an action runs at all. Cart changes, dialogs and
 * navigation go through the navigator cast to FavouritesFragment, so they do nothing when the
 * navigator is any other type. showLoader and reload are meant to be called as a pair, moving
 * listStateLive from LOADING to SUCCESS around a rebuild.
 */
package app.favorites

import analytics2.AddToCartEvent
import analytics2.AnalyticsTracker
import analytics2.FavoriteChangeItem
import analytics2.Marker
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.address.util.AppHelpers
import app.address.util.OnceValue
import app.address.util.PageCategoryResolver
import app.address.util.orZero
import app.config.ConfigRepository
import app.favorites2.FavoritesViewModel
import app.productcart.ProductAttributes
import app.productcart.ProductCartItemModel
import app.productlist.ProductClickListener
import app.productlist.favoritesToProductViewModels
import remoteconfig.RemoteConfigManager
import app.shipping.CartSource
import app.ui.helpers.BottomSheetHelper
import android.os.Bundle
import com.solvelia.R
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.LItem
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.widget.productview.ProductView
import com.solvelia.widget.productview.ProductViewDataModel
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import timber.log.Timber

/**
 * Serves as both the screen's view model and its ProductClickListener: it passes itself into
 * favoritesToProductViewModels, so clicks on the cards it builds come back to the overrides below.
 */
class FavoritesPresenter(
    val favoritesViewModel: FavoritesViewModel,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
    cartViewModel: CartViewModel,
    private val cartWorker: CartWorker,
    private val productVariantProcessor: ProductVariantProcessorImpl,
    private val remoteConfig: RemoteConfigManager,
    private val eventTracker: Marker,
    private val tagsAnalyticsManager: AnalyticsTracker,
    solveliaUtils:PageCategoryResolver
) : BaseViewModel3(), ProductClickListener {

    /**
     * Read from preferences once, at construction; nothing in this class sets it again.
     */
    val isLoggedIn: ObservableBoolean = ObservableBoolean(iPrefrenceHelper.getIsLoggedIn())
    val favoritesStatus = MutableLiveData<Any>()
    val isEmpty = MutableLiveData<Boolean>()
    /**
     * Refers to the same object as isEmpty, so a write to either is seen through both.
     */
    val isEmptyLiveData = isEmpty
    /**
     * Each publish replaces the whole list with a new OnceValue rather than changing the previous
     * one.
     */
    val listState = MutableLiveData<OnceValue<List<ProductViewDataModel>>>()
    val listStateLiveData = listState
    val selectedProduct = MutableLiveData<ProductViewDataModel>()
    val selectedProductLiveData = selectedProduct

    val isBusy = ObservableBoolean(false)
    val cartState = MutableLiveData<Any>()
    val cartStateLiveData = cartState
    /**
     * Meant to be registered on a FavoritesStatus source; each emission rebuilds and republishes
     * the list through updateFavorites.
     */
    val itemUpdateListener = Observer<FavoritesStatus> { status -> updateFavorites(status) }

    /** The state of the list that the favourites screen follows (see [ListState]). */
    val listStateLive = MutableLiveData<ListState>()

    /**
     * Shows the loading state (the cart state, which the binding's progress bar and the screen's empty view read) until
     * the list is published again.
     */
    fun showLoader() {
        cartState.value = true
        listStateLive.value = ListState.LOADING
    }

    /** Rebuilds the list from the stored favourites, without tooltips, and publishes it. */
    fun reload() {
        // refreshList publishes the new list before cartState and SUCCESS change, so observers of
        // the list see it before the loading state clears.
        refreshList()
        cartState.value = false
        listStateLive.value = ListState.SUCCESS
    }


    /**
     * A null line-item list gives an empty card list but isEmpty false; only a present, empty list
     * sets isEmpty to true. Unlike refreshList, it also sets listStateLive to SUCCESS.
     */
    private fun updateFavorites(status: FavoritesStatus) {
        val productList = if (status.favoritesList?.lineItems != null) {
            ProductViewDataModel.favoritesToProductViewModels(
                status.favoritesList?.lineItems!!,
                this,
                iPrefrenceHelper,
                solveliaConfiguration,
                remoteConfig,
                productVariantProcessor
            )
        } else {
            listOf<ProductViewDataModel>()
        }
        listState.value = OnceValue(productList)
        isEmpty.value = status.favoritesList?.lineItems?.isEmpty() ?: false
        listStateLive.value = ListState.SUCCESS
    }


    /**
     * Forwards to the fragment's lazy helper; if the navigator is not a FavouritesFragment or the
     * helper is null, the callback is never invoked.
     */
    override fun getPromotionData(key: String, productId: Int, callback: (Any?) -> Unit) {
        (navigator as? FavouritesFragment)?.lazyHelper?.value?.getTagImage(key, productId, callback)
    }


    /**
     * With the defaults no item gets a tooltip, and every item's express flag is reset to false.
     */
    fun refreshList(
        productId: String = "",
        showToolTip: Boolean = false,
        expressProduct: Boolean = false
    ) {
        val localProductList = favoritesViewModel.getLocalProducts()
        // columnIndex is the one-based position. For example, index 4 gives 5 rem 3 = 2, and index
        // 5 gives 6 rem 3 = 0, which becomes -1. Only the item whose productId matches, with
        // showToolTip true, gets a position; all others get ProductView.DEFAULT_VALUE.
        localProductList.forEachIndexed { index, it ->
            val columnIndex = index + 1
            // Arrow position follows the item's column: 1, 2, or -1 for the third one
            it.showToolTipAndArrowPosition =
                if (productId == it.productId && showToolTip) columnIndex.rem(3)
                    .let { if (it == 0) -1 else it } else ProductView.DEFAULT_VALUE
            // Applied to every local item, not just the matching one, before the items are
            // converted into card models.
            it.isExpressProduct = expressProduct
        }
        val productList = ProductViewDataModel.favoritesToProductViewModels(
            localProductList,
            this,
            iPrefrenceHelper,
            solveliaConfiguration,
            remoteConfig,
            productVariantProcessor
        )
        listState.value = OnceValue(productList)
        // Leaves listStateLive untouched; reload and updateFavorites are what move it to SUCCESS.
        isEmpty.value = localProductList.isEmpty()
    }

    /**
     * @see ProductClickListener
     */
    override fun onAddLineItemToFavorites(product: ProductViewDataModel?) {
        // Tracking happens only when both the fragment and the product are present. The add below
        // depends only on the product being non-null.
        val currentNavigator = navigator as? FavouritesFragment
        if (currentNavigator != null && product != null) {
            currentNavigator.eventTracker.trackFavoriteChange(
                FavoriteChangeItem(
                    true,
                    product.id,
                    "favorites list",
                    product.isBIAProduct,
                    product.sku
                )
            )
        }
        // The type check also excludes null, so a null product adds nothing.
        if (product is ProductViewDataModel) {
            val favoriteItem = findFavoriteItem(product.id)
            // When no stored line item matches, the quantity falls back to 1 and the sku to an
            // empty string.
            val quantity = favoriteItem?.getMinQuantityPurchase() ?: 1
            val variantId = favoriteItem?.productModel?.variantId
            val sku = favoriteItem?.productModel?.sku ?: ""

            val list = arrayListOf(
                LItem(
                    quantity = quantity,
                    sku = sku
                )
            )
            // Once the add completes, the list is rebuilt with default arguments, which clears
            // tooltips and express flags.
            favoritesViewModel.addLineItems(list) { refreshList() }
        }

    }

    /**
     * @see ProductClickListener
     */
    override fun onDeleteLineItemFromFavorites(product: ProductViewDataModel?) {
        val currentNavigator = navigator as? FavouritesFragment
        // The dialog is built only while the fragment is added, because requireContext throws for
        // a detached fragment. What happens on "yes" is left to FavoriteActionListener.
        if (currentNavigator != null && currentNavigator.isAdded) {
            val builder = AlertDialogBuilder(currentNavigator.requireContext())
            with(builder) {
                setTitle(R.string.title_favorites_remove)
                setMessage(R.string.favorites_delete_confirmation_message)
                setPositiveButton(R.string.yes, FavoriteActionListener(0, currentNavigator, product))
                setNegativeButton(R.string.no, DismissClickListener(0))
            }
            builder.show()
        }
    }

    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        // An id with no stored line item makes the click do nothing.
        val productData = findFavoriteItem(productViewDataModel.id)
        productData?.let { item ->
            val itemModel = item.productModel
            val currentNavigator = navigator as? FavouritesFragment
            currentNavigator?.openProductDescription(
                item.getKey2(),
                itemModel.sku,
                itemModel.attributes(),
                itemModel.brand
            )
        }
    }

    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        val skuId = productViewDataModel.sku
        val name = productViewDataModel.name
        // The interaction is logged before the lookup, so it is recorded even when no favourite
        // matches.
        tagsAnalyticsManager.logProductInteraction("favorites_list", "increase", skuId, name)
        val favoriteItem = findFavoriteItem(productViewDataModel.id) ?: return
        val productData = favoriteItem.productModel
        // The increase applies only to skus already in the cart; otherwise the click changes
        // nothing. A null sku is looked up as an empty string.
        if (cartWorker.isItemPresent(productData.sku ?: "")) {
            var quantity = cartWorker.getQuantity(productData.sku ?: "")
            val maxPurchaseQuantity = favoriteItem.pesablesHelper?.maxPurchaseQntyFinal
            // The maximum is truncated to Int. For example, with 3 in the cart and a maximum of 3,
            // 3 + 1 > 3 shows the snackbar and stops.
            if (maxPurchaseQuantity != null && quantity + 1 > maxPurchaseQuantity.toInt()) {
                val currentNavigator = navigator as? FavouritesFragment
                currentNavigator?.showSnackbar(R.string.required_pesables_quantity)
                return
            }
            quantity++

            var deliveryLimit: Int? = null
            var itemId = ""
            var deliveryOption = ""

            // With no cart line for the sku, itemId and deliveryOption stay empty and
            // deliveryLimit stays null before it goes through orZero.
            val lineItem = cartWorker.getLineItemBySku(productData.sku ?: "")
            lineItem?.let {
                itemId = it.id
                // For example, a String "5.0" parses to 5.0 and becomes 5, while "abc" gives null.
                val limitValue = productData.attributes().firstOrNull { attribute -> attribute.name == "delivery_limit" }?.value
                // The limit may come as a number or as numeric text
                deliveryLimit = when (limitValue) {
                    is Number -> limitValue.toInt()
                    is String -> limitValue.toDoubleOrNull()?.toInt()
                    else -> null
                }
                deliveryOption = it.deliveryOption ?: ""
            }

            val currentNavigator = navigator as? FavouritesFragment
            currentNavigator?.updateCartQuantity(
                itemId, quantity, deliveryLimit.orZero(), deliveryOption, productViewDataModel.id
            )
        }

    }


    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {

        val skuId = productViewDataModel.sku
        val name = productViewDataModel.name
        // Logged before the lookup, as in onUpdateClick.
        tagsAnalyticsManager.logProductInteraction("favorites_list", "decrease", skuId, name)

        val productData = findFavoriteItem(productViewDataModel.id)
        if (productData != null) {
            val productModel = productData.productModel
            val minimumValueToOrder = productData
                .pesablesHelper?.minPurchaseQntyFinal?.toInt()

            // Example: a minimum of 2 with 2 in the cart gives 2 - 1 = 1. Since 2 > 1, the item is
            // taken out through goToExpressCheckout instead of falling below the minimum.
            if (minimumValueToOrder != null) {
                val quantityAllowedVar = productData.getCartQuantity() - 1
                if (minimumValueToOrder > quantityAllowedVar) {
                    Timber.i("Product deleted using pesables")
                    goToExpressCheckout(productViewDataModel)
                    return
                }
            }
            // A quantity above 1 is decremented; 1 or less drops the item to zero. In the
            // decrement branch, nothing is sent when the cart has no line for the sku.
            if (productData.getCartQuantity() > 1) {
                var deliveryLimit: Int? = null
                var itemId = ""
                var deliveryOption = ""

                val lineItem = cartWorker.getLineItemBySku(productModel.sku ?: "")
                lineItem?.let {
                    itemId = it.id
                    val limitValue = productModel.attributes().firstOrNull { attribute -> attribute.name == "delivery_limit" }?.value
                    // The limit may come as a number or as numeric text
                    deliveryLimit = when (limitValue) {
                        is Number -> limitValue.toInt()
                        is String -> limitValue.toDoubleOrNull()?.toInt()
                        else -> null
                    }
                    deliveryOption = it.deliveryOption ?: ""
                    val currentNavigator = navigator as? FavouritesFragment
                    currentNavigator?.updateCartQuantity(
                        itemId,
                        productData.getCartQuantity() - 1,
                        deliveryLimit.orZero(),
                        deliveryOption,
                        productViewDataModel.id
                    )
                }
            } else {
                goToExpressCheckout(productViewDataModel)
            }

        }

    }

    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        val data = findFavoriteItem(productViewDataModel.id)
        // Published before any check, so it holds this product even when the age-consent sheet
        // interrupts the add.
        selectedProduct.value = productViewDataModel
        val ageConsentConfig = remoteConfig.getAgeConsentConfig()
        if (AppHelpers.shouldShowAgeModal(ageConsentConfig, PageName.FAVORITES_LANDING)) {
            data?.let {
                // Matches the restriction value "adult" without regard to case.
                val isAgeConsentRequired = AppHelpers
                    .getAttributeStringFromList("restriction", it.productModel.attributes())
                    .equals("adult",true)
                // The bundle carries what is needed to repeat the add. Returning here means this
                // click adds nothing to the cart.
                if (isAgeConsentRequired && !iPrefrenceHelper.isAgeConsentGiven()) {
                    val bundle = Bundle().apply {
                        putString("productId", it.productModel.productId)
                        putInt("variantId", it.productModel.variantId)
                        putInt("quantity", it.getCartQuantity())
                        putString("pageName", PageName.FAVORITES_LANDING.pageId)
                        putString("sku", it.productModel.sku)
                    }
                    (navigator as? FavouritesFragment)?.let { fragment ->
                        BottomSheetHelper.showAgeConsentFromFragment(fragment, fragment, bundle)
                    }
                    return
                }
            }
        }
        // Reached when the modal is not configured, the item is not found, the product is not
        // adult-restricted, or consent was already given.
        addToCart2(productViewDataModel)
    }

    /**
     * When isVariantDataValid returns true, it opens the product detail instead of adding. An
     * unknown id does nothing.
     */
    fun addToCart2(productViewDataModel: ProductViewDataModel) {
        val productData = findFavoriteItem(productViewDataModel.id)
        productData?.let { item ->
            val itemModel = item.productModel
            if (item.isVariantDataValid(productVariantProcessor)) {
                (navigator as? FavouritesFragment)?.openProductDescription(
                    item.getKey2(),
                    itemModel.sku,
                    itemModel.attributes(),
                    itemModel.brand
                )
                return
            } else {
                (navigator as? FavouritesFragment)?.let { fragment ->
                    val price = item.unitPriceText.toString()
                        .replace((if (iPrefrenceHelper.getCountryName() == "cl") "[^\\d]" else "[^\\d.]").toRegex(), "")
                        .toDoubleOrNull()
                        ?: 0.0
                    val currency = if (iPrefrenceHelper.getCountryName() == "cl") "CLP" else "PEN"
                    // price keeps only digits for country "cl" and digits plus dots otherwise. For
                    // example, "$1.990" becomes 1990.0 and "S/ 12.50" becomes 12.5, while
                    // unparsable text gives 0.0. The event quantity is the current cart quantity.
                    val addToCartEvent = AddToCartEvent(
                        price,
                        itemModel.productId,
                        itemModel.sku,
                        item.getBrandName(),
                        AppHelpers.getAttributeStringFromList("tipo", itemModel.attributes()),
                        item.getCartQuantity(),
                        currency,
                        itemListName = if (item.isFrequentProduct2()) "label_bia_favorite" else "label_favorite"
                    )
                    val name = itemModel.getProductName()
                    val formatText = item.getFormatText()
                    val sellerLabel = item.getSellerLabel()
                    val sellerId = item.getSellerId()
                    val addedQuantity = item.getCartQuantity().toString()
                    // Null when the fragment has no context.
                    val label = fragment.context?.let { context ->
                        fragment.solveliaConfiguration.getSelectedConfigLabel(context)
                    }
                    fragment.tagsAnalyticsManager.logFavoriteAddToCart(
                        addToCartEvent,
                        name,
                        seller = sellerLabel,
                        sellerName = sellerId.orEmpty(),
                        quantity = addedQuantity,
                        shippingType = label
                    )
                    // The same event goes to both trackers.
                    fragment.eventTracker.trackAddToCart(addToCartEvent)
                }
                (navigator as? FavouritesFragment)?.let { fragment ->

                    val productId = itemModel.productId
                    val skuId = itemModel.sku.orEmpty()
                    val variantId = itemModel.variantId.toString()
                    // The cart add uses the minimum purchase quantity, not the cart quantity
                    // reported to analytics.
                    val minQuantityPurchase = item.getMinQuantityPurchase()
                    val unitOfMeasure = item.getUnitOfMeasure().orEmpty()
                    val addedSource = CartSource.FAVOURITES
                    // The returned LiveData is observed with the view's lifecycle owner, so
                    // results stop arriving once the view is destroyed; each result is handed to
                    // onFavouritesLineItemAdded.
                    fragment.cartViewModelDelegate.value.addToCart(
                        skuId,
                        variantId,
                        minQuantityPurchase,
                        unitOfMeasure,
                        addedSource
                    ).observe(fragment.viewLifecycleOwner, Observer {
                        fragment.onFavouritesLineItemAdded(it, productId)
                    })

                }
            }

        }

    }


    /**
     * Builds a new ProductCartItemModel on every call, so callers that look up the same id twice
     * get separate objects. Returns null when no stored line item has that product id.
     */
    private fun findFavoriteItem(productId: String): ProductCartItemModel? {
        val lineItem = favoritesViewModel.findLineItem(productId)
        return lineItem?.let {
            ProductCartItemModel(
                ProductAttributes(lineItem),
                solveliaConfiguration, iPrefrenceHelper, remoteConfig
            )
        }
    }

    /**
     * Used by the decrease path when the quantity would go below 1 or below the minimum. It sends
     * quantity 0 with a delivery limit of 0 and the option "EXPRESS". It returns silently when
     * either the favourite or its cart line is missing.
     */
    private fun goToExpressCheckout(product: ProductViewDataModel) {
        // Sets the cart quantity of the item to zero.
        val productData = findFavoriteItem(product.id) ?: return
        val skuId = productData.productModel.sku ?: ""
        val lineItem = cartWorker.getLineItemBySku(skuId)

        lineItem?.let {
            val currentNavigator = navigator as? FavouritesFragment
            currentNavigator?.updateCartQuantity(it.id, 0, 0, "EXPRESS", product.id)
        }
    }

}
