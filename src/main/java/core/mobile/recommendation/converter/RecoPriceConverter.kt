/*
 * Turns the price entries of a recommendation response into PriceVS view states, one per entry and
 * in input order. Each entry gets a label, symbol and numeric values, then a type and color chosen
 * from its numeric code, and a size chosen by whether it is crossed out.
 */
package core.mobile.recommendation.converter

import com.welderel.base.recommendation.PriceColor
import com.welderel.base.recommendation.PriceTypeNew
import com.welderel.base.recommendation.PriceVS

import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.recommendation.model.Prices
import core.mobile.recommendation.util.roundToOneDecimal
import core.mobile.session.common.CoreUserProfileHelper

import java.text.ParseException

class RecoPriceConverter(private val coreUserProfileHelper: CoreUserProfileHelper) {

    /**
     * Codes compared against Prices.type, followed by the size values for crossed and non-crossed
     * prices.
     */
    companion object {
        const val PRICE_TYPE_CODE_CMR = 1
        const val PRICE_TYPE_CODE_INTERNET = 2
        const val PRICE_TYPE_CODE_NORMAL = 3
        const val CROSSED_PRICE = 14
        const val NON_CROSSED_PRICE = 18
    }

    /**
     * A null or empty list yields an empty result.
     */
    @Throws(ParseException::class)
    fun convertBrowsePriceToViewStates(productPrices: List<Prices>?): MutableList<PriceVS> {
        val viewStates = mutableListOf<PriceVS>()

        productPrices?.forEach {
            // price Label
            val priceVS = PriceVS.empty.apply {
                // For symbol "$" and originalPrice " 1990 ", trimming gives the label "$ 1990".
                priceLabel = "${it.symbol.orEmpty().trim()} ${it.originalPrice.orEmpty().trim()}"
                symbol = it.symbol.orEmpty()
                crossed = it.crossed.orFalse()
                price = it.originalPrice.orEmpty().toDoubleOrNull().orEmpty()
                // Missing or blank prices skip rounding; any other value is rounded using the
                // user's country code before becoming a Double.
                priceDouble =
                    it.originalPrice?.trim()?.takeIf { value -> value.isNotEmpty() }?.roundToOneDecimal(
                        coreUserProfileHelper.countryCode()
                    )?.toDouble().orEmpty()
            }

            val priceType = it.type
             // Type 1 becomes CMR only when opportunidadUnica is also set. Without that flag, and
             // for any unlisted code, no branch runs, so the values from PriceVS.empty stay.
             if (it.opportunidadUnica.orFalse() && priceType != null && priceType == PRICE_TYPE_CODE_CMR) {
                priceVS.priceType = PriceTypeNew.CMR
                priceVS.color = PriceColor.RED
            } else if (priceType != null && priceType == PRICE_TYPE_CODE_INTERNET) {
                priceVS.priceType = PriceTypeNew.INTERNET_PRICE
                priceVS.color = PriceColor.PRICE_BLACK
            } else if (priceType != null && priceType == PRICE_TYPE_CODE_NORMAL) {
                priceVS.priceType = PriceTypeNew.NORMAL_PRICE
                priceVS.color = PriceColor.PRICE_BLACK
            }

            // A crossed entry gets size 14; every other entry gets 18.
            priceVS.size =
                if (it.crossed.orFalse()) CROSSED_PRICE else NON_CROSSED_PRICE

            viewStates.add(priceVS)
        }
        return viewStates
    }
}
