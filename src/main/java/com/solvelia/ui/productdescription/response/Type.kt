/*
 * Pairs an id with a typeId to identify a referenced type.
 */
package com.solvelia.ui.productdescription.response

data class Type(
    val id: String,
    val typeId: String
)
