/*
 * Renders the consents block of a lazy list. It reads the consents list and the tooltip flag from
 * shared MutableStates. It passes them, with callbacks and a bottom sheet alert config, to
 * NewSummaryConsents, then adds a 10dp spacer. The callbacks lead to companion functions that
 * forward to the fragment's payment view model. localShowTooltip is cleared together with the view
 * model's tooltip dismissal, but only while showMandatoryConsentsAsDisabled is true.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welderel.base.datamodels.payment.BottomSheetAlertConfig
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.checkout.payment.ui.compose.consents.NewSummaryConsents
import core.mobile.common.getObject

class ConsentsSectionItem(
    private val fragment: PaymentOptionsListFragmentV2,
    private val consentsList: MutableState<List<PaymentSummaryConsents>>,
    private val localShowTooltip: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Reading .value here makes this item recompose whenever the consents list or the tooltip
        // flag changes.
        val currentConsentsList = consentsList.value
        // Keyed on fragment, so the same lambda instance is kept across recompositions and rebuilt
        // only when the fragment changes.
        val onOpenLink = remember(fragment) { { templateId: String -> openTemplateLink(fragment, templateId) } }
        val onConsentSwitch = remember(fragment) { { confirmedConsents: List<PaymentSummaryConsents>, isSwitchOn: Boolean -> onConsentSwitched(fragment, localShowTooltip, confirmedConsents, isSwitchOn) } }
        // Read again on every recomposition, not remembered; a new BottomSheetAlertConfig is
        // passed to getObject each time.
        val alertConfig = fragment.checkoutFirebaseHelper.paymentTimeZoneConfig().bottomSheetAlertConfig.getObject(BottomSheetAlertConfig())
        val currentLocalShowTooltip = localShowTooltip.value
        val onDismissTooltip = remember(fragment) { { dismissMandatoryConsentTooltip(fragment, localShowTooltip) } }
        NewSummaryConsents(
            currentConsentsList,
            onOpenLink,
            onConsentSwitch,
            alertConfig,
            currentLocalShowTooltip,
            onDismissTooltip
        )
        Spacer(
            modifier = Modifier.height(dp_10)
        )
    }

    companion object {
        /**
         * The switch change reaches the view model first, so the flag check below sees any state
         * the change produced.
         */
        fun onConsentSwitched(
            fragment: PaymentOptionsListFragmentV2,
            localShowTooltip: MutableState<Boolean>,
            consents: List<PaymentSummaryConsents>,
            isConfirmed: Boolean
        ) {
            fragment.paymentViewModel.onConsentSwitchChanged(consents, isConfirmed)
            if (fragment.paymentViewModel.showMandatoryConsentsAsDisabled) {
                // Clearing the shared local state hides the tooltip on the next recomposition,
                // without waiting for the view model.
                localShowTooltip.value = false
                fragment.paymentViewModel.dismissConsentTooltip()
            }
        }

        /**
         * Does the same dismissal as the end of onConsentSwitched without reporting a switch
         * change, and does nothing while the flag is false.
         */
        fun dismissMandatoryConsentTooltip(fragment: PaymentOptionsListFragmentV2, localShowTooltip: MutableState<Boolean>) {
            if (fragment.paymentViewModel.showMandatoryConsentsAsDisabled) {
                localShowTooltip.value = false
                fragment.paymentViewModel.dismissConsentTooltip()
            }
        }

        fun openTemplateLink(fragment: PaymentOptionsListFragmentV2, templateId: String) {
            fragment.openLink(templateId)
        }
    }
}
