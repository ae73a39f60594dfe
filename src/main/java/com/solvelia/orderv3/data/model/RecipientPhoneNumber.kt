/*
 * Keeps country code and number as separate strings beside a nullable verification flag.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class RecipientPhoneNumber(
    val countryCode: String?,
    val isVerified: Boolean?,
    val number: String?
)
