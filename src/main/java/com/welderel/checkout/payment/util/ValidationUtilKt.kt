/*
 * Holds the regex patterns used by the gift card number and security code checks.
 */
@file:JvmName("ValidationUtilKt")

package com.welderel.checkout.payment.util

const val GIFT_CARD_NUMBER_VALIDATION_PATTERN = "^[0-9]*$"
const val GIFT_CARD_SECURITY_CODE_VALIDATION_PATTERN = "^[A-Za-z0-9]+$"
