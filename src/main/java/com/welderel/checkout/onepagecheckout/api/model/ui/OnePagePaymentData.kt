/*
 * Holds one chosen checkout payment as an immutable value: identifiers, card data, preformatted
 * amounts, promotion lists, onboarding and points view states, flags and installment counts. The
 * companion's EMPTY instance supplies a default to stand in when no payment has been set.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.CompletePaymentOption
import core.mobile.payment.viewstate.OnBoardings

/**
 * Price, discount, installment amount and credit cost are kept as strings, not numbers; only the
 * wallet option may be null, so other fields always need a value.
 */
data class OnePagePaymentData(
    val paymentOptionType: PaymentOptionType,
    val paymentMethodType: String,
    val paymentIntentId: String,
    val paymentIntentMethodId: String,
    val paymentOptionId: String,
    val paymentMethodId: String,
    val paymentOptionIdForPaymentIntentMethodCreation: String,
    val lastFourDigits: String,
    val bin: String,
    val provider: String,
    val source: String,
    val price: String,
    val discountPercentage: String,
    val cmrQuotaPromotions: List<CartLinesCreditCardQuotaPromotion>,
    val externalCCQuotaPromotions: List<CartLinesCreditCardQuotaPromotion>,
    val onBoardings: OnBoardings,
    val cmrPointPaymentOption: CMRPuntosViewState,
    val isLinked: Boolean,
    val fpayAccount: Boolean,
    val installments: Int,
    val deferredMonths: Int,
    val formattedInstallmentAmount: String,
    val totalCreditCost: String,
    val cmrWalletPaymentOption: CompletePaymentOption?
) {
    companion object {
        /**
         * Arguments are positional, so any constructor reordering must be mirrored here. Every
         * property is a val, so sharing this one instance exposes no reassignable field, and
         * callers can build variants with copy.
         */
        val EMPTY = OnePagePaymentData(
            PaymentOptionType.TYPE_NOT_KNOWN,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            emptyList<CartLinesCreditCardQuotaPromotion>(),
            emptyList<CartLinesCreditCardQuotaPromotion>(),
            OnBoardings.EMPTY,
            CMRPuntosViewState.EMPTY,
            false,
            false,
            0,
            0,
            "",
            "",
            null
        )
    }
}
