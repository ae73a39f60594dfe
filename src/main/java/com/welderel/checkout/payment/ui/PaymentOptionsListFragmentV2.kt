package com.welderel.checkout.payment.ui

const val INTERNATIONAL_ONLY_CART = "INTERNATIONAL_ONLY_CART"

const val UNSUPPORTED_WHEN_COUPON_APPLIED = "UNSUPPORTED_WHEN_COUPON_APPLIED"

const val UNSUPPORTED_GIFT_CARD_PRODUCT = "UNSUPPORTED_GIFT_CARD_PRODUCT"

const val THIRD_PARTY_ITEM_IN_THE_CART = "THIRD_PARTY_ITEM_IN_THE_CART"

const val INTERNATIONAL_ITEM_IN_CART = "INTERNATIONAL_ITEM_IN_CART"

/**
 * Private to this file; the underscore only separates digits, so the value is 5000.
 */
private const val UNDO_DELETE_INVOICE_TIMEOUT = 5_000L

const val consents = "consents"
