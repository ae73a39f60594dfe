/*
 * Renders the payment-details card of an order confirmation from a list of preferred payment
 * entries. bind casts the state and hands its list to updatePaymentUI, which walks the entries in
 * order: the first fills primaryPaymentView, and every later one turns on and fills
 * splitPaymentView through showSplitPayment. Each branch sets the row's label and icon, adjusts
 * the installment labels, which are single views shared by all rows, and calls
 * displayMaskedCardNumber for the card suffix. CMR points are summed over all entries and written
 * once after the loop, to a binding variable and to tvCmrPoints.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context
import android.view.View

import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutOrderConfirmationPaymentDetailsCcBinding
import com.welderel.checkout.databinding.LayoutOrderConfirmationPaymentDetailsRowCcBinding
import com.welderel.checkout.payment.factory.country.CountryFactory

import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationPaymentDetailsViewState
import core.mobile.order.viewstate.PreferredOptionsViewState
import core.mobile.session.common.CoreUserProfileHelper

class OrderConfirmationPaymentDetailViewHolder(
    private val layoutBinding: LayoutOrderConfirmationPaymentDetailsCcBinding,
    private val context: Context,
    private val countryFactory: CountryFactory,
    private val coreUserProfileHelper: CoreUserProfileHelper
) : OrderConfirmationViewHolder(layoutBinding.root) {

    private fun displayMaskedCardNumber(
        cardNumber: String?,
        paymentItemView: LayoutOrderConfirmationPaymentDetailsRowCcBinding
    ) {
        // A null number leaves the row untouched; an empty one hides the whole row, not just the
        // number text; otherwise the localized mask prefix is joined to the digits.
        if (cardNumber != null) {
            if (cardNumber.isNotEmpty()) {
                val fullMaskedCardNumberFormat =
                    context.getString(R.string.masked_card_number) + cardNumber
                with(paymentItemView) {
                    cardNumber1.text = fullMaskedCardNumberFormat
                }
            } else {
                with(paymentItemView) {
                    cardNumber1.visibility = View.GONE
                    root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * These installment views belong to the outer layout, so any entry that calls this hides them
     * for the whole card.
     */
    private fun hideInstallements() {
        layoutBinding.tvInstallment.visibility = View.GONE
        layoutBinding.tvInstallmentNumber.visibility = View.GONE
    }

    /**
     * Numbers the rows through the payment_method_count format, "1" for the primary row and "2"
     * for the split row; it runs again for each later entry with the same result.
     */
    private fun showSplitPayment() {
        layoutBinding.paymentDivider.visibility = View.VISIBLE
        layoutBinding.splitPaymentView.root.visibility = View.VISIBLE
        layoutBinding.primaryPaymentView.paymentMethod.text =
            String.format(context.getString(R.string.payment_method_count), "1")
        layoutBinding.splitPaymentView.paymentMethod.text =
            String.format(context.getString(R.string.payment_method_count), "2")
    }

    private fun updatePaymentUI(preferredList: List<PreferredOptionsViewState>) {
        // Running total of cmrPoints over every entry, including ones whose payment name matches
        // no branch; e.g. entries with 100 and 50 give 150.
        var cmrPoints = 0
        preferredList.forEachIndexed { index, item ->
            cmrPoints += item.cmrPoints
            // Index 0 fills the primary row and every later index reuses the split row, so with
            // three entries the third overwrites what the second wrote.
            val paymentItemView = if (index == 0) {
                layoutBinding.primaryPaymentView
            } else {
                showSplitPayment()
                layoutBinding.splitPaymentView
            }
            when (item.paymentName) {
                "BANCO_WELDEREL_DEBIT_CARD" -> {
                    with(paymentItemView) {
                        txtVwPaymentType.text = context.getString(R.string.banco_welderel)
                        paymentType1.setImageResource(R.drawable.img_banco_welderel)
                    }

                    hideInstallements()
                    displayMaskedCardNumber(item.cardNumber, paymentItemView)
                }

                "WALLET" -> {
                    with(paymentItemView) {
                        txtVwPaymentType.text = context.getString(R.string.fpay)
                        paymentType1.setImageResource(R.drawable.ic_payment_method_fpay)
                    }
                    // Installments are read from the first entry, not this one, so in a split
                    // payment the shared label shows the first entry's value; later entries
                    // writing here overwrite earlier ones.
                    layoutBinding.tvInstallmentNumber.text =
                        preferredList.firstOrNull()?.installments
                    displayMaskedCardNumber(item.cardNumber, paymentItemView)
                }

                "PAY_AT_AGENCY" -> {
                    // For "PE" this entry's own row is hidden, and the installment label keeps its
                    // previous text.
                    if (coreUserProfileHelper.countryCode() == "PE") {
                        paymentItemView.root.visibility = View.GONE
                    } else {
                        // Outside "PE" the installment views are reused to show a barcode title
                        // and the first entry's barcode.
                        layoutBinding.tvInstallment.text =
                            context.getString(R.string.barcode_servipag)
                        layoutBinding.tvInstallmentNumber.text = preferredList.firstOrNull()?.barcode
                        with(paymentItemView) {
                            txtVwPaymentType.text = context.getString(R.string.servipag)
                            paymentType1.setImageResource(countryFactory.getCountry().getServipagIconDrawable())
                        }
                    }

                }

                "GIFT_CARD" -> {
                    with(paymentItemView) {
                        txtVwPaymentType.text = context.getString(R.string.gift_card_title)
                        paymentType1.setImageResource(R.drawable.img_giftcard)
                    }

                    // An empty gift card number hides this entry's row entirely via
                    // displayMaskedCardNumber.
                    displayMaskedCardNumber(item.cardNumber, paymentItemView)
                    hideInstallements()
                }

                "CMR_CREDIT_CARD" -> {
                    with(paymentItemView) {
                        txtVwPaymentType.text = context.getString(R.string.cmr_welderel)
                    }
                    layoutBinding.tvInstallmentNumber.text =
                        preferredList.firstOrNull()?.installments
                    with(paymentItemView) {
                        paymentType1.setImageResource(R.drawable.img_cmr_card)
                    }
                    displayMaskedCardNumber(item.cardNumber, paymentItemView)
                }

                "EXTERNAL_DEBIT_CARD" -> {
                    with(paymentItemView) {
                        txtVwPaymentType.text = context.getString(R.string.payment_option_webpay)
                    }
                    hideInstallements()
                    // The icon comes from the first entry's provider, not this entry's; a null or
                    // unknown provider leaves the icon unchanged.
                    preferredList.firstOrNull()?.provider?.let {
                        when (it) {
                            "Diners Club" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_external_debito_card)
                                }
                            }

                            "American Express" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_external_debit_amex)
                                }
                            }

                            "Mastercard" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_external_debit_mastercard)
                                }
                            }

                            "Visa" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(countryFactory.getCountry().getExternalDebitCardIconWithVisaProvider())
                                }
                            }

                            else -> {}
                        }
                    }

                    displayMaskedCardNumber(item.cardNumber, paymentItemView)
                }

                "EXTERNAL_CREDIT_CARD" -> {
                    with(paymentItemView) {
                        txtVwPaymentType.text =
                            context.getString(R.string.credit_card_header_text)
                    }

                    layoutBinding.tvInstallmentNumber.text =
                        preferredList.firstOrNull()?.installments
                    // Same lookup as the debit branch, but installments stay visible and show the
                    // first entry's count.
                    preferredList.firstOrNull()?.provider?.let {
                        when (it) {
                            "Diners Club" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_credit_card_dinners)
                                }
                            }

                            "American Express" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_credit_card_amex)
                                }
                            }

                            "Mastercard" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_credit_card_mastercard)
                                }
                            }

                            "Visa" -> {
                                with(paymentItemView) {
                                    paymentType1.setImageResource(R.drawable.img_credit_card_visa)
                                }
                            }

                            else -> {}
                        }
                    }

                    displayMaskedCardNumber(item.cardNumber, paymentItemView)

                }

                else -> {

                }
            }
        }
        // Runs once after the loop, so it covers all entries; with an empty list it still writes
        // 0.
        with(layoutBinding)
        {
            // The local total shadows the binding's cmrPoints variable, so this.cmrPoints is
            // needed to assign to the binding.
            this.cmrPoints = cmrPoints
            with(tvCmrPoints) {
                // Inside with(tvCmrPoints) a bare context would resolve to the TextView's own
                // context, so the qualified holder context is used to format the points into
                // cmr_points_message.
                text = String.format(
                    this@OrderConfirmationPaymentDetailViewHolder.context.getString(R.string.cmr_points_message),
                    cmrPoints.toString()
                )
            }
        }

    }


    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws ClassCastException for any other component state.
        val paymentViewState = (viewState as FAOrderConfirmationPaymentDetailsViewState)

        updatePaymentUI(paymentViewState.preferredList)

    }
}
