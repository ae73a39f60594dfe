/*
 * Names the checkout payment steps that are queued and emitted one at a time.
 */
package com.welderel.checkout.payment.transaction

enum class TransactionEvent {
    START_3DS_SDK,
    SET_PAYMENT_INTENT_METHOD,
    REGISTER_USER,
    ATTACH_USER_TO_PI,
    COMMIT,
    RESERVATION,
    CANCEL_RESERVATION,
    CREATE_ORDER,
    CANCEL_PI,
    REFRESH
}
