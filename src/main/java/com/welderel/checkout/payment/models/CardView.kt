/*
 * Holds the view state for each kind of stored payment card as one sealed family. Each variant
 * pairs a typed Card with selection and preference flags, display texts and callback lambdas. The
 * fields differ per variant, so code that reads them must branch on the subtype. Because these are
 * data classes, equality also compares the lambda fields by reference, so rebuilding a callback
 * makes two otherwise equal instances unequal.
 */
package com.welderel.checkout.payment.models

import androidx.compose.ui.geometry.Rect
import core.mobile.payment.converters.CardProviderType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption

/**
 * Being sealed, a when over CardView can be exhaustive, so adding a variant forces every such
 * branch to handle it.
 */
sealed class CardView {
    /**
     * Each variant narrows this to its matching Card subtype, so callers get the specific card
     * without casting.
     */
    abstract val card: Card

    /**
     * The widest variant: it alone carries deferred months, installment amount and total credit
     * cost, and it is one of two variants that report a Rect through setGlobalPosition.
     */
    data class CmrCreditCard(
        override val card: Card.CmrCreditCard,
        val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val country: String,
        val deferredMonths: Int,
        val installmentsNumber: Int,
        val installmentAmountAsText: String,
        val totalCreditCost: String,
        val installmentsWithoutInterestText: String,
        val onSelectCard: () -> Unit,
        val onDeleteCard: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val onOpenInstallmentsBottomSheet: () -> Unit,
        val onOpenOnlinePurchaseBottomSheet: () -> Unit,
        val setGlobalPosition: (Rect) -> Unit
    ) : CardView()

    /**
     * Has an installment count and text, but no deferral, cost, online-purchase sheet or position
     * callback.
     */
    data class ExternalCreditCard(
        override val card: Card.ExternalCreditCard,
        val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val country: String,
        val installmentsWithoutInterestText: String,
        val installmentsNumber: Int,
        val onSelectCard: () -> Unit,
        val onDeleteCard: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val onOpenInstallmentsBottomSheet: () -> Unit
    ) : CardView()

    /**
     * Has no installment fields, but shares the online-purchase sheet and setGlobalPosition with
     * CmrCreditCard.
     */
    data class BancoWelderelDebit(
        override val card: Card.BancoWelderelDebit,
        val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val country: String,
        val onSelectCard: () -> Unit,
        val onDeleteCard: () -> Unit,
        val onOpenOnlinePurchaseBottomSheet: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val setGlobalPosition: (Rect) -> Unit
    ) : CardView()

    /**
     * Only selection, preferred and delete actions, with no sheets.
     */
    data class ExternalDebitCard(
        override val card: Card.ExternalDebitCard,
        val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val country: String,
        val onSelectCard: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val onDeleteCard: () -> Unit
    ) : CardView()

    /**
     * The only variant without a country; it carries a CardProviderType instead.
     */
    data class ExternalPrepaidCard(
        override val card: Card.ExternalPrepaidCard,
        val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val isFavCardUiEnabled: Boolean,
        val isPreferred: Boolean,
        val onSelectCard: () -> Unit,
        val onSelectPreferredCard: () -> Unit,
        val onDeleteCard: () -> Unit,
        val provider: CardProviderType
    ) : CardView()

    /**
     * Has no favourite or preferred flags; isBalanceEnough and onComplementPayment cover a balance
     * that may not be enough.
     */
    data class GiftCard(
        override val card: Card.GiftCard,
        val paymentOption: SimplePaymentOption,
        val isSelected: Boolean,
        val country: String,
        val isBalanceEnough: Boolean,
        val onSelectCard: () -> Unit,
        val onDeleteCard: () -> Unit,
        val onComplementPayment: () -> Unit
    ) : CardView()
}
