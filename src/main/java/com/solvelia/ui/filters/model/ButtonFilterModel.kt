/*
 * Button filter section reporting BUTTON_FILTER, collecting its checked items into selectedItems
 * when constructed.
 */
package com.solvelia.ui.filters.model

class ButtonFilterModel(
  val title: String,
  val filterItems: List<ButtonFilterItemModel>,
) : BaseFilterModel() {

  val selectedItems = arrayListOf<ButtonFilterItemModel>()

  /**
   * This only runs at construction, so later isChecked changes don't update selectedItems here.
   */
  init {
    filterItems.forEach {
      if (it.isChecked) selectedItems.add(it)
    }
  }

  override fun filterType(): FilterType {
    return FilterType.BUTTON_FILTER
  }
}
