package com.welderel.checkout.onepagecheckout

/**
 * Key strings, so every writer and reader must use exactly this spelling.
 */
private const val AUTHENTICATION_TRANSACTION_ID = "authenticationTransactionId"

private const val PAYMENT_INTENT_ID = "paymentIntentId"

private const val CARDINAL_CHALLENGE_RESPONSE_CODE = "cardinalChallengeResponseCode"
