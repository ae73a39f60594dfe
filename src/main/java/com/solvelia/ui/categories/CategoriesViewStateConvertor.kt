/*
 * Turns a category tree response into an Idle state and, as a side effect, saves the tree to
 * HomeDataStore under the parent ID. The nested comparator orders categories by numeric orderHint.
 */
package com.solvelia.ui.categories

import io.reactivex.functions.Function
import app.address.util.AppHelpers
import app.database.HomeDataStore
import com.solvelia.database.local.model.BaseHomeCategories

class CategoriesViewStateConvertor(
    private val dbHelper: HomeDataStore,
    private val parentID: String,
) : Function<CategoriesTreeModel, CategoriesResultViewState> {
    override fun apply(t: CategoriesTreeModel): CategoriesResultViewState {
        val baseCategories = BaseHomeCategories()
        val tempItems = t.categoryTree
        val tempModel = AppHelpers.toDbHomeCategories(tempItems)
        baseCategories.parentCategoryId = parentID
        baseCategories.categoriesModel = tempModel
        // The write runs inside apply, so every emission is stored before its Idle state is
        // returned.
        dbHelper.insertBaseHomeCategories(baseCategories)
        return when (t) {
            else -> CategoriesResultViewState.Idle(tempItems)
        }
    }

    class OrderHintSort : Comparator<CategoriesModel> {

        override fun compare(o1: CategoriesModel?, o2: CategoriesModel?): Int {
            // Blank or null hints sort first: if only o1 is blank, false.compareTo(true) gives -1.
            // If both are blank, the result is 0.
            if (o1?.orderHint.isNullOrBlank() || o2?.orderHint.isNullOrBlank()) {
                return o2?.orderHint.isNullOrBlank().compareTo(o1?.orderHint.isNullOrBlank())
            } else if (o1?.orderHint!!.toDouble() > o2?.orderHint!!.toDouble()) {
                return 1
            } else
                return o1!!.orderHint!!.toDouble().compareTo(o2!!.orderHint!!.toDouble())
        }
    }
}
