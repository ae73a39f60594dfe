/*
 * Nullable status record with a date, message and active flag.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class Status(
    val date: String?,
    val message: String?,
    val isActive: Boolean?
)
