/*
 * Copies a switch filter's items into a bindable list once, at construction.
 */
package app.filters

import androidx.databinding.ObservableArrayList
import com.solvelia.ui.filters.model.SwitchFilterModel
import com.solvelia.ui.filters.model.SwitchFilterItemModel

class SwitchFilterViewModel(switchFilterModel: SwitchFilterModel) {
    @JvmField val filterItems = ObservableArrayList<SwitchFilterItemModel>()


    init {
        this.filterItems.addAll(switchFilterModel.filerItems)
    }
}
