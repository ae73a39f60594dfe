/*
 * Wraps one switch filter item for data binding. The constructor copies its name and checked flag
 * into observables once, and later changes to the model do not reach them through this class.
 */
package app.filters

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.productlist.domain.MultiTypeViewHolder
import com.solvelia.ui.filters.model.SwitchFilterItemModel

/**
 * The listener is only stored here, so bindings can reach it.
 */
class SwitchFilterItemViewModel(
        val switchFilterItem: SwitchFilterItemModel,
        val onSwitchFilterItemChangedListener: MultiTypeViewHolder
) {
    val name: ObservableField<String> = ObservableField()
    val checked: ObservableBoolean = ObservableBoolean()


    init {
        this.name.set(switchFilterItem.name)
        this.checked.set(switchFilterItem.isChecked)
    }
}
