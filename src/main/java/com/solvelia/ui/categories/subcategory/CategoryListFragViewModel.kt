/*
 * Holds the category list for its screen and the ParentAdapter that shows it, turning adapter
 * clicks into navigator calls. addCategoryList installs the click listener, so it must run before
 * clicks can be handled, and updateTheCategory stores a new list and pushes it into the adapter.
 * Every callback does nothing while navigator is null and casts it to CategoryListFragNavigator,
 * so a host that does not implement that interface throws ClassCastException.
 */
package com.solvelia.ui.categories.subcategory

import android.app.Application
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.categories.subcategory.adapter.ParentAdapter

class CategoryListFragViewModel(application: Application,val prefrence: IPrefrenceHelper): BaseViewModel3() {

    var totalResults: List<CategoriesModel>? = null
    /**
     * One adapter lives as long as the view model and is reused across data updates.
     */
    var adapter: ParentAdapter = ParentAdapter()

    fun addCategoryList() {

        adapter.setOnClickListener(object : RvOnClickListener {

            override fun initSubCategoryApi(parentPosition: Int, categoryId: String?) {
                navigator?.let {
                    (it as CategoryListFragNavigator).initSubCategoryApi(parentPosition, categoryId)
                }
            }

            override fun onItmClick(parentPosition: Int,nestedPosition:Int?,categoriesModel: CategoriesModel) {
                // nestedPosition must be non-null and within categoriesModel.children. A null
                // throws at the !! operator.
                val currentPosition = categoriesModel.children[nestedPosition!!]

                // A child with its own children opens a deeper subcategory level. A leaf opens the
                // product list, so tapping childless child 2 calls navigateToPlp(model, 2).
                if (currentPosition.children.isNotEmpty()) {
                    navigator?.let {
                        (it as CategoryListFragNavigator).navigateToSubCategory(currentPosition.name,currentPosition.children)
                    }
                } else {
                    navigator?.let {
                        (it as CategoryListFragNavigator).navigateToPlp(categoriesModel,nestedPosition)
                    }
                }
            }

            // Drills into the parent's whole children list, even when that list is empty.
            override fun onSeeAllClick(categoriesModel: CategoriesModel) {
                navigator?.let {
                    (it as CategoryListFragNavigator).navigateToSubCategory(categoriesModel.name,categoriesModel.children)
                }
            }

        })
    }

    /**
     * This function used to add the subcategory list
     * @param results : list of subcategory
     */
    fun updateTheCategory(results: List<CategoriesModel>?) {
        // A null list is stored and passed to the adapter unchanged.
        this.totalResults = results
        adapter.setData(results)
    }
}
