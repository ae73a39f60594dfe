/*
 * Builds the price and label state that a product card shows, from one of four item kinds:
 * buy-it-again, cart line, favourite or search result, as the init block's kind switch selects.
 * The constructor converts the item's prices to search-model Prices and walks them. For each
 * channel that matches the selected configuration, it fills either the regular and unit prices or
 * the card price. Then showPercentage and showRegularPrice are read from attributes, and
 * showRegularPrice also depends on getDiscountPercentage. Callers then use updatePriceFlags, the
 * attribute getters and the cart and variant helpers, which read productModel and the fields set
 * here.
 */
package app.productcart

import app.address.util.PriceFormatter
import app.config.ConfigRepository
import app.config.CmrMode
import app.config.SolveliaYaMode
import remoteconfig.RemoteConfigManager

import com.welderel.checkout.shipping.specialproducts.ui.SwitchedInvoker
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.model.FavLineItem
import com.solvelia.cart.model.LineItem
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Discount
import com.solvelia.search.model.Prices
import com.solvelia.search.model.Pum
import com.solvelia.search.model.Result
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.ui.productdescription.response.AttributesItem

import java.util.Locale

import variant.VariantSelector
import variant.ProductVariantInput
import variant.ProductAttribute

class ProductCartItemModel(
    val productModel: ProductAttributes,
    configuration: ConfigRepository,
    iPreference: IPrefrenceHelper,
    solveliaRemoteConfig: RemoteConfigManager
) {
    val preferenceHelper = iPreference
    private val remoteConfig: RemoteConfigManager = solveliaRemoteConfig
    /**
     * The unit prices are written only by applyPriceTexts and applyCardPrice during construction.
     * They stay 0.0 when no channel matches and can be NaN when the chosen price fields are
     * missing.
     */
    var unitPrice = 0.0
        private set
    var regularUnitPrice = 0.0
        private set
    var cardUnitPrice = 0.0
        private set
    var regularPriceText: String = ""
    var unitPriceText: String = ""
    var cardPriceText: String = ""
    /**
     * applyCardPrice sets hasCardPrice to true, and updatePriceFlags may clear it again;
     * updatePriceFlags only ever sets showSavings to true.
     */
    var hasCardPrice = false
    var showSavings = false
    /**
     * The cart worker is fetched once per model and is used for quantity lookups keyed by the
     * product title.
     */
    private val cartWorker = CartHelper.getCartWorker()
    /**
     * The price formatter is built on the first getPriceHelper call and reused afterwards.
     */
    private val priceHelperLazy = lazy(SwitchedInvoker(this, 25))
    /**
     * Every getDiscountPercentage call refreshes hasSticker as a side effect.
     */
    var hasSticker = false
    var showRegularPrice: Boolean = true
    var showPercentage: Boolean = true
    /**
     * This is null when PesablesHelper.getInstance returns none for these attributes. The pesables
     * branches in the price methods run only when it is non-null and isPesables is true.
     */
    val pesablesHelper: PesablesHelper?

    init {
        this.pesablesHelper = PesablesHelper.getInstance(productModel.attributes())
        if (pesablesHelper != null) {
            pesablesHelper.getFormattedStringOrEmpty(
                getAttributeValue(
                    CartConstants.unitOfMeaseurement,
                    this.productModel.attributes()
                ) ?: ""
            )
        }
        // This creates the lazy formatter here so that the card price path can receive it as an
        // argument.
        val priceFormatter = getPriceHelper()

        val pesablesHelper = this.pesablesHelper
        val config = configuration.getSelectedConfig()

        // kind: 0 buy-it-again item, 1 cart line item, 2 favourite item, otherwise search result
        val pricesList: List<Prices>? = when (this.productModel.kind) {
            // Each branch casts item to the type its kind implies, so a mismatched kind throws
            // ClassCastException.
            0 -> (productModel.item as CalneFenLineItem).prices
            1 -> {
                val list = (productModel.item as LineItem).variant.prices
                // Cart line prices use their own model, so each one is copied field by field into
                // search-model Prices. Nullable parts (channel object, discount, custom fields,
                // per-unit discount, pum) are mapped only when present, so the loop below handles
                // every kind the same way.
                list.map { prices ->
                    Prices(
                        channel = com.solvelia.search.model.Channel(
                            prices.channel.id,
                            prices.channel.obj?.let {
                                com.solvelia.search.model.ChannelObject(it.key)
                            }, prices.channel.obj?.key
                        ),
                        id = prices.id,
                        discounted = prices.discounted?.let { d ->
                            com.solvelia.search.model.Discounted(
                                value = com.solvelia.search.model.Value(
                                    d.value.centAmount,
                                    d.value.currencyCode,
                                    d.value.fractionDigits,
                                    d.value.preciseAmount,
                                    d.value.type
                                ),
                                discount = Discount(
                                    id = d.discount.id,
                                    typeID = d.discount.typeID
                                )
                            )
                        },
                        custom = prices.custom?.let {
                            com.solvelia.search.model.Custom(
                                com.solvelia.search.model.Fields(
                                    regularPrice = it.fields.regularPrice,
                                    unitRegularPrice = it.fields.unitRegularPrice,
                                    unitPrice = it.fields.unitPrice
                                )
                            )
                        },
                        value = com.solvelia.search.model.Value(
                            prices.value.centAmount,
                            prices.value.currencyCode,
                            prices.value.fractionDigits,
                            prices.value.preciseAmount,
                            prices.value.type
                        ),
                        discountedPerUnit = prices.discountedPerUnit?.let { d ->
                            com.solvelia.search.model.Discounted(
                                value = com.solvelia.search.model.Value(
                                    d.value.centAmount,
                                    d.value.currencyCode,
                                    d.value.fractionDigits,
                                    d.value.preciseAmount,
                                    d.value.type
                                ),
                                discount = Discount(
                                    id = d.discount.id,
                                    typeID = d.discount.typeID
                                )
                            )
                        },
                        pum = prices.pum?.let { p ->
                            Pum(
                                p.symbol,
                                p.price,
                                p.label,
                                p.type
                            )
                        }
                    )
                }
            }
            2 -> (productModel.item as FavLineItem).prices
            else -> (productModel.item as Result).prices
        }

        // A null list leaves all prices at their defaults. Every entry is processed, so when
        // several entries match the same branch, the last one's values remain.
        pricesList?.forEach { price ->
            val scale = price.value.fractionDigits

            val regularPriceRaw = price.custom?.fields?.regularPrice
            // The regular price comes from the custom fields, scaled by the value's fraction
            // digits, and is NaN when absent.
            val regularPrice = regularPriceRaw?.let { PriceFormatter.scaleByDigits(it, scale) } ?: Double.NaN
            val priceValue = PriceFormatter.amountOf(scale,price.value)
            var discountedPrice = Double.NaN
            // The discounted amount is scaled by its own fraction digits, which default to 0 when
            // missing.
            price.discounted?.value?.let { discountedValue ->
                discountedPrice = PriceFormatter.amountOf(price.discounted?.value?.fractionDigits ?:0, discountedValue)
            }
            // This falls back to the list price whenever the discount is not strictly lower,
            // including NaN, because every comparison with NaN is false. For example, a price of
            // 19.90 with a discount of 21.00, or with no discount, keeps 19.90.
            if(!(discountedPrice < priceValue)) {
                discountedPrice = priceValue
            }
            // A channel with neither a key nor an object key yields an empty string, which matches
            // no branch below, so that price is ignored.
            val channelKey = price.channel.key ?: price.channel.obj?.key ?: ""


            // Each configuration mode accepts two channels: one supplies the regular and unit
            // prices, the other the card price. Prices from the other mode's channels are skipped.
            when {
                channelKey == "solveliaYaChannel" && config == SolveliaYaMode -> {
                    applyPriceTexts(pesablesHelper,price, scale, regularPrice,discountedPrice)
                }

                channelKey == "currentChannel" && config == CmrMode -> {
                    applyPriceTexts(pesablesHelper,price, scale, regularPrice,discountedPrice)
                }

                channelKey == "solveliaYaCmrChannel" && config == SolveliaYaMode -> {
                    applyCardPrice(priceFormatter,price, scale, discountedPrice)
                }

                channelKey == "cmrChannel" && config == CmrMode -> {
                    applyCardPrice(priceFormatter,price, scale, discountedPrice)
                }
            }
        }

        // A missing or non-Boolean attribute value defaults to true.
        showPercentage =
            productModel.attributes().firstOrNull { it.name == "showPercentage" }?.value as? Boolean ?:true
        // getDiscountPercentage runs while showRegularPrice still holds its initial true, so it
        // takes the regular-versus-card branch. When it returns an empty label, the regular price
        // is hidden even if the attribute says true.
        showRegularPrice =
            productModel.attributes().firstOrNull { it.name == "showRegularPrice" }?.value as? Boolean ?:true && getDiscountPercentage() != ""
    }

    /**
     * Joins the format text and the seller label with a dash; without a seller, the dash is
     * followed by an empty label.
     */
    fun getTitle(): String = "${getFormatText()} - ${getSellerLabel()}"

    /**
     * The lazy value is cast to PriceFormatter on every call.
     */
    private fun getPriceHelper(): PriceFormatter = priceHelperLazy.value as PriceFormatter

     /**
      * Search results already hold URL strings, while the other kinds map their image objects to
      * URLs; no images gives an empty string.
      */
     fun getFirstImageUrl(): String {
        val imageList = when (productModel.kind) {
            0 -> (productModel.item as CalneFenLineItem).images?.map { it.url }
            1 ->  (productModel.item as LineItem).variant.images?.map {it.url}
            2 -> (productModel.item as FavLineItem).images?.map {it.url}
            else -> (productModel.item as Result).images
        }?: emptyList()

        return if (imageList.isNotEmpty())
            imageList.first()
        else ""
    }

    /** The item this model was built from, as the seller home reads it. */
    val source: ProductAttributes
        get() = productModel

    /** The quantity a favourite goes into the cart with: the product's least purchase quantity. */
    fun getFavoriteQuantity(): Int = getMinQuantityPurchase()

    /** The key that opens the product's page (the item's key, see getKey2). */
    fun getProductId(): String = getKey2()

    /**
     * Returns the key of the item, or of its variant for cart lines, and an empty string when that
     * key is null.
     */
    fun getKey2(): String {
        val imageList = when (productModel.kind) {
            0 -> (productModel.item as CalneFenLineItem).key
            1 ->  (productModel.item as LineItem).variant.key
            2 -> (productModel.item as FavLineItem).key
            else -> (productModel.item as Result).key
        }

        return imageList?: ""
    }

    /**
     * Builds the variant input list with the current product first, from its title, unit of
     * measure and all attributes, then appends aggregated variants only for search results. Every
     * entry has hasStock false, and the processor receives the list with a null second argument.
     */
    fun buildVariantsData(productVariantProcessor: ProductVariantProcessor): VariantSelector? {
        val productVariantInput = productModel.run {
            when (kind) {
                0,
                1,
                2 -> null

                else -> ((productModel.item as Result).aggregatedData)?.map {
                    ProductVariantInput(
                        sku = it.sku,
                        productName = it.getName(),
                        attributesList = it.attributesList?.map { item ->
                            ProductAttribute(
                                item.name,
                                item.value
                            )
                        },
                        hasStock = false
                    )
                }
            }
        }

        val productVariantsData = mutableListOf<ProductVariantInput>()
        productVariantsData.add(
            ProductVariantInput(
                sku = productModel.title() ?: "",
                productName = productModel.unitOfMeasure(),
                attributesList = productModel.attributes().map {
                    ProductAttribute(
                        name = it.name,
                        value = it.value
                    )
                },
                hasStock = false
            )
        )
        productVariantInput?.let { productVariantsData.addAll(it) }
        return productVariantProcessor.getProductVariantsData(
            productVariantsData,
            null
        )
    }

    /**
     * Quantity is looked up by title, so a null title queries the empty-string key.
     */
    fun getCartQuantity(): Int = cartWorker.getQuantity(productModel.title() ?: "")

    /**
     * True only when the processor returns a selector that has variants and the remote config flag
     * is on; a null selector gives false.
     */
    fun isVariantDataValid(productVariantProcessor: ProductVariantProcessor): Boolean =
        buildVariantsData(productVariantProcessor)?.let {
            it.hasVariant() && remoteConfig.isFlagEnabled()
        } ?: false

    /**
     * Scans all attributes and keeps the last one whose name equals key. String values are used as
     * they are, and Map values give their label-text entry (null when absent); other types leave
     * the previous result. No match or a null list returns an empty string, not null.
     */
    private fun getAttributeValue(key: String?,itemData: List<AttributesItem>?): String? {
        var productValues: String? = ""
        itemData?.forEach { item ->
            if (key == item.name) {
                when (item.value) {
                    is String -> productValues = item.value as String
                    is Map<*,*> -> productValues = (item.value as Map<*, *>)[CartConstants.labelText]?.toString()
                }
            }
        }
        return productValues
    }


    fun getBrandName(): String? = getAttributeValue(CartConstants.brandName, productModel.attributes())

    /**
     * A blank or null value becomes the default unit UN; otherwise the value is upper-cased, so kg
     * becomes KG.
     */
    fun getUnitOfMeasure(): String {
        return getAttributeValue(CartConstants.unitOfMeaseurement, this.productModel.attributes())?.let {
            if (!it.isBlank()) it.uppercase()
            else null
        } ?: "UN"
    }

    /**
     * A missing or non-numeric value falls back to 1, so a value of 3 yields 3 and an empty one
     * yields 1.
     */
    fun getMinQuantityPurchase(): Int = getAttributeValue(PesablesHelper.MINIMUM_QNTY_PURCHASE, this.productModel.attributes())?.toIntOrNull() ?: 1

    fun getSellerId(): String? = getAttributeValue(CartConstants.sellerId, productModel.attributes())

    /**
     * Only the first seller attribute is checked; a non-empty one is upper-cased after the POR
     * prefix, otherwise the label is empty.
     */
    fun getSellerLabel(): String {
        val sellerName = "seller"
        val sellerItem = productModel.attributes().firstOrNull { it.name == sellerName }
        return if (sellerItem != null && sellerItem.value.toString().isNotEmpty()) "${"POR "}${sellerItem.value.toString().uppercase()}" else ""
    }

    fun getFormatText(): String? = getAttributeValue(CartConstants.formatText, productModel.attributes())

    fun getStickerApp(): String? = getAttributeValue("sticker-app", productModel.attributes())

    /**
     * Returns the first sticker-mxn value as text, or an empty string when it is absent or empty.
     */
    fun getStickerMxn(): String {
        val stk = "sticker-mxn"
        val stickerItem = productModel.attributes().firstOrNull { it.name == stk }
        if (stickerItem != null && stickerItem.value.toString().isNotEmpty()){
            return stickerItem.value.toString()
        }
        return ""
    }

    /**
     * Unlike getTitle, this reads the seller through getAttributeValue (last match, label text for
     * maps) and upper-cases it with the default locale, without the POR prefix.
     */
    fun getFullTitle(): String {
        return "${getFormatText()} - ${
            getAttributeValue(
                "seller",
                productModel.attributes()
            )?.uppercase(Locale.getDefault())
        }"
    }

    /**
     * Computes two candidate percentages and returns a label only when the chosen one exceeds the
     * remote coupon count. For example, 15 against a count of 10 gives "15 %", while 10 gives an
     * empty string.
     */
    fun getDiscountPercentage(): String {
        var regularPriceDiscountPct = 0
        // The card comparison uses the regular unit price when regular prices are shown. Otherwise
        // it uses the unit price, and only when that price is positive.
        if (showRegularPrice) {
            regularPriceDiscountPct = PriceFormatter.discountPercent(
                this.regularUnitPrice,
                this.cardUnitPrice
            )
        } else {
            if(this.unitPrice > 0.0)
                regularPriceDiscountPct = PriceFormatter.discountPercent(
                    this.unitPrice,
                    this.cardUnitPrice
                )
        }
        var solveliaPriceDiscountPct = 0
        // When neither the regular price nor the percentage is shown, the regular-versus-unit
        // percentage is skipped and stays 0.
        if (showRegularPrice || showPercentage) {
            solveliaPriceDiscountPct = PriceFormatter.discountPercent(
                this.regularUnitPrice,
                this.unitPrice
            )
        }

        // A null sticker list counts as empty.
        val stickerIsNullOrEmpty = productModel.stickers()?.isNullOrEmpty()?:true
        // NA in sticker-mxn counts as no sticker.
        hasSticker = (getStickerMxn().isNotEmpty() && getStickerMxn() != "NA") || !stickerIsNullOrEmpty

        var discountLabelPercent = solveliaPriceDiscountPct

        // With a positive card price, the larger of the two percentages is used; otherwise only
        // the regular-versus-unit one is used.
        if (this.cardUnitPrice > 0.0) {
            discountLabelPercent = maxOf(regularPriceDiscountPct, solveliaPriceDiscountPct)
        }

        return if (discountLabelPercent > remoteConfig.getCouponCount())
            "${discountLabelPercent} %"
        else
            ""
    }

    /**
     * For pesables items, the card price is taken per unit: the discounted per-unit amount when
     * present, otherwise the custom unit price, and NaN when neither exists. Other items use
     * fallbackPrice, the already resolved discounted or list price. In both cases the card flag
     * turns on.
     */
    private fun applyCardPrice(priceFormatter: PriceFormatter,price: Prices, scale: Int,fallbackPrice: Double) {
        if (this.pesablesHelper != null && pesablesHelper.isPesables) {
            var pesablesUnitPrice = price.custom?.fields?.unitPrice?.let {
                PriceFormatter.scaleByDigits(it,scale)
            } ?: Double.NaN
            price.discountedPerUnit?.value?.let {
                pesablesUnitPrice =  PriceFormatter.amountOf(price.discountedPerUnit?.value?.fractionDigits?:0,it)
            }
            if (!pesablesUnitPrice.isNaN()) {
                this.cardUnitPrice = pesablesUnitPrice
            } else {
                this.cardUnitPrice = price.custom?.fields?.unitPrice?.let {
                    PriceFormatter.scaleByDigits(it,scale)
                } ?: Double.NaN
            }
            this.cardPriceText = priceFormatter.formatPrice(this.cardUnitPrice)
        } else {

            this.cardUnitPrice = fallbackPrice
            this.cardPriceText = priceFormatter.formatPrice(this.cardUnitPrice)
        }
        this.hasCardPrice = true
    }

    /**
     * Pesables items take the regular and unit prices from per-unit fields, preferring the
     * discounted per-unit amount over the custom unit price. Other items use the regular and
     * resolved prices computed in init. Missing fields leave NaN values, which are then passed to
     * the formatter.
     */
    private fun applyPriceTexts(helper: PesablesHelper?,price: Prices, scale: Int, regularPriceFallback:Double, fallbackPrice: Double) {
        if (helper != null && helper.isPesables) {
            var pesablesRegularPrice =  price.custom?.fields?.unitRegularPrice?.let {
                PriceFormatter.scaleByDigits(it,scale)
            } ?: Double.NaN
            val regularPrice = price.custom?.fields?.unitPrice?.let {
                PriceFormatter.scaleByDigits(it,scale)
            } ?: Double.NaN
            var pesablesDiscountedPrice = Double.NaN
            price.discountedPerUnit?.value?.let {
                pesablesDiscountedPrice = PriceFormatter.amountOf(price.discountedPerUnit?.value?.fractionDigits?: 0,it)
            }
            this.regularPriceText = formatPrice(getPriceHelper(),pesablesRegularPrice)
            this.unitPrice = if (!pesablesDiscountedPrice.isNaN()) pesablesDiscountedPrice else regularPrice
            this.regularUnitPrice = pesablesRegularPrice
            this.unitPriceText = formatPrice(getPriceHelper(),this.unitPrice)
        } else {
            this.regularPriceText = formatPrice(getPriceHelper(),regularPriceFallback)
            this.regularUnitPrice = regularPriceFallback
            this.unitPrice = fallbackPrice
            this.unitPriceText = formatPrice(getPriceHelper(),fallbackPrice)
        }
    }

    /**
     * The quantity and the unit are separated by a newline. Pesables items with a minimum SKU
     * string show the helper's multiplied quantity instead of the raw cart count.
     */
    fun getQuantityWithUnit(): String {
        val unitValue = getUnitOfMeasure()
        return this.pesablesHelper?.let {
            if (it.minSkuFormattedString.isNotEmpty()) {
                "${it.getMultipliedQuantity(getCartQuantity())}\n$unitValue"
            }else {
                "${getCartQuantity()}\n$unitValue"
            }
        }?:"${getCartQuantity()}\n$unitValue"
    }

    /**
     * init does not call this, so callers run it after construction. The checks run in order and
     * only ever clear hasCardPrice or set showSavings. Card 8, unit 9, regular 10 keeps the card
     * price and shows savings; card 10, unit 9, regular 10 drops the card price and still shows
     * savings; card 9, unit 9, regular 9 drops it without savings.
     */
    fun updatePriceFlags() {
        if (hasCardPrice && cardUnitPrice < unitPrice && unitPrice < regularUnitPrice) {
            showSavings = true
        }
        if (hasCardPrice && cardUnitPrice > unitPrice && unitPrice >= regularUnitPrice) {
            hasCardPrice = false
        }
        if (hasCardPrice && cardUnitPrice == unitPrice && unitPrice >= regularUnitPrice) {
            hasCardPrice = false
        }
        if (hasCardPrice && cardUnitPrice == unitPrice && unitPrice < regularUnitPrice) {
            hasCardPrice = false
            showSavings = true
        }
        if (hasCardPrice && cardUnitPrice > unitPrice && unitPrice < regularUnitPrice) {
            hasCardPrice = false
            showSavings = true
        }
        if (!hasCardPrice && unitPrice < regularUnitPrice) {
            showSavings = true
        }
    }

    /**
     * Buy-it-again items are never frequent, and a null flag from the other kinds counts as false.
     */
    fun isFrequentProduct2(): Boolean {
        return when (productModel.kind) {
            0 -> false
            1 ->  (productModel.item as LineItem).isFrequentProduct
            2 -> (productModel.item as FavLineItem).isBIAProduct
            else -> (productModel.item as Result).isFrequentProduct
        } ?: false
    }

    /**
     * True when the card price is at least the unit price and the unit price does not exceed the
     * regular price. It is also true when the card price is 0.0, its value when no card channel
     * matched.
     */
    fun isBestPrice(): Boolean {
        return ((cardUnitPrice >= unitPrice) and (unitPrice <= regularUnitPrice)) or
                ((cardUnitPrice >= unitPrice) and (unitPrice <= regularUnitPrice)) or
                (cardUnitPrice == 0.0)
    }

    /**
     * Shared formatting helper used by applyPriceTexts for all four of its price texts.
     */
    companion object {
        private fun formatPrice(formatter: PriceFormatter,price: Double): String = formatter.formatPrice(price)
    }

}
