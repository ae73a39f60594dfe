/*
 * Wraps one nullable flag for hiding the invoice section, nested inside PaymentConfig.
 */
package com.welderel.checkout.cart.model

data class PaymentInvoiceConfig(
        val shouldHideInvoiceSection: Boolean?
)
