/*
 * Builds the display and interaction state for one product card in a product list. The first init
 * block flattens the result's attributes and picks prices by channel for the selected config.
 * `applyPrices` and `applyRegularPrice` fill `regularPrice`, `currentPrice` and `unitPrice`, and
 * the branch logic then reads them to set the label, discount and percentage fields. The rest of
 * the init reads cart, favorites, variant and promotion state into observable fields. Card
 * callbacks pass cart changes, analytics and navigation to the `ProductListFragment` listener, and
 * lock `isQuantityEditable` while a request is pending. The second init block runs after the
 * first, in declaration order.
 */
package app.productlist.domain

import analytics2.AddToCart
import analytics2.AnalyticsService
import analytics2.AnalyticsUtils
import analytics2.ProductClickEvent
import android.content.Context
import android.os.Bundle
import app.address.util.AppHelpers
import app.address.util.PriceFormatter
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.listing.ProductListFragment
import app.solvelia.callbacks.MultiTargetCallback
import listeners.FavoritesClickListener
import app.ui.helpers.BottomSheetHelper
import remoteconfig.RemoteConfigManager
import app.productlist.ProductClickListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Prices
import com.solvelia.search.model.Result
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import timber.log.Timber
import logging.Logger
import app.ui5.SessionNavigator
import app.ui.base.CartMode
import variant.VariantSelector
import org.json.JSONObject

/**
 * `listener` may be null: every method that needs it skips that step, or returns, when it is
 * absent. `position` is the card index handed back to the fragment, and it is sent 1-based in
 * click analytics.
 */
class ProductViewModel(
    val resultModel: Result,
    listener: ProductListFragment?,
    val position: Int,
    val iPrefrenceHelper: IPrefrenceHelper,
    val context: Context,
    val solveliaConfiguration: ConfigRepository,
    val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3(), ProductClickListener {

    /**
     * Methods copy this field into a local val before null-checking it, so the checked value can
     * be used without a further null check.
     */
    val listener: ProductListFragment? = listener
    val productImage = ObservableField<String>()
    /** The card's promotion tags (ProductCardBinding7): those of the "sticker-app" attribute, as ProductItemViewModel loads them. */
    @JvmField val promotionTagsData = ObservableField<PromotionTagsViewData>()
    /**
     * These three prices start at 0.0 and are set only during the price loop in init:
     * `applyPrices` writes `regularPrice` and `currentPrice`, and `applyRegularPrice` writes
     * `unitPrice`. When no price channel matches the selected config they stay 0.0.
     */
    var regularPrice = 0.0
    var currentPrice = 0.0
    var unitPrice = 0.0
    val priceText = ObservableField("")
    /**
     * Created on first access, which happens during the price loop in init when any channel
     * matches.
     */
    val priceUtil: PriceFormatter by lazy { PriceFormatter(iPrefrenceHelper) }
    /**
     * Holds the discount percentage computed by `updateQuantityCount`, or 0 when the roof rule
     * suppresses it.
     */
    val quantityCount = ObservableField(0)
    val hasDiscount = ObservableBoolean(false)
    val showRegularPrice = ObservableBoolean(false)
    val isInCart = ObservableBoolean(false)
    val productKey = ObservableField<String>()
    val showAddButton = ObservableBoolean(true)
    val quantityLabel = ObservableField<String>()
    val quantityUnitLabel = ObservableField<String>()
    val showProgress = ObservableBoolean(true)
    val hasLowerPrice = ObservableBoolean(false)
    val isPriceLabelVisible = ObservableBoolean(false)
    val showPesablesPrice = ObservableBoolean(false)
    /**
     * Set once in init, by comparing the cart quantity with the product's maximum purchase
     * quantity.
     */
    val isMaxQuantityReached = ObservableBoolean(false)
    /**
     * Acts as a gate: add, increase and decrease requests go ahead only while this is true, and
     * they set it to false before calling the fragment. Init sets it to the opposite of
     * `resultModel.showProgress`, and nothing in this class sets it back to true.
     */
    val isQuantityEditable = ObservableBoolean()
    /**
     * `cartWorker` supplies the current cart quantity for a sku. `availabilityChecker` is read
     * only once, in init, to decide the initial favorite state.
     */
    val cartWorker = CartHelper.getCartWorker()
    val availabilityChecker: FavoritesStore = DefaultsProvider.getHolder()
    val analyticsSource = ObservableField<String>()
    val unitOfMeasure = ObservableField("UN")
    /**
     * Picks one of two drawable resource ids, depending on whether the stored country name equals
     * "cl".
     */
    val countryIconRes =
        if (iPrefrenceHelper.getCountryName() == "cl") 2131231509 else 2131231472
    val productSubtitle = ObservableField<String>()
    val productVariants = ObservableField<VariantSelector?>(resultModel.productVariantsData)
    val hasVariants = ObservableBoolean()
    val variantStockDelta = ObservableField<Int>()
    /**
     * Read once at construction, so later remote-config changes do not affect this card.
     */
    val isFeatureEnabled = solveliaRemoteConfig.isFeatureEnabled()
    val isFavorite = ObservableBoolean(false)
    /**
     * Favorite add and remove clicks are delegated to this callback object, built from this view
     * model and the value 3.
     */
    val favoritesHandler: FavoritesClickListener = MultiTargetCallback(this, 3)
    var pesablesHelper: PesablesHelper? = null
    var brand: String? = null
    var format: String? = null
    var formattedUnitPrice: String? = null
    var productName: String? = null
    var sellerName: String? = null
    var hasRoof = false
    /**
     * Set to true in init only in the branches that also set `hasLowerPrice`.
     */
    var priceChanged = false
    /**
     * Logs the new quantity (view quantity minus one) before any gate is checked. It then removes
     * the product outright if that new quantity would fall below the minimum purchase quantity;
     * otherwise it asks the fragment to lower the cart line by one, or to remove it when the
     * quantity is 1.
     */
    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        val quantity = productViewDataModel.quantity
        val sku = resultModel
        val listener = listener
        if (listener != null) {
            val analyticsSource = analyticsSource.get()
            val newQuantityText = (quantity - 1).toString()
            listener.logQuantityChangedWithProductData(
                sku,
                analyticsSource,
                newQuantityText
            )
        }
        val position = position
        val pesablesHelper = pesablesHelper
        if (pesablesHelper != null) {
            val minPurchaseQntyFinal = pesablesHelper.minPurchaseQntyFinal
            // This removal path ignores `isQuantityEditable`. Example: minimum 3 and quantity 3
            // gives 3 > 2, so `decreaseQuantity` removes the line instead of lowering it to 2.
            if (minPurchaseQntyFinal != null && minPurchaseQntyFinal.toInt() > quantity - 1) {
                if (listener != null) {
                    listener.decreaseQuantity(position, sku)
                }
                Logger.e("Product deleted using pesables")
                return
            }
        }
        // Above 1 the line is lowered to quantity minus one; at 1 or below the fragment removes
        // it. Both paths run only while editing is unlocked.
        if (quantity > 1) {
            if (isQuantityEditable.get()) {
                isQuantityEditable.set(false)
                showProgress.set(true)
                if (listener != null) {
                    val newQuantity = productViewDataModel.quantity - 1
                    listener.decreaseQuantityWithCart(
                        position,
                        sku,
                        newQuantity
                    )
                }
                // Rebuilds the labels from the cart worker's count, not from the quantity carried
                // by `productViewDataModel`.
                updateQuantityText()
            }
        } else if (isQuantityEditable.get()) {
            isQuantityEditable.set(false)
            showProgress.set(true)
            if (listener != null) {
                listener.decreaseQuantity(position, sku)
            }
        }
    }

    /**
     * Turns the attributes object into JSON with Gson, then builds one `AttributesItem` per
     * top-level key. The result replaces `resultModel.attributesList` on the shared `Result`, so
     * other readers of that `Result` see the flattened list.
     */
    init {
        val jsonObject =
            JSONObject(Gson().toJson(resultModel.attributes))
        val newAttributesList = ArrayList<AttributesItem>()
        val key = jsonObject.keys()
        while (key.hasNext()) {
            val key2 = key.next()
            val attributesItem =
                AttributesItem(key2, jsonObject[key2])
            newAttributesList.add(attributesItem)
        }
        resultModel.attributesList = newAttributesList

        // `attributesList` was just assigned a non-null list, so this block runs and creates
        // `pesablesHelper` from the flattened attributes.
        resultModel.attributesList?.let { attributes ->
            pesablesHelper = PesablesHelper.getInstance(attributes)
            pesablesHelper?.getFormattedStringOrEmpty(
                AppHelpers.getAttributeString(
                    resultModel,
                    CartConstants.unitOfMeaseurement
                ) ?: ""
            )
        }
        // Prices, brand, format, unit, name, seller and the roof flag are derived only when the
        // result carries prices. Without them, all price fields stay at their defaults and no
        // price label is shown.
        if (resultModel.prices != null) {
            val pesablesHelper = pesablesHelper
            // The selected config decides which pair of channel keys is used: `SolveliaYaMode`
            // reads "solveliaYaChannel" and "solveliaYaCmrChannel", and `CmrMode` reads
            // "currentChannel" and "cmrChannel". Prices on any other channel are ignored.
            val validationConfig = solveliaConfiguration.getSelectedConfig()
            for (price in resultModel.prices.orEmpty()) {
                // `valueCh` is the regular price from the custom fields, scaled by the price's
                // fraction digits. It falls back to the plain value amount, then to NaN. `priceCh`
                // starts as the value amount and is replaced by the discounted amount when that is
                // lower.
                val digitCount = price.value.fractionDigits
                val valueCh = price.custom?.fields?.let {
                    PriceFormatter.scaleByDigits(it.regularPrice, digitCount)
                } ?: price.value?.let {
                    PriceFormatter.amountOf(digitCount, it)
                } ?: Double.NaN
                var priceCh = PriceFormatter.amountOf(digitCount, price.value)
                val discountedValue = price.discounted?.let {
                    PriceFormatter.amountOf(it.value.fractionDigits, it.value)
                } ?: Double.NaN
                // A comparison with NaN is false, so a missing discount keeps the list amount.
                // Example: value 10.0 and discounted 8.0 give 8.0, while value 10.0 and no
                // discount give 10.0.
                priceCh = if (discountedValue < priceCh) discountedValue else priceCh

                // The main channel of the selected config sets the regular and current prices; the
                // other channel sets the unit price and turns on `showPesablesPrice`. If several
                // prices share a channel, the last one in the list wins.
                if (price.channel.key == "solveliaYaChannel" && validationConfig == SolveliaYaMode) {
                    applyPrices(pesablesHelper, price, digitCount, valueCh, priceCh)
                } else if (price.channel.key == "currentChannel" && validationConfig == CmrMode) {
                    applyPrices(pesablesHelper, price, digitCount, valueCh, priceCh)
                } else if (price.channel.key == "solveliaYaCmrChannel" && validationConfig == SolveliaYaMode) {
                    applyRegularPrice(priceUtil, price, digitCount, priceCh)
                } else if (price.channel.key == "cmrChannel" && validationConfig == CmrMode) {
                    applyRegularPrice(priceUtil, price, digitCount, priceCh)
                }
            }

            val brand = AppHelpers.getAttributeString(resultModel, CartConstants.brandName)
            val format = AppHelpers.getAttributeString(resultModel, CartConstants.formatText)
            val formattedUnitPrice = pesablesHelper!!.getFormattedStringOrEmpty(
                AppHelpers.getAttributeString(
                    resultModel,
                    CartConstants.unitOfMeaseurement
                )
            ) ?: ""
            // The unit of measure attribute is upper-cased, or "UN" when it is missing or blank.
            // For example, "kg" becomes "KG".
            val unit = AppHelpers.getAttributeString(resultModel, CartConstants.unitOfMeaseurement)
                ?.takeIf { it.isNotBlank() }?.uppercase() ?: "UN"
            val productName = resultModel.name?.name ?: ""
            var sellerName = ""
            // The seller is looked up in the flattened attributes. When it is present and
            // non-empty, the label becomes the localized `sold_by` text, a space, and the
            // upper-cased seller value.
            val seller = resultModel.attributesList?.firstOrNull { it.name == "seller" }
            if (seller != null && seller.value.toString().isNotEmpty()) {
                sellerName =
                    context.getString(R.string.sold_by) + " " + seller.value.toString().uppercase()
            }
            // `hasRoof` is true only when the attribute equals `CartConstants.techadoSi`.
            // `updateQuantityCount` uses it to suppress small percentages.
            val hasRoof =
                AppHelpers.getAttributeString(resultModel, CartConstants.tachadoFazil) == CartConstants.techadoSi

            this.brand = brand
            this.format = format
            unitOfMeasure.set(unit)
            this.productName = productName
            this.sellerName = sellerName
            this.hasRoof = hasRoof
            val showPesablesPrice = showPesablesPrice
            // `hasDiscount` compares the unit-channel price with the main-channel current price.
            // When no unit channel matched, `unitPrice` is 0.0, so any positive current price
            // counts as a discount.
            hasDiscount.set(unitPrice < currentPrice)
            // `showRegularPrice` is true when no unit price was set (0.0), or when the current
            // price does not exceed the regular price and the unit price is at least the current
            // price.
            showRegularPrice.set(unitPrice == 0.0 || (currentPrice <= regularPrice && unitPrice >= currentPrice || currentPrice <= regularPrice && unitPrice >= currentPrice))
            // When a unit-channel price exists, the six checks below cover every ordering of unit
            // against current and of current against regular, so exactly one runs unless a value
            // is NaN. Only the two cases where unit is below current keep `showPesablesPrice` on.
            // Example: unit 8, current 9 and regular 10 match the first case.
            if (showPesablesPrice.get()) {
                if (unitPrice < currentPrice && currentPrice < regularPrice) {
                    showPriceLabel()
                    priceChanged = true
                    hasLowerPrice.set(true)
                    updateQuantityCount(priceUtil)
                }
                if (unitPrice < currentPrice && currentPrice >= regularPrice) {
                    showPriceLabel()
                    updateQuantityCount(priceUtil)
                }
                if (unitPrice > currentPrice && currentPrice >= regularPrice) {
                    showPesablesPrice.set(false)
                    showPriceLabel()
                }
                if (unitPrice == currentPrice && currentPrice >= regularPrice) {
                    showPesablesPrice.set(false)
                    showPriceLabel()
                }
                if (unitPrice == currentPrice && currentPrice < regularPrice) {
                    showPesablesPrice.set(false)
                    showPriceLabel()
                    priceChanged = true
                    hasLowerPrice.set(true)
                    updateQuantityCount(priceUtil)
                }
                if (unitPrice > currentPrice && currentPrice < regularPrice) {
                    showPesablesPrice.set(false)
                    showPriceLabel()
                    priceChanged = true
                    hasLowerPrice.set(true)
                    updateQuantityCount(priceUtil)
                }
            } else if (currentPrice < regularPrice) {
                showPriceLabel()
                priceChanged = true
                hasLowerPrice.set(true)
                updateQuantityCount(priceUtil)
            } else if (currentPrice >= regularPrice) {
                showPriceLabel()
            }
        }

        // Everything from here on runs whether or not the result had prices.
        productKey.set(resultModel.key)
        isFavorite.set(availabilityChecker.containsSku(resultModel.sku))
        val images = resultModel.images
        if (images != null && images.isNotEmpty()) {
            productImage.set(images[0])
        }
        // A product already in the cart shows the quantity stepper. The exception is when
        // `hasPesablesInCart()` is true, in which case the add button stays visible and
        // `addToCart` opens the detail screen instead.
        if (cartWorker.getQuantity(resultModel.sku) != 0) {
            if (!hasPesablesInCart()) {
                showAddButton.set(false)
                isInCart.set(true)
                updateQuantityText()
            } else {
                showAddButton.set(true)
                isInCart.set(false)
            }
        } else {
            showAddButton.set(true)
            isInCart.set(false)
        }
        // `showProgress` and `isQuantityEditable` are set to opposite values from the result's own
        // progress flag, which overrides the default of true for `showProgress`.
        showProgress.set(resultModel.showProgress)
        isQuantityEditable.set(!resultModel.showProgress)
        val quantity = cartWorker.getQuantity(resultModel.sku)
        // This is a test for equality only. With a maximum of 5, a cart quantity of 5 gives true,
        // but 6 gives false. Without a maximum it is false.
        isMaxQuantityReached.set(pesablesHelper?.maxPurchaseQntyFinal?.let {
            quantity == it.toInt()
        } ?: false)
        // The variant picker shows only when the variant data has at least one color and the
        // remote flag is on.
        val tagsEnabled = solveliaRemoteConfig.isFlagEnabled()
        productVariants.set(resultModel.productVariantsData)
        val variantSize = productVariants.get()?.colorList?.size ?: 0
        hasVariants.set(variantSize > 0 && tagsEnabled)
        // Color count minus the remote maxVisibleVariants. The result can be negative, e.g. 2
        // colors and a config of 3 give -1.
        variantStockDelta.set(
            (productVariants.get()?.colorList?.size
                ?: 0) - solveliaRemoteConfig.maxVisibleVariants
        )
    }

    /**
     * Asks the fragment's promotion tags view model for the tag image. With no listener, or no
     * view model, the callback is never invoked.
     */
    override fun getPromotionData(key: String, index: Int, callback: (Any?) -> Unit) {
        val listener = listener ?: return
        val viewModel: PromotionTagsViewModel? = listener.lazyViewModel
        viewModel?.getTagImage(key, index, callback)
    }

    /**
     * Returns true only when the variant selector reports a variant and the remote flag is on; the
     * cart itself is not read. Because of Kotlin operator precedence, the elvis fallback applies
     * before the `&&`.
     */
    fun hasPesablesInCart(): Boolean {
        val variants = productVariants.get()
        return variants?.hasVariant() ?: false && solveliaRemoteConfig.isFlagEnabled()
    }

    /**
     * Depends on `showPriceLabel` having run first, because it returns without change while the
     * label is hidden or the regular price is not positive. For a roof product, percentages below
     * the remote coupon count become 0. Example: with 20 from `discountPercent` and a coupon count
     * of 25, the stored value is 0.
     */
    fun updateQuantityCount(priceUtil: PriceFormatter) {
        val originalPrice: Double = regularPrice
        if (originalPrice <= 0.0 || !isPriceLabelVisible.get()) {
            return
        }
        val percentage: Int = PriceFormatter.discountPercent(originalPrice, currentPrice)
        if (hasRoof && percentage < solveliaRemoteConfig.getCouponCount()) {
            quantityCount.set(0)
            return
        }
        quantityCount.set(percentage)
    }

    /**
     * Only a positive current price shows the label and overwrites `priceText`. With zero, a
     * negative value or NaN, the label stays hidden and `priceText` keeps what `applyPrices`
     * wrote.
     */
    fun showPriceLabel() {
        if (currentPrice > 0.0) {
            isPriceLabelVisible.set(true)
            priceText.set(formatPrice(priceUtil, currentPrice))
        }
    }

    /**
     * Checks the maximum against the view's quantity plus one. Example: with a maximum of 5 and a
     * quantity of 5, 6 exceeds 5, so a snackbar is shown and no request is sent. Otherwise it
     * locks editing and asks the fragment for quantity plus one.
     */
    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        val quantity = productViewDataModel.quantity
        val detailListener = listener
        val pesablesHelper = pesablesHelper
        if (pesablesHelper != null) {
            val maxPurchaseQntyFinal = pesablesHelper.maxPurchaseQntyFinal
            if (maxPurchaseQntyFinal != null && quantity + 1 > maxPurchaseQntyFinal.toInt()) {
                if (detailListener != null) {
                    (detailListener as ProductListFragment).showSnackbar(
                        (detailListener as ProductListFragment).getString(
                            R.string.maxQuantityMsg
                        )
                    )
                }
                Logger.log(*arrayOfNulls<Any>(0))
                return
            }
        }
        if (isQuantityEditable.get()) {
            isQuantityEditable.set(false)
            showProgress.set(true)
            if (detailListener != null) {
                val source = analyticsSource.get()
                val newQuantity = productViewDataModel.quantity + 1
                (detailListener as ProductListFragment).increaseQuantity(
                    position,
                    resultModel,
                    newQuantity,
                    source
                )
            }
            updateQuantityText()
        }
    }

    /**
     * Follows the same flow as `onUpdateClick`, but both the maximum check and the request read
     * the quantity from the cart worker instead of from a view model.
     */
    fun increaseQuantity() {
        val TMP_COUNT = resultModel
        val currentQuantity = cartWorker.getQuantity(TMP_COUNT.sku)
        val detailListener = listener

        val pesablesHelper = pesablesHelper
        if (pesablesHelper != null) {
            val maxPurchaseQntyFinal = pesablesHelper.maxPurchaseQntyFinal
            if (maxPurchaseQntyFinal != null && currentQuantity + 1 > maxPurchaseQntyFinal.toInt()) {
                if (detailListener != null) {
                    (detailListener as ProductListFragment).showSnackbar(
                        (detailListener as ProductListFragment).getString(
                            R.string.maxQuantityMsg
                        )
                    )
                }
                Logger.log(*arrayOfNulls<Any>(0))
                return
            }
        }
        if (isQuantityEditable.get()) {
            val quantity = cartWorker.getQuantity(TMP_COUNT.sku)
            isQuantityEditable.set(false)
            showProgress.set(true)
            if (detailListener != null) {
                val source = analyticsSource.get()

                (detailListener as ProductListFragment).increaseQuantity(
                    position,
                    TMP_COUNT,
                    quantity, // the current count: the fragment asks for one more
                    source
                )
            }
            updateQuantityText()
        }
    }

    /**
     * Ignores the clicked model and acts only on this card's own result.
     */
    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        addToCart()

    }

    /**
     * Both favorite callbacks ignore the model and delegate to `favoritesHandler`.
     */
    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
    favoritesHandler.onAddToFavoritesClicked()
    }

    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
    favoritesHandler.onRemoveFromFavoritesClicked()

    }

    /**
     * A tap on the card runs the same navigation and click analytics as `openProductDetail`.
     */
    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
openProductDetail()
    }

    /**
     * Products for which `hasPesablesInCart()` is true go to the detail screen instead of being
     * added. Otherwise the add proceeds only while editing is unlocked, and `showProgress` is set
     * even when there is no listener.
     */
    fun addToCart() {
        if (hasPesablesInCart()) {
            openProductDetail()
            return
        }
        if (isQuantityEditable.get()) {
            showProgress.set(true)
            // `analyticsSource` holds the formatted regular price written by `applyPrices`. It is
            // stored on the fragment as the selected price and parsed back into a number for the
            // add-to-cart event.
            val TMP_COUNT = analyticsSource.get()
            val itemResult = resultModel
            val selectedQuantityString =
                pesablesHelper?.minSkuFormattedString?.takeIf { it.isNotBlank() }
                    ?: "1"
            // The default purchase amount is one unit when the product has no minimum. The event
            // quantity comes from the formatted minimum string instead, and falls back to 1 when
            // that string is not an integer; "0.5", for example, gives 1.
            val minPurchaseQuantity = pesablesHelper?.minPurchaseQntyFinal?.toInt() ?: 1
            val detailListener = listener
            if (detailListener != null) {
                val listFragment = listener as ProductListFragment
                listFragment.selectedResult = itemResult
                listFragment.selectedPrice = TMP_COUNT
                listFragment.selectedQuantity = selectedQuantityString
                val eventTracker: AnalyticsService = listFragment.eventTracker

                val price: Double? = AnalyticsUtils.parsePrice(TMP_COUNT)
                val productDetailId: String = itemResult.productId
                val sku: String? = itemResult.sku
                val attributes: List<AttributesItem?>? = itemResult.attributesList

                val brand: String? = AnalyticsUtils.findAttributeValue(
                    CartConstants.brandName,
                    attributes
                )
                val collectionId: String? = itemResult.categories?.firstOrNull()?.id

                val quantity: Int = selectedQuantityString.toIntOrNull() ?: 1
                val currencyCode: String? =
                    AnalyticsUtils.currencyCode(listFragment.iPrefrenceHelper.getCountryName())

                val event = AddToCart(
                    price,
                    productDetailId,
                    sku,
                    brand,
                    collectionId,
                    quantity,
                    currencyCode
                )
                eventTracker.trackAddToCart(event)
            }
            if (detailListener != null) {
                // The consent sheet is shown only when age restriction is enabled in remote
                // config, the product is adult-restricted and no consent has been stored.
                // Otherwise the fragment adds the minimum quantity directly with the card's unit.
                // The sheet's bundle carries the same data that `addToCart3` would receive.
                val isAdultRestricted = AppHelpers.isAdultRestricted(itemResult)
                val hasPesables = hasPesablesInCart()
                val quantityUnit = unitOfMeasure.get() ?: "UN"

                val dContext = detailListener as ProductListFragment
                val remoteConfigManager = dContext.solveliaRemoteConfig
                val ageConsentConfig = remoteConfigManager.getAgeConsentConfig()

                val pageNameEnum = PageName.OLD_PLP
                val isAgeRestrictionEnabled = ageConsentConfig != null && ageConsentConfig.enableAgeRestriction
                // The consent sheet is shown only when this page has the modal enabled
                if (isAgeRestrictionEnabled &&
                    ageConsentConfig.showAgeRestriction.any {
                        it.pageName == pageNameEnum.pageId && it.enableModal
                    } &&
                    isAdultRestricted && !dContext.iPrefrenceHelper.isAgeConsentGiven()
                ) {
                    val bundle = Bundle().apply {
                        putString("productId", itemResult.productId)
                        putInt("position", position)
                        putInt("minItemQuantity", minPurchaseQuantity)
                        putString("pageName", pageNameEnum.pageId)
                        putString("sku", itemResult.sku)
                        putString("item_unit", quantityUnit)
                    }
                    BottomSheetHelper.showAgeConsentFromFragment(
                        dContext,
                        dContext,
                        bundle
                    )
                } else {
                    dContext.addToCart3(
                        position,
                        minPurchaseQuantity.toInt(),
                        itemResult.variantId,
                        itemResult.productId,
                        itemResult.sku,
                        quantityUnit
                    )
                }

               }
            // Keeps editing locked while the add request is pending, even when no listener was
            // called.
            if (!hasPesablesInCart()) {
                isQuantityEditable.set(false)
            }
        }
    }

    /**
     * Logs a "plp_prod" click and a product click event before navigating. The event uses the sku,
     * or the product key when there is no sku, with the position sent 1-based (index 0 is sent as
     * 1). The collection id is the fragment's own, or else the first category.
     */
    fun openProductDetail() {
        val listener = listener ?: return
        val productId = productKey.get().toString()
        val resultModel = resultModel
        val sku = resultModel.sku
        val attributes = resultModel.attributesList
        val categories = resultModel.categories
        val hasPesables = hasPesablesInCart()
        val item_unit = unitOfMeasure.get() ?: "UN"

        val productListFragment = listener as ProductListFragment
        productListFragment.appAnalyticsManager
            .logNamedEvent("plp_prod", "click", Bundle())
        productListFragment.eventTracker.trackProductClick(
            ProductClickEvent(
                sku ?: productId,
                position + 1,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, attributes) ?: "",
                productListFragment.collectionId
                    ?: categories?.firstOrNull()?.id, true
            )
        )
        // The flag from `hasPesablesInCart()` is passed as "returnAvailabilityKeys". "layer" is
        // copied only when the fragment's arguments contain it. The detail screen launches only
        // while the fragment is attached to an activity.
        val bundle = Bundle().apply {
            putBoolean("returnAvailabilityKeys", hasPesables)
            putString("productId", productId)
            putString("sellerID", productListFragment.sellerId)
            putBoolean("multivendor", false)
            productListFragment.arguments?.getString("layer")?.let { layerValue ->
                putString("layer", layerValue)
            }
            putString("item_unit", item_unit)
        }
        productListFragment.activity?.let { activityCtx ->
            SessionNavigator.launchActivity(
                activityCtx,
                CartMode.PRODUCT_DESCRIPTION,
                false,
                bundle
            )
        }
    }

    /**
     * Does the same as `onRemoveButtonClick`, but reads the quantity from the cart worker. When
     * lowering, it passes the current count to `decreaseQuantityWithCart`, while
     * `onRemoveButtonClick` passes one less.
     */
    fun decreaseQuantity() {
        val productResult = resultModel
        val sku = productResult.sku
        val currentQuantity = cartWorker.getQuantity(sku)
        val detailListener = listener
        if (detailListener != null) {
            val analyticsSource = analyticsSource.get()
            val newQuantityText = (currentQuantity - 1).toString()
            (detailListener as ProductListFragment).logQuantityChangedWithProductData(
                productResult,
                analyticsSource, newQuantityText
            )
        }
        val TMP_COUNT = position
        val pesablesHelper = pesablesHelper
        if (pesablesHelper != null) {
            val minPurchaseQntyFinal = pesablesHelper.minPurchaseQntyFinal
            // Example: with a minimum of 2 and one unit in the cart, 2 > 0, so the line is removed
            // through `decreaseQuantity`, whether or not editing is locked.
            if (minPurchaseQntyFinal != null && minPurchaseQntyFinal.toInt() > currentQuantity - 1) {
                if (detailListener != null) {
                    (detailListener as ProductListFragment).decreaseQuantity(TMP_COUNT, productResult)
                }
                Logger.e("Product deleted using pesables")
                return
            }
        }
        if (currentQuantity > 1) {
            if (isQuantityEditable.get()) {
                isQuantityEditable.set(false)
                showProgress.set(true)
                if (detailListener != null) {
                    (detailListener as ProductListFragment).decreaseQuantityWithCart(
                        TMP_COUNT,
                        productResult,
                        currentQuantity
                    )
                }
                updateQuantityText()
            }
        } else if (isQuantityEditable.get()) {
            isQuantityEditable.set(false)
            showProgress.set(true)
            if (detailListener != null) {
                (detailListener as ProductListFragment).decreaseQuantity(TMP_COUNT, productResult)
            }
        }
    }

    /**
     * Requires a helper, because `isPesables` is read through it. For a pesables product, the
     * regular price is the custom unit regular price. The current price is the per-unit discount
     * when present, or else the custom unit price, and `priceText` shows the regular unit price.
     * For other products, the precomputed regular and lowest prices are used, and `priceText`
     * shows the lowest. In both branches `analyticsSource` receives the formatted regular price.
     */
    fun applyPrices(
        helper: PesablesHelper?,
        price: Prices,
        digits: Int,
        regularPrice: Double,
        actualPrice: Double
    ) {
        val isPesables = helper?.isPesables!!
        val priceText = this.priceText
        val analyticsSource = analyticsSource
        if (isPesables) {
            val customUnitPrice =
                price.custom?.fields?.let { PriceFormatter.scaleByDigits(it.unitRegularPrice, digits) }
                    ?: price?.value?.let { PriceFormatter.amountOf(digits, it) }
                    ?: Double.NaN
            analyticsSource.set(formatPrice(priceUtil, customUnitPrice))

            val customCurrentPrice =
                price.custom?.fields?.let { PriceFormatter.scaleByDigits(it.unitPrice, digits) }
                    ?: price?.value?.let { PriceFormatter.amountOf(digits, it) }
                        ?: Double.NaN
            // The per-unit discount is scaled by its own fraction digits, not by the `digits`
            // passed in.
            val customDiscountedPrice = price.discountedPerUnit?.let {
                PriceFormatter.amountOf(it.value.fractionDigits, it.value)
            } ?: Double.NaN
            currentPrice =
                if (!customDiscountedPrice.isNaN()) customDiscountedPrice else customCurrentPrice
            this.regularPrice = customUnitPrice
            priceText.set(formatPrice(priceUtil, customUnitPrice))
        } else {
            analyticsSource.set(formatPrice(priceUtil, regularPrice))
            this.regularPrice = regularPrice
            currentPrice = actualPrice
            priceText.set(formatPrice(priceUtil, actualPrice))
        }
    }

    /**
     * The `regularPrice` parameter receives the loop's lowest of value and discount, not
     * `valueCh`. For a pesables product, the unit price is the per-unit discount when present, or
     * else the custom unit price, or NaN when there are no custom fields. Setting
     * `showPesablesPrice` here is what routes init into the six-case price table.
     */
    fun applyRegularPrice(
        priceUtil: PriceFormatter,
        price: Prices,
        digits: Int,
        regularPrice: Double
    ) {
        val isPesables = pesablesHelper?.isPesables!!
        if (isPesables) {
            val customUnitPrice =
                price.custom?.let { PriceFormatter.scaleByDigits(it.fields.unitPrice, digits) }
                    ?: Double.NaN
            val discountPerUnit = price.discountedPerUnit?.let {
                PriceFormatter.amountOf(it.value.fractionDigits, it.value)
            } ?: Double.NaN
            unitPrice = if (!discountPerUnit.isNaN()) discountPerUnit else customUnitPrice
            formattedUnitPrice = priceUtil.formatPrice(unitPrice)
        } else {
            unitPrice = regularPrice
            formattedUnitPrice = priceUtil.formatPrice(regularPrice)
        }
        showPesablesPrice.set(true)
    }

    /**
     * Builds both labels from the cart worker's count and the upper-cased unit, with "UN" as the
     * fallback. When the helper has a non-empty minimum string, the count is first converted by
     * `getMultipliedQuantity`, and the unit label is then written without a space before the unit.
     * Otherwise both labels read, for example, "3 UN".
     */
    fun updateQuantityText() {
        val itemResult = resultModel
        val quantity = cartWorker.getQuantity(itemResult.sku)
        val quantityUnit =
            AppHelpers.getAttributeString(itemResult, CartConstants.unitOfMeaseurement).let {
                if (it != null && it.isNotBlank()) it.uppercase() else "UN"
            }

        val quantityUnitLabel = quantityUnitLabel
        val quantityLabel = quantityLabel

        if (pesablesHelper != null && pesablesHelper!!.minSkuFormattedString.isNotEmpty()) {
            quantityLabel.set(""+pesablesHelper!!.getMultipliedQuantity(quantity).toString() + " " + quantityUnit)
            quantityUnitLabel.set(""+pesablesHelper!!.getMultipliedQuantity(quantity).toString() + quantityUnit)
        } else {
            quantityLabel.set("$quantity $quantityUnit")
            quantityUnitLabel.set("$quantity $quantityUnit")
        }
    }

    companion object {
        @JvmStatic
        fun formatPrice(priceUtil: PriceFormatter, amount: Double) =priceUtil.formatPrice(amount)
    }

    /**
     * Runs after the first init block. The tag key is read from the raw attributes only when they
     * form a map and the "sticker-app" value is a string. Blank values and the literal text "null"
     * (in any case) are skipped. The tag at index 0 is requested, and the callback stores it, or
     * null when the result is not `PromotionTagsViewData`.
     */
    init {
        ((resultModel.attributes as? Map<*, *>)?.get("sticker-app") as? String)
            ?.takeIf { it.isNotBlank() && !it.trim().equals("null", ignoreCase = true) }
            ?.let { key -> getPromotionData(key, 0) { promotionTagsData.set(it as? PromotionTagsViewData) } }
    }
}
