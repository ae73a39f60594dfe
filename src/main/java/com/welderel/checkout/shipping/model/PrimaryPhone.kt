/*
 * Holds a phone number split into country code and number strings.
 */
package com.welderel.checkout.shipping.model

data class PrimaryPhone(
    val countryCode: String,
    val number: String
)
