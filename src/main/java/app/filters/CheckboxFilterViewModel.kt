/*
 * Builds a bindable checkbox filter from its model, with a display title, the item list and an
 * expanded flag taken from the constructor.
 */
package app.filters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import filter.holder.FilterItemViewHolder
import com.solvelia.ui.filters.model.CheckboxFilterModel
import com.solvelia.ui.filters.model.CheckboxFilterItemModel

class CheckboxFilterViewModel(
        checkboxFilterModel: CheckboxFilterModel,
        checked: Boolean,
        val onCheckboxShowAllClick: FilterItemViewHolder
) {
    val title: ObservableField<String> = ObservableField()
    val filterItems = ObservableArrayList<CheckboxFilterItemModel>()
    val expanded = ObservableBoolean()


    init {
        val title = checkboxFilterModel.title.split(".")

        // A title with exactly four dot-separated parts keeps only the third part. For example,
        // "a.b.price-range.c" becomes "Price range". Any other title is used whole, with hyphens
        // turned into spaces.
        this.title.set(
                (if (title.size == 4) title.get(2).replace("-", " ")
                else checkboxFilterModel.title.replace("-", " ")).capitalize()
        )
        this.filterItems.addAll(checkboxFilterModel.filterItems)
        this.expanded.set(checked)
    }
}
