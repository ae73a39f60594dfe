/*
 * Formats an amount as text for the user's profile country. It divides centAmount by
 * fractionDigits, then picks separators and a pattern from the country code.
 */
package core.mobile.common

import core.mobile.session.common.CoreUserProfileHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class PriceFormatterV2(private val coreUserProfileHelper: CoreUserProfileHelper) {


     fun formatPrice(centAmount: Double, fractionDigits: Double): String {
        // A zero amount or divisor gives an empty string, which also keeps the division from
        // running with zero.
        if (fractionDigits == 0.0 || centAmount == 0.0) return ""
        val value = centAmount.div(fractionDigits)

        val symbols = DecimalFormatSymbols()
         when (coreUserProfileHelper.countryCode()) {
            "CL", "CO" -> {
                symbols.decimalSeparator = ','
                symbols.groupingSeparator = '.'
                // This pattern has no decimals, so fractions are rounded away: 1234567.0/100 gives
                // 12345.67, shown as "12.346".
                val formatter = DecimalFormat("###,###", symbols)
                return formatter.format(value)
            }

            "AR", "PE", "MX" -> {
                // Whole values drop decimals: 150000/100 gives "1,500", while 150050/100 gives
                // "1,500.50".
                val pattern = if ((value % 1).equals(0.0)){
                    "###,###"
                }else{
                    "###,##0.00"
                }
                symbols.decimalSeparator = '.'
                symbols.groupingSeparator = ','
                val formatter = DecimalFormat(pattern, symbols)
                return formatter.format(value)
            }
            else -> {
                // Any other country code throws, so callers must handle the exception.
                throw IllegalArgumentException("Invalid country code")
            }
        }
    }
}
