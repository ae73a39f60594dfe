/*
 * Turns a cent amount and a divisor into a price string, choosing separators and decimal places
 * from the configured country code.
 */
package core.mobile.common

import core.mobile.config.ConfigManager

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Deprecated("Avoid using this, use PriceFormatterV2 instead")
class PriceFormatter {

    companion object {
        fun formatPrice(centAmount: Double, fractionDigits: Double): String {

            // Zero in either input gives an empty string, which also keeps the division below from
            // dividing by zero.
            if (centAmount == 0.0 || fractionDigits == 0.0) {
                return ""
            }

            // For example, 123456.0 / 100.0 gives 1234.56.
            val price = centAmount.div(fractionDigits)

            val decimalSymbols = DecimalFormatSymbols()
            val countriesWithDecimalScale = listOf("AR", "MX", "PE")

            when (ConfigManager.countryCode) {
                "CO", "CL" -> {
                    decimalSymbols.decimalSeparator = ','
                    decimalSymbols.groupingSeparator = '.'
                    // This pattern has no fraction digits, so cents are rounded away: 1234.56
                    // prints as "1.235".
                    val format = DecimalFormat("###,###", decimalSymbols)
                    return format.format(price)
                }
                in countriesWithDecimalScale -> {
                    val pattern =
                        if ((price % 1).equals(0.0)) "###,###" else "###,##0.00"
                    decimalSymbols.decimalSeparator = '.'
                    decimalSymbols.groupingSeparator = ','
                    val format = DecimalFormat(pattern, decimalSymbols)
                    return format.format(price)
                }
                else -> throw IllegalArgumentException("Invalid country code")
            }
        }
    }

}
