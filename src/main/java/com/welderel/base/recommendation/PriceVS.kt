/*
 * Holds mutable display data for one price: labels, symbol, color, size, strike-through flag,
 * numeric price, formatted fc fields and an optional Pum.
 */
package com.welderel.base.recommendation

data class PriceVS(
    var priceLabel: String,
    var priceLabelFloorCalculator: CharSequence,
    var symbol: String,
    var color: PriceColor,
    var size: Int,
    var crossed: Boolean,
    var price: Double,
    var priceFc: String,
    var priceFcUnit: String,
    var priceType: PriceTypeNew,
    var priceDouble: Double = 0.0,
    var pum: Pum? = null
) {

    enum class PriceVsFor {PDP, PLP}

    companion object {
        /**
         * A getter, so each read builds a new blank instance and changing one never affects the
         * next; priceDouble and pum keep their defaults.
         */
        val empty: PriceVS get() =
            PriceVS(
                priceLabel = "",
                priceLabelFloorCalculator = "",
                symbol = "",
                color = PriceColor.PRICE_BLACK,
                size = 0,
                crossed = false,
                price = 0.0,
                priceFc = "",
                priceFcUnit = "",
                priceType = PriceTypeNew.NONE
            )
    }
}
