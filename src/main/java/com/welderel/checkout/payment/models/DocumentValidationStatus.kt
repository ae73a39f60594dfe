/*
 * Holds a nullable verified flag; an absent or null value leaves it null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentValidationStatus(val verified: Boolean?)
