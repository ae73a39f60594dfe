/*
 * Builds the display state for one category row in a side section: its name, its sorted children,
 * and whether it is selected and expanded. Selection is fixed at construction by comparing
 * position with slice. The expanded flag is written back onto the shared category model, so later
 * bindings of the same model see it. refreshSideSection recomputes that flag from the children and
 * asks the listener view to rebind this row.
 */
package app.catalog.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.address.util.AppHelpers
import app.catalog.sidesection.CategorySectionParentListener
import com.solvelia.core.base.BaseViewModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView

class CategoryItemViewModel(
    val categoryModel: Children,
    val clickListener: CategorySectionParentListener,
    val position: Int,
    slice: Int?
) : BaseViewModel() {

    val isSecondLevelVisible = ObservableBoolean(false)
    val name = MutableLiveData<String>()
    val childList = MutableLiveData<ArrayList<Children>>()
    /**
     * A null slice selects no row; slice 3 selects only the item at position 3.
     */
    val isSelected = MutableLiveData<Boolean?>().apply { value = slice != null && position == slice }

    init {
        // Determine if this category should show an expanded second-level list.
        if (categoryModel.showSecondLevelList == null) {
            // Writes only an unset flag, so an earlier value on the same model wins; for example,
            // a selected row with two children gets true, while an unselected row gets false.
            categoryModel.showSecondLevelList =
                isSelected.value ?: false && categoryModel.children.isNotEmpty()
        }
        // Expanded only when both the stored flag and the selection hold, so an unselected row
        // stays collapsed even if its model flag is true.
        isSecondLevelVisible.set(
            (categoryModel.showSecondLevelList ?: false) && (isSelected.value ?: false)
        )
        name.value = categoryModel.name
        childList.value = ArrayList(
            AppHelpers.sortHomeSubCategories(categoryModel.children)
        )
    }

    fun refreshSideSection() {
        val category = categoryModel
        // Show the second-level list whenever there are children.
        category.showSecondLevelList = category.children.isNotEmpty()
        // The listener must be a BelroNexSideSectionView, otherwise the cast throws.
        val view = clickListener as BelroNexSideSectionView
        view.bindCategory(
            category,
            position,
            false,
            true
        )
    }
}
