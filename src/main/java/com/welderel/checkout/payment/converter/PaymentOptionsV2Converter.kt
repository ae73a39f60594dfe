package com.welderel.checkout.payment.converter

/**
 * This is file-private, so only code in this file can refer to it.
 */
private const val UNSUPPORTED_GIFT_CARD_PRODUCT = "UNSUPPORTED_GIFT_CARD_PRODUCT"
