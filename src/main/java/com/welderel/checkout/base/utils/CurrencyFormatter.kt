/*
 * Adapts CartHelper's price formatting to CurrencyNumberFormatter. Every overload turns its number
 * into a string and passes it to getPriceWithSymbol, so all six methods, numberFrom included,
 * return the same symbol-bearing text.
 */
package com.welderel.checkout.base.utils

import com.welderel.checkout.cart.util.CartHelper
import core.mobile.common.CurrencyNumberFormatter

class CurrencyFormatter(
    private val cartHelper: CartHelper
): CurrencyNumberFormatter {

    override fun currencyFrom(number: Int): String {
        return cartHelper.getPriceWithSymbol(price = number.toString())
    }

    /**
     * Double.toString gives forms such as "1500.0", or "1.0E7" from ten million up, and that is
     * the text CartHelper receives.
     */
    override fun currencyFrom(number: Double): String {
        return cartHelper.getPriceWithSymbol(price = number.toString())
    }

    override fun priceWithCurrencySymbol(number: Double): String {
        return cartHelper.getPriceWithSymbol(price = number.toString())
    }

    override fun numberFrom(number: Int): String {
        return cartHelper.getPriceWithSymbol(price = number.toString())
    }

    override fun numberFrom(number: Double): String {
        return cartHelper.getPriceWithSymbol(price = number.toString())
    }

    override fun priceWithCurrencySymbol(numberString: String): String {
        return cartHelper.getPriceWithSymbol(price = numberString)
    }

}
