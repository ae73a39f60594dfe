/*
 * Data model for one switch option: its filter type, name and mutable checked flag.
 */
package com.solvelia.ui.filters.model

data class SwitchFilterItemModel(
    override val filterType: String,
    override val name: String,
    var isChecked: Boolean = false
) : BaseFilterItemModel(name, filterType)
