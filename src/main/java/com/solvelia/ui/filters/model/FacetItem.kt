package com.solvelia.ui.filters.model

import mb.b

/**
 * Same list-of-terms shape as Format and Price.
 */
data class FacetItem(
  @b("terms")
  val filterItems: List<FilterItem>
)
