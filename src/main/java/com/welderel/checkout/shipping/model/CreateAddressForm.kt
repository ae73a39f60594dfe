/*
 * Holds the nullable viaFieldValues string list for address creation.
 */
package com.welderel.checkout.shipping.model

data class CreateAddressForm(
    val viaFieldValues: List<String>?
)
