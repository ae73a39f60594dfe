package app.filters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.solvelia.ui.filters.model.ButtonFilterModel
import com.solvelia.ui.filters.model.ButtonFilterItemModel

/**
 * Exposes a button filter's title and items as bindable observables, filled once at construction.
 */
class ButtonFilterViewModel(buttonFilterModel: ButtonFilterModel) {
    @JvmField val title: ObservableField<String> = ObservableField()
    @JvmField val filterItems = ObservableArrayList<ButtonFilterItemModel>()


    init {
        this.title.set(buttonFilterModel.title)
        this.filterItems.addAll(buttonFilterModel.filterItems)
    }
}
