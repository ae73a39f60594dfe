/*
 * Compose and number-format helpers for recommendation text and prices: building bold-placeholder
 * text, and parsing or rounding price strings whose grouping and decimal separators depend on a
 * country code.
 */
package core.mobile.recommendation.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

fun formatStringWithBoldPlaceholder(string1: String, string2: String): AnnotatedString {
    // If the template has no "%1$s", substringBefore and substringAfter both return the whole
    // template.
    val substring1 = string1
        .substringBefore("%1\$s")
    val substring2 = string1
        .substringAfter("%1\$s")
    val builder = AnnotatedString.Builder()
    builder.append(substring1)
    val index = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    try {
        builder.append(AnnotatedString(string2))
    } finally {
        // Popping in finally keeps the style stack balanced even if append throws.
        builder.pop(index)
    }
    builder.append(substring2)
    return builder.toAnnotatedString()
}

/**
 * CL/CO drop "." and "$"; PE drops "," and "S/". For example, "$1.234" with CL gives 1234.0. A
 * null receiver gives null, and any other country code throws.
 */
fun String?.removeSymbolAndGroupingSeparator(countryCode: String?): Double? {
    return when (countryCode) {
        "CL", "CO" -> {
            this?.replace(".", "")?.replace("\$", "")?.toDoubleOrNull()
        }

        "PE" -> {
            this?.replace(",", "")?.replace("S/", "")?.toDoubleOrNull()

        }

        else -> throw IllegalArgumentException("Invalid country code")
    }
}

@Throws(ParseException::class)
fun String.roundToOneDecimal(countryCode: String?): String {
    var input = this
    if (countryCode == "CL" || countryCode == "CO") {
        // Spaces serve as a temporary mark to swap the separators, so "1.234,56" becomes
        // "1,234.56".
        input = input.replace(",", " ")
            .replace(".", ",")
            .replace(" ", ".")
    }
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.#", symbols)
    // Commas are removed before parsing, and "#.#" keeps one decimal: "1,234.56" → 1234.6 →
    // "1234.6", while "1234" → "1234.0".
    val number = NumberFormat.getInstance(Locale.US).parse(input.replace(",", ""))
    val formatted = df.format(number)
    return formatted.toDouble().toString()
}
