/*
 * Holds three fixed composable lambdas, each rendering Yape with hard-coded arguments and no-op
 * callbacks. Because they are vals of an object, each is created once when the object is first
 * initialized, and every access returns that same instance. The three differ only in payment
 * enablement, the two error flags and the errors list.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

internal object ComposableSingletonsYapeKt {

    /**
     * Payment is disabled, showErrorMessage and needReviewPreviousStep are both true, and the
     * errors list is empty.
     */
    internal val lambda1: Function2<androidx.compose.runtime.Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambda(
        1227576403,
        @Composable {
            Yape(
                isPaymentEnabled = false,
                outlineState = true,
                showErrorMessage = true,
                needReviewPreviousStep = true,
                errors = emptyList(),
                isNetworkConnected = true,
                onPhoneEdit = { },
                onOpenTerms = { },
                oneTapPhoneNumber = "",
                lastPhoneNumber = "",
                onPaymentClick = { phoneNumber -> },
                onKnowMoreClick = {}
            )
        },
        false
    )

    /**
     * Payment is disabled and both flags are false, but errors holds one entry. This state differs
     * from lambda1 both in the flags and in having a non-empty errors list.
     */
    internal val lambda2: Function2<androidx.compose.runtime.Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambda(
        585445763,
        @Composable {
            Yape(
                isPaymentEnabled = false,
                outlineState = true,
                showErrorMessage = false,
                needReviewPreviousStep = false,
                errors = listOf("YAPE_PAYMENT_LIMIT_EXCEEDED:1000"),
                isNetworkConnected = true,
                onPhoneEdit = { },
                onOpenTerms = { },
                oneTapPhoneNumber = "",
                lastPhoneNumber = "",
                onPaymentClick = { phoneNumber -> },
                onKnowMoreClick = {}

            )
        },
        false
    )

    /**
     * Uses the same flags and empty errors as lambda1 but enables payment, so the two differ only
     * in isPaymentEnabled.
     */
    internal val lambda3: Function2<androidx.compose.runtime.Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambda(
        452935831,
        @Composable {
            Yape(
                isPaymentEnabled = true,
                outlineState = true,
                showErrorMessage = true,
                needReviewPreviousStep = true,
                errors = emptyList(),
                isNetworkConnected = true,
                onPhoneEdit = { },
                onOpenTerms = { },
                oneTapPhoneNumber = "",
                lastPhoneNumber = "",
                onPaymentClick = { phoneNumber -> },
                onKnowMoreClick = {}

            )
        },
        false
    )
}
