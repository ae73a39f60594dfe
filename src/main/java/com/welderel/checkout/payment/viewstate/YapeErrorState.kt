/*
 * Groups three non-null strings: an error title, message and accept-button title.
 */
package com.welderel.checkout.payment.viewstate

data class YapeErrorState(
    val title: String,
    val message: String,
    val acceptButtonTitle: String
)
