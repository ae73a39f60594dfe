package com.welderel.checkout.shipping.ui

import box.BoxScope
import com.welderel.base.views.base.compose.theme.getDp_30
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.checkoutSummary.presentation.compose.CheckoutSummaryBottomSheet
import core.mobile.cart.model.CheckoutSummary
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import app.base.viewmodel.Alignment
import app.base.viewmodel.ModifierCompanion

internal class BottomSheetCheckoutSummaryContent(
    private val boxScope: BoxScope,
    private val checkoutSummary: CheckoutSummary,
    private val fragment: ShippingDeliveryOptionsFragment
) : Function2<Composer, Int, Unit> {
    public override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and the composer is skipping;
        // in that case the whole group is skipped.
        if ((`$changed` and 3) != 2 || !`$composer`.skipping) {
            val dp30 = getDp_30()
            val modifier = boxScope.align(
                androidx.compose.foundation.layout.PaddingKt.p(
                    ModifierCompanion.instance,
                    0.0f,
                    dp30,
                    0.0f,
                    0.0f,
                    13
                ), Alignment.bottomCenter
            )
            val composerImpl = `$composer` as ComposerImpl
            composerImpl.startReplaceGroup(-2101814164)
            val fragmentChanged = composerImpl.changed(fragment)
            var remembered: Any? = composerImpl.rememberedValue()
            // The click lambda is rebuilt only when the fragment changes or nothing is remembered
            // yet, so recompositions reuse one instance.
            if (fragmentChanged || remembered === ComposerEmpty.value) {
                remembered = { proceedToPayment(fragment) }
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onProceedClick = remembered as Function0<Unit>
            // Closes the group opened by startReplaceGroup above; the two calls must stay paired.
            composerImpl.end(false)
            CheckoutSummaryBottomSheet(
                modifier,
                checkoutSummary,
                onProceedClick,
                CheckoutResourceIds.string.proceed_to_payment,
                false,
                fragment.deliveryOptionsViewModel.isDeliveryInfoSaved(),
                fragment.checkoutFirebaseHelper.checkoutSummaryConfig,
                null,
                null,
                composerImpl,
                0,
                400
            )
        } else {
            (`$composer` as ComposerImpl).skipToGroupEnd()
        }
    }
}

/**
 * Checks run in priority order: empty phone with editing enabled, expired promise id (reloads
 * shipping options), payment reservation mode. Otherwise the delivery group is reserved.
 */
private fun proceedToPayment(fragment: ShippingDeliveryOptionsFragment) {
    val model = fragment.deliveryOptionsViewModel
    // An empty phone number blocks only when editing is enabled; otherwise the flow falls through
    // to the expiry check.
    if (model.getUserPhoneNumber().length == 0 && model.isEditPhoneEnabled) {
        fragment.showEditPhoneNumberBottomSheet(true)
    } else if (model.checkIfPromiseIdExpired()) {
        fragment.getShippingOptions()
    } else if (fragment.checkoutFirebaseHelper.isPaymentReservation) {
        fragment.navigateToPaymentsActivity()
    } else {
        fragment.reserveDeliveryGroup()
    }
}
