/*
 * Onboarding actions whose toString yields the lowercase strings abu and pay_at_store.
 */
package com.welderel.checkout.payment.models

enum class OnboardAction {
    ABU,
    PAY_AT_STORE;

    override fun toString(): String {
        return when (this) {
            ABU -> "abu"
            PAY_AT_STORE -> "pay_at_store"
        }
    }
}
