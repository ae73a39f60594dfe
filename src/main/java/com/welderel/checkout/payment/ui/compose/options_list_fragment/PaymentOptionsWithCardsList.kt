/*
 * Renders a vertical stack of payment option rows, one per PaymentOptionView, in list order. A
 * private dispatcher picks the row composable from the option's subtype and feeds it fields from
 * the wrapped paymentOption: the opportunity flag, the discount percentage, the enabled state and
 * the disable reasons. It also passes on the option's own selection state and select callback.
 * Every external card row gets its provider from the providerName of
 * CardProviderType.TYPE_NOT_KNOWN, not from the option.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.ui.compose.common.CouponView
import com.welderel.checkout.payment.ui.compose.common.CmrCreditCardPaymentOption
import com.welderel.checkout.payment.ui.compose.common.GiftCardPaymentOption
import com.welderel.checkout.payment.ui.compose.common.ExternalCreditCardPaymentOption
import com.welderel.checkout.payment.ui.compose.common.ExternalDebitCardPaymentOption
import com.welderel.checkout.payment.ui.compose.common.ExternalPrepaidCardPaymentOption
import com.welderel.checkout.payment.ui.compose.common.WelderelDebitCardPaymentOption
import core.mobile.payment.converters.CardProviderType

/**
 * Public entry point; an empty list yields an empty Column with no rows.
 */
@Composable
fun PaymentOptionsWithCardsList(
    views: List<PaymentOptionView>
) {
    // Column lays rows top to bottom in the order given by views, so callers control display order
    // by sorting the list.
    Column {
        // Each option produces at most one row; duplicate entries are rendered twice, since
        // nothing here filters or keys them.
        views.forEach { option ->
            GetPaymentOption(option = option)
        }
    }
}

/**
 * Maps one option to its row composable. Card rows read isOpportunity and discountPercentage from
 * paymentOption.price, and selection goes back through option.onSelectPaymentOption. The coupon
 * row gets fixed values, so it always shows as not applied and ignores add and remove taps; only
 * its disable reasons come from the option.
 */
@Composable
private fun GetPaymentOption(
    option: PaymentOptionView,
) {
    // The GiftCard, WelderelDebitCard and ExternalPrepaidCard branches pass arguments by
    // position. Reordering parameters in those composables can swap values of the same type
    // without a compile error.
    when (option) {
        is PaymentOptionView.CmrCreditCard ->
            CmrCreditCardPaymentOption(
                cmrPromotions = option.cmrPromotions,
                isPriceOpportunity = option.paymentOption.price.isOpportunity,
                discountPercentage = option.paymentOption.price.amount.discountPercentage,
                onCardSelected = option.onSelectPaymentOption
            )
        is PaymentOptionView.GiftCard -> GiftCardPaymentOption(
            option.onSelectPaymentOption,
            option.paymentOption.isEnabled,
            option.paymentOption.disableReasons
        )
        is PaymentOptionView.Coupon -> CouponView(
            isApplied = false,
            description = "",
            onAddCoupon = {},
            onRemoveCoupon = {},
            disabledReason = option.paymentOption.disableReasons
        )
        is PaymentOptionView.WelderelDebitCard -> WelderelDebitCardPaymentOption(
            showOuIcon = option.paymentOption.price.isOpportunity,
            option.paymentOption.price.amount.discountPercentage,
            option.isSelected,
            option.paymentOption.isEnabled,
            option.onSelectPaymentOption
        )

        is PaymentOptionView.ExternalCreditCard -> ExternalCreditCardPaymentOption(
            isPriceOpportunity = option.paymentOption.price.isOpportunity,
            discountPercentage = option.paymentOption.price.amount.discountPercentage,
            cardProviderName =
            CardProviderType.getCardProviderType(
                CardProviderType.TYPE_NOT_KNOWN.providerName
            ),
            promotions = option.extCcPromotions,
            onExternalCreditCardSelected = option.onSelectPaymentOption
        )

        is PaymentOptionView.ExternalDebitCard -> ExternalDebitCardPaymentOption(
            showOuIcon = option.paymentOption.price.isOpportunity,
            ouDiscount = option.paymentOption.price.amount.discountPercentage,
            isSelected = option.isSelected,
            isEnabled = option.paymentOption.isEnabled,
            providerType =
            CardProviderType.getCardProviderType(
                CardProviderType.TYPE_NOT_KNOWN.providerName
            ),
            onSelectPaymentOption = option.onSelectPaymentOption
        )

        is PaymentOptionView.ExternalPrepaidCard -> ExternalPrepaidCardPaymentOption(
            option.paymentOption.price.isOpportunity,
            option.paymentOption.price.amount.discountPercentage,
            option.isSelected,
            option.paymentOption.isEnabled,
            option.onSelectPaymentOption,
            CardProviderType.getCardProviderType(
                CardProviderType.TYPE_NOT_KNOWN.providerName
            )
        )

        else -> {
            // Any subtype not matched above emits nothing, so it adds no row and takes no space in
            // the Column.
            Unit
        }

    }
}
