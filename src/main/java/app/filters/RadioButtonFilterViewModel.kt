package app.filters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import filter.holder.FilterItemViewHolder
import com.solvelia.ui.filters.model.RadioButtonFilterModel
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel

/**
 * Builds a bindable radio button filter from its model, with a display title and the item list. It
 * also has an expanded flag that nothing here sets.
 */
class RadioButtonFilterViewModel(
        radioButtonFilterModel: RadioButtonFilterModel,
        val onCheckboxShowAllClick: FilterItemViewHolder
) {
    val title: ObservableField<String> = ObservableField()
    val filterItems = ObservableArrayList<RadioButtonFilterItemModel>()
    /**
     * The constructor never sets this, so it keeps ObservableBoolean's initial false.
     */
    val expanded = ObservableBoolean()


    init {
        val title = radioButtonFilterModel.title.split(".")

        // Exactly four dot-separated parts keep only the third part. Otherwise the whole title is
        // used. In both cases hyphens become spaces and the first letter is capitalized.
        this.title.set(
                (if (title.size == 4)
                    title.get(2).replace("-", " ")
                else
                    radioButtonFilterModel.title.replace("-", " ")
                        ).capitalize()
        )
        this.filterItems.addAll(radioButtonFilterModel.filterItems)
    }
}
