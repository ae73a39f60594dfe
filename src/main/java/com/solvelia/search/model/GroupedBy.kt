/*
 * Holds the seller name that a group of results shares.
 */
package com.solvelia.search.model

data class GroupedBy(
    val seller: String
)
