/*
 * Renders the invoice section of a lazy list, but only if shouldShowInvoiceSection was true at
 * construction; otherwise nothing is emitted, not even the spacer. It picks the disabled-tooltip
 * text and builds the display state through fragment.setInvoiceUiState from the current invoice
 * state and checkout summary. It then shows InvoiceContainer with callbacks to open the invoice
 * bottom sheet or delete the invoice, followed by an 8dp spacer.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.cart.model.CheckoutSummary
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet
import com.welderel.checkout.payment.ui.compose.invoice.InvoiceContainer

class InvoiceSectionItem(
    private val shouldShowInvoiceSection: Boolean,
    private val fragment: PaymentOptionsListFragmentV2,
    private val invoiceUiState: MutableState<InvoiceUiState>,
    private val checkoutSummaryDetails: MutableState<CheckoutSummary>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (shouldShowInvoiceSection) {
            val currentInvoiceUiState = invoiceUiState.value
            // The international-only message is used only when factura is disabled and the reason
            // contains INTERNATIONAL_ONLY_CART. An enabled factura with that same reason still
            // gets the general message.
            val disableInvoiceToolTipText = (
                if (!currentInvoiceUiState.isFacturaEnabled &&
                    currentInvoiceUiState.facturaDisabledReason.contains("INTERNATIONAL_ONLY_CART")
                ) {
                    fragment.catalystTitleConfig.invoiceDisableMessageInternationalOnly
                } else {
                    fragment.catalystTitleConfig.invoiceDisableMessage
                }
            ).toString()
            val currentCheckoutSummaryDetails = checkoutSummaryDetails.value
            val invoiceState = fragment.setInvoiceUiState(currentInvoiceUiState, currentCheckoutSummaryDetails)
            // Keyed on both fragment and item, so the lambda is rebuilt if either changes.
            val onShowInvoice = remember(fragment, item) { { showInvoiceBottomSheet(fragment, item) } }
            // A null country code is replaced by an empty string before it is passed on as empId.
            val empId = fragment.coreUserProfileHelper.countryCode() ?: ""
            val onDeleteInvoice = remember(fragment) { { deleteInvoice(fragment) } }
            InvoiceContainer(
                invoiceState,
                onShowInvoice,
                empId,
                disableInvoiceToolTipText,
                onDeleteInvoice
            )
            Spacer(
                modifier = Modifier.height(dp_8)
            )
        }
    }

    companion object {
        fun showInvoiceBottomSheet(fragment: PaymentOptionsListFragmentV2, item: LazyItemScope) {
            // invoiceBottomSheet is lateinit, so it may not be set yet
            val isSheetAdded = runCatching { fragment.invoiceBottomSheet.isAdded }.getOrDefault(false)
            // Returning early when a sheet is already added stops repeated taps from stacking
            // sheets. An unset lateinit counts as not added, because runCatching turns the access
            // exception into false.
            if (isSheetAdded) return
            fragment.invoiceBottomSheet = InvoiceBottomSheet.newInstance()
            // A fresh instance replaces the fragment's reference. It is shown in the child
            // fragment manager, tagged with the item scope's simple class name.
            fragment.invoiceBottomSheet.show(fragment.childFragmentManager, item.javaClass.simpleName)
        }

        fun deleteInvoice(fragment: PaymentOptionsListFragmentV2) {
            fragment.deleteFactura()
        }
    }
}
