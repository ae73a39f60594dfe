/*
 * Holds one county entry with optional coordinates; every property defaults to null, so Counties()
 * builds an instance with all fields null.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class Counties(
    val name: String? = null,
    val politicalId: String? = null,
    val parentPoliticalId: String? = null,
    val parentStateId: String? = null,
    val active: Boolean? = null,
    val type: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val code: String? = null
)
