/*
 * Checkbox filter section with an optional key, reporting CHECKBOX_FILTER and gathering checked
 * items.
 */
package com.solvelia.ui.filters.model

class CheckboxFilterModel(
  val key: String? = null,
  val title: String,
  val filterItems: List<CheckboxFilterItemModel>,
) : BaseFilterModel() {

  val selectedItems = arrayListOf<CheckboxFilterItemModel>()

  var isShowAll: Boolean = false

  /**
   * Filled once at construction; items checked afterwards are not added here.
   */
  init {
    filterItems.forEach {
      if (it.isChecked) selectedItems.add(it)
    }
  }

  override fun filterType(): FilterType {
    return FilterType.CHECKBOX_FILTER
  }
}
