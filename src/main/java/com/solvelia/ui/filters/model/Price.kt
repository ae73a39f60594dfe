package com.solvelia.ui.filters.model

import mb.b

/**
 * Same list-of-terms shape as FacetItem and Format.
 */
data class Price(
  @b("terms")
  val filterItems: List<FilterItem>,
)
