package com.welderel.checkout.payment.ui.bottomsheet

import java.util.regex.Pattern

/**
 * Rejects the same special character twice in a row, as in "a--b", and a space before any special
 * character, as in "a (b".
 */
internal val NOT_ALLOW_SIMULALTANEOUS_SPECIAL_CHARS_REGEX: Pattern = Pattern.compile("^(?!.*([#,. ()&-])\\1)(?!.* ([#,. ()&-])).*$")

internal val START_WITH_STANDARD_CHARS_REGEX: Pattern =
    Pattern.compile("^[a-zA-ZáéíóúÁÉÍÓÚñÑ" +
            "0-9].*$")

internal val END_WITH_STANDARD_CHARS_REGEX: Pattern = Pattern.compile("^.*[a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9.)]$")

internal val ATLEAST_ONE_LETTER_REGEX: Pattern = Pattern.compile("^(.*[a-zA-ZáéíóúÁÉÍÓÚñÑ]).*$")

/**
 * Needs three or more characters.
 */
internal val REGEX_DIRECTION = Pattern.compile("^([a-zA-ZáéíóúÁÉÍÓÚñÑ0-9]+)([a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9#,. ()&-]+)([a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9.)]+)$")

internal val REGEX_CONTACT = Pattern.compile("^([a-zA-ZáéíóúÁÉÍÓÚñÑ]+(([\\\\.]\\\\s?[a-zA-ZáéíóúÁÉÍÓÚñ" +
        "Ñ]+)|(\\s[a-zA-ZáéíóúÁÉÍÓÚñÑ]+))*\\.?){3,}\$")

internal val REGEX_COMMENTS = Pattern.compile("^([a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9]+)([a-zA-ZáéíóúÁÉÍÓÚñÑ0-9#,. ()&-]+)([a-zA-ZáéíóúÁÉÍÓÚñ" +
        "Ñ0-9.)]+)$")
