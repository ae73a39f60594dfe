/*
 * Holds a bank's name and code, and Moshi handles it through a generated adapter.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bank(
    val financialInstitutionName: String,
    val financialInstitutionCode: String
)
