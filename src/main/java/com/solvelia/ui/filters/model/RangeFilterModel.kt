/*
 * Describes a titled range filter with optional bounds, start values and fraction digits, plus
 * chosen limits.
 */
package com.solvelia.ui.filters.model

class RangeFilterModel(
    val title: String,
    val minValue: Double?,
    val maxValue: Double?,
    val minStartValue: Double?,
    val maxStartValue: Double?,
    val fractionDigits: Int?
) : BaseFilterModel() {

    /**
     * Both start empty; nothing shown fills them from minStartValue or maxStartValue.
     */
    var selectedMinPrice: String = ""
    var selectedMaxPrice: String = ""

    override fun filterType(): FilterType {
        return FilterType.RANGE_FILTER
    }
}
