/*
 * Renders saved payment cards as a vertical column, one row per CardView, in list order. CardsList
 * iterates the list and hands each entry to GetCard. GetCard matches the entry's subtype to a card
 * composable and copies the entry's data and callbacks into that composable's parameters. GetCard
 * is a when expression, so the compiler requires it to cover every subtype, and a new CardView
 * subtype needs a branch there. The isEnabled flag is only used by the ExternalCreditCard and
 * CmrCreditCard rows.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.ui.compose.common.CmrCreditCard
import com.welderel.checkout.payment.ui.compose.common.ExternalCreditCard
import com.welderel.checkout.payment.ui.compose.common.ExternalDebitCard
import com.welderel.checkout.payment.ui.compose.common.ExternalPrepaidCard
import com.welderel.checkout.payment.ui.compose.common.WelderelDebitCard
import com.welderel.checkout.payment.ui.compose.common.GiftCard

/**
 * Draws nothing but the column itself when cards is empty. isEnabled is passed unchanged to every
 * row.
 */
@Composable
fun CardsList(
    cards: List<CardView>,
    isEnabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each GetCard call emits its row into this Column as a side effect, so the rows appear in
        // the same order as cards.
        cards.map {
            GetCard(it, isEnabled)
        }
    }
}

// GiftCards
// WelderelCards
// ExternalCreditCards
// ExternalDebitCards
// ExternalPrepaidCard
@Composable
private fun GetCard(
    view: CardView,
    isEnabled: Boolean
): Unit = when (view) {
    is CardView.GiftCard -> {
        // The balance is shown preformatted, and the option's disable reasons are passed through
        // as they are.
        GiftCard(
            isSelected = view.isSelected,
            last4digits = view.card.last4Digits,
            balance = view.card.balance.formatted,
            country = view.country,
            cardNumber = view.card.cardNumber,
            isBalanceEnough = view.isBalanceEnough,
            isComplementPayment = false, // a saved card of the list, not the complement row
            disableReason = view.paymentOption.disableReasons,
            onSelectCard = view.onSelectCard,
            onDeleteCard = view.onDeleteCard,
            onComplementPayment = view.onComplementPayment
        )
    }
    is CardView.ExternalDebitCard -> {
        // Unlike the credit branches, this row gets no price, installment or isEnabled data, only
        // identity, preferred-card state and callbacks.
        ExternalDebitCard(
            isSelected = view.isSelected,
            isFavCardUiEnabled = view.isFavCardUiEnabled,
            isPreferred = view.isPreferred,
            last4digits = view.card.last4Digits,
            country = view.country,
            providerType = (view).card.provider,
            onSelectCard = view.onSelectCard,
            onSelectPreferredCard = view.onSelectPreferredCard,
            onDeleteCard = view.onDeleteCard
        )
    }
    is CardView.ExternalCreditCard -> {
        // The card provider is passed as installmentImage. The installment amount text is the
        // option's formatted price. isOpportunity is taken as is, so it can be true even when
        // discountPercentage is empty.
        ExternalCreditCard(
            isSelected = view.isSelected,
            isFavCardUiEnabled = view.isFavCardUiEnabled,
            isPreferred = view.isPreferred,
            lastCardDigits = view.card.last4Digits,
            installmentImage = view.card.provider,
            installmentAmountAsText = view.paymentOption.price.amount.formatted,
            isEnableAllCardDisableReasons = isEnabled,
            installmentsNumber = view.installmentsNumber,
            installmentsWithoutInterestText = view.installmentsWithoutInterestText,
            isOpportunity = view.paymentOption.price.isOpportunity,
            discountPercentage = view.paymentOption.price.amount.discountPercentage,
            country = view.country,
            onDeleteCard = view.onDeleteCard,
            onSelectCard = view.onSelectCard,
            onSelectPreferredCard = view.onSelectPreferredCard,
            onOpenInstallmentsBottomSheet = view.onOpenInstallmentsBottomSheet
        )
    }
    is CardView.BancoWelderelDebit -> {
        // The opportunity icon and discount come from the same price fields that the credit
        // branches use for isOpportunity and discountPercentage. setGlobalPosition and
        // isEmployeeDiscountAvailable are also passed to the CMR row.
        WelderelDebitCard(
            isSelected = view.isSelected,
            isFavCardUiEnabled = view.isFavCardUiEnabled,
            isPreferred = view.isPreferred,
            last4digits = view.card.last4Digits,
            country = view.country,
            showOuIcon = view.paymentOption.price.isOpportunity,
            ouDiscount = view.paymentOption.price.amount.discountPercentage,
            onSelectCard = view.onSelectCard,
            onDeleteCard = view.onDeleteCard,
            onOpenOnlinePurchaseBottomSheet = view.onOpenOnlinePurchaseBottomSheet,
            onSelectPreferredCard = view.onSelectPreferredCard,
            setGlobalPosition = view.setGlobalPosition,
            isEmployeeDiscountAvailable = view.paymentOption.isEmployeeDiscountAvailable
        )
    }
    is CardView.CmrCreditCard -> {
        // Two amount texts are passed. installmentAmountAsText is the option's formatted price,
        // while splitValuesAmountAsText comes from the view's own installmentAmountAsText.
        // onLearnAboutCmr reuses the view's online-purchase bottom-sheet callback.
        CmrCreditCard(
            isSelected = view.isSelected,
            isPreferred = view.isPreferred,
            isFavCardUiEnabled = view.isFavCardUiEnabled,
            lastCardDigits = view.card.last4Digits,
            installmentsWithoutInterestText = view.installmentsWithoutInterestText,
            installmentAmountAsText = view.paymentOption.price.amount.formatted,
            isEnableAllCardDisableReasons = isEnabled,
            installmentsNumber = view.installmentsNumber,
            deferredMonths = view.deferredMonths,
            splitValuesAmountAsText = view.installmentAmountAsText,
            totalCreditCostAsText = view.totalCreditCost,
            isInstallmentText = true,
            isOpportunity = view.paymentOption.price.isOpportunity &&
                    view.paymentOption.price.amount.discountPercentage.isNotEmpty(),
            discountPercentage = view.paymentOption.price.amount.discountPercentage,
            country = view.country,
            onSelectCard = view.onSelectCard,
            onDeleteCard = view.onDeleteCard,
            onSelectPreferredCard = view.onSelectPreferredCard,
            onOpenInstallmentsBottomSheet = view.onOpenInstallmentsBottomSheet,
            onLearnAboutCmr = view.onOpenOnlinePurchaseBottomSheet,
            setGlobalPosition = view.setGlobalPosition,
            isEmployeeDiscountAvailable = view.paymentOption.isEmployeeDiscountAvailable
        )
    }
    is CardView.ExternalPrepaidCard -> {
        // This is the smallest row: selection, preferred-card state, last digits and provider,
        // with no price or country.
        ExternalPrepaidCard(
            isSelected = view.isSelected,
            isFavCardUiEnabled = view.isFavCardUiEnabled,
            isPreferred = view.isPreferred,
            lastCardDigits = view.card.last4Digits,
            onSelectCard = view.onSelectCard,
            onDeleteCard = view.onDeleteCard,
            onSelectPreferredCard = view.onSelectPreferredCard,
            cardProvider = view.card.provider
        )
    }
}
