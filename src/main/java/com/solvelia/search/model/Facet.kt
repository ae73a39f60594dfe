/*
 * Gson reads the JSON "facets" key into this list, which may be null when the key is absent.
 */
package com.solvelia.search.model

import com.google.gson.annotations.SerializedName

data class Facet(
  @SerializedName("facets") val facets: List<FacetsItem>?
)
