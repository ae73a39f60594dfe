package app.filters

import androidx.databinding.ObservableArrayList
import com.solvelia.ui.filters.model.SwitchFilterModel

/**
 * Holds only items; there is no title.
 */
class SwitchFilterViewModel(switchFilterModel: SwitchFilterModel) {
    val filterItems = ObservableArrayList<SwitchFilterItemViewModel>()


    init {
        this.filterItems.addAll(switchFilterModel.filerItems)
    }
}
