/*
 * Describes a customer record with document, email, role and address-id data plus an optional
 * PaymentMethod; the lists default to empty and the other fields to null.
 */
package com.solvelia.payment.models

data class PaymentMethodResponse(
    val addresses: List<Any> = listOf(),
    val billingAddressIds: List<Any> = listOf(),
    val documentNumber: String? = null,
    val documentType: String? = null,
    val email: String? = null,
    val id: String? = null,
    val paymentMethods: PaymentMethod? = null,
    val roles: List<String> = listOf(),
    val shippingAddressIds: List<Any> = listOf()
)
