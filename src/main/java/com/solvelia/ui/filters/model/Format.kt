/*
 * Gson shape of a format facet: its "terms" array becomes filterItems.
 */
package com.solvelia.ui.filters.model

import com.google.gson.annotations.SerializedName

data class Format(
  @SerializedName("terms")
  val filterItems: List<FilterItem>,
)
