package com.solvelia.ui.filters.model

import com.google.gson.annotations.SerializedName as b

/**
 * All three facets are non-nullable, so each is expected to be present.
 */
data class Facet(
  @b("variants.attributes.marca.key")
  val brand: FacetItem,
  @b("variants.attributes.formato")
  val format: FacetItem,
  @b("variants.price.centAmount")
  val price: FacetItem
)
