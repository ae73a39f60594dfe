/*
 * Holds an alert's description, its three color strings and an enabled flag.
 */
package com.welderel.checkout.cart.model

data class AlertConfig(
    val backgroundColor: String,
    val description: String,
    val descriptionTextColor: String,
    val enabled: Boolean,
    val iconColor: String
)
