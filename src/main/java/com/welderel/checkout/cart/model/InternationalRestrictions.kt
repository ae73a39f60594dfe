/*
 * Groups a header, a footer and a list of condition strings.
 */
package com.welderel.checkout.cart.model

data class InternationalRestrictions(
    val header: String,
    val footer: String,
    val conditions: List<String>
)
