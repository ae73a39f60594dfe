package com.welderel.checkout.base.utils

private const val LETTER_E: Char = 'e'
private const val NO_NUMBERS_PATTERN = "[^0-9]"
private const val DOCUMENT_CE_LENGTH_COLOMBIA: Int = 11
private const val DOCUMENT_CE_LENGTH_PERU: Int = 9
private const val DOCUMENT_CE_NUMBER_LENGTH: Int = 10
private const val DOCUMENT_CC_NUMBER_LENGTH: Int = 10
/**
 * Accepts "E" plus exactly 10 digits, or 6 to 10 digits, e.g. "E0123456789" or "123456".
 */
private const val CE_VALIDATION_REGEX_FORMAT = "^(E\\d{$DOCUMENT_CE_NUMBER_LENGTH}|\\d{6,$DOCUMENT_CE_NUMBER_LENGTH})$"
const val MINIMUM_CHAR_FOR_BUSINESS_NAME = 3
const val NIT_NUMBER_LENGTH = 10
const val MINIMUM_CC_LENGTH = 5
internal val DOCUMENT_CE_COLOMBIA_PATTERN = "^(?=E\\d{$DOCUMENT_CE_NUMBER_LENGTH}\\\$|\\d{6,$DOCUMENT_CE_NUMBER_LENGTH}\\\$)".toRegex()
/**
 * Requires at least one digit, so "" does not match.
 */
internal val DOCUMENT_CE_COLOMBIA_ALL_NUMBERS = "^\\d+$".toRegex()
