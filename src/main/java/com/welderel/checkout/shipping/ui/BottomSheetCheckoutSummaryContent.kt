/*
 * Composes the checkout summary bottom sheet pinned to the bottom of an enclosing box and decides
 * what its proceed button does. When it composes, the content reads the saved-delivery flag from
 * the fragment's view model and the summary config from checkoutFirebaseHelper. The click handler
 * runs proceedToPayment, which routes to one of four fragment actions.
 */
package com.welderel.checkout.shipping.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.checkoutSummary.presentation.compose.CheckoutSummaryBottomSheet
import core.mobile.cart.model.CheckoutSummary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class BottomSheetCheckoutSummaryContent(
    private val boxScope: BoxScope,
    private val checkoutSummary: CheckoutSummary,
    private val fragment: ShippingDeliveryOptionsFragment
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. BottomSheetContent passes 0, and 0 and 3 is 0, so from there the sheet
        // always composes.
        if ((changed and 3) != 2 || !composer.skipping) {
            val body: @Composable () -> Unit = {
                val modifier = with(boxScope) {
                    // align exists only inside BoxScope, which is why the modifier is built inside
                    // with(boxScope). The dp_30 top padding keeps space above the sheet.
                    Modifier.padding(top = dp_30).align(Alignment.BottomCenter)
                }
                val onProceedClick = remember(fragment) { { proceedToPayment(fragment) } }
                CheckoutSummaryBottomSheet(
                    modifier,
                    checkoutSummary,
                    onProceedClick,
                    CheckoutResourceIds.string.proceed_to_payment,
                    false,
                    fragment.deliveryOptionsViewModel.isDeliveryInfoSaved(),
                    fragment.checkoutFirebaseHelper.checkoutSummaryConfig
                )
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

private fun proceedToPayment(fragment: ShippingDeliveryOptionsFragment) {
    val model = fragment.deliveryOptionsViewModel
    // The checks run in priority order. An empty phone number comes first, but only when editing
    // is enabled. Next, an expired promise id reloads the shipping options. Only then does the
    // flow go on to payment, either directly or after the delivery group is reserved.
    if (model.userPhoneNumber.length == 0 && model.isEditPhoneEnabled) {
        fragment.showEditPhoneNumberBottomSheet(true)
    } else if (model.checkIfPromiseIdExpired()) {
        fragment.getShippingOptions()
    } else if (fragment.checkoutFirebaseHelper.isPaymentReservation) {
        fragment.navigateToPaymentsActivity()
    } else {
        fragment.reserveDeliveryGroup()
    }
}
