/*
 * Renders the non-card payment methods as a vertical list, sending each PaymentOptionView to the
 * composable for its subtype. OtherPaymentOptionsList owns the column and the Yape input values.
 * GetPaymentOption maps a view's selection state, enablement and callbacks onto the positional
 * parameters of Yape, Pse or PayAtAgency. The phone number and code are passed down for every row
 * but are read only in the Yape branch.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.ui.compose.common.PayAtAgency
import com.welderel.checkout.payment.ui.compose.common.Pse
import com.welderel.checkout.payment.ui.compose.common.Yape

@Composable
private fun GetPaymentOption(view: PaymentOptionView, cvExternalEnabledPaymentOptions: List<String>, yapePhoneNumber: String, yapeCode: String) {
    // Subtypes other than these three fall to the else branch and draw nothing, so a new option
    // needs its own branch here to appear.
    when (view) {
        is PaymentOptionView.ExternalYape -> {
            // The sixth argument is true only when the supplied list contains the exact string
            // "EXTERNAL_YAPE". The arguments are positional, so their order must match Yape's
            // parameter order.
            Yape(
                view.isSelected,
                view.isFavCardUiEnabled,
                view.isPreferred,
                view.paymentOption.isEnabled,
                view.paymentOption.disableReasons,
                cvExternalEnabledPaymentOptions.contains("EXTERNAL_YAPE"),
                view.onSelectPaymentOption,
                view.onSelectPreferredCard,
                yapePhoneNumber,
                yapeCode,
                view.onPhoneNumberChange,
                view.onOtpValueChange)
        }
        is PaymentOptionView.Pse -> {
            Pse(
                view.isSelected,
                view.isFavCardUiEnabled,
                view.isPreferred,
                view.onSelectPaymentOption,
                view.onEditData,
                view.paymentOption.isEnabled,
                view.onSelectPreferredCard,
                view.bankName,
                view.documentTypeName,
                view.documentId
            )
        }
        is PaymentOptionView.PayAtAgency -> {
            // The price is passed as the already formatted amount string from the option.
            PayAtAgency(
                view.isSelected,
                view.isFavCardUiEnabled,
                view.isPreferred,
                view.onSelectPaymentOption,
                view.paymentOption.price.amount.formatted,
                view.info,
                view.country,
                view.paymentOption.isEnabled,
                view.paymentOption.disableReasons,
                view.onSelectPreferredCard,
                view.incompatibleSkuList
            )
        }
        else -> {}
    }
}

@Composable
fun OtherPaymentOptionsList(views: List<PaymentOptionView>, newPaymentOptions: List<String>, yapePhoneNumber: String, yapeCode: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are emitted in list order; the list that map returns is not used, so the call
        // serves only to emit each row.
        views.map { view ->
            GetPaymentOption(view, newPaymentOptions, yapePhoneNumber, yapeCode)
        }
    }
}
