/*
 * Turns prices into display strings and numeric amounts for the country stored in preferences.
 * formatPrice and getFormattedPrice each build an es locale from a country code: the first formats
 * currency with up to two decimals, and the second formats grouped whole numbers. amountOf reads a
 * price object's cent or precise amount by its type tag and scales it through scaleByDigits. The
 * instance methods forward to the companion, so callers can use either.
 */
package app.address.util

import com.solvelia.cart.model.ShippingPrice
import com.solvelia.cart.model.SubTotal
import com.solvelia.cart.model.TotalCMR
import com.solvelia.cart.model.TotalPrice
import com.solvelia.cart.model.TotalPriceWithCMR
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.response.Value
import com.solvelia.ui.subscription.model.Amount
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

class PriceFormatter(val prefHelper: IPrefrenceHelper) {

    /**
     * A new formatter is built on each call from the stored country, so a country change in
     * preferences applies on the next call without creating a new instance.
     */
    fun formatPrice(amount: Double?): String {
        val locale = Locale(
            "es",
            prefHelper.getCountryName()
        )
        // With 0 to 2 fraction digits, whole amounts print with no decimals and longer ones round
        // to two: 1500.0 shows no decimal part and 19.999 shows as 20.
        val currencyFormat = NumberFormat.getCurrencyInstance(locale)

        (currencyFormat as DecimalFormat).minimumFractionDigits = 0
        currencyFormat.maximumFractionDigits = 2
        var formattedPrice = ""
        // Only for pe, in any letter case, the currency symbol becomes S/ and the changed symbols
        // are set back into the formatter; other countries keep what their es locale supplies.
        if (prefHelper.getCountryName().equals(other = "pe", ignoreCase = true)) {
            val newSymbol =
                DecimalFormatSymbols.getInstance(locale)
            newSymbol.currencySymbol = "S/"
            currencyFormat.decimalFormatSymbols = newSymbol
        }
        // A null amount is formatted as zero.
        formattedPrice = currencyFormat.format(amount ?: 0.0)
        return formattedPrice
    }

    /**
     * Returns a fixed skeleton string, not a formatted zero, with the same symbol choice as
     * formatPrice: S/ for pe and a dollar sign otherwise.
     */
    fun placeholderPrice(): String {
        return if (prefHelper.getCountryName().equals("pe", ignoreCase = true)) {
            "S/00.000"
        } else {
            "\$00.000"
        }
    }

    /** The country the account screen formats its points for (null: the stored country). */
    private var countryCode: String? = null

    /**
     * Only getFormattedPrice reads this country code; formatPrice and placeholderPrice still
     * follow preferences. A null code also falls back to preferences.
     */
    constructor(countryCode: String?, prefHelper: IPrefrenceHelper) : this(prefHelper) {
        this.countryCode = countryCode
    }

    /** A whole amount (CMR points) grouped as the country writes it, without currency: 12.345. */
    fun getFormattedPrice(amount: Number): String =
        NumberFormat.getIntegerInstance(Locale("es", countryCode ?: prefHelper.getCountryName())).format(amount)

    /** The cart, checkout and order mappers reach the amount helpers through an instance. */
    fun scaleByDigits(amount: Double, fractionDigits: Int): Double = Companion.scaleByDigits(amount, fractionDigits)

    fun amountOf(fractionDigits: Int, value: Any): Double = Companion.amountOf(fractionDigits, value)

    fun discountPercent(mrp: Double?, vtex: Double?): Int = Companion.discountPercent(mrp, vtex)

    /**
     * Number of fraction digits that a minor-unit divisor stands for: 100 gives 2, 1000 gives 3,
     * 1 or 0 gives 0.
     */
    fun getDecimalPrecisionFromFraction(fraction: Int): Int {
        // Counts divisions by 10 while the value is at least 10, so non-powers round down and
        // anything below 10, negatives included, gives 0: 250 becomes 25 and then 2, giving 2.
        var digits = 0
        var rest = fraction
        while (rest >= 10) {
            rest /= 10
            digits++
        }
        return digits
    }

    companion object {
        /**
         * Divides by ten to the power fractionDigits: 12345 with 2 digits gives 123.45, and with 0
         * digits it stays 12345.
         */
        fun scaleByDigits(amount: Double, fractionDigits: Int): Double =
            amount / 10.0.pow(fractionDigits)

        /**
         * An object of any class not matched below yields 0.0 instead of an error.
         */
        fun amountOf(fractionDigits: Int, value: Any): Double {
            // For each model, the tag centPrecision selects centAmount and highPrecision selects
            // preciseAmount. The match is exact and case-sensitive, and any other tag, null
            // included, gives 0.0.
            val raw = when (value) {
                is Value -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is com.solvelia.search.model.Value -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is com.solvelia.cart.model.Value -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is TotalPrice -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is com.solvelia.order.model.TotalPrice -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is ShippingPrice -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is TotalPrice -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is com.solvelia.order.model.TotalPrice -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is com.solvelia.checkoutv2.data.model.apiresponse.TotalPrice -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is SubTotal -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is com.solvelia.checkoutv2.data.model.apiresponse.SubTotal -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is TotalCMR -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is com.solvelia.checkoutv2.data.model.apiresponse.TotalCMR -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is TotalPriceWithCMR -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is com.solvelia.order.model.Value -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is com.solvelia.order.model.ShippingPrice -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                is com.solvelia.checkoutv2.data.model.apiresponse.ShippingPrice -> when {
                    value.type == "centPrecision" -> value.centAmount
                    value.type == "highPrecision" -> value.preciseAmount
                    else -> 0.0
                }

                is Amount -> when {
                    // Amount is matched more loosely: highPrecision may appear anywhere in the tag
                    // in any case, and an unknown or null tag falls back to centAmount instead of
                    // 0.0.
                    value.type == "centPrecision" -> value.centAmount
                    value.type.orEmpty().contains("highPrecision", ignoreCase = true) -> value.preciseAmount
                    else -> value.centAmount
                }

                is com.solvelia.checkoutv2.data.model.apiresponse.Value -> {
                    when {
                        value.type == "centPrecision" -> value.centAmount
                        value.type == "highPrecision" -> value.preciseAmount
                        else -> 0.0
                    }
                }

                else -> 0.0
            }
            // Scaling divides the raw figure: a centPrecision value with centAmount 1990 and 2
            // fraction digits returns 19.9.
            return scaleByDigits(raw, fractionDigits)
        }

        /**
         * Gives the drop from mrp to vtex as a whole percent, rounded half up and never below 0.
         * For example, mrp 200 and vtex 150 give 25, and a vtex above mrp gives 0. A null vtex
         * gives 0 without reading mrp; when vtex is set, mrp must be non-null.
         */
        fun discountPercent(mrp: Double?, vtex: Double?): Int {
            val pct = vtex?.let { Math.round((mrp!! - it) / mrp * 100).toInt() } ?: 0
            return pct.coerceAtLeast(0)
        }

        /**
         * A null total gives 0.0; otherwise the total's own fractionDigits does the scaling, so
         * callers pass no digit count.
         */
        fun cmrAmount(cmr: TotalCMR?): Double =
            cmr?.let { amountOf(it.fractionDigits, it) } ?: 0.0
    }
}
