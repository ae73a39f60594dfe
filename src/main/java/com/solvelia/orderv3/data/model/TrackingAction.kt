/*
 * Nullable name and type pair describing one tracking action.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class TrackingAction(
    val name: String?,
    val type: String?
)
