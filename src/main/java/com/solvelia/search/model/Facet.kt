package com.solvelia.search.model

import mb.b

/**
 * facets may be null, so callers must handle a missing list.
 */
data class Facet(
  @b("facets") val facets: List<FacetsItem>?
)
