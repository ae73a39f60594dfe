/*
 * Wraps one Fields value as the custom data of the object that contains it.
 */
package com.solvelia.search.model

data class Custom(
    val fields: Fields
)
