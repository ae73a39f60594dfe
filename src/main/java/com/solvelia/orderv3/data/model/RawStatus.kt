/*
 * Holds one status event as raw strings plus optional CustomInfo entries; every field is nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class RawStatus(
    val eventTime: String?,
    val status: String?,
    val customInfo: List<CustomInfo>?
)
