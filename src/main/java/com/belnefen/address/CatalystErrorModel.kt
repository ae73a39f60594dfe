/*
 * Wraps a list of Error entries in one data class value.
 */
package com.belnefen.address

internal data class CatalystErrorModel(
    val errors: List<Error>,
)
