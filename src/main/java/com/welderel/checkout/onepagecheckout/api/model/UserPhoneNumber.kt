/*
 * Country code and phone number, both nullable, read through Moshi.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPhoneNumber(
    val countryCode: String?,
    val number: String?
)
