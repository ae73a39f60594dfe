/*
 * Renders a warning form block that tells the user the CMR promotion is not available. Of its two
 * callbacks, one does nothing and the other clears the view model's save-for-later flag.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui5.FormContent
import com.welderel.checkout.CheckoutResourceIds
import app.design.AlertVariant as AddressFormState

class PromoNotAvailableItem(private val fragment : CmrPuntosSplitV2) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        FormContent(
            "",
            AnnotatedString(
                stringResource(CheckoutResourceIds.string.alert_cmr_promo_not_available)
            ),
            Modifier,
            AddressFormState.WARNING,
            "",
            true,
            this::noOp,
            {resetSaveForLaterFlag()},
            true
        )
    }

    private fun noOp() {
    }

    /**
     * Sets isFromSaveForLaterFlow to false, so later logic no longer treats the flow as coming
     * from save-for-later.
     */
    private fun resetSaveForLaterFlag() {
        fragment.paymentViewModel.isFromSaveForLaterFlow.value = false
    }
}
