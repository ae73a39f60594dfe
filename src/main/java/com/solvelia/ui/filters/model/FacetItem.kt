/*
 * Gson shape of one facet: its "terms" array becomes filterItems.
 */
package com.solvelia.ui.filters.model

import com.google.gson.annotations.SerializedName

data class FacetItem(
  @SerializedName("terms")
  val filterItems: List<FilterItem>
)
