/*
 * Pairs a date string and price with a mutable selection flag, defaulting false.
 */
package com.welderel.checkout.shipping.model

data class Day(
    val date: String,
    val price: Float,
    var isSelected: Boolean = false
)
