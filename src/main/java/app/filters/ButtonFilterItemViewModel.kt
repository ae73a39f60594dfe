/*
 * Wraps one button filter item for data binding. The constructor copies its name and checked flag
 * into observables once, and later changes to the model do not reach them through this class.
 */
package app.filters

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.productlist.domain.MultiTypeViewHolder
import com.solvelia.ui.filters.model.ButtonFilterItemModel

/**
 * The listener is only stored here, so bindings can reach it.
 */
class ButtonFilterItemViewModel(
        val buttonFilterItem: ButtonFilterItemModel,
        val onButtonFilterItemChangedListener: MultiTypeViewHolder
) {
    val name: ObservableField<String> = ObservableField()
    val checked: ObservableBoolean = ObservableBoolean()


    init {
        this.name.set(buttonFilterItem.name)
        this.checked.set(buttonFilterItem.isChecked)
    }
}
