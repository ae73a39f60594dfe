/*
 * Wraps a nullable list of Data; data has no default, so every construction must pass it.
 */
package com.solvelia.addressv2.addressform.data.model

data class ComunaResponse(
    val data: List<Data>?
)
