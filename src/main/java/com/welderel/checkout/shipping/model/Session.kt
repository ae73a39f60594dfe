/*
 * Holds the session status string that CatalystUser carries.
 */
package com.welderel.checkout.shipping.model

data class Session(
    val status: String
)
