/*
 * Groups titled radio options and picks the initially selected item from their checked flags.
 */
package com.solvelia.ui.filters.model

class RadioButtonFilterModel(
    val title: String,
    val filterItems: List<RadioButtonFilterItemModel>,
) : BaseFilterModel() {

    var selectedItem: RadioButtonFilterItemModel? = null

    init {
        // If several items are checked, the last one wins; if none are, selectedItem stays null.
        filterItems.forEach { item ->
            if(item.isChecked){
                selectedItem = item
            }
        }
    }

    /**
     * Reports RADIO_BUTTON_FILTER so callers can tell this model apart.
     */
    override fun filterType(): FilterType {
        return FilterType.RADIO_BUTTON_FILTER
    }
}
