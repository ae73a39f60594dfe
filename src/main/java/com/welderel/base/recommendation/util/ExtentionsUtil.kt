/*
 * Parses and formats price strings and labels by country code. PERU input is read as comma-grouped
 * with an S/ sign, and CHILE or COLOMBIA input as dot-grouped with a $ sign. A separate function
 * bolds a value placed at a template's first %1$s. No state is shared.
 */
package com.welderel.base.recommendation.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.welderel.base.utils.CHILE
import com.welderel.base.utils.COLOMBIA
import com.welderel.base.utils.COMMA
import com.welderel.base.utils.DECIMAL_FORMAT_PATTERN
import com.welderel.base.utils.DOLLAR_SIGN
import com.welderel.base.utils.DOT
import com.welderel.base.utils.EMPTY_STRING
import com.welderel.base.utils.PERU
import com.welderel.base.utils.PERU_CURRENCY_SYMBOL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Splits string1 at the first %1$s only. If the placeholder is missing, both substring calls
 * return all of string1, so it appears on each side of the bold text. Example: "Sold by %1$s" with
 * "Store" gives "Sold by " plus a bold "Store".
 */
fun formatStringWithBoldPlaceholder(string1: String, string2: String): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        append(string1.substringBefore("%1\$s"))
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append(AnnotatedString(string2))
        }
        append(string1.substringAfter("%1\$s"))
    }
    return annotatedString
}

/**
 * Any country code other than these three, null included, throws even when the receiver is null.
 * Example: PERU "S/1,299.90" gives 1299.9, and CHILE "$12.990" gives 12990.0.
 */
fun String?.removeSymbolAndGroupingSeparator(countryCode: String?): Double? {
    return when (countryCode) {
        PERU -> {
            this?.replace(COMMA, "")?.replace(
                PERU_CURRENCY_SYMBOL,
                EMPTY_STRING
            )?.toDoubleOrNull()
        }
        CHILE, COLOMBIA  -> {
            this?.replace(DOT, EMPTY_STRING)
                ?.replace(DOLLAR_SIGN, EMPTY_STRING)
                ?.toDoubleOrNull()
        }

        else -> throw IllegalArgumentException("Invalid country code")
    }
}

fun String.roundToOneDecimal(countryCode: String?): String {
    val formattedInput = when (countryCode) {
        // Swaps the separators through a temporary space so the US-locale parse can read them,
        // turning "1.234,56" into "1,234.56".
        CHILE, COLOMBIA -> {
            // Replace commas with spaces, then replace dots with commas
            this.replace(COMMA, " ")
                .replace(DOT, COMMA)
                .replace(" ", DOT)
        }
        else -> this // Default formatting if needed
    }

    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat(DECIMAL_FORMAT_PATTERN, symbols)

    // Convert formatted string to number for rounding
    val parsedNumber = NumberFormat.getInstance(Locale.US).parse(formattedInput.replace(COMMA, EMPTY_STRING))

    // Round the number to 1 decimal place
    return decimalFormat.format(parsedNumber).toDouble().toBigDecimal()
        .let { if (it.scale() < 1) it.setScale(1) else it }
        .toPlainString()
}
