/*
 * Wraps one substitution type string and, unlike neighbouring models, does not implement
 * Serializable.
 */
package com.solvelia.cart.model

data class SubstitutionType(
    val substitutionType: String
)
