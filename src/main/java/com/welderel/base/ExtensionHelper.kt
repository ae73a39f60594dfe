/*
 * Top-level helpers for price strings and nullable values. The country code picks which currency
 * mark and separator are stripped: "S/" and commas for "PE", "$" and dots otherwise. Null strings
 * are treated as empty, and null numbers or booleans become zero or false.
 */
package com.welderel.base

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.text.NumberFormat
import java.util.Locale

private const val HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"

/**
 * "CO" and "CL" fall into the same branch as else, so only "PE" behaves differently.
 */
fun String.formatPriceWithDecimal(countryCode: String?): String {
    return when (countryCode) {
        "CO", "CL" -> replaceDollar().replaceDot().trim()
        "PE" -> replace("S/", "").replaceComma().trim()
        else -> replaceDollar().replaceDot().trim()
    }
}

fun String.isValidHexCode(): Boolean {
    val regex = Regex(HEX_PATTERN)
    return regex.matches(this)
}

fun Double?.orEmpty(): Double {
    return this ?: 0.0
}

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Every space is removed; trim then only drops other edge whitespace such as tabs or newlines.
 */
fun String?.removeEmpty(): String {
    return (this ?: "").replace(" ", "").trim()
}

fun String?.replaceComma(): String {
    return (this ?: "").replace(",", "").trim()
}

fun String?.replaceDollar(): String {
    return (this ?: "").replace("$", "").trim()
}

/**
 * Same rules as formatPriceWithDecimal, but a null receiver yields an empty string.
 */
fun String?.replaceDollarDot(countryCode: String?): String {
    return when (countryCode) {
        "CO", "CL" -> replaceDollar().replaceDot().trim()
        "PE" -> (this ?: "").replace("S/", "").replaceComma().trim()
        else -> replaceDollar().replaceDot().trim()
    }
}

fun String?.replaceDot(): String {
    return (this ?: "").replace(".", "").trim()
}

/**
 * For "CO", "1.234,56" becomes "1,234.56", loses its commas to become "1234.56", and is parsed,
 * formatted with "#.#" to "1234.6", then returned as "1234.6". A whole number such as "1234"
 * formats to "1234" and returns "1234.0". Text that cannot be parsed makes NumberFormat.parse
 * throw ParseException.
 */
fun String.roundToOneDecimal(country: String?): String {
    // Swap ',' and '.' so the value parses with US separators
    val newString = when (country ?: "") {
        "CO" -> {
            replace(",", " ").replace(".", ",").replace(" ", ".")
        }

        "CL" -> {
            replace(",", " ").replace(".", ",").replace(" ", ".")
        }

        else -> {
            this
        }
    }
    val dfs = DecimalFormatSymbols(Locale.US)
    val pattern: Format = DecimalFormat("#.#", dfs)
    val pp = NumberFormat.getInstance(Locale.US).parse(newString.replace(",", ""))
    return pattern.format(pp).toDouble().toString()
}

/**
 * A blank string, meaning only whitespace, counts as empty and gets the default. Any other string
 * is returned unchanged, untrimmed.
 */
fun String?.valueIfEmpty(default: String = ""): String {
    return if ((this ?: "").isBlank()) {
        default
    } else {
        this ?: ""
    }
}
