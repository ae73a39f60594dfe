/*
 * Fills one order-confirmation row that shows the preferred payment method and, when there is a
 * home-delivery entry, its shipping address. bind casts the incoming state, takes the first
 * preferred entry for the payment half and the first entry whose deliveryMethod is "HD" for the
 * address half, then turns badges on from the view-state flags and constructor arguments.
 * updatePaymentUI picks the payment icon by payment name and passes card numbers to
 * displayMaskedCardNumber. The guest and "CMR_POINT" checks in bind run after updatePaymentUI, so
 * they can hide a block it has just filled.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context
import android.view.View

import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.RowOrderConfirmationPaymentDetailViewCcBinding
import com.welderel.checkout.payment.factory.country.CountryFactory

import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationPaymentAddressDetailViewState
import core.mobile.order.viewstate.PreferredOptionsViewState

class OrderConfirmationPaymentAddressDetailViewHolder(
    private val layoutBinding: RowOrderConfirmationPaymentDetailViewCcBinding,
    private val context: Context,
    private val preferredAddressID: String,
    private val shouldShowPreferredPaymentSwitch: Boolean,
    private val isGuestUser: Boolean,
    private val checkoutUtility: CheckoutUtility,
    private val countryFactory: CountryFactory
) : OrderConfirmationViewHolder(layoutBinding.root) {

    /**
     * Writes the localized mask prefix followed by the given digits; a null or empty number writes
     * nothing, so the text view keeps whatever it already held.
     */
    private fun displayMaskedCardNumber(cardNumber: String?) {
        if (!cardNumber.isNullOrEmpty()) {
            val fullMaskedCardNumberFormat =
                context.getString(R.string.masked_card_number) + cardNumber
            with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                txtMaskedCardNumber.text = fullMaskedCardNumberFormat
            }
        }
    }

    private fun updatePaymentUI(preferredList: PreferredOptionsViewState) {
        // Only the listed payment names change the view; any other name, such as "CMR_POINT",
        // leaves icon and number as they were, and bind decides that block's visibility
        // afterwards.
        when (preferredList.paymentName) {
            "BANCO_WELDEREL_DEBIT_CARD" -> {
                with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                    ivPaymentMethod.setImageResource(R.drawable.img_banco_welderel)
                }

                displayMaskedCardNumber(preferredList.cardNumber)
            }

            "WALLET" -> {
                with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                    ivPaymentMethod.setImageResource(R.drawable.ic_payment_method_fpay)
                }
                displayMaskedCardNumber(preferredList.cardNumber)
            }

            "PAY_AT_AGENCY" -> {

                with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                    // The agency icon comes from the country object, so it can differ per market;
                    // no card number is written for this method.
                    ivPaymentMethod.setImageResource(countryFactory.getCountry().getServipagIconDrawable())
                }
            }

            "GIFT_CARD" -> {
                // Gift cards hide the whole preferred-payment block instead of setting an icon.
                layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment.root.visibility =
                    View.GONE
            }

            "CMR_CREDIT_CARD" -> {
                with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                    ivPaymentMethod.setImageResource(R.drawable.img_cmr_card)
                }
                displayMaskedCardNumber(preferredList.cardNumber)
            }

            "EXTERNAL_DEBIT_CARD" -> {
                // The provider string picks the icon; an unknown provider keeps the current icon,
                // but the card number below is still written.
                when (preferredList.provider) {
                    "Diners Club" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_external_debito_card)
                        }
                    }

                    "American Express" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_external_debit_amex)
                        }
                    }

                    "Mastercard" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_external_debit_mastercard)
                        }
                    }

                    "Visa" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(countryFactory.getCountry().getExternalDebitCardIconWithVisaProvider())
                        }
                    }
                    else -> {}
                }
                displayMaskedCardNumber(preferredList.cardNumber)
            }

            "EXTERNAL_CREDIT_CARD" -> {
                // Same provider switch as the debit branch but with credit-card artwork; here
                // "Visa" uses a fixed drawable rather than the country-specific one.
                when (preferredList.provider) {
                    "Diners Club" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_credit_card_dinners)
                        }
                    }

                    "American Express" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_credit_card_amex)
                        }
                    }

                    "Mastercard" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_credit_card_mastercard)
                        }
                    }

                    "Visa" -> {
                        with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment) {
                            ivPaymentMethod.setImageResource(R.drawable.img_credit_card_visa)
                        }
                    }
                    else -> {}
                }
                displayMaskedCardNumber(preferredList.cardNumber)
            }
        }
    }

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws ClassCastException if this holder is bound to any other component state.
        val paymentAddressViewState =
            (viewState as FAOrderConfirmationPaymentAddressDetailViewState)

        // The payment half always uses the first entry, even when the "HD" entry found below is a
        // different one; with an empty list both lookups are null.
        val preferredPayment = paymentAddressViewState.preferredList.firstOrNull()

        // "HD" marks the home delivery option
        val homeDeliveryPreferredAddress =
            paymentAddressViewState.preferredList.firstOrNull { it.deliveryMethod == "HD" }
        // Null when there is no "HD" entry or it has no shipping address; the preferred-address
        // check below compares against this.
        val homePreferredAddressID = homeDeliveryPreferredAddress?.shippingAddress?.addressId

        preferredPayment?.let {
            updatePaymentUI(it)
            // Guests see the payment block only for "PAY_AT_AGENCY"; for every other method it is
            // hidden after updatePaymentUI has filled it.
            if (it.paymentName != "PAY_AT_AGENCY" && isGuestUser) {
                layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment.root.visibility =
                    View.GONE
            }
            // For "CMR_POINT" the block is hidden whether or not the user is a guest.
            if (it.paymentName == "CMR_POINT") {
                layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment.root.visibility =
                    View.GONE
            }
        }

        if (homeDeliveryPreferredAddress != null) {
            layoutBinding.layoutPreferredAddressPayment.layoutPreferredAddress.root.visibility =
                View.VISIBLE
            with(layoutBinding.layoutPreferredAddressPayment.layoutPreferredAddress) {
                // The !! reads require the "HD" entry to carry a shippingAddress, otherwise this
                // throws; its three address lines are joined with ", ".
                val address =
                    checkoutUtility.join(
                        ", ",
                        arrayListOf(
                            homeDeliveryPreferredAddress.shippingAddress!!.addressLine1,
                            homeDeliveryPreferredAddress.shippingAddress!!.addressLine2,
                            homeDeliveryPreferredAddress.shippingAddress!!.addressLine3
                        )
                    )
                txtVwShippingAddress.text = address
            }
        } else {
            layoutBinding.layoutPreferredAddressPayment.layoutPreferredAddress.root.visibility =
                View.GONE
            // With no address section, the payment divider is hidden along with it.
            layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment.paymentDivider.visibility =
                View.GONE
        }

        // The address badge shows when isPreferredAddressSet is true, or when the non-empty
        // preferredAddressID equals the "HD" entry's addressId; e.g. ID "A1", home address "A1"
        // and flag false still shows it. The infix and is not short-circuit, so both sides are
        // evaluated.
        if (preferredAddressID.isNotEmpty() and (paymentAddressViewState.isPreferredAddressSet || preferredAddressID == homePreferredAddressID)) {
            showPreferredAddressMessage()
        } else if (paymentAddressViewState.isPreferredAddressSet) {
            showPreferredAddressMessage()
        }
        // Either the order's flag or the constructor's switch flag shows the preferred-payment
        // badge; this method only ever turns it on.
        if (paymentAddressViewState.isPreferredPaymentSet || shouldShowPreferredPaymentSwitch) {
            layoutBinding.layoutPreferredAddressPayment.layoutPreferredPayment.preferredPaymentSet.visibility =
                View.VISIBLE
        }
    }

    private fun showPreferredAddressMessage() {
        layoutBinding.layoutPreferredAddressPayment.layoutPreferredAddress.preferredAddressSet.visibility =
            View.VISIBLE
    }

}
