/*
 * Describes an identity document by category, country, type and id, plus a nullable verification
 * flag.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class RecipientIdentityDocument(
    val category:   String?,
    val country:    String?,
    val id:         String?,
    val isVerified: Boolean?,
    val type:       String?
)
