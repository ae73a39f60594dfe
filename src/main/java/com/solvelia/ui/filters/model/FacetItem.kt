package com.solvelia.ui.filters.model

import com.google.gson.annotations.SerializedName as b

/**
 * Same list-of-terms shape as Format and Price.
 */
data class FacetItem(
  @b("terms")
  val filterItems: List<FilterItem>
)
