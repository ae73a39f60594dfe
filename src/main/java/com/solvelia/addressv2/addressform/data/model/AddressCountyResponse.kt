/*
 * Wraps a list of Counties under data, which defaults to null when not supplied.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class AddressCountyResponse(
    val data: List<Counties>? = null
)
