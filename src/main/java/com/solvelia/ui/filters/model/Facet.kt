/*
 * Gson mapping of the facets object, binding dotted attribute paths to brand, format and price
 * term lists.
 */
package com.solvelia.ui.filters.model

import com.google.gson.annotations.SerializedName

data class Facet(
  @SerializedName("variants.attributes.marca.key")
  val brand: FacetItem,
  @SerializedName("variants.attributes.formato")
  val format: FacetItem,
  @SerializedName("variants.price.centAmount")
  val price: FacetItem
)
