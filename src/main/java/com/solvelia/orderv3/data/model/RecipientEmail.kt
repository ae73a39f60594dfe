/*
 * Pairs an email string with a nullable verification flag.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class RecipientEmail(
    val emailId: String?,
    val isVerified: Boolean?
)
