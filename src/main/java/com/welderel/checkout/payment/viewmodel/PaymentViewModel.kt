package com.welderel.checkout.payment.viewmodel

/**
 * Endpoint paths are relative, with no host and no leading slash.
 */
private const val PAYMENT_OPTION_REUSE_WITH_REFRESH_FPM_PARAM =
    "s/checkout/v2/payments/options?reuse=true&refreshFPM=true"

private const val SAVE_CMR_CREDIT_CARD = "s/checkout/v1/payments/cmr-credit-cards"
private const val SAVE_BANCO_WELDEREL_DEBIT_CARD = "s/checkout/v1/payments/banco-welderel-debit-cards"
private const val SAVE_EXTERNAL_CREDIT_CARD = "s/checkout/v1/payments/external-credit-cards"
private const val CAPTURE_INTENT_EXTERNAL_PREPAID_CARD =
    "s/checkout/v1/payments/external-prepaid-cards/capture-intents"
private const val SAVE_EXTERNAL_PREPAID_CARD = "s/checkout/v1/payments/external-prepaid-cards"
private const val SAVE_EXTERNAL_DEBIT_CARD = "s/checkout/v1/payments/external-debit-cards"
private const val ADD_GUEST_USER_CARD =
    "s/checkout/v1/payments/options/fetch?lastItemAsSaved=true&groupedPaymentOptions=true"
/**
 * This path ends with a slash, so the next segment is appended directly.
 */
private const val DELETE_EXTERNAL_PREPAID_CARD = "s/checkout/v1/payments/external-prepaid-cards/"
private const val PAYMENT_OPTION_V2 = "s/checkout/v2/payments/options?reuse=false"

/**
 * {paymentIntentId} and {userId} are placeholders that must be replaced before use.
 */
private const val ORDERS_RESUME =
    "s/checkout/v1/payments/payment-intents/{paymentIntentId}/orders-resume"

private const val SAVE_GIFT_CARD = "s/checkout/v1/payments/gift-cards"

private const val GET_BANKS_LIST_URL = "s/checkout/v1/payments/pse-banks"
private const val JWT_3DS = "s/checkout/v1/payments/fraud-validation/3ds-server-jwt"

private const val GIFT_CARD_CAPTURE_INTENT = "s/checkout/v1/payments/gift-cards/capture-intents"

private const val PAYMENT_USER_ONBOARD = "s/payment/v1/users/{userId}/payment-onboard"

/**
 * These are key names, not endpoint paths.
 */
private const val CARDINAL_CHALLENGE_RESPONSE_CODE = "cardinalChallengeResponseCode"
private const val PAYMENT_INTENT_ID = "paymentIntentId"
private const val AUTHENTICATION_TRANSACTION_ID = "authenticationTransactionId"
