/*
 * Wraps a single non-null string id in a value-equality data class.
 */
package com.solvelia.evdabex.model

data class SolveliaYa(
    val id: String
)
