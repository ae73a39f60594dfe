/*
 * Immutable UI state for the invoice section; every property has a default, so InvoiceUiState()
 * means factura disabled, no invoice, no alerts and no overlay or toast shown.
 */
package com.welderel.checkout.payment.models

import core.mobile.payment.viewstate.InvoiceAlert

data class InvoiceUiState(
    val isFacturaEnabled: Boolean = false,
    val facturaDisabledReason: List<String> = emptyList(),
    val paymentInvoice: Invoice? = null,
    val isMarketPlaceItemInCart:Boolean = false,
    val hideInvoice:Boolean=false,
    val invoiceAlerts: List<InvoiceAlert> = listOf(),
    val showBottomShortToast: Boolean = false,
    val showUndoDeleteInvoiceOverlay: Boolean = false)
