/*
 * One facet term with its match count, which defaults to zero.
 */
package com.solvelia.ui.filters.model

data class FilterItem(
  val term: String,
  val count: Int = 0,
)
