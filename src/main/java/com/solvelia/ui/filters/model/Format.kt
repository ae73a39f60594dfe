package com.solvelia.ui.filters.model

import com.google.gson.annotations.SerializedName as b

/**
 * Same list-of-terms shape as FacetItem and Price.
 */
data class Format(
  @b("terms")
  val filterItems: List<FilterItem>,
)
