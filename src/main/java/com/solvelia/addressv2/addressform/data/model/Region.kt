/*
 * Region whose name, political id and type default to null, while code has no default and must be
 * passed.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class Region(
    val name: String? = null,
    val politicalId: String? = null,
    val type: String? = null,
    val code: String?
)
