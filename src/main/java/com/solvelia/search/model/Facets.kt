package com.solvelia.search.model

import mb.b

/**
 * Holds one CategoriesId, which is non-null and has no default, so it must always be supplied.
 */
data class Facets(
    @b("categories.id") val categoriesId: CategoriesId
)
