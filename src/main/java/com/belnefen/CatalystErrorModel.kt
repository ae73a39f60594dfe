/*
 * Holds a list of address Error entries as one error model.
 */
package com.belnefen

import com.belnefen.address.Error

data class CatalystErrorModel(
    val errors: List<Error>
)
