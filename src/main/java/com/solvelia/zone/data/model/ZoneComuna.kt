/*
 * Wraps the nullable list of ComunaData returned for a comuna query.
 */
package com.solvelia.zone.data.model

import androidx.annotation.Keep

@Keep
data class ZoneComuna(
    val data: List<ComunaData>?
)
