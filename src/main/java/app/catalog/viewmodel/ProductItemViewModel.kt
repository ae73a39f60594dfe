/*
 * Turns one search result into bindable state for a product card and sends the card's taps to the
 * optional search navigator. Property initializers and the two init blocks run in declaration
 * order: they read the result, preferences, remote config and a ProductPriceCalculator, adjust the
 * calculator's pricesLoaded and showPrices flags, and then fill the LiveData and observable
 * fields. The binding fields after the second init block read that finished state, so they must
 * stay below it. Cart actions here only check purchase limits from the calculator's pesablesHelper
 * and then call the callbacks; favourite actions go through ProductFavoritesHandler.
 */
package app.catalog.viewmodel

import timber.log.Timber
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.address.util.AppHelpers
import app.bindings.CallbackHolder
import app.functions2.CallbackDispatcher
import app.belronex.SearchNavigator
import app.config.ConfigRepository
import app.defaults.DefaultsProvider
import app.favorites.ResultDispatcher
import app.productlist.ProductClickListener
import remoteconfig.RemoteConfigManager
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import java.util.Locale
import variant.VariantSelector

/**
 * position is passed back in every navigator callback to identify the row, and stickerFlag becomes
 * the load flag 1 or 0 when promotion tags are requested.
 */
open class ProductItemViewModel(
    val result: Result,
    val prefrenceHelper: IPrefrenceHelper,
    val stickerFlag: Boolean,
    val callbacks: SearchNavigator?,
    val position: Int,
    context: Context,
    solveliaConfiguration: ConfigRepository,
    val remoteConfig: RemoteConfigManager
) : BaseViewModel(), ProductClickListener {

    // Basic product info
    val sku = MutableLiveData<String?>()
    @JvmField val imageUrl = MutableLiveData<String?>()
    @JvmField val inCart = MutableLiveData<Boolean>()
    val isAddEnabled = MutableLiveData<Boolean>()
    @JvmField val priceLabel = MutableLiveData<String>()
    val productName = MutableLiveData<String>()
    val brandAndFormat = MutableLiveData<String>()
    val brandName = MutableLiveData<String>()
    val formatText = MutableLiveData<String>()
    val sellerText = MutableLiveData<String>()
    @JvmField val unitPrice = MutableLiveData<String>()
    val quantityValue = MutableLiveData<String>()
    @JvmField val secondaryPrice = MutableLiveData<String>()
    @JvmField val unitLabel = MutableLiveData<String>()
    /**
     * Picks one of two drawable ids by an exact, case-sensitive match of the country code against
     * "cl"; iconRes exposes the same value.
     */
    val placeholderRes = if (prefrenceHelper.getCountryName() == "cl")
        2131231509
    else
        2131231472
    val quantityPrice = MutableLiveData<String>()

    // Pricing state
    val isVisible = ObservableBoolean(false)
    val isPriceLower = ObservableBoolean(false)
    val isBelowMin = ObservableBoolean(false)
    val hasStock = ObservableBoolean(false)
    val showWarning = ObservableBoolean(false)
    val atMaxQuantity = ObservableBoolean(false)

    // Binding-friendly fields
    @JvmField val badgeText = MutableLiveData<String>("")
    @JvmField val promotionTags = ObservableField<PromotionTagsViewData>()
    /**
     * Starts from the result's variant selector; the size of its colorList drives extraItemCount,
     * and hasVariant drives isVariantSelectable.
     */
    val variantsData = ObservableField<VariantSelector?>(result.productVariantsData)

    init {
        if ((variantsData.get()?.colorList?.size ?: 0) > 0) {
            remoteConfig.isFlagEnabled()
        }
    }

    // Number of variants beyond the ones shown
    val extraItemCount = ObservableField<Int>(
        (variantsData.get()?.colorList?.size ?: 0) - remoteConfig.maxVisibleVariants
    )

    // Limit/percentage display
    val showLimitWarning = MutableLiveData<Boolean>()
    /**
     * Despite the name, this holds the Boolean from the calculator's shouldShowPercentage, set in
     * the init block below.
     */
    val limitText = MutableLiveData<Boolean>()
    val isRemoteEnabled = remoteConfig.isCmrStickerEnabled()

    // Dependencies
    val cartWorker = CartHelper.getCartWorker()
    val wishlistHelper = DefaultsProvider.getHolder()
    /**
     * The init block below changes this calculator's pricesLoaded and showPrices flags, so every
     * later read of those flags, including isOnSale, sees the adjusted values.
     */
    val priceCalculator = ProductPriceCalculator(
        result, prefrenceHelper, context,
        solveliaConfiguration, remoteConfig
    )

    // UI state
    val isFavorite = ObservableBoolean(false)
    val isOnSale = MutableLiveData<Boolean>()
    /**
     * Receives this view model; favouriteListener and both favourite overrides use this same
     * instance.
     */
    val callbackHolder = ProductFavoritesHandler(this)
    @JvmField val showFavourite = remoteConfig.isFavoritesEnabled()
    @JvmField val iconRes = placeholderRes
    @JvmField val favouriteListener = callbackHolder

    /**
     * For ordinary numeric prices, a loaded state survives only when unitPrice < offerPrice.
     * showPrices is set when unit < offer or offer < regular. For example, unit 900, offer 1000
     * and regular 1200 keeps pricesLoaded and sets showPrices. Unit 1000, offer 1000 and regular
     * 900 clears pricesLoaded and leaves showPrices as the calculator had it.
     */
    init {
        // Initialize pricing state
        if (priceCalculator.pricesLoaded) {
            val priceCompare = priceCalculator.unitPrice.compareTo(priceCalculator.offerPrice)
            if (priceCompare < 0 && priceCalculator.offerPrice < priceCalculator.regularPrice) {
                priceCalculator.showPrices = true
            }
            if (priceCompare < 0 && priceCalculator.offerPrice >= priceCalculator.regularPrice) {
                priceCalculator.showPrices = true
            }
            if (priceCalculator.unitPrice > priceCalculator.offerPrice &&
                priceCalculator.offerPrice >= priceCalculator.regularPrice
            ) {
                priceCalculator.pricesLoaded = false
            }
            if (priceCompare == 0 && priceCalculator.offerPrice >= priceCalculator.regularPrice) {
                priceCalculator.pricesLoaded = false
            }
            if (priceCompare == 0 && priceCalculator.offerPrice < priceCalculator.regularPrice) {
                priceCalculator.pricesLoaded = false
                priceCalculator.showPrices = true
            }
            if (priceCalculator.unitPrice > priceCalculator.offerPrice &&
                priceCalculator.offerPrice < priceCalculator.regularPrice
            ) {
                priceCalculator.pricesLoaded = false
                priceCalculator.showPrices = true
            }
        } else {
            // The two branches are complementary, so for comparable prices showPrices always ends
            // up true when prices were not loaded.
            if (priceCalculator.offerPrice < priceCalculator.regularPrice) {
                priceCalculator.showPrices = true
            } else if (priceCalculator.offerPrice >= priceCalculator.regularPrice) {
                priceCalculator.showPrices = true
            }
        }

        // Set initial values
        sku.value = result.sku
        // Becomes an empty string, not null, when images is null or empty; only the first image is
        // used.
        imageUrl.value = result.images.orEmpty().firstOrNull().orEmpty()
        inCart.value = priceCalculator.isInCart(cartWorker)
        // An item already in the cart keeps add enabled only when isVariantSelectable is true.
        isAddEnabled.value = !priceCalculator.isInCart(cartWorker) || isVariantSelectable()
        // May be cleared further down in this block when the discount is under the coupon
        // threshold.
        priceLabel.value = priceCalculator.getDiscountLabel()
        productName.value = result.name?.getName().orEmpty()
        brandAndFormat.value = CartConstants.getBrandNameWithFormatString(
            AppHelpers.getAttributeString(result, CartConstants.brandName),
            AppHelpers.getAttributeString(result, CartConstants.formatText)
        )
        brandName.value = AppHelpers.getAttributeString(result, CartConstants.brandName)
        formatText.value = AppHelpers.getAttributeString(result, CartConstants.formatText)

        // Seller label built from the "seller" attribute
        val sellerList = result.attributesList?.find { it?.name == "seller" }
        // For example, seller value "shop" gives the localized prefix, or "POR" without a context,
        // followed by " SHOP". Locale.ROOT keeps the uppercasing independent of the device
        // language.
        val sellerLabel = if (sellerList != null && sellerList.value.toString().isNotEmpty()) {
            (priceCalculator.context?.getString(2132084875) ?: "POR") + " " +
                    sellerList.value.toString().uppercase(Locale.ROOT)
        } else {
            ""
        }
        sellerText.value = sellerLabel

        unitLabel.value = priceCalculator.getUnitOfMeasure()
        badgeText.value = priceCalculator.formattedMinSku
        // Uses the strict comparison, so equal unit and offer prices leave this false.
        isPriceLower.set(priceCalculator.unitPrice < priceCalculator.offerPrice)
        // True when offer ≤ regular and unit ≥ offer, or when unitPrice is exactly 0.0. For
        // example, offer 800, regular 1000 and unit 850 gives true.
        isBelowMin.set(
            (priceCalculator.offerPrice <= priceCalculator.regularPrice &&
                    priceCalculator.unitPrice >= priceCalculator.offerPrice) ||
                    (priceCalculator.offerPrice <= priceCalculator.regularPrice &&
                            priceCalculator.unitPrice >= priceCalculator.offerPrice) ||
                    priceCalculator.unitPrice == 0.0
        )
        // Stock is inferred only from the offer price; 0 or a negative price marks the card as out
        // of stock.
        hasStock.set(priceCalculator.offerPrice > 0)
        showWarning.set(priceCalculator.showPrices)
        // Compares the cart quantity with the maximum converted to Int. With no helper or no
        // maximum the right side is null, so the flag is false.
        atMaxQuantity.set(
            cartWorker.getQuantity(result.sku) == priceCalculator.pesablesHelper?.maxPurchaseQntyFinal?.toInt()
        )
        isFavorite.set(wishlistHelper.containsSku(result.sku))
        // Reflects pricesLoaded after the adjustments above, not the calculator's initial value.
        isOnSale.value = priceCalculator.pricesLoaded

        // Calculate limit/percentage value
        limitText.value = priceCalculator.shouldShowPercentage()

        // Format all prices.
        if (priceCalculator.pricesLoaded) {
            unitPrice.value = priceCalculator.formattedUnitPrice + " " + priceCalculator.getUnitOfMeasure()
        }
        secondaryPrice.value = priceCalculator.formattedOfferPrice + " " + priceCalculator.getUnitOfMeasure()
        quantityValue.value = priceCalculator.formattedRegularPrice + " " + priceCalculator.getUnitOfMeasure()

        // Update quantity label if the item is in the cart.
        if (priceCalculator.isInCart(cartWorker)) {
            quantityPrice.value = priceCalculator.getQuantityLabel(
                cartWorker.getQuantity(result.sku)
            )
        }

        // Determine which label to display.
        val discount = priceCalculator.getPriceFormatter()
            .discountPercent(priceCalculator.regularPrice, priceCalculator.offerPrice)

        // For example, with a coupon count of 10, a 5 percent discount clears the label when no
        // percentage is shown and the regular price is.
        if (!priceCalculator.shouldShowPercentage() &&
            discount < priceCalculator.remoteConfig.getCouponCount() &&
            priceCalculator.shouldShowRegularPrice()
        ) {
            priceLabel.value = ""
        }

        // Check if offer price and regular price differ.
        if (priceCalculator.formattedOfferPrice != priceCalculator.formattedRegularPrice &&
            priceCalculator.shouldShowRegularPrice()
        ) {
            showLimitWarning.value = true
        }

        // Update limit warning based on discount.
        val finalDiscount = priceCalculator.getPriceFormatter()
            .discountPercent(priceCalculator.regularPrice, priceCalculator.offerPrice)
        // Uses the same inputs as discount above. The net rule is that showLimitWarning is true
        // only when the formatted prices differ, the regular price is shown, and the discount is
        // at least the coupon count.
        if (finalDiscount < priceCalculator.remoteConfig.getCouponCount()) {
            showLimitWarning.value = false
        }

        // Load promo tags, passing the sticker flag.
        loadPromotionTags(if (stickerFlag) 1 else 0, CallbackDispatcher(4))
    }

    // What PromotionCardBinding reads, from the state set above.
    @JvmField val title = productName
    @JvmField val subtitle = formatText
    @JvmField val brand = brandName
    @JvmField val seller = sellerText
    @JvmField val price = quantityValue
    @JvmField val isFavourite = isFavorite
    /**
     * Unlike the aliases above, which share the same LiveData or observable objects, these wrap
     * values read once here. Later changes to unitLabel, isOnSale, inCart, showLimitWarning,
     * isBelowMin or the price texts do not update them. Kotlin runs initializers in source order,
     * so moving these above the init block would read unset values.
     */
    @JvmField val unitLabelVisible = ObservableBoolean(!unitLabel.value.isNullOrEmpty())
    @JvmField val unitPriceVisible = ObservableBoolean(isOnSale.value == true)
    @JvmField val progressVisible = isLoading()
    @JvmField val rowVisible = MutableLiveData(inCart.value != true)
    @JvmField val priceLabelVisible = ObservableBoolean(showLimitWarning.value == true)
    @JvmField val priceLabelHighlighted = ObservableBoolean(isOnSale.value == true)
    @JvmField val badgeHighlighted = MutableLiveData(isBelowMin.get())
    /**
     * Both strings carry the unit of measure, so this is true when the formatted offer and regular
     * prices differ, or when only one of them is set.
     */
    @JvmField val secondaryPriceHighlighted = ObservableBoolean(secondaryPrice.value != quantityValue.value)

    /**
     * Expects the "sticker-app" entry of the attributes map to be a String or absent. A non-blank
     * value other than the literal "null" (compared ignoring case and surrounding spaces) requests
     * tags through the navigator. A blank or "null" value clears promotionTags, while a missing
     * attribute leaves promotionTags as it was.
     */
    fun loadPromotionTags(
        loadFlag: Int,
        callback: Function1<Any?, Any?>
    ) {
        val attributeValue = (result.attributes as? Map<*, *>)?.get("sticker-app") as String?
        if (attributeValue != null) {
            val isBlank = attributeValue.isBlank()
            val isNull = attributeValue.trim().equals("null", ignoreCase = true)
            if (attributeValue.isNotEmpty() && !isBlank && !isNull) {
                callbacks?.getPromotionTags(
                    attributeValue, loadFlag,
                    ResultDispatcher(20, this, callback)
                )
                return
            } else {
                promotionTags.set(null)
            }
        }
    }

    /**
     * key is not used; only loadFlag and the callback reach loadPromotionTags.
     */
    override fun getPromotionData(
        key: String,
        loadFlag: Int,
        callback: (Any?) -> Unit
    ) {
        loadPromotionTags(loadFlag, callback)
    }

    // === Helper functions ===
    fun isVariantSelectable(): Boolean {
        val selector = variantsData.get()
        return selector?.hasVariant() ?: false && remoteConfig.isFlagEnabled()
    }

    /**
     * Forwards the result's identifiers, the row position and variant selectability to the
     * navigator for tracking.
     */
    fun onProductSelected() {
        callbacks?.onSearchTracked(
            result.key,
            result.sku,
            position,
            result.attributesList,
            result.categories,
            isVariantSelectable()
        )
    }

    /**
     * An adult-restricted product without recorded age consent returns before any logging or
     * callback. The text quantity passed on is quantityValue, which the init block filled with the
     * formatted regular price and unit.
     */
    fun addToCart() {
        val res = result
        if (AppHelpers.isAdultRestricted(res) && !prefrenceHelper.isAgeConsentGiven()) return

        // The minimum purchase quantity converted with toInt, or 1 when there is no helper or
        // minimum.
        val numericQty = priceCalculator.pesablesHelper?.minPurchaseQntyFinal?.toInt() ?: 1

        callbacks?.logAddButtonClickWithProductData(res, quantityValue.value ?: "0", quantityPrice.value ?: "1")
        if (callbacks != null) {
            val textQty = quantityValue.value ?: "0"
            val showFlag = AppHelpers.isAdultRestricted(res)
            isVariantSelectable()
            // Falls back to "UN" only when unitLabel is null.
            val measureUnit = unitLabel.value ?: "UN"
            callbacks.onItemTracked(
                position,
                res,
                numericQty,
                textQty,
                showFlag,
                measureUnit
            )
        }
    }

    /**
     * The quantity is taken from the cart worker, not from the card. With a cart quantity of 5 and
     * a maximum of 5, the pre-increment gives 6 > 5, which reports an overflow and skips the add.
     * With no maximum the add always goes ahead, passing a null target quantity.
     */
    fun incrementQuantity() {
        val sku = result.sku
        var qty = cartWorker.getQuantity(sku)
        val maxAllowed = priceCalculator.pesablesHelper?.maxPurchaseQntyFinal?.toInt()
        if (maxAllowed != null && ++qty > maxAllowed) {
            callbacks?.onPesablesProductOverflow()
            // Product overflowed using pesables
            Timber.i("Product overflowed using pesables")
            return
        }
        val textQty = quantityValue.value ?: "0"
        callbacks?.onProductAdded(position, result, null, textQty)
    }

    /**
     * Logs the intended quantity before any check. For example, with minimum 2 and current 2, 2 >
     * 1 routes to onProductClicked. Without a minimum, a quantity above 1 removes one line item,
     * and 1 or less routes to onProductClicked.
     */
    fun decrementQuantity() {
        val sku = result.sku
        val current = cartWorker.getQuantity(sku)
        callbacks?.logQuantityChangedWithProductData(
            result, quantityValue.value ?: "0", (current - 1).toString()
        )
        val minAllowed = priceCalculator.pesablesHelper?.minPurchaseQntyFinal?.toInt()
        if (minAllowed != null && minAllowed > current - 1) {
            callbacks?.onProductClicked(position, result)
            // Product deleted using pesables
            Timber.i("Product deleted using pesables")
            return
        }
        if (current > 1) {
            callbacks?.onLineItemRemoved(position, result, null)
        } else {
            callbacks?.onProductClicked(position, result)
        }
    }

    // Click entry points of the product card (ProductCardBinding2).
    fun onCardClick() = onProductSelected()
    fun onAddClick() = addToCart()
    fun onIncreaseClick() = incrementQuantity()
    fun onDecreaseClick() = decrementQuantity()
    /**
     * Each of these repeats one of the four actions above under another name.
     */
    fun onItemClicked() = onProductSelected()
    fun onRowClicked() = addToCart()
    fun onAddClicked() = incrementQuantity()
    fun onRemoveClicked() = decrementQuantity()

    // === ProductClickListener overrides ===
    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        addToCart()
    }

    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        onProductSelected()
    }

    /**
     * Same flow as decrementQuantity, but the quantity comes from the view's model instead of the
     * cart worker, and the removal passes the explicit new quantity, quantity − 1.
     */
    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        val oldQty = productViewDataModel.quantity
        callbacks?.logQuantityChangedWithProductData(
            result, quantityValue.value ?: "0", (oldQty - 1).toString()
        )
        val minAllowed = priceCalculator.pesablesHelper?.minPurchaseQntyFinal?.toInt()
        if (minAllowed != null && minAllowed > oldQty - 1) {
            callbacks?.onProductClicked(position, result)
            // Product deleted using pesables
            Timber.i("Product deleted using pesables")
            return
        }
        if (oldQty > 1) {
            callbacks?.onLineItemRemoved(position, result, productViewDataModel.quantity - 1)
        } else {
            callbacks?.onProductClicked(position, result)
        }
    }

    /**
     * For example, with quantity 3 and maximum 3, the new quantity 4 exceeds the maximum and
     * reports an overflow. Otherwise, or when there is no maximum, it asks the navigator to set
     * quantity + 1.
     */
    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        val newQty = productViewDataModel.quantity + 1
        val maxAllowed = priceCalculator.pesablesHelper?.maxPurchaseQntyFinal?.toInt()
        if (maxAllowed == null || newQty <= maxAllowed) {
            val textQty = quantityValue.value ?: "0"
            val targetQty = productViewDataModel.quantity + 1
            callbacks?.onProductAdded(position, result, targetQty, textQty)
            return
        } else {
            callbacks?.onPesablesProductOverflow()
            // Product overflowed using pesables
            Timber.i("Product overflowed using pesables")
            return
        }
    }

    /**
     * The model argument is ignored; both favourite overrides act on this view model's product
     * through callbackHolder.
     */
    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
        callbackHolder.onAddToFavoritesClicked()
    }

    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
        callbackHolder.onRemoveFromFavoritesClicked()
    }
}
