/*
 * Dated tracking history entry with message and status strings, all nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class TrackingHistoryItem(
    val date: String?,
    val message: String?,
    val status: String?
)
