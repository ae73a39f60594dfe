/*
 * Turns each raw price of a product into a PriceVS view state, in input order, with a display
 * label, numeric values, a price type, a color and a text size. A null list gives an empty list.
 * The injected helper only supplies the country code used when rounding the price.
 */
package com.welderel.base.recommendation.converter

import com.welderel.base.di.CommonUtilHelper
import com.welderel.base.orEmpty
import com.welderel.base.orFalse
import com.welderel.base.recommendation.PriceColor
import com.welderel.base.recommendation.PriceTypeNew
import com.welderel.base.recommendation.PriceVS
import com.welderel.base.recommendation.model.Prices
import com.welderel.base.roundToOneDecimal

class RecoPriceConverter(private val commonUtilHelper: CommonUtilHelper) {

    /**
     * Converts browse prices to PriceVS view states
     */
    fun convertBrowsePriceToViewStates(productPrices: List<Prices>?): List<PriceVS> {
        val priceViewStateList = ArrayList<PriceVS>()
        productPrices?.forEach {
            val price = PriceVS.empty
            when {
                // With a unit the label has three space-joined parts, e.g. symbol "$", price
                // "1.990" and unit "kg" give "$ 1.990 kg"; without a unit the last part is
                // dropped.
                it.unit.orEmpty().isNotEmpty() -> price.priceLabel = "${it.symbol.orEmpty().trim()} ${it.originalPrice.orEmpty().trim()} ${it.unit.orEmpty().trim()}"
                else -> price.priceLabel = "${it.symbol.orEmpty().trim()} ${it.originalPrice.orEmpty().trim()}"
            }
            price.symbol = it.symbol.orEmpty()
            price.crossed = it.crossed.orFalse()
            price.price = it.originalPrice.orEmpty().toDoubleOrNull().orEmpty()
            // Rounding by country code runs only when the trimmed price is non-empty; a null or
            // blank price skips it.
            price.priceDouble = it.originalPrice?.trim()?.takeIf { value -> value.isNotEmpty() }?.roundToOneDecimal(
                commonUtilHelper.getCountryCode()
            )?.toDouble().orEmpty()
            when {
                // CMR needs both the single-opportunity flag and type code 1; any other
                // combination, including code 1 without the flag or an unknown code, leaves
                // priceType and color unchanged.
                it.opportunidadUnica == true && it.type == PRICE_TYPE_CODE_CMR -> {
                    price.priceType = PriceTypeNew.CMR
                    price.color = PriceColor.RED
                }
                it.type == PRICE_TYPE_CODE_INTERNET -> {
                    price.priceType = PriceTypeNew.INTERNET_PRICE
                    price.color = PriceColor.PRICE_BLACK
                }
                it.type == PRICE_TYPE_CODE_NORMAL -> {
                    price.priceType = PriceTypeNew.NORMAL_PRICE
                    price.color = PriceColor.PRICE_BLACK
                }
            }
            when {
                it.crossed.orFalse() -> price.size = CROSSED_PRICE
                else -> price.size = NON_CROSSED_PRICE
            }
            priceViewStateList.add(price)
        }
        return priceViewStateList
    }

    /**
     * Sizes 14 and 18 go to crossed and non-crossed prices, and codes 1 to 3 are compared against
     * each price's type.
     */
    companion object {
        const val CROSSED_PRICE = 14
        const val NON_CROSSED_PRICE = 18
        const val PRICE_TYPE_CODE_CMR = 1
        const val PRICE_TYPE_CODE_INTERNET = 2
        const val PRICE_TYPE_CODE_NORMAL = 3
    }
}
