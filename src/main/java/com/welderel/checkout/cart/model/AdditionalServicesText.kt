/*
 * Holds an optional title and description, either of which may be null.
 */
package com.welderel.checkout.cart.model

data class AdditionalServicesText(
    val title: String?,
    val description: String?
)
