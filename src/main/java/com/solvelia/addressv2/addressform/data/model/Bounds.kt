/*
 * Holds Northeast and Southwest values; both are nullable and have no default.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class Bounds(
    val northeast: Northeast?,
    val southwest: Southwest?
)
