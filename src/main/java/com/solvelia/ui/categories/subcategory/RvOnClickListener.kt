/*
 * Click events from nested category lists, reported with the outer row position and, for item
 * clicks, an optional index into the children.
 */
package com.solvelia.ui.categories.subcategory

import com.solvelia.ui.categories.CategoriesModel

interface RvOnClickListener {
    fun onItmClick(parentPosition: Int, nestedPosition: Int?=null, categoriesModel: CategoriesModel)
    fun onSeeAllClick(categoriesModel: CategoriesModel)
    fun initSubCategoryApi(parentPosition: Int, categoryId: String?)
}
