/*
 * Holds one range option's filter type and name, plus chosen minimum and maximum as strings.
 */
package com.solvelia.ui.filters.model

data class RangeFilterItemModel(
    override val filterType: String,
    override val name: String,
    var selectedMinPrice: String = "",
    var selectedMaxPrice: String = ""
) : BaseFilterItemModel(name, filterType)
