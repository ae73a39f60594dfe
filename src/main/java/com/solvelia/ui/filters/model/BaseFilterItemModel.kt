/*
 * Base for filter entries, holding a type string and a display name.
 */
package com.solvelia.ui.filters.model

open class BaseFilterItemModel(
  open val filterType: String,
  open val name: String,
)
