/*
 * Wraps one brand-categories component for data binding, copying its image URL, title and list
 * entries at construction, so later changes to the component's fields are not seen here.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.dashboard.items.BrandCategoriesX2Component
import com.solvelia.model.DashBoardModel

class BrandCategoriesBindingState(brandCategoriesX2Component: BrandCategoriesX2Component) {
    val brandImageState: ObservableField<String> =
        ObservableField(brandCategoriesX2Component.imageUrl)
    val brandList = ObservableArrayList<DashBoardModel>()
    // The section's header text, which its binding (CategoriesBinding6) shows and hides when empty.
    val title: ObservableField<String> = ObservableField(brandCategoriesX2Component.title)

    init {
        brandList.clear()
        val brands =
            brandCategoriesX2Component.list
        // Fills the observable list in the component's order, so bound views see every entry as
        // soon as the state is built.
        brandList.addAll(brands)
    }
}
