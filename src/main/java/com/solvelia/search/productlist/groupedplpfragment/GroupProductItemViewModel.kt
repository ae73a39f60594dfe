/*
 * Backs one product tile in a grouped product list by turning a Result into observable fields for
 * price, discount, cart quantity, favourite state and the color selector. Construction runs the
 * whole setup: attributes become a list, a weight/unit helper and price formatter are built from
 * them, channel prices that match the configured mode fill newRegularRate, newDiscountedRate and
 * newCmrRate, and applyPricingRules then decides which prices and badges show. Taps arrive through
 * the ProductClickListener overrides, which check enableButton, raise showProgress and forward to
 * ProductListCallbacks. The cart worker and favorites store are read for the current quantity and
 * favourite state.
 */
package com.solvelia.search.productlist.groupedplpfragment

import app.productlist.domain.ProductListCallbacks
import timber.log.Timber
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import app.config.CmrMode
import app.address.util.PriceFormatter
import app.address.util.AppHelpers.getAttributeString
import productutil.isRestrictedProduct
import app.callbacks2.PriceFormatter as ProductPriceFormatter
import app.productlist.ProductClickListener
import listeners.FavoritesClickListener as FavoritesInteractor
import remoteconfig.RemoteConfigManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Prices
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import variant.VariantSelector
import org.json.JSONObject

class GroupProductItemViewModel (
    val groupProductItem: GroupProductItem,
    val position: Int,
    private val productClickListener: ProductListCallbacks?,
    private val iPreferenceHelper: IPrefrenceHelper,
    val solveliaConfiguration: ConfigRepository,
    val solveliaRemoteConfig: RemoteConfigManager

) : ProductClickListener{

    /**
     * Set first in init from the unit-of-measure attribute, then replaced by setBasicInfo whenever
     * manageSearchListPricing runs.
     */
    var pesablesFormatLabel: String? = null
    var product: Result? = groupProductItem.product
    var groupNumber: Int = groupProductItem.groupNumber
    val setAsFavorite: ObservableBoolean = ObservableBoolean(false)
    val showFavouritesButton: Boolean = solveliaRemoteConfig.isFavoritesEnabled()

    /**
     * Routes favourite taps from both the favourites button and the onAddLineItemToFavorites and
     * onDeleteLineItemFromFavorites overrides.
     */
    val favoritesButtonInteractor: FavoritesInteractor = object : FavoritesInteractor {
        override fun onAddToFavoritesClicked() {
            if (iPreferenceHelper.getIsLoggedIn()) {
                // Weighed products are saved with their minimum purchase quantity; other products
                // are saved with 1.
                val quantity = pasablesHelper?.minPurchaseQntyFinal ?: 1

                groupProductItem.product?.let {
                    productClickListener?.onAddLineItemToFavorites(
                        it, productPrice.get(), it.productId, groupNumber, position, quantity ,it.variantId,it.sku ?: ""
                    )
                }
            } else {
                // A logged-out user gets the login prompt and nothing is stored.
                productClickListener?.showLoginAlertDialog(true)
            }
        }

        override fun onRemoveFromFavoritesClicked() {
            groupProductItem.product?.let { product ->
                val itemId = favoritesWorker.getItemBySku(product.sku)?.id
                itemId?.let {
                    productClickListener?.onDeleteLineItemFromFavorites(
                        product, productPrice.get(), itemId, groupNumber, position
                    )
                }
            }

        }

    }
    /**
     * Starts as the product's SKU, or an empty string when the product or its SKU is null.
     */
    val selectedSku = MutableLiveData<String>()

    val showMoreEnabled: ObservableBoolean = ObservableBoolean(false)
    var productName: String? = null
    var sellerName: String? = null
    var productBrand: String? = null
    var productFormat: String? = null
    val image: ObservableField<String> = ObservableField<String>()
    /**
     * Built from the product's attribute list in setPesables; it stays null when the list is null,
     * and then the price, quantity and limit steps that need it are skipped.
     */
    var pasablesHelper: PesablesHelper? = null
    val discountedPriceString: ObservableField<String> = ObservableField<String>("")
    val discountPercent: ObservableField<Int> = ObservableField<Int>(0)
    /**
     * The three rates start at 0.0 and are filled from channel prices; applyPricingRules compares
     * them, so their values decide which prices and badges show.
     */
    var newCmrRate: Double = 0.0
    var newRegularRate: Double = 0.0
    var newDiscountedRate: Double = 0.0
    var cmrPrice: String? = null
    val isLowestPriceCmr: ObservableBoolean = ObservableBoolean(false)
    val isLowestPriceDiscount: ObservableBoolean = ObservableBoolean(false)
    val showAddButton: ObservableBoolean = ObservableBoolean(false)
    var productId: ObservableField<String?> = ObservableField()
    val showCartButton: ObservableBoolean = ObservableBoolean(true)
    var quantity: ObservableField<String?> = ObservableField()
    var quantityForGrid: ObservableField<String?> = ObservableField()
    val showProgress: ObservableBoolean = ObservableBoolean(true)
    var isActualPriceAvailable: Boolean = false
    var isActualPriceHigher: ObservableBoolean = ObservableBoolean(false)
    val isDiscountAvailable: ObservableBoolean = ObservableBoolean(false)
    var isCmrAvailable: ObservableBoolean = ObservableBoolean(false)
    val isMaxLimitReached: ObservableBoolean = ObservableBoolean(false)
    /**
     * Gates every cart tap: it starts as the inverse of the product's showProgress, and each tap
     * that goes ahead sets it to false, so a second tap is ignored until it is true again.
     */
    private val enableButton: ObservableBoolean = ObservableBoolean()
    /**
     * The cart worker and favorites store are fetched once at construction and read for this
     * product's SKU.
     */
    var cart: CartWorker = CartHelper.getCartWorker()
    var favoritesWorker : FavoritesStore = DefaultsProvider.getFavoritesStore()
    var productPrice: ObservableField<String?> = ObservableField()
    var promotionsData: ObservableField<String?> = ObservableField()

    var measureUnit: ObservableField<String?> = ObservableField("UN")

    // Chile shows its own CMR icon
    private var cmrIconRes: Int = if (iPreferenceHelper.getCountryName() == "cl") R.drawable.ic_meta_cmr else R.drawable.return_cmr

    fun setCmrIconRes(res: Int) { cmrIconRes = res}
    fun getCmrIconRes(): Int = cmrIconRes

    val priceUtil: PriceFormatter by lazy { PriceFormatter(iPreferenceHelper) }

    private var isTachadoFazil: Boolean = false

    /**
     * Seeded from the product here and set again in init.
     */
    var productVariantsData = ObservableField<VariantSelector?>(groupProductItem.product?.productVariantsData)
    var isColorSelectorVisible = ObservableBoolean()
    var extraColorCount = ObservableField<Int>()
    /**
     * Non-null only when pasablesHelper exists, unless a caller injects one;
     * manageSearchListPricing, showQuantity and the max-limit check all do nothing while it is
     * null.
     */
    private var searchProductsHelper: ProductPriceFormatter? = null


    fun setSearchProductsHelper(helper: ProductPriceFormatter?) { searchProductsHelper = helper }

    fun getSearchProductsHelper(): ProductPriceFormatter? = searchProductsHelper

    init {
        showMoreEnabled.set(groupProductItem.isShowMore)
        product?.let {
            setPesables(it)
            // Must run before the pricing and quantity steps below, since they all check
            // searchProductsHelper first.
            searchProductsHelper = pasablesHelper?.let { helper -> ProductPriceFormatter(priceUtil, helper) }
            pesablesFormatLabel = pasablesHelper?.getFormattedStringOrEmpty(getAttributeString(it, CartConstants.unitOfMeaseurement)?:"")
            it.prices?.let { _ ->
                manageSearchListPricing(priceUtil, pasablesHelper, it)
            }
            productId.set(it.key)
            setAsFavorite.set(favoritesWorker.containsSku(it.sku))
            it.images?.apply {
                if(isNotEmpty()){
                    image.set(get(0))
                }
            }
            // Items that are already in the cart and have no active variants show the quantity
            // stepper instead of the cart button; variant items always show the cart button.
            if (cart.getQuantity(it.sku) != 0 && !isVariantItem()) {
                showCartButton.set(false)
                showAddButton.set(true)
                showQuantity()
            } else {
                showCartButton.set(true)
                showAddButton.set(false)

            }
            showProgress.set(it.showProgress)
            enableButton.set(!it.showProgress)

            if (searchProductsHelper != null) {
                val quantity = cart.getQuantity(it.sku)
                val max = searchProductsHelper?.pesablesHelper?.maxPurchaseQntyFinal
                // For example, with max 10 and 10 in the cart, the limit flag starts set, so the
                // plus control starts in its limit state.
                isMaxLimitReached.set(max != null && quantity == max)
            }

            selectedSku.value = groupProductItem.product?.sku ?: ""
            productVariantsData.set(it.productVariantsData)
            val extraCount = productVariantsData.get()?.colorList?.size ?: 0
            // Kotlin's Elvis operator binds tighter than &&, so a null colorList counts as zero
            // colors and hides the selector.
            isColorSelectorVisible.set(extraCount > 0 && solveliaRemoteConfig.isVariantsEnabled())
            // colors beyond the ones shown in the selector
            val total = productVariantsData.get()?.colorList?.size ?: 0
            // This can be negative: 3 colors with 5 visible gives -2.
            extraColorCount.set(total - solveliaRemoteConfig.maxVisibleColors.value)
        }
    }

    override fun getPromotionData(
        key: String,
        orientation: Int,
        callback: (Any?) -> Unit
    ) {
        // When there is no listener, the callback is never invoked.
        productClickListener?.promotionTags?.getTagImage(key, orientation, callback)
    }

    /**
     * When no CMR price was read, newCmrRate stays 0.0; with a discounted rate of 900, both flags
     * then become true.
     */
    private fun applyThePriceColorScheme() {
        isLowestPriceCmr.set(newCmrRate < newDiscountedRate)
        isLowestPriceDiscount.set( (newCmrRate >= newDiscountedRate && newDiscountedRate <= newRegularRate) || (newCmrRate >= newDiscountedRate && newDiscountedRate <= newRegularRate)||(newCmrRate == 0.0))
    }

    /**
     * Picks the displayed prices by comparing the three rates. Example: CMR 800, discounted 900,
     * regular 1000 takes the first branch: CMR stays shown, and the discounted price, the struck
     * regular price and the percentage are set. With CMR 950 and the same other rates, the last
     * branch hides CMR. If any rate is NaN, every comparison is false and no branch runs.
     */
    fun applyPricingRules(priceUtil: PriceFormatter) {
        applyThePriceColorScheme()
        if (isCmrAvailable.get()) {
            // The CMR cases are mutually exclusive, so at most one of these six blocks runs, even
            // though some of them clear isCmrAvailable.
            if (newCmrRate < newDiscountedRate && newDiscountedRate < newRegularRate) {
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)
            }
            if(newCmrRate<newDiscountedRate && newDiscountedRate>=newRegularRate){
                manageDiscountedPrice()
                manageDiscountPercentage(priceUtil)
            }
            if(newCmrRate>newDiscountedRate && newDiscountedRate>=newRegularRate){
                isCmrAvailable.set(false)
                manageDiscountedPrice()
            }
            if(newCmrRate==newDiscountedRate && newDiscountedRate>=newRegularRate){
                isCmrAvailable.set(false)
                manageDiscountedPrice()
            }
            if(newCmrRate==newDiscountedRate && newDiscountedRate<newRegularRate){
                isCmrAvailable.set(false)
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)
            }
            if(newCmrRate>newDiscountedRate && newDiscountedRate<newRegularRate){
                isCmrAvailable.set(false)
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)
            }
        } else if (newDiscountedRate < newRegularRate) {
            manageDiscountedPrice()
            manageRegularPrice()
            manageDiscountPercentage(priceUtil)
        } else if (newDiscountedRate >= newRegularRate) {
            manageDiscountedPrice()
        }
    }

    /**
     * The same Elvis-before-&& reading applies: a missing variant selector means no variant.
     */
    private fun hasVariant() = productVariantsData.get()?.hasVariant() ?: false && solveliaRemoteConfig.isVariantsEnabled()

    private fun isVariantItem() = productVariantsData.get()?.hasVariant() ?: false && solveliaRemoteConfig.isVariantsEnabled()



    /**
     * The discount percent comes from the formatter's discountPercent(regular, discounted). For
     * tachado products, a result below the remote minimum is shown as 0; with a minimum of 10, a
     * computed 7 shows as 0. The value is left unchanged when there is no regular rate or no
     * discount flag.
     */
    private fun manageDiscountPercentage(priceUtil: PriceFormatter) {
        if (newRegularRate > 0 && isDiscountAvailable.get()) {
            val computed = priceUtil.discountPercent(newRegularRate, newDiscountedRate)
            if (isTachadoFazil && computed < solveliaRemoteConfig.getMinTachadoDiscount()) {
                discountPercent.set(0)
            } else {
                discountPercent.set(computed)
            }
        }
    }
    /**
     * Sets the discount flag and its text only for a positive discounted rate; NaN and 0 leave
     * both as they are.
     */
    private fun manageDiscountedPrice() {
        searchProductsHelper?.also { helper ->
            if (newDiscountedRate > 0) {
                isDiscountAvailable.set(true)
                discountedPriceString.set(helper.formatPrice(newDiscountedRate))
            }
        }
    }

    private fun manageRegularPrice() {
        isActualPriceAvailable = true
        isActualPriceHigher.set(true)
    }
    /**
     * The attribute list has to exist before PesablesHelper can be built from it, so
     * setAttributeArray always runs first.
     */
    private fun setPesables(product: Result) {
        setAttributeArray(product)
        product.attributesList?.let {
            pasablesHelper = PesablesHelper.getInstance(it)
        }
    }

    /**
     * Round-trips the attributes through Gson into a JSONObject, so each top-level key becomes an
     * AttributesItem with its raw value. The list is written back onto the shared product object,
     * which is what setPesables and later click handlers read.
     */
    private fun setAttributeArray(product: Result) {
        val jsonObject = product.attributes
        val jsonObj = JSONObject(Gson().toJson(jsonObject))
        val attributesItems = mutableListOf<AttributesItem>()
        for (key in jsonObj.keys()) {
            attributesItems.add(AttributesItem(key, jsonObj.get(key)))
        }
        product.attributesList = attributesItems
    }

    fun setBasicInfo(
        brand: String,
        format: String,
        pesablesFormat: String,
        measureUnit: String?,
        productName: String,
        sellerName: String,
        isTachadoFazil: Boolean = false
    ) {
        this.pesablesFormatLabel = pesablesFormat
        this.productBrand = brand
        this.productFormat = format
        this.measureUnit.set(measureUnit)
        this.productName = productName
        this.sellerName = sellerName
        this.isTachadoFazil = isTachadoFazil
    }
    /**
     * Does nothing unless searchProductsHelper exists. Each price entry is converted with its own
     * fraction digits. A price is used only when its channel key matches the configured mode, and
     * a later matching entry overwrites an earlier one. Basic info is stored and applyPricingRules
     * runs only after the loop, once all rates are known.
     */
    private fun manageSearchListPricing(
        priceUtil: PriceFormatter,
        pesablesHelper: PesablesHelper?,
        response: Result,
    ) {

        if (searchProductsHelper != null) {
            var sPriceUtil = searchProductsHelper?.priceUtil
            val configMode = solveliaConfiguration.configType
            response?.prices?.forEach { pr ->
                val decimals = pr.value.fractionDigits
                val amountUnit = pr.custom?.let { sPriceUtil?.scaleByDigits(it.fields.unitPrice, decimals) } ?: Double.NaN
                val amountBase = sPriceUtil?.amountOf(decimals, pr.value) ?: Double.NaN
                val finalDiscountedPrices = pr.discounted?.value?.let { sPriceUtil?.amountOf(it.fractionDigits, it) } ?: Double.NaN
                // A missing discounted price becomes NaN and fails the comparison, so the base
                // amount is kept. With base 1990 and discounted 1490, finalPrices is 1490.
                val finalPrices = if (finalDiscountedPrices < amountBase) finalDiscountedPrices else amountBase

                // In SolveliaYaMode the solveliaYa channels are read, and in CmrMode the current
                // and cmr channels are read; any other channel key is ignored.
                if (pr.channel.key == "solveliaYaChannel" && configMode == SolveliaYaMode)
                    setCommonChannelPricing(pesablesHelper, pr, decimals, amountUnit, finalPrices)

                else if (pr.channel.key == "currentChannel" && configMode == CmrMode)
                    setCommonChannelPricing(pesablesHelper, pr, decimals, amountUnit, finalPrices)

                else if (pr.channel.key == "solveliaYaCmrChannel" && configMode == SolveliaYaMode)
                    setCommonChannelCmrPrice(pr, decimals, finalPrices)

                else if (pr.channel.key == "cmrChannel" && configMode == CmrMode)
                    setCommonChannelCmrPrice(pr, decimals, finalPrices)
            }
            val brand = getAttributeString(response, CartConstants.brandName)
            val formatText = getAttributeString(response, CartConstants.formatText)

            var pesablesUnitTextFormat = when (pesablesHelper) {
                null -> ""
                else -> pesablesHelper.getFormattedStringOrEmpty(
                    ProductPriceFormatter.getAttributeValue(
                        response,
                        CartConstants.unitOfMeaseurement
                    )
                )
            } ?: ""

            val rawUom = ProductPriceFormatter.getAttributeValue(response, CartConstants.unitOfMeaseurement)
            // Lowercase units are upper-cased, so "kg" becomes "KG"; a blank or missing unit
            // becomes "UN".
            var measureUnit = if (!rawUom.isNullOrBlank()) rawUom.uppercase() else "UN"
            val productName = response?.name?.name ?: ""

            // A seller value "tienda" gives "POR TIENDA"; a missing or empty seller gives an empty
            // string.
            val sellerName = response?.attributesList?.firstOrNull { it?.name == "seller" }
                ?.takeIf { it.value.toString().isNotEmpty() }
                ?.let { "POR ${it.value.toString().uppercase() }" }?:""
            // Marks the product as tachado only when the attribute equals the constant for yes;
            // tachado status affects the percentage rule in manageDiscountPercentage.
            val isTachadoFazil = getAttributeString(
                response,
                CartConstants.tachadoFazil
            ) == CartConstants.techadoSi

            this.setBasicInfo(
                brand ?: "",
                formatText ?: "",
                pesablesUnitTextFormat,
                measureUnit,
                productName,
                sellerName,
                isTachadoFazil
            )

            applyPricingRules(priceUtil)

        }
    }

    /**
     * Fills the regular and discounted rates for the non-CMR channel. It needs pasablesHelper and
     * searchProductsHelper to be non-null; from init, the caller guarantees this, because
     * searchProductsHelper is built only from an existing pasablesHelper.
     */
    private fun setCommonChannelPricing(
        pesablesHelper: PesablesHelper?,
        it: Prices,
        fractionDigits: Int,
        finalPrices: Double,
        finalDiscountedPrices: Double
    ) {
        // For weighed products, the rates come from per-unit fields instead of the passed totals.
        return if (pesablesHelper?.isPesables!!) {
            val helper = searchProductsHelper!!
            var pricesSearch = it.custom?.let { custom -> helper.priceUtil.scaleByDigits(custom.fields.unitRegularPrice, fractionDigits) }
                ?: Double.NaN
            productPrice.set(searchProductsHelper!!.formatPrice(pricesSearch))
            val discountHelper = searchProductsHelper!!
            var discountedPricesSearch = it.custom?.let { custom -> discountHelper.priceUtil.scaleByDigits(custom.fields.unitPrice, fractionDigits) }
                ?: Double.NaN
            // A discountedPerUnit amount wins over the custom unit price unless it converts to
            // NaN.
            discountedPricesSearch = it.discountedPerUnit?.value?.let {
                discountHelper.priceUtil.amountOf(
                    it.fractionDigits,
                    it
                )
            }?.takeUnless { it.isNaN() } ?: discountedPricesSearch
            this.newDiscountedRate = discountedPricesSearch
            this.newRegularRate = pricesSearch
            // This string is replaced by manageDiscountedPrice during applyPricingRules whenever
            // the discounted rate is positive.
            discountedPriceString.set(searchProductsHelper!!.formatPrice(pricesSearch))
        } else {
            productPrice.set(searchProductsHelper!!.formatPrice(finalPrices))
            this.newRegularRate = finalPrices
            this.newDiscountedRate = finalDiscountedPrices
            discountedPriceString.set(searchProductsHelper!!.formatPrice(finalDiscountedPrices))
        }
    }

    /**
     * Fills the CMR rate and its label, using the same per-unit fallback as
     * setCommonChannelPricing for weighed products. Any matching CMR entry sets isCmrAvailable,
     * which applyPricingRules may clear later.
     */
    private fun setCommonChannelCmrPrice(
        it: Prices,
        fractionDigits: Int,
        finalDiscountedPrices: Double
    ) {
        if (pasablesHelper?.isPesables!!) {
            val helper = searchProductsHelper!!
            var discountedPricesSearch = it.custom?.let { custom -> helper.priceUtil.scaleByDigits(custom.fields.unitPrice, fractionDigits) }
                ?: Double.NaN
            discountedPricesSearch = it.discountedPerUnit?.value?.let {
                helper.priceUtil.amountOf(
                    it.fractionDigits,
                    it
                )
            }?.takeUnless { it.isNaN() } ?: discountedPricesSearch
            this.newCmrRate = discountedPricesSearch
            cmrPrice = searchProductsHelper!!.formatPrice(discountedPricesSearch)

        } else {
            this.newCmrRate = finalDiscountedPrices
            cmrPrice = searchProductsHelper!!.formatPrice(finalDiscountedPrices)

        }
        isCmrAvailable.set(true)
    }

    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        product?.let { product ->
            if (enableButton.get()) {
                enableButton.set(false)
                showProgress.set(true)
                // The first add uses the product's minimum purchase quantity, or 1 for products
                // without a weighed-product helper.
                var quantityForThisProduct = pasablesHelper?.minPurchaseQntyFinal ?: 1
                // The analytics increment label falls back to "1" when the helper's formatted
                // minimum is null or blank.
                var pesablesIncrementalUnit = pasablesHelper?.minSkuFormattedString.takeIf {
                    !it.isNullOrBlank()
                } ?: "1"

                productClickListener?.logAddButtonClickWithProductData(product, productPrice.get(),pesablesIncrementalUnit)
                productClickListener?.onCartIconClick(
                    product,
                    position,
                    quantityForThisProduct,
                    groupNumber,
                    isRestrictedProduct(product)
                )
            }
        }
    }

    fun onViewMoreClicked() {
        productClickListener?.onShowMoreButtonClicked(groupNumber)
    }

    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        productClickListener?.onItemClick(productId.get().toString(), product?.sku, position,product?.attributesList, product?.categories, hasVariant())
    }

    /**
     * Requests the current quantity plus one. With a maximum of 5 and 5 already in the cart, 6
     * exceeds the limit, so the overflow callback fires instead of an update. The overflow check
     * does not depend on enableButton.
     */
    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        val quantity = productViewDataModel.quantity
        product?.let { product ->
            if (pasablesHelper?.maxPurchaseQntyFinal != null && quantity + 1 > pasablesHelper?.maxPurchaseQntyFinal!!) {
                isMaxLimitReached.set(true)
                productClickListener?.onPesablesProductOverflow()
                Timber.d("Product overflowed using pesables")
            } else if (enableButton.get()) {
                enableButton.set(false)
                showProgress.set(true)
                productClickListener?.onAddButtonClick(product, groupNumber, position, productPrice.get(), productViewDataModel.quantity + 1)
                showQuantity()
            }
        }
    }

    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        val quantity = productViewDataModel.quantity
        product?.let { product ->
            val price = productPrice.get()
            val newQuantity = quantity - 1
            // The quantity change is logged before any check, so it is recorded even when the tap
            // is then ignored.
            productClickListener?.logQuantityChangedWithProductData(product,price,newQuantity.toString())

            // Going below a weighed product's minimum removes the whole line. With a minimum of 3,
            // a quantity of 3 removes the line, while a quantity of 4 updates it to 3. This branch
            // does not check enableButton.
            if ((pasablesHelper != null) && (pasablesHelper?.minPurchaseQntyFinal) != null && pasablesHelper?.minPurchaseQntyFinal!! > (quantity - 1)) {
                productClickListener?.onRemoveButtonClick(product, groupNumber, position)
                Timber.d("Product deleted using pesables")
            } else if (quantity > 1 && enableButton.get()) {
                enableButton.set(false)
                showProgress.set(true)
                productClickListener?.onUpdateCart(product, groupNumber, position, productViewDataModel.quantity - 1)
                showQuantity()
            } else if (quantity <= 1 && enableButton.get()) {
                enableButton.set(false)
                showProgress.set(true)
                productClickListener?.onRemoveButtonClick(product, groupNumber, position)
            }
        }
    }

    override fun onAddLineItemToFavorites(productViewDataModel: ProductViewDataModel?) {
        favoritesButtonInteractor.onAddToFavoritesClicked()
    }

    override fun onDeleteLineItemFromFavorites(productViewDataModel: ProductViewDataModel?) {
        favoritesButtonInteractor.onRemoveFromFavoritesClicked()
    }

    /**
     * Reads the live cart quantity for the SKU, so it reflects whatever the cart worker holds at
     * the moment it is called; it does nothing while searchProductsHelper is null.
     */
    private fun showQuantity() {
        product?.let { product ->
            if (searchProductsHelper != null) {
                val quantityInCart: Int = cart.getQuantity(product.sku)
                val mUom = getAttributeString(product, CartConstants.unitOfMeaseurement)
                val measureUnit = if (!mUom.isNullOrBlank()) mUom.uppercase() else "UN"
                setPesablesUnitFormat(quantityInCart, measureUnit)
            }
        }

    }

    /**
     * Weighed products with a formatted minimum show the helper's multiplied quantity, with a
     * space in quantity and without one in quantityForGrid. All other products show the raw count
     * in both, such as "2 UN".
     */
    fun setPesablesUnitFormat(quantityInCart: Int, unit: String) {
        pasablesHelper?.also { pasablesHelper ->
            if (pasablesHelper.minSkuFormattedString.isNotEmpty()) {
                quantity.set("${pasablesHelper.getMultipliedQuantity(quantityInCart)} $unit")
                quantityForGrid.set("${pasablesHelper.getMultipliedQuantity(quantityInCart)}$unit")
                return
            }
        }
        quantity.set("$quantityInCart $unit")
        quantityForGrid.set("$quantityInCart $unit")
    }

}
