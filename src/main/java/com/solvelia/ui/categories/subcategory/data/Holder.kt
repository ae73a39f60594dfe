/*
 * Two holder kinds, each with an integer type code: PARENT 1, NESTED 2.
 */
package com.solvelia.ui.categories.subcategory.data

enum class Holder(val type : Int) {
    PARENT(1),
    NESTED(2)
}
