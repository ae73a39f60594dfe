/*
 * Turns each API alert item into one Alert in apply, keeping the input order and using the two
 * injected formatters for every price string. PriceFormatterV2 formats each unit and line price
 * first, then CurrencyNumberFormatter adds the currency symbol. The reason code drives both the
 * partial-availability flag and the availability text. Null nested objects fall back to orEmpty
 * values, an empty price list or AlertProduct.EMPTY. The converter holds no state between calls,
 * so one instance can convert any number of lists.
 */
package core.mobile.shipping.viewstate

import io.reactivex.functions.Function
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.AlertProduct
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.shipping.model.Item
import core.mobile.shipping.model.ProductPrice

// Maps the API alert items of a delivery group into cart alerts with formatted prices.
class FADeliveryGroupAlertsConverter constructor(
    private val priceFormatter: PriceFormatterV2,
    private val currencyNumberFormatter: CurrencyNumberFormatter
) : Function<List<ApiAlertItem>, List<Alert>> {

    /**
     * Runs as an RxJava Function, so it can be passed to map on a stream of alert lists; an empty
     * input list gives an empty result.
     */
    override fun apply(apiAlertItems: List<ApiAlertItem>): List<Alert> {
        return apiAlertItems.map { apiAlertItem ->
            val price: String = getPriceWithCurrencySymbol(
                apiAlertItem.unitPrice?.centAmount.orEmpty(),
                apiAlertItem.unitPrice?.fraction.orEmpty()
            )
            val unit = apiAlertItem.promisedQuantity?.quantityUnit.orEmpty()
            val quantity = apiAlertItem.promisedQuantity?.quantityNumber.orEmpty()
            val reasonCode = apiAlertItem.reasonCode.orEmpty()
            val isPartiallyOutOfStockReasonCode = isPartiallyOutOfStockReasonCode(reasonCode)
            // Built for every alert, not only partial ones: price P with unit "kg" gives "P kg",
            // and a missing unit leaves a trailing space.
            val unitedPrice = getPartialUnitAvailablePriceWithUnit(price, unit)
            val displayAvailableText = getDisplayAvailabilityText(reasonCode, quantity)
            Alert(
                cartLineId = apiAlertItem.cartLineId.orEmpty(),
                domain = apiAlertItem.domain.orEmpty(),
                alertCode = apiAlertItem.alertCode.orEmpty(),
                message = apiAlertItem.message.orEmpty(),
                messageType = apiAlertItem.messageType.orEmpty(),
                alertSeverity = apiAlertItem.alertSeverity.orEmpty(),
                requestedQuantityNumber = apiAlertItem.requestedQuantity?.quantityNumber.orEmpty(),
                requestedQuantityUnit = apiAlertItem.requestedQuantity?.quantityUnit.orEmpty(),
                promisedQuantityNumber = quantity,
                promisedQuantityUnit = unit,
                unitPrice = price,
                prices = getCartPrices(apiAlertItem.prices),
                products = getAlertProduct(apiAlertItem.item),
                reasonCode = reasonCode,
                partialUnitAvailable = isPartiallyOutOfStockReasonCode,
                partialUnitAvailablePriceWithUnit = unitedPrice,
                displayAvailabilityText = displayAvailableText
            )
        }
    }

    /**
     * Only the exact code PARTIALLY_OUT_OF_STOCK yields the promised count, so quantity "3" gives
     * "3 Un."; any other code, including an empty one, gives "Sin Stock".
     */
    private fun getDisplayAvailabilityText(
        reasonCode: String?,
        promisedQuantityNumber: String?
    ) = if (isPartiallyOutOfStockReasonCode(reasonCode))
        "%s Un.".format(promisedQuantityNumber.orEmpty())
    else "Sin Stock"

    private fun isPartiallyOutOfStockReasonCode(reasonCode: String?) =
        reasonCode == "PARTIALLY_OUT_OF_STOCK"

    private fun getPartialUnitAvailablePriceWithUnit(unitPrice: String, promisedQuantityUnit: String?) =
        "$unitPrice ${promisedQuantityUnit.orEmpty()}"

    private fun getPriceWithCurrencySymbol(centAmount: Double, fractionDigits: Double): String {
        val formattedPrice = priceFormatter.formatPrice(centAmount, fractionDigits)
        return currencyNumberFormatter.priceWithCurrencySymbol(formattedPrice)
    }

    /**
     * A null price list maps to an empty list. The numeric price divides the cent amount by the
     * fraction, so 1990 over 100 gives 19.9, and a null fraction divides by 1.0.
     */
    private fun getCartPrices(productPrices: List<ProductPrice>?): List<CartPrice> =
        productPrices?.map {
            CartPrice(
                formattedPrice = getPriceWithCurrencySymbol(
                    it.price?.centAmount.orEmpty(),
                    it.price?.fraction.orEmpty()
                ),
                type = it.type.orEmpty(),
                price = it.price?.centAmount.orEmpty() / (it.price?.fraction ?: 1.0)
            )
        } ?: listOf()

    /**
     * Copies the item's fields, passing each through orEmpty; with no item at all the shared
     * AlertProduct.EMPTY is returned.
     */
    private fun getAlertProduct(item: Item?): AlertProduct {
        return item?.run {
            AlertProduct(
                imageUrl = imageUrl.orEmpty(),
                productId = productId.orEmpty(),
                productType = productType.orEmpty(),
                variantId = variantId.orEmpty(),
                displayName = displayName.orEmpty(),
                brandName = brandName.orEmpty()
            )
        } ?: AlertProduct.EMPTY
    }
}
