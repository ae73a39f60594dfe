/*
 * Holds order hints as one nullable value of any type.
 */
package com.solvelia.ui.productdescription.response

data class CategoryOrderHints(
    val any: Any? = null
)
