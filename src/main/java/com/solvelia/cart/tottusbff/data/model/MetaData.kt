/*
 * Groups four optional location fields; each defaults to null, so any subset can be set.
 */
package com.solvelia.cart.tottusbff.data.model

data class MetaData(
    val zoneId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null,
    val latAndLong: LatAndLong? = null
)
