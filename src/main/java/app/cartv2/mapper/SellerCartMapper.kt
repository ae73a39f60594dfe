/*
 * Turns a cart response, its deliverability data and its line items into a SellerCartModel for one
 * seller's cart. Cart-level subtotals, CMR totals and shipping are first read into plain amounts
 * and combined into a savings figure. Each line item is then mapped to a CartItemModel: its
 * channel prices are scanned to find the regular, discounted and CMR amounts, a discount
 * percentage is derived, and display texts are built from variant attributes. The item pass uses
 * the item mapper's own preference and price helpers, while the cart-level figures use this
 * class's.
 */
package app.cartv2.mapper

import androidx.lifecycle.MutableLiveData
import app.address.util.PriceFormatter
import app.cart.AttributeUtils
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartUtils
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LineItem
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.cartv2.presentation.model.SellerCartModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.evdabex.model.DeliverableServiceResponse
import com.solvelia.ui.productdescription.PesablesHelper
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Holds no state besides its three collaborators, so one instance can map any number of carts.
 */
class SellerCartMapper(
    private val preferenceHelper: IPrefrenceHelper,
    private val priceUtil: PriceFormatter,
    private val cartItemModelMapper: CartItemModelMapper
) {
    /**
     * A null deliverable leaves every item without stock data and the cart not deliverable; a null
     * list gives an empty item list and an empty seller name.
     */
    fun toSellerCartModel(
        cartResponse: CartsListResponse,
        deliverable: DeliverableServiceResponse?,
        mList: List<LineItem>?
    ): SellerCartModel {
        // Missing amounts become 0.0, except the cart total, which stays null so later steps can
        // tell "absent" from zero.
        val oldPriceSimple =
            cartResponse.subtotalPrice?.let { priceUtil.amountOf(it.fractionDigits, it) } ?: 0.0
        val cartTotalPrice =
            cartResponse.totalPrice?.let { priceUtil.amountOf(it.fractionDigits, it) }
        val isCartLineHasTotalPriceWithCMR = CartUtils.isCartLineHasTotalPriceWithCMR(
            mList ?: emptyList(),
            preferenceHelper.getSelectedConfig(),
            priceUtil
        )
        val oldPriceWithCMR =
            cartResponse.cmrCart?.subtotalPrice?.let { priceUtil.amountOf(it.fractionDigits, it) } ?: 0.0
        val totalWithCMR =
            cartResponse.totalWithCMR?.let { PriceFormatter.cmrAmount(it) } ?: 0.0
        val shippingPrice =
            cartResponse.shippingInfo?.originalPrice?.let { priceUtil.amountOf(it.fractionDigits, it) }
                ?: 0.0

        // The flag picks the shipping source: the cart's own shipping info when a line already
        // carries a CMR total, otherwise the CMR cart's shipping info.
        val shippingCMRPrice =
            if (isCartLineHasTotalPriceWithCMR) cartResponse.shippingInfo else cartResponse.cmrCart?.shippingInfo
        // A discounted shipping price is preferred over the list price; the result is null only
        // when no shipping source was chosen.
        val shippingPriceValue = shippingCMRPrice?.let { shipping ->
            shipping.discountedPrice?.let { priceUtil.amountOf(it.value.fractionDigits, it.value) }
                ?: priceUtil.amountOf(shipping.price.fractionDigits, shipping.price)
        }

        // Savings equal subtotal plus shipping minus the final total, e.g. a CMR subtotal of
        // 100.0, shipping of 5.0 and a CMR total of 90.0 give 15.0.
        val total = if (isCartLineHasTotalPriceWithCMR) {
            oldPriceWithCMR + (shippingPriceValue ?: shippingPrice) - totalWithCMR
        } else {
            // With no cart total the savings are 0.0, e.g. a subtotal of 100.0, shipping of 5.0
            // and a total of 105.0 also give 0.0, which later hides the savings row.
            cartTotalPrice?.let {
                oldPriceSimple + (shippingPriceValue ?: shippingPrice) - it
            } ?: 0.0
        }

        // When the response has no CMR cart, the CMR subtotal defaults to 0.0, so any positive
        // plain subtotal makes this true.
        val isProductHasCMR =
            oldPriceWithCMR < oldPriceSimple
        // When the cart total is null, the formatted strings are compared instead of the amounts.
        val isSolveliaPayHasCMR = cartTotalPrice?.let { totalWithCMR < it }
            ?: (priceUtil.formatPrice(totalWithCMR) < priceUtil.formatPrice(cartTotalPrice))

        val cartItemsList = (mList ?: emptyList()).map { lineItem ->
            val products = deliverable?.products
            // Item values are built with the item mapper's own helpers
            val itemPreferenceHelper = cartItemModelMapper.preferenceHelper
            val itemPriceUtil = cartItemModelMapper.priceUtil

            // Both this value and the sold-by-weight flag come from the same attribute: a parsable
            // number here, and any non-empty value there.
            val minSaleQuantity = AttributeUtils.findAttributeValue(
                PesablesHelper.MIN_SKU_SALE_QUANTITY,
                lineItem.variant.attributes
            )?.toDoubleOrNull()
            val soldByWeight = AttributeUtils.findAttributeValue(
                PesablesHelper.MIN_SKU_SALE_QUANTITY,
                lineItem.variant.attributes
            )?.isNotEmpty() ?: false

            // These keep their defaults when no "solveliaYaChannel" price is present.
            var oldPriceTemp = 0.0
            var discountedPricePerItem = 0.0
            var tpSavingsRegularPrice = 0.0
            var cmrProductPrice = 0.0
            var unitTotalPrice = 0.0
            var isOnlyCMR = 0.0
            var seePrices = false

            // The two branches differ in the regular price field they read and in how they set
            // seePrices; both fill the same per-item variables.
            if (soldByWeight) {
                lineItem.variant.prices.forEach {
                    val digitDecimal = it.value.fractionDigits

                    if (it.channel?.obj?.key == "solveliaYaChannel") {
                        // The custom regular price is scaled by the price's fraction digits; a
                        // missing custom block yields NaN.
                        oldPriceTemp = it.custom?.let { custom ->
                            itemPriceUtil.scaleByDigits(custom.fields.unitRegularPrice, digitDecimal)
                        } ?: Double.NaN

                        isOnlyCMR = lineItem.discountedPrice?.value?.centAmount ?: 0.0
                        tpSavingsRegularPrice =
                            it.custom?.fields?.unitRegularPrice ?: Double.NaN

                        // Gives the discounted price per unit of weight, e.g. a discounted 3.00
                        // with a minimum sale quantity of 0.5 gives 6.00; with no quantity or no
                        // discount it falls back to the regular price.
                        discountedPricePerItem = minSaleQuantity?.let { saleQuantity ->
                            lineItem.discountedPrice?.value?.let { dp ->
                                itemPriceUtil.amountOf(dp.fractionDigits, dp) / saleQuantity
                            }
                        } ?: oldPriceTemp

                        val priceValue = itemPriceUtil.amountOf(digitDecimal, it.value)
                        val discountedValue =
                            lineItem.discountedPrice?.value?.let { dv ->
                                itemPriceUtil.amountOf(
                                    dv.fractionDigits,
                                    dv
                                )
                            }

                        // A NaN discounted amount falls back to the channel list price before
                        // multiplying by quantity.
                        val totalPrice = discountedValue?.takeUnless { dv -> dv.isNaN() }
                            ?: priceValue
                        cmrProductPrice = totalPrice * lineItem.quantity

                    } else {
                        unitTotalPrice = itemPriceUtil.amountOf(
                            lineItem.totalPriceWithCMR.fractionDigits,
                            lineItem.totalPriceWithCMR
                        )
                        // This compares against the `cmrProductPrice` set so far. If the
                        // "solveliaYaChannel" price comes later in the list, it is still 0.0 here,
                        // so `seePrices` stays false for any non-NaN total. The order of the
                        // prices list therefore matters.
                        seePrices = !(unitTotalPrice >= cmrProductPrice)

                    }
                }
            } else {
                lineItem.variant.prices.forEach {
                    val digitDecimal = it.value.fractionDigits
                    if (it.channel?.obj?.key == "solveliaYaChannel") {
                        oldPriceTemp = it.custom?.let { custom ->
                            itemPriceUtil.scaleByDigits(custom.fields.regularPrice, digitDecimal)
                        } ?: Double.NaN


                        tpSavingsRegularPrice = it.custom?.fields?.regularPrice ?: Double.NaN

                        var formattedPrice = itemPriceUtil.amountOf(digitDecimal, it.value)
                        // Takes the line discount first, then the price's own discount, and
                        // finally the list price itself, so this never ends up null.
                        val discountedValue = lineItem.discountedPrice?.value?.let { dp ->
                            itemPriceUtil.amountOf(dp.fractionDigits, dp)
                        } ?: it.discounted?.value?.let { dv ->
                            itemPriceUtil.amountOf(dv.fractionDigits, dv)
                        } ?: itemPriceUtil.amountOf(it.value.fractionDigits, it.value)
                        // Keeps the lower of the list price and the discounted value, so a
                        // discount above the list price is ignored.
                        if (discountedValue < formattedPrice) {
                            formattedPrice = discountedValue
                        }
                        cmrProductPrice = formattedPrice * lineItem.quantity

                        isOnlyCMR = lineItem.discountedPrice?.value?.centAmount ?: 0.0
                    } else {
                        unitTotalPrice = itemPriceUtil.amountOf(
                            lineItem.totalPriceWithCMR.fractionDigits,
                            lineItem.totalPriceWithCMR
                        )
                        // Any price from another channel makes seePrices true, whatever its
                        // amount.
                        seePrices = true
                    }
                }
            }
            // Without a CMR channel price, a cheaper CMR line total is used instead
            var totalPriceWithDiscount =
                Pair<Double, Boolean>(0.0, false)
            val priceWithTpCMRChannel = lineItem.variant.prices
                .filter { it.channel?.obj?.key == "solveliaYaCmrChannel" }
            // The line-level CMR total is used only when no "solveliaYaCmrChannel" price exists.
            // Even then it counts only if it is strictly below the regular line total; otherwise
            // the pair stays (0.0, false).
            if (priceWithTpCMRChannel.isEmpty()) {
                totalPriceWithDiscount =
                    itemPriceUtil.amountOf(
                        lineItem.totalPriceWithCMR.fractionDigits,
                        lineItem.totalPriceWithCMR
                    ).let {
                        if (it < itemPriceUtil.amountOf(lineItem.totalPrice.fractionDigits, lineItem.totalPrice))
                            Pair(it, true) else Pair(0.0, false)
                    }
            }
            // A cheaper line CMR total overrides both the channel-derived unit total and
            // seePrices.
            if (totalPriceWithDiscount.second) {
                unitTotalPrice = totalPriceWithDiscount.first
                seePrices = true
            }
            // For weighed items the discount compares the regular price with a per-weight-unit
            // price, e.g. a total of 10.0 for quantity 2 at a minimum of 0.5 gives 10.0 / (0.5 ×
            // 2) = 10.0.
            val discount = if (soldByWeight) {
                val unitDiscount = if (seePrices) {
                    // A null minimum sale quantity makes the unit price null here.
                    minSaleQuantity?.let { unitTotalPrice / (it * lineItem.quantity) }
                } else {
                    discountedPricePerItem
                }
                itemPriceUtil.discountPercent(oldPriceTemp, unitDiscount)
            } else {
                // A quantity of 0 skips the division and uses the total as is; for example, 30.0
                // for quantity 3 gives a unit price of 10.0.
                val unitPrice = if (lineItem.quantity > 0) {
                    cmrProductPrice / lineItem.quantity
                } else cmrProductPrice
                val unitTPPrice = if (lineItem.quantity > 0) {
                    unitTotalPrice / lineItem.quantity
                } else unitTotalPrice
                itemPriceUtil.discountPercent(
                    oldPriceTemp,
                    if (seePrices) unitTPPrice else unitPrice
                )
            }

            // The stock product is matched by SKU; with no match or no stock value, stockLimit is
            // false and stockAvailable is 0.
            val product = products?.firstOrNull { it.sku == lineItem.variant.sku }
            val stockLimit =
                product?.stockAvailable
                    ?.let {
                        lineItem.quantity <= it
                    } ?: false

            val attributes = lineItem.variant.attributes
            val brandName = AttributeUtils.findAttributeValue(CartConstants.brandName, attributes) ?: ""
            val formatText = AttributeUtils.findAttributeValue(CartConstants.formatText, attributes)
            // A brand "X" with format "1 kg" gives "X - 1 kg"; with no brand the text starts with
            // " - ".
            val description =
                brandName + if (formatText != null && formatText.isNotEmpty()) " - $formatText" else ""
            val images = lineItem.variant.images
            val imageUrl = if (images.isNotEmpty()) images[0].url else ""
            val unitOfMeasurement =
                AttributeUtils.findAttributeValue(CartConstants.unitOfMeaseurement, attributes)
            val minSaleQuantityText =
                AttributeUtils.findAttributeValue(PesablesHelper.MIN_SKU_SALE_QUANTITY, attributes)
            val saleUnit = if (!unitOfMeasurement.isNullOrEmpty() && !minSaleQuantityText.isNullOrEmpty()) {
                "$minSaleQuantityText $unitOfMeasurement"
            } else ""
            val color = AttributeUtils.findAttributeValue(CartConstants.COLOR, attributes)
            val size = AttributeUtils.findAttributeValue(CartConstants.SIZE, attributes)
            // A color of "Rojo" and a size of "M" give "Color: Rojo | Talla: M"; the separator is
            // added only when a color text already exists.
            var variantText = if (color != null) "Color: $color" else ""
            if (size != null) {
                val sizeText = if (variantText.isNotEmpty()) " | Talla: $size" else "Talla: $size"
                variantText += sizeText
            }
            val oldPriceText = itemPriceUtil.formatPrice(oldPriceTemp)
            val unitText = AttributeUtils.findAttributeValue(CartConstants.unitOfMeaseurement, attributes)
                .takeUnless { it.isNullOrEmpty() } ?: "UN"
            val weightText =
                AttributeUtils.findAttributeValue(PesablesHelper.MIN_SKU_SALE_QUANTITY, attributes) ?: ""
            // A weight attribute of "0.25" with quantity 3 gives "0.75 ", and the unit is then
            // appended; non-numeric weights show the raw quantity.
            val quantityValue = if (weightText.toFloatOrNull() != null) {
                // Weighed quantity rounded to two decimals
                val weight = weightText.toFloat() * lineItem.quantity.toFloat()
                "${round(weight * 100f) / 100f} "
            } else {
                "${lineItem.quantity} "
            }
            val quantityUnit = AttributeUtils.findAttributeValue(CartConstants.unitOfMeaseurement, attributes)
                .takeUnless { it.isNullOrEmpty() } ?: "UN"
            val quantityText = quantityValue + quantityUnit
            val quantityLimit = CartItemModelMapper.quantityLimit(lineItem)
            val pesablesMinQuantity =
                AttributeUtils.findAttributeValue(PesablesHelper.MIN_SKU_SALE_QUANTITY, attributes)
                    ?.toDoubleOrNull() ?: 0.0
            // True once the quantity reaches the item mapper's limit for this line.
            val isADD = lineItem.quantity >= CartItemModelMapper.quantityLimit(lineItem)
            val amountText = itemPriceUtil.formatPrice(cmrProductPrice)
            val amountTPText = itemPriceUtil.formatPrice(unitTotalPrice)
            // The logo choice depends only on whether the stored country name is exactly "cl".
            val logoId = if (itemPreferenceHelper.getCountryName() == "cl")
                R.drawable.logo_tottusv
            else R.drawable.flash_if
            // A line without a seller attribute gets the default seller for the stored
            // preferences.
            val sellerId = AttributeUtils.findAttributeValue("sellerid", lineItem.variant.attributes)
                ?: CartUtils.getDefaultSeller(itemPreferenceHelper)
            // Decimal texts are rounded, e.g. "2.6" becomes 3; missing or unparsable values become
            // 0.
            val minimumQuantity = AttributeUtils.findAttributeValue(
                PesablesHelper.MINIMUM_QNTY_PURCHASE,
                attributes
            )?.toDoubleOrNull()?.roundToInt() ?: 0
            val maximumQuantity = AttributeUtils.findAttributeValue(
                PesablesHelper.MAXIMUM_QNTY_PURCHASE,
                attributes
            )?.toDoubleOrNull()?.roundToInt() ?: 0
            val stockAvailable = product?.stockAvailable ?: 0
            // Only the first potential adjustment's label is shown.
            val adjustmentLabel =
                lineItem.potentialCartLineAdjustments?.firstOrNull()?.displayLabel ?: ""

            // The arguments are positional, so their order must match the CartItemModel
            // constructor exactly.
            CartItemModel(
                lineItem.productId,
                lineItem.name.getName(),
                description,
                imageUrl,
                saleUnit,
                variantText,
                oldPriceText,
                unitText,
                stockLimit,
                quantityText,
                quantityLimit,
                pesablesMinQuantity,
                isADD,
                discount,
                amountText,
                amountTPText,
                unitTotalPrice,
                seePrices,
                logoId,
                lineItem.variant.sku,
                soldByWeight,
                sellerId,
                lineItem.productSlug.getName(),
                lineItem.id,
                lineItem.quantity,
                minimumQuantity,
                maximumQuantity,
                stockAvailable,
                adjustmentLabel,
                isOnlyCMR,
                tpSavingsRegularPrice
            )
        }
        // The cart counts as deliverable only when deliverability data is present and says so.
        val isDeliverable = deliverable?.deliverable ?: false
        // The seller name comes from the first line item, so a mixed-seller list would show only
        // that first seller's name.
        return SellerCartModel(
            cartItemsList,
            isDeliverable,
            priceUtil.formatPrice(oldPriceSimple),
            priceUtil.formatPrice(cartTotalPrice),
            total != 0.00,
            priceUtil.formatPrice(total),
            priceUtil.formatPrice(oldPriceWithCMR),
            priceUtil.formatPrice(totalWithCMR),
            mList?.firstOrNull()?.seller?.name ?: "",
            if (preferenceHelper.getCountryName() == "cl")
                R.drawable.logo_tottusv
            else R.drawable.flash_if,
            isCartLineHasTotalPriceWithCMR,
            MutableLiveData(true),
            cartResponse.shippingAddressV1?.phoneNumber?.number
                ?: "",
            deliverable?.storeId ?: "",
            isSolveliaPayHasCMR,
            isProductHasCMR
        )
    }
}
