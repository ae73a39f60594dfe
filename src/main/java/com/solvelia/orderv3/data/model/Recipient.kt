/*
 * Groups nested email, identity document, name and phone objects with a type string; each may be
 * null, so reads need null checks.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class Recipient(
    val recipientEmail: RecipientEmail?,
    val recipientIdentityDocument: RecipientIdentityDocument?,
    val recipientName: RecipientName?,
    val recipientPhoneNumber: RecipientPhoneNumber?,
    val recipientType: String?
)
