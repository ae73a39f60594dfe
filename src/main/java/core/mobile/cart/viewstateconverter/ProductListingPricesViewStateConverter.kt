/*
 * Reduces a product's API price list to the two formatted prices a listing shows. apply picks the
 * cheapest normal, promo and event items, decides which one fills the primary slot and which the
 * comparison slot, and formats each through getFormattedPrice. getFormattedPrice uses
 * PriceFormatterV2 and the currency formatter, and can append the unit. Every field is set once in
 * the constructor, so nothing carries over between calls.
 */
package core.mobile.cart.viewstateconverter

import helpers.toPriceTypeV2
import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.PriceItem
import core.mobile.cart.viewstate.ProductListingPricesViewState
import core.mobile.common.ApiPriceTypes
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.getValueAt
import core.mobile.common.orEmpty

class ProductListingPricesViewStateConverter(
    private val apiPriceTypes: ApiPriceTypes,
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val shouldAddUnit: Boolean,
    private val priceFormatterV2: PriceFormatterV2
) : Function<List<PriceItem>, ProductListingPricesViewState> {
    override fun apply(pricesList: List<PriceItem>): ProductListingPricesViewState {
        val normalPriceItems = pricesList.filter {
            apiPriceTypes.containsInNormalType(it.type.orEmpty())
        }.sortedBy {
            it.price?.centAmount
        }

        val normalPrice = normalPriceItems.getValueAt(0, defaultValue = PriceItem.EMPTY)
        val promoPrice = getMinimumPromoPrice(pricesList)

        val eventPriceItems = pricesList.filter {
            apiPriceTypes.containsInEventType(it.type.orEmpty())
        }.sortedBy {
            it.price?.centAmount
        }

        val eventPrice = eventPriceItems.getValueAt(0, defaultValue = PriceItem.EMPTY)

        // A promo price wins over an event price; either one shows the normal price beside it.
        val finalPromoPriceItem: PriceItem
        val finalHomePrice: PriceItem
        // For promo 1499, event 1299 and normal 1999 cents, the primary price is 1499 and the
        // secondary is 1999; the cheaper event price is not used.
        when {
            PriceItem.EMPTY != promoPrice -> {
                finalPromoPriceItem = promoPrice
                finalHomePrice = normalPrice
            }

            PriceItem.EMPTY != eventPrice -> {
                finalPromoPriceItem = eventPrice
                finalHomePrice = normalPrice
            }

            else -> {
                // With no promo or event price, the normal price moves to the primary slot and the
                // secondary slot gets EMPTY.
                finalPromoPriceItem = normalPrice
                finalHomePrice = PriceItem.EMPTY
            }

        }

        // primaryPriceType is the type of whichever item won the primary slot, and the ticker URL
        // is always empty here.
        return ProductListingPricesViewState(
                promotionTickerUrl = "",
                primaryPriceType = finalPromoPriceItem.type.orEmpty(),
                catalystPriceOne = getFormattedPrice(finalPromoPriceItem),
                catalystPriceTwo = getFormattedPrice(finalHomePrice)
            )
    }

    private fun getFormattedPrice(cartTotal: PriceItem): String {
        // Only an exact 0.0 amount gives an empty string; a null price fails this check and still
        // goes through the formatter.
        if (cartTotal.price?.centAmount == 0.0) {
            return ""
        }
        val centAmount = cartTotal.price?.centAmount.orEmpty()
        val formattedPrice = cartTotal.price?.fraction.toPriceTypeV2(priceFormatterV2, centAmount, currencyNumberFormatter)
        // With shouldAddUnit set, the result is the formatted price, one space, then the unit.
        return if (shouldAddUnit) "$formattedPrice ${cartTotal.price?.unit.orEmpty()}" else formattedPrice
    }

    /**
     * Ties on centAmount are broken by the PromoPriceTypes value parsed from each item's type, and
     * the first item after sorting is returned, with EMPTY as the default.
     */
    private fun getMinimumPromoPrice(apiPrices: List<PriceItem>): PriceItem {
        return apiPrices
            .filter { apiPriceTypes.containsInPromoType(it.type.orEmpty()) }
            .sortedWith(
                compareBy<PriceItem>(
                    { it.price?.centAmount },
                    { ApiPriceTypes.PromoPriceTypes.from(it.type.orEmpty()) }
                )
            )
            .getValueAt(0, defaultValue = PriceItem.EMPTY)
    }

}
