/*
 * Checkbox filter entry whose mutable isChecked seeds its section's initial selection.
 */
package com.solvelia.ui.filters.model

data class CheckboxFilterItemModel(
  override val filterType: String,
  override val name: String,
  var isChecked: Boolean = false,
) : BaseFilterItemModel(name, filterType)
