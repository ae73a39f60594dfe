/*
 * Subcategory result with a total, an offset settable only inside the class, and children, all
 * defaulted.
 */
package com.solvelia.ui.categories.subcategory

import com.solvelia.ui.categories.Children

class SubCategoriesModel {
    val total: Int? = 0
    var offset = 0
        private set
    val results: List<Children> = emptyList()
}
