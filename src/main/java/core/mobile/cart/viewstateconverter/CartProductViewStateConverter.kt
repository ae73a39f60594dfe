/*
 * Converts cart line items returned by the API into CartProduct view models, one output per input
 * and in the same order. The converter is an RxJava Function, so its apply can be passed straight
 * to a stream as a mapper. For each item, apply builds ids, quantity text, price lists, badges,
 * shipping labels, warranty and service options and adjustments through the private helpers, and
 * it recurses into child products. Money is formatted by passing cent amount and fraction through
 * PriceFormatterV2 and then CurrencyNumberFormatter, and numeric prices are cent amount divided by
 * fraction. Shipping labels come from the logistic zone flags when they are present, and otherwise
 * from the shipping option flags.
 */
package core.mobile.cart.viewstateconverter

import io.reactivex.functions.Function
import com.welderel.base.imageLoader.ImageUrlFormatter
import core.mobile.cart.model.BadgeType
import core.mobile.cart.model.CartAdjustment
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.ApiLineItem
import core.mobile.cart.model.apiresponse.Badge
import core.mobile.cart.model.apiresponse.DiscountBadge
import core.mobile.cart.model.apiresponse.FieldOption
import core.mobile.cart.model.apiresponse.LogisticInfo
import core.mobile.cart.model.apiresponse.CustomInfo
import core.mobile.cart.model.apiresponse.PriceItem
import core.mobile.cart.model.apiresponse.ServicesOrWarranties
import core.mobile.cart.model.apiresponse.ShippingOptions
import core.mobile.cart.model.apiresponse.Quantity
import core.mobile.cart.viewstate.ProductListingPricesViewState
import core.mobile.common.ApiPriceTypes
import core.mobile.common.CoreConstant
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ShippingInfo
import core.mobile.common.Sticker
import core.mobile.common.isValidHexCode
import core.mobile.common.lowerCase
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.common.FeatureFlagHelper
import core.mobile.shipping.model.DeliveryCost
import kotlin.math.round

/**
 * Keeps no mutable state of its own: the four collaborators are vals that are only read. One
 * instance can therefore convert any number of lists.
 */
class CartProductViewStateConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val imageUrlFormatter: ImageUrlFormatter,
    private val priceFormatter: PriceFormatterV2,
    private val featureFlagHelper: FeatureFlagHelper
) : Function<List<ApiLineItem>, List<CartProduct>> {

    /**
     * Wraps the API quantity as a count truncated to Int, its unit, and the display string from
     * getItemQuantity. A missing quantity yields CartProduct.Quantity.EMPTY rather than a
     * zero-filled object.
     */
    private fun checkItemUnit(lineItem: ApiLineItem): CartProduct.Quantity {
        return lineItem.quantity?.let {
            CartProduct.Quantity(
                it.quantityNumber?.toInt().orEmpty(),
                it.quantityUnit.orEmpty(),
                getItemQuantity(lineItem)
            )
        } ?: CartProduct.Quantity.EMPTY
    }

    /**
     * Drops the decimal part only for whole values: 5.0 gives "5", while 2.5 stays "2.5" through
     * toString. apply passes 0.0 when formatedQtyLimits is absent, which gives "0".
     */
    private fun formatMaxLimit(maxLimit: Double) = if ((maxLimit % 1) == 0.0) {
        "%.0f".format(maxLimit)
    } else {
        maxLimit.toString()
    }

    /**
     * Null flags, or a null shippingOptions, go through orFalse, so callers always receive a fully
     * populated object even for items with no shipping data.
     */
    private fun getAvailabilityShippingOption(
        shippingOptions: ShippingOptions?
    ): CartProduct.AvailabilityShippingOptions {
        return CartProduct.AvailabilityShippingOptions(
            isHomeDeliveryAvailable = shippingOptions?.isHomeDeliveryAvailable.orFalse(),
            isClickAndCollectAvailable = shippingOptions?.isClickAndCollectAvailable.orFalse(),
            isSiteToStoreAvailable = shippingOptions?.isSiteToStoreAvailable.orFalse(),
            isFreeShipping = shippingOptions?.isFreeShipping.orFalse()
        )
    }

    /**
     * Returns the campaign name of the first adjustment whose name is one of three fixed names,
     * and an empty string when the list is null or nothing matches. apply passes the adjustments
     * it has just built, so the value compared is adjustmentCampaignName after orEmpty.
     */
    private fun getCampaignBadge(cartAdjustments: List<CartAdjustment>?): String {
        val validNames = setOf("PRECIO+PRO", "CES_ORO", "CES_BLACK")
        return cartAdjustments?.firstOrNull { adjustment ->
            validNames.contains(adjustment.campaignName)
        }?.campaignName ?: ""
    }

    private fun getCartPrice(
        apiPrice: PriceItem
    ): CartPrice {
        val centAmount = apiPrice.price?.centAmount.orEmpty()
        // A missing fraction divides by 1.0, so the numeric price equals the cent amount, while
        // the formatted text receives the orEmpty fallback for fractionDigits instead. Example:
        // centAmount 1990 with fraction 100 gives price 19.9.
        val fraction = apiPrice.price?.fraction ?: 1.0
        val numericValue = centAmount / fraction
        return CartPrice(
            formattedPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatter.formatPrice(
                    centAmount = centAmount,
                    fractionDigits = apiPrice.price?.fraction.orEmpty()
                )
            ),
            type = apiPrice.type.orEmpty(),
            price = numericValue
        )
    }

    /**
     * Maps each API custom-info entry field by field, with null values replaced through orEmpty
     * and isMandatory through orFalse. A null list gives an empty list.
     */
    private fun getCustomInfo(apiCustomInfo: List<CustomInfo>?): List<CartProduct.CustomInfo> =
        apiCustomInfo?.let { apiCustomInfoList ->
            apiCustomInfoList.map { customInfo ->
                CartProduct.CustomInfo(
                    customInfo.description.orEmpty(),
                    customInfo.group.orEmpty(),
                    customInfo.id.orEmpty(),
                    customInfo.isMandatory.orFalse(),
                    customInfo.name.orEmpty(),
                    customInfo.order.orEmpty(),
                    customInfo.type.orEmpty(),
                    customInfo.values.orEmpty()
                )
            }
        }.orEmpty()

    /**
     * A null delivery cost is not skipped: it is still formatted, from the orEmpty fallbacks, and
     * prefixed with the currency symbol.
     */
    private fun getDeliveryCost(deliveryCost: DeliveryCost?): String {
        return currencyNumberFormatter.priceWithCurrencySymbol(
            priceFormatter.formatPrice(
                centAmount = deliveryCost?.centAmount.orEmpty(),
                fractionDigits = deliveryCost?.fraction.orEmpty()
            )
        )
    }

    /**
     * Each colour is kept only when isValidHexCode accepts it; otherwise a fixed default colour is
     * used, so a malformed colour from the API is replaced. A null badge yields
     * CartProduct.DiscountBadge.EMPTY.
     */
    private fun getDiscountBadge(apiDiscountBadge: DiscountBadge?): CartProduct.DiscountBadge {
        return apiDiscountBadge?.let { badge ->
            CartProduct.DiscountBadge(
                apiDiscountBadge.textColor?.takeIf { it.isValidHexCode() } ?: "#ffffff",
                apiDiscountBadge.discountValue.orEmpty(),
                apiDiscountBadge.discountText.orEmpty(),
                apiDiscountBadge.backgroundColor?.takeIf {
                    it.isValidHexCode()
                } ?: "#E4022D"
            )
        } ?: CartProduct.DiscountBadge.EMPTY
    }

    /**
     * Builds the quantity text for the line. If there is a base unit and the item is weighable
     * with a parsable minSaleValue, it multiplies minSaleValue by quantityNumber and rounds to two
     * decimals: "0.25", 3 and "KG" give "0.75 kg". With a base unit in any other case,
     * quantityNumber is printed as it stands, followed by the lowercased unit. Without a base
     * unit, only the integer part of quantityNumber is returned, so 2.0 gives "2".
     */
    private fun getItemQuantity(lineItem: ApiLineItem): String {
        return lineItem.quantity?.let { quantity ->
            return@let if (!quantity.baseUnit.isNullOrEmpty()) {
                val quantityWeight =
                    if (quantity.minSaleValue?.toFloatOrNull() != null && quantity.quantityNumber != null && lineItem.isWeighable == true) {
                        // Scaling by 100, rounding and dividing back keeps two decimal places and
                        // trims float noise, so a product such as 0.30000001 becomes 0.3.
                        val multiplier = 100f
                        val weightNumber = (quantity.minSaleValue.toFloat() *
                                quantity.quantityNumber.toFloat()) * multiplier
                        round(weightNumber) / multiplier
                    } else {
                        quantity.quantityNumber
                    }
                "$quantityWeight ${quantity.baseUnit?.lowercase()}"
            } else {
                val unit = quantity.quantityNumber?.toInt()?.toString().orEmpty()
                unit
            }
        }.orEmpty()
    }

    /**
     * Copies the six hd and cc zone flags, turning nulls into false through orFalse.
     */
    private fun getLogisticInfo(logisticInfo: LogisticInfo?): CartProduct.LogisticInfo {
        return CartProduct.LogisticInfo(
            hdTwoDayZones = logisticInfo?.hdTwoDayZones.orFalse(),
            hdNextDayZones = logisticInfo?.hdNextDayZones.orFalse(),
            hdSameDayZones = logisticInfo?.hdSameDayZones.orFalse(),
            ccTwoDayZones = logisticInfo?.ccTwoDayZones.orFalse(),
            ccNextDayZones = logisticInfo?.ccNextDayZones.orFalse(),
            ccSameDayZones = logisticInfo?.ccSameDayZones.orFalse()
        )
    }

    /**
     * Builds the shipping labels for a line: at most one hd entry, chosen from the hd zone flags,
     * followed by exactly one cc entry. Without logisticInfo it defers entirely to getShippingInfo
     * and the shipping option flags. If neither hd nor cc ends up active, the whole list is
     * replaced by an empty one, so unavailable entries survive only beside an active option.
     */
    private fun getLogisticInfoBadges(
        logisticInfo: LogisticInfo?,
        isFreeShipping: Boolean,
        isHomeDeliveryAvailable: Boolean,
        isClickAndCollectAvailable: Boolean
    ): ArrayList<ShippingInfo> {
        val shippingInfoList = arrayListOf<ShippingInfo>()
        if (logisticInfo == null) {
            return getShippingInfo(isFreeShipping, isHomeDeliveryAvailable, isClickAndCollectAvailable)
        }
        val hdTwoDayZones = logisticInfo.hdTwoDayZones
        val hdNextDayZones = logisticInfo.hdNextDayZones
        val hdSameDayZones = logisticInfo.hdSameDayZones
        // Branches are tried in order, and the fastest zone wins: same-day beats next-day, which
        // beats two-day. The checks for an explicit false mean a null flag blocks the slower
        // branches. For example, two-day true, next-day null and same-day false match no labelled
        // branch and fall to else, which adds nothing yet still counts hd as active.
        val isActiveHd = when {
            hdTwoDayZones.orFalse() && //envio
                    (hdSameDayZones == false) &&
                    (hdNextDayZones == false) -> {
                shippingInfoList.add(
                    getShippingDetail(
                        if (isFreeShipping)
                            LogisticInformation.HD_TWO_DAY_ZONES_FREE.value
                        else
                            LogisticInformation.HD_TWO_DAY_ZONES.value
                    )
                )
                true
            }

            hdNextDayZones.orFalse() && //manana semi
                    (hdSameDayZones == false) -> {
                shippingInfoList.add(
                    getShippingDetail(
                        if (isFreeShipping)
                            LogisticInformation.HD_NEXT_DAY_ZONES_FREE.value
                        else
                            LogisticInformation.HD_NEXT_DAY_ZONES.value
                    )
                )
                true
            }

            hdSameDayZones.orFalse() -> { //hoy
                shippingInfoList.add(
                    getShippingDetail(
                        if (isFreeShipping)
                            LogisticInformation.HD_SAME_DAY_ZONES_FREE.value
                        else
                            LogisticInformation.HD_SAME_DAY_ZONES.value
                    )
                )
                true
            }

            (hdTwoDayZones == false) &&
                    (hdSameDayZones == false) &&
                    (hdNextDayZones == false) -> {
                // Reached only when all three hd flags are explicitly false. The disabled label is
                // added, but hd is marked inactive.
                shippingInfoList.add(getShippingDetail(LogisticInformation.HD_UNAVAILABLE.value, false))
                false
            }

            else -> true
        }
        val ccNextDayZones = logisticInfo.ccNextDayZones
        val ccSameDayZones = logisticInfo.ccSameDayZones
        val ccTwoDayZones = logisticInfo.ccTwoDayZones
        // Any one cc zone flag set to true is enough for the single available entry. Otherwise a
        // disabled entry is added and cc counts as inactive.
        val isActiveCC = when {
            ccNextDayZones.orFalse() ||
                    ccSameDayZones.orFalse() ||
                    ccTwoDayZones.orFalse() -> {
                shippingInfoList.add(getShippingDetail(LogisticInformation.CC_AVAILABLE.value))
                true
            }

            else -> {
                shippingInfoList.add(getShippingDetail(LogisticInformation.CC_UNAVAILABLE.value, false))
                false
            }
        }
        // Example: with all six flags explicitly false, two disabled entries are added and then
        // discarded, and an empty list is returned.
        return if (isActiveHd || isActiveCC) shippingInfoList else arrayListOf()
    }

    /**
     * Only the title and the enabled state vary; the first two ShippingInfo arguments are always
     * the same fixed values here. isEnable defaults to true, and only the unavailable labels pass
     * false.
     */
    private fun getShippingDetail(
        title: String,
        isEnable: Boolean = true,
    ): ShippingInfo {
        return ShippingInfo("", 0, title, isEnable)
    }

    /**
     * Fallback used when there is no logisticInfo. With all three flags false, it returns both
     * disabled entries. When home delivery or click-and-collect is available, it returns one hd
     * entry using the two-day labels and then one cc entry. When only isFreeShipping is true,
     * neither branch runs and the list comes back empty.
     */
    private fun getShippingInfo(
        isFreeShipping: Boolean,
        isHomeDeliveryAvailable: Boolean,
        isClickAndCollectAvailable: Boolean
    ): ArrayList<ShippingInfo> {
        val shippingInfoList = arrayListOf<ShippingInfo>()
        if (isHomeDeliveryAvailable.not() && isClickAndCollectAvailable.not() && isFreeShipping.not()) {
            shippingInfoList.add(getShippingDetail(LogisticInformation.HD_UNAVAILABLE.value, false))
            shippingInfoList.add(getShippingDetail(LogisticInformation.CC_UNAVAILABLE.value, false))
        } else if (isHomeDeliveryAvailable || isClickAndCollectAvailable) {
            // The free label depends only on isFreeShipping: home delivery together with free
            // shipping gives the free two-day label.
            if (isHomeDeliveryAvailable) {
                shippingInfoList.add(
                    getShippingDetail(
                        if (isFreeShipping)
                            LogisticInformation.HD_TWO_DAY_ZONES_FREE.value
                        else
                            LogisticInformation.HD_TWO_DAY_ZONES.value
                    )
                )
            } else {
                shippingInfoList.add(
                    getShippingDetail(
                        LogisticInformation.HD_UNAVAILABLE.value,
                        false
                    )
                )
            }
            if (isClickAndCollectAvailable) {
                shippingInfoList.add(
                    getShippingDetail(
                        LogisticInformation.CC_AVAILABLE.value,
                        true
                    )
                )
            } else {
                shippingInfoList.add(
                    getShippingDetail(
                        LogisticInformation.CC_UNAVAILABLE.value,
                        false
                    )
                )
            }
        }

        return shippingInfoList
    }

    /**
     * Maps an API badge to a Sticker, resolving its type through BadgeType.getByValue and fixing
     * the text size at 12. Missing style colours become orEmpty values rather than default
     * colours.
     */
    private fun getStickerBadge(badge: Badge): Sticker {
        return Sticker(
            id = badge.id.orEmpty(),
            type = BadgeType.getByValue(badge.type.orEmpty()),
            badgeText = badge.description.orEmpty(),
            badgeBgColor = badge.styles?.backgroundColor.orEmpty(),
            badgeTextColor = badge.styles?.textColor.orEmpty(),
            badgeTextSize = 12f
        )
    }

    /**
     * Weighable items get a label made of minSaleValue, the lowercased base unit and a per-kg
     * price in parentheses. Other items use the API's preformatted quantity text.
     */
    private fun getUnitLabel(
        lineItem: ApiLineItem
    ): String {
        return if (lineItem.isWeighable == true) {
            val minSaleValue = lineItem.quantity?.minSaleValue?.toFloatOrNull()
            // The "normal" price's centAmount divided by minSaleValue, then rounded. It falls back
            // to 0.0 when minSaleValue does not parse or there is no "normal" price.
            val pricePerMinSaleValue = if (minSaleValue != null)
                lineItem.prices?.firstOrNull { it.type == "normal" }?.price?.centAmount?.div(
                    minSaleValue
                )?.let { round(it) } ?: 0.0
            else 0.0
            // The "normal" price is one sale step's price whatever the quantity in the cart, so
            // that division already gives the price per kg. Example: centAmount 1000 and
            // minSaleValue 0.5 give 2000.
            val pricePerKg = pricePerMinSaleValue
            // The same normal price is looked up a second time only to take its fraction for
            // formatting. With no normal price, fractionDigits gets the orEmpty fallback.
            var normalPrice = lineItem.prices?.firstOrNull {
                it.type == "normal"
            }
            // The " por kg" suffix is fixed, whatever baseUnit holds.
            val unit = currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatter.formatPrice(
                    centAmount = pricePerKg.orEmpty(),
                    fractionDigits = normalPrice?.price?.fraction.orEmpty()
                )
            ) + " por kg"
            "${lineItem.quantity?.minSaleValue} ${lineItem.quantity?.baseUnit?.lowercase()} ($unit)"
        } else {
            // Non-weighable items, including those whose isWeighable is null, take quantity.format
            // as it is.
            lineItem.quantity?.format.orEmpty()
        }
    }

    /**
     * Returns minSaleValue, parsed as a Float, followed by the lowercased base unit: "0.5" and
     * "KG" give "0.5 kg", and "1" gives "1.0 kg" because the Float is printed. A null quantity, a
     * null or empty base unit, or an unparsable minSaleValue gives an empty string. It does not
     * check isWeighable, so any item with these fields gets a value.
     */
    private fun getWeighAbleQuantity(lineItem: Quantity?): String {
        lineItem?.let { li ->
            li.baseUnit?.let {
                return if (!it.isNullOrEmpty()) {
                    val unit = it.lowercase()
                    val quantity = li.minSaleValue?.toFloatOrNull()
                    quantity?.let { "$it $unit" }.orEmpty()
                } else ""
            } ?: return ""
        } ?: return ""
    }

    /**
     * True only for a non-empty sellerId that CoreConstant.sellerList contains; the emptiness
     * check stops an empty id from ever counting.
     */
    private fun is1PSeller(lineItemIds: CartProduct.CartItemId): Boolean {
        return lineItemIds.sellerId.isNotEmpty() &&
            CoreConstant.sellerList.contains(lineItemIds.sellerId)
    }

    /**
     * Converts one service or warranty entry. A null entry still yields an item, with every field
     * taken from the orEmpty or false fallbacks. The unit price follows the same
     * cent-over-fraction rule as getCartPrice but carries no type, and quantity gets no display
     * string.
     */
    private fun toServiceItem(
        w: ServicesOrWarranties?
    ) = CartProduct.ServicesOrWarrantiesItem(
        name = w?.name.orEmpty(),
        productDescription = w?.productDescription.orEmpty(),
        productId = w?.productId.orEmpty(),
        productType = w?.productType.orEmpty(),
        variantId = w?.variantId.orEmpty(),
        quantity = CartProduct.Quantity(
            w?.quantity?.quantityNumber?.toInt().orEmpty(),
            w?.quantity?.quantityUnit.orEmpty()
        ),
        unitPrice = run {
            val centAmount = w?.unitPrice?.centAmount.orEmpty()
            val fraction = w?.unitPrice?.fraction ?: 1.0
            CartPrice(
                formattedPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                    priceFormatter.formatPrice(
                        centAmount = centAmount,
                        fractionDigits = w?.unitPrice?.fraction.orEmpty()
                    )
                ),
                price = centAmount / fraction
            )
        },
        isSelected = w?.selected ?: false,
        cartLineId = w?.cartLineId.orEmpty()
    )

    /**
     * Used for the field options of both warrantyOptions and serviceOptions. amount is the option
     * price formatted with the currency symbol, and selected defaults to false.
     */
    private fun toWarrantyService(o: FieldOption) = CartProduct.WarrantyService(
        label = o.label.orEmpty(),
        productId = o.productId.orEmpty(),
        variantId = o.variantId.orEmpty(),
        offeringId = o.offeringId.orEmpty(),
        sellerId = o.sellerId.orEmpty(),
        selected = o.selected ?: false,
        amount = currencyNumberFormatter.priceWithCurrencySymbol(
            priceFormatter.formatPrice(
                o.price?.centAmount.orEmpty(),
                o.price?.fraction.orEmpty()
            )
        )
    )

    /**
     * Converts items one to one, in input order, and builds each item's fields independently of
     * the others. Child products go through this same method recursively, so the depth of nesting
     * follows the API data.
     */
    override fun apply(apiLineItems: List<ApiLineItem>): List<CartProduct> {
        return apiLineItems.map {
            val cartLineIds = CartProduct.CartItemId(
                cartLineId = it.cartLineId.orEmpty(),
                cartLineNumber = it.cartLineNumber.orEmpty(),
                productId = it.productId.orEmpty(),
                variantId = it.variantId.orEmpty(),
                offeringId = it.offeringId.orEmpty(),
                sellerId = it.sellerId.orEmpty(),
                sellerName = it.sellerName.orEmpty(),
                listLineId = it.listLineId.orEmpty(),
                listLineNumber = it.listLineNumber.orEmpty(),
                isActive = it.isActive.orFalse(),
                deliveryOption = it.deliveryOption.orEmpty(),
                expressDeliveryLimit = it.expressDeliveryLimit
            )
            val quantity = checkItemUnit(it)
            // Discounted prices are kept only when the API sent at least one and the feature flag
            // is on. Because && short-circuits, the flag is not queried when the list is null or
            // empty.
            val cartPrices = if (it.discountedPrices.isNullOrEmpty().not() && featureFlagHelper.isCartDiscountedPricesEnabled()) {
                it.discountedPrices?.map { price ->
                    getCartPrice(price)
                }.orEmpty()
            } else {
                emptyList()
            }
            val originalPrices = it.prices?.map { price ->
                getCartPrice(price)
            }.orEmpty()

            // Unlike the other prices, these formatted strings skip priceWithCurrencySymbol and
            // hold only priceFormatter's output. The numeric price uses the same centAmount over
            // fraction rule, with 1.0 for a missing fraction.
            val totalPrices = it.totalPrices?.map { price ->
                val centAmount = price.price?.centAmount.orEmpty()
                val fraction = price.price?.fraction ?: 1.0
                CartPrice(
                    priceFormatter.formatPrice(
                        centAmount = centAmount,
                        fractionDigits = price.price?.fraction.orEmpty()
                    ),
                    price.type.orEmpty(),
                    price =  centAmount / fraction
                )
            }.orEmpty()

            // One ApiPriceTypes instance is shared by the two converters for this item, which
            // differ only in their boolean argument. A null price list gives
            // ProductListingPricesViewState.EMPTY without running a converter.
            val apiPriceTypes = ApiPriceTypes()
            val pricesViewState = it.prices?.let { p ->
                ProductListingPricesViewStateConverter(
                    apiPriceTypes,
                    currencyNumberFormatter,
                    true,
                    priceFormatter
                ).apply(p)
            } ?: ProductListingPricesViewState.EMPTY
            val totalPricesViewState = it.totalPrices?.let { tp ->
                ProductListingPricesViewStateConverter(
                    apiPriceTypes,
                    currencyNumberFormatter,
                    false,
                    priceFormatter
                ).apply(tp)
            } ?: ProductListingPricesViewState.EMPTY

            // Holds one Sticker per API badge, in API order; a null badge list leaves it empty.
            val badges = arrayListOf<Sticker>()
            it.badges?.forEach { badge ->
                badges.add(
                    getStickerBadge(badge)
                )
            }
            val shippingOptions = it.shippingOptions
            // Missing shippingOptions flags reach getLogisticInfoBadges as false, which affects
            // the result only when logisticInfo is null.
            val shippingDetail = getLogisticInfoBadges(
                logisticInfo = it.logisticInfo,
                isFreeShipping = shippingOptions?.isFreeShipping.orFalse(),
                isHomeDeliveryAvailable = shippingOptions?.isHomeDeliveryAvailable.orFalse(),
                isClickAndCollectAvailable = shippingOptions?.isClickAndCollectAvailable.orFalse(),
            )

            val attribute = it.attributes?.let { attributes ->
                CartProduct.Attribute(
                    colorCode = attributes.colorCode.orEmpty(),
                    colorGroup = attributes.colorGroup.orEmpty(),
                    size = attributes.size.orEmpty()
                )
            } ?: CartProduct.Attribute.EMPTY

            // A null totalPrice gives CartPrice.EMPTY rather than a zero price.
            val totalPrice = it.totalPrice?.let { tp ->
                val centAmount = tp.centAmount.orEmpty()
                val fraction = tp.fraction ?: 1.0
                CartPrice(
                    formattedPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            centAmount = centAmount,
                            fractionDigits = tp.fraction.orEmpty()
                        )
                    ),
                    price = centAmount / fraction
                )
            } ?: CartPrice.EMPTY

            // isBuyAtStoreAvailable reads the API field isBuyAtStore. A null shippingOptions gives
            // ShippingOption.EMPTY.
            val shippingOption = it.shippingOptions?.let { so ->
                CartProduct.ShippingOption(
                    isHomeDeliveryAvailable = so.isHomeDeliveryAvailable.orFalse(),
                    isClickAndCollectAvailable = so.isClickAndCollectAvailable.orFalse(),
                    isSiteToStoreAvailable = so.isSiteToStoreAvailable.orFalse(),
                    isBuyAtStoreAvailable = so.isBuyAtStore.orFalse()
                )
            } ?: CartProduct.ShippingOption.EMPTY

            // Children are converted with the same rules, including any children of their own. A
            // null list gives an empty one.
            val childProducts = it.childProducts?.let { c -> apply(c) }.orEmpty()

            val warrantyOption = CartProduct.WarrantyOption(
                extendedWarrantyLink = it.warrantyOptions?.extendedWarrantyLink.orEmpty(),
                fieldOptions = it.warrantyOptions?.fieldOptions?.map { prod -> toWarrantyService(prod) } ?: emptyList()
            )
            val serviceOption = it.serviceOptions?.fieldOptions?.map { prod -> toWarrantyService(prod) }
                ?: emptyList()
            // Formatted even when serviceOptions is null, through the orEmpty fallbacks, so this
            // string is always produced.
            val servicesTotalPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatter.formatPrice(
                    centAmount = it.serviceOptions?.total?.centAmount.orEmpty(),
                    fractionDigits = it.serviceOptions?.total?.fraction.orEmpty()
                )
            )

            // services feed selectedWarrantyOption and warranties feed warranty in the result,
            // both through toServiceItem.
            val servicesItems = it.services?.map { w -> toServiceItem(w) } ?: emptyList()
            val warrantiesItems = it.warranties?.map { w -> toServiceItem(w) } ?: emptyList()

            // Stays null when the API sends no connect options, rather than falling back to an
            // EMPTY object.
            val connectOption = it.connectOptions?.let { c ->
                CartProduct.ConnectOption(
                    planId = c.planId.orEmpty(),
                    variantId = c.variantId.orEmpty(),
                    contractPeriod = c.contractPeriod.orEmpty(),
                    contractType = c.contractType.orEmpty(),
                    operator = c.operator.orEmpty(),
                    currency = c.currency.orEmpty(),
                    monthlyPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            centAmount = c.monthlyPrice?.centAmount.orEmpty(),
                            fractionDigits = c.monthlyPrice?.fraction.orEmpty()
                        )
                    ),
                    minutes = c.minutes.orEmpty(),
                    internet = c.internet.orEmpty()
                )
            }

            // Maps the adjustment condition key to a promotion type: qtytodiscount gives
            // PROMOTION_CROSS_SELL, qtytobuy gives PROMOTION_2X1, and any other key, or a missing
            // one, gives an empty string.
            val promoType = when (it.promotionOptions?.adjustmentCondition?.key) {
                "promotion.item.qtytodiscount" -> "PROMOTION_CROSS_SELL"
                "promotion.item.qtytobuy" -> "PROMOTION_2X1"
                else -> ""
            }
            // Stays null when the API sends no adjustments, in which case getCampaignBadge returns
            // an empty string.
            val adjustments = it.cartLineAdjustments?.map { adj ->
                CartAdjustment(
                    adj.adjustmentType.orEmpty(),
                    adj.adjustmentReference.orEmpty(),
                    adj.adjustmentDescription.orEmpty(),
                    currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            centAmount = adj.adjustmentAmount?.centAmount.orEmpty(),
                            fractionDigits = adj.adjustmentAmount?.fraction.orEmpty()
                        )
                    ),
                    campaignName = adj.adjustmentCampaignName.orEmpty()
                )
            }

            // Several fields are fixed rather than read from the API: isAddToEventHubSuccessful is
            // true, stickerBadge is Sticker.EMPTY, isSelected is false and service is empty.
            // globalCategory falls back to gscCategory only when globalCategory is null.
            CartProduct(
                cartItemId = cartLineIds,
                imageUrl = imageUrlFormatter.getFormattedImageUrl(
                    it.imageUrl.orEmpty()
                ),
                pdpUrl = it.pdpUrl.orEmpty(),
                brandName = it.brandName.orEmpty(),
                productName = it.name.orEmpty(),
                productDescription = it.productDescription.orEmpty(),
                productType = it.productType.orEmpty(),
                isAddToEventHubSuccessful = true,
                quantity = quantity,
                qtyLimits = it.qtyLimits.orEmpty(),
                attribute = attribute,
                discountBadge = getDiscountBadge(it.discountBadge),
                price = originalPrices,
                discountedPrices = cartPrices,
                totalPrice = totalPrice,
                totalPrices = totalPrices,
                quantityUpdateEnabled = it.quantityUpdateEnabled.orFalse(),
                savedForLaterEnabled = it.savedForLaterEnabled.orFalse(),
                shippingOptions = shippingOption,
                childProducts = childProducts,
                warrantyOption = warrantyOption,
                serviceOptions = serviceOption,
                connectOptions = connectOption,
                productListingPricesViewState = pricesViewState,
                totalPricesViewState = totalPricesViewState,
                customInfo = getCustomInfo(it.customInfo),
                compatibilityGroup = it.compatibilityGroup.orEmpty(),
                sellerProductOrigin = it.sellerProductOrigin.orEmpty(),
                selectedWarrantyOption = servicesItems,
                warranty = warrantiesItems,
                defaultParentCategory = it.defaultParentCategory.orEmpty(),
                globalCategory = it.globalCategory ?: it.gscCategory.orEmpty(),
                merchantCategory = it.merchantCategory.orEmpty(),
                stickers = badges,
                stickerBadge = Sticker.EMPTY,
                promotionOption = CartProduct.PromotionOption(
                    promotionId = it.promotionOptions?.promotionId.orEmpty(),
                    promotionDescription = it.promotionOptions?.promotionDescription.orEmpty(),
                    promotionType = promoType,
                    adjustmentOperator = it.promotionOptions?.adjustmentCondition?.operator.orEmpty(),
                    adjustmentValue = it.promotionOptions?.adjustmentCondition?.value.orEmpty(),
                    isMultiLine = it.promotionOptions?.isMultiLine
                        .orFalse()
                ),
                cartLineAdjustments = adjustments,
                isSelected = false,
                additionalServicesTotal = servicesTotalPrice,
                shippingDetail = shippingDetail,
                availabilityShippingOptions = getAvailabilityShippingOption(it.shippingOptions),
                availabilityLogisticInfo = getLogisticInfo(it.logisticInfo),
                is1PSeller = is1PSeller(cartLineIds),
                campaignBadge = getCampaignBadge(adjustments),
                shippingCost = getDeliveryCost(it.deliveryCost),
                service = emptyList(),
                weighableItemQuantity = getWeighAbleQuantity(it.quantity),
                baseUnit = (it.quantity?.baseUnit).lowerCase(),
                unitLabel = getUnitLabel(
                    it
                ),
                formattedMaxLimit = formatMaxLimit(it.formatedQtyLimits ?: 0.0),
                requiresShipping = it.requiresShipping.orFalse()
            )
        }
    }

    /**
     * Spanish labels used as ShippingInfo titles. getLogisticInfoBadges and getShippingInfo read
     * value, so changing a string changes the label text directly.
     */
    enum class LogisticInformation(val value: String) {
        HD_TWO_DAY_ZONES_FREE("Envío gratis a domicilio"),
        HD_TWO_DAY_ZONES("Envío a domicilio"),
        HD_NEXT_DAY_ZONES_FREE("Llega gratis mañana"),
        HD_NEXT_DAY_ZONES("Llega mañana"),
        HD_SAME_DAY_ZONES_FREE("Llega gratis hoy"),
        HD_SAME_DAY_ZONES("Llega hoy"),
        HD_UNAVAILABLE("Envío no disponible"),
        CC_AVAILABLE("Retiro en un punto"),
        CC_UNAVAILABLE("Retiro no disponible")
    }
}
