package com.welderel.checkout.shipping.address.autocomplete

/**
 * Needs at least three characters, then a digit, e.g. "Av 5" matches and "12" does not.
 */
private const val REGEX_AUTOCOMPLETE_INPUT = "^[\\S\\s]{3,}\\d+.*\$"
