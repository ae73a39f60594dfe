/*
 * Picks one of two invoice views. The layout that opens the form appears when there is no contact,
 * the invoice is hidden, or factura is off for an international-only cart. Otherwise the details
 * view shows the contact and a document number that depends on the country.
 */
package com.welderel.checkout.payment.ui.compose.invoice

import androidx.compose.runtime.Composable
import com.welderel.checkout.payment.models.InvoiceUiState

@Composable
fun InvoiceContainer(uiState: InvoiceUiState, openInvoiceForm: () -> Unit, country: String, disableRcConfigText: String, deleteInvoice: () -> Unit) {
    val contacto = uiState.paymentInvoice?.contacto
    // "CL" takes rutNumber and every other country takes rucNumber; a missing invoice or number
    // gives an empty string.
    val documentNumber = if (country == "CL") {
        uiState.paymentInvoice?.rutNumber ?: ""
    } else {
        uiState.paymentInvoice?.rucNumber ?: ""
    }

    // True only if factura is disabled and the reason contains the marker, so an enabled factura
    // never hides the details.
    val hideForInternationalCart = !uiState.isFacturaEnabled && uiState.facturaDisabledReason.contains("INTERNATIONAL_ONLY_CART")

    // A null or empty contacto, hideInvoice or an international-only cart
    // shows InvoiceLayout.
    if (contacto.isNullOrEmpty() || uiState.hideInvoice || hideForInternationalCart) {
        InvoiceLayout(openInvoiceForm, uiState, disableRcConfigText)
    } else {
        InvoiceFormDetails(openInvoiceForm, contacto.orEmpty(), documentNumber, deleteInvoice)
    }
}
