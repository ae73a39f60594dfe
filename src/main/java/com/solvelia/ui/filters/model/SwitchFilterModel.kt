/*
 * Groups titled switch options and keeps a separate list of selected ones.
 */
package com.solvelia.ui.filters.model

class SwitchFilterModel(
    val title: String,
    val filerItems: List<SwitchFilterItemModel>
) : BaseFilterModel() {

    /**
     * Starts empty whatever the items' isChecked values, unlike the radio model's init.
     */
    val selectedItems = ArrayList<SwitchFilterItemModel>()

    override fun filterType(): FilterType {
        return FilterType.SWITCH_FILTER
    }
}
