/*
 * Holds the facet that JSON keys as "categories.id", mapped by Gson.
 */
package com.solvelia.search.model

import com.google.gson.annotations.SerializedName

data class Facets(
    @SerializedName("categories.id") val categoriesId: CategoriesId
)
