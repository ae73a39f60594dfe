/*
 * Callbacks from the category list view model to its host: sort, layout and filter actions,
 * subcategory navigation and loading, back, and opening a product list.
 */
package com.solvelia.ui.categories.subcategory

import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.Children

interface CategoryListFragNavigator {
    fun onSortByClicked()

    fun onPlpLayoutChangeClicked()

    fun onFilterClick()

    fun navigateToSubCategory(childName: String, children: List<Children>)

    fun initSubCategoryApi(position: Int, categoryId: String?)

    fun onBackButtonPressed()

    /**
     * childPosition indexes into categoriesModel.children.
     */
    fun navigateToPlp(categoriesModel: CategoriesModel,childPosition:Int)
}
