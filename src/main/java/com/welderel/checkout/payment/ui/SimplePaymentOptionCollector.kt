/*
 * Reacts to the user picking a simple payment option by branching on its type. Only gift card, pay
 * at agency and external Yape options do anything; every other type is ignored. Each branch opens
 * a bottom sheet on the fragment's child fragment manager, navigates to another screen, or passes
 * the option to the view model.
 */
package com.welderel.checkout.payment.ui

import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.PayAtAgencyIncompatibleCartBottomsheet
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimplePaymentOptionCollector(
    private val fragment: PaymentOptionsListFragmentV2,
    private val scope: CoroutineScope
) :
    FlowCollector<SimplePaymentOption> {
    override suspend fun emit(value: SimplePaymentOption) {
        when (value.type) {
            PaymentOptionType.GIFT_CARD -> {
                // The gift card sheet opens only when the country code is not "PE". For "PE", the
                // tap does nothing here.
                if (fragment.coreUserProfileHelper.countryCode() != "PE") {
                    AddGiftCardBottomSheet.newInstance().show(
                        fragment.childFragmentManager,
                        "ADD_GIFT_CARD_BOTTOM_SHEET"
                    )
                }
            }

            PaymentOptionType.PAY_AT_AGENCY -> {
                // The incompatible-cart sheet appears only when SHIPPING_NEEDS_DATE_ADJUSTMENT is
                // the one and only disable reason. For example, [SHIPPING_NEEDS_DATE_ADJUSTMENT]
                // opens the sheet, but an empty list or that reason plus any other one goes to the
                // servipag destination.
                if (value.disableReasons.size == 1 && value.disableReasons.contains(
                        "SHIPPING_NEEDS_DATE_ADJUSTMENT"
                    )
                ) {
                    // The sheet lists the incompatible products that the view model gives for pay
                    // at agency.
                    PayAtAgencyIncompatibleCartBottomsheet.newInstance(fragment.paymentViewModel.getIncompatibleProductsForPayAtAgency())
                        .show(
                            fragment.childFragmentManager,
                            "PAY_AT_AGENCY_INCOMPATIBLE_CART_BOTTOM_SHEET"
                        )
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_paymentLandingPageFragmentV2_to_servipagFragment
                    )
                }
            }

            PaymentOptionType.EXTERNAL_YAPE -> {
                // A guest who has not saved the guest form gets the form, flagged for the Yape
                // flow and carrying this option. A logged-in user, or a guest whose form was
                // already saved, selects the option straight away.
                if (!fragment.coreUserProfileHelper.isLoggedInUser()
                    && !fragment.paymentViewModel.wasGuestUserFormSaved
                ) {
                    GuestUserFormBottomSheet.newInstance(
                        isFromYapeFlow = true,
                        paymentOption = value
                    )
                        .show(fragment.childFragmentManager, scope.javaClass.name)
                } else {
                    fragment.paymentViewModel.selectExternalYapePaymentOption(value)

                }
            }

            else -> {}

        }
    }
}
