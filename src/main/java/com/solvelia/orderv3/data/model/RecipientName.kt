/*
 * Holds a first name and one surname field, both nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class RecipientName(
    val firstName: String?,
    val lastName1: String?
)
