/*
 * Pairs a variant string with an optional TrackingAction, both nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class TrackingInfo(
    val variant: String?,
    val action: TrackingAction?
)
