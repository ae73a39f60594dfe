/*
 * Holds a single optional id string, which defaults to null when omitted.
 */
package com.solvelia.addressv2.addressmap.data.model

data class SolveliaYa(
    val id: String? = null
)
