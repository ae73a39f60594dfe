/*
 * Models each payment method shown at checkout as one variant of a sealed type, each wrapping the
 * shared SimplePaymentOption together with the flags, display text and callbacks that variant
 * needs. A producer builds these values with the lambdas already bound to one option. A consumer
 * can then branch on the variant and call the lambdas without knowing how they were made.
 */
package com.welderel.checkout.payment.models

import core.mobile.cart.model.CartProduct
import core.mobile.payment.viewstate.SimplePaymentOption

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a variant makes such
 * expressions stop compiling until they handle it.
 */
sealed class PaymentOptionView {

    /**
     * Every variant overrides this, so callers can read the option without matching on the variant
     * first.
     */
    abstract val paymentOption: SimplePaymentOption

    data class None(
        override val paymentOption: SimplePaymentOption
    ) : PaymentOptionView()

    /**
     * Data-class equality also compares the lambda fields by reference, so two instances built
     * with freshly created lambdas are never equal even when all other fields match.
     */
    data class Pse(
        override val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val bankName: String,
        val documentTypeName: String,
        val documentId: String,
        val onSelectPaymentOption: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val onEditData: () -> Unit
    ) : PaymentOptionView()

    data class Coupon(
        override val paymentOption: SimplePaymentOption,
        val onSelectPaymentOption: () -> Unit,
        val isPreferred: Boolean
    ) : PaymentOptionView()

    data class PayAtAgency(
        override val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val info: String,
        val country: String,
        val onSelectPaymentOption: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val incompatibleSkuList: List<CartProduct>
    ) : PaymentOptionView()

    data class GiftCard(
        override val paymentOption: SimplePaymentOption,
        val onSelectPaymentOption: () -> Unit
    ) : PaymentOptionView()

    data class CmrCreditCard(
        override val paymentOption: SimplePaymentOption,
        val cmrPromotions: String,
        val onSelectPaymentOption: () -> Unit
    ) : PaymentOptionView()

    data class WelderelDebitCard(
        override val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val onSelectPaymentOption: () -> Unit,
    ) : PaymentOptionView()

    data class ExternalCreditCard(
        override val paymentOption: SimplePaymentOption,
        val extCcPromotions: String,
        val onSelectPaymentOption: () -> Unit
    ) : PaymentOptionView()

    data class ExternalDebitCard(
        override val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val onSelectPaymentOption: () -> Unit,
    ) : PaymentOptionView()

    data class ExternalPrepaidCard(
        override val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val onSelectPaymentOption: () -> Unit,
    ) : PaymentOptionView()

    /**
     * This is the only variant whose callbacks take an argument, receiving the current text of the
     * phone number and one-time code inputs.
     */
    data class ExternalYape(
        override val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val onPhoneNumberChange: (String) -> Unit,
        val onOtpValueChange: (String) -> Unit,
        val onSelectPaymentOption: () -> Unit,
        val onSelectPreferredCard: () -> Unit
    ) : PaymentOptionView()
}
