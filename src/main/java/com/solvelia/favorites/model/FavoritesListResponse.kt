/*
 * Paged list response; results holds the lists and is empty by default.
 */
package com.solvelia.favorites.model

import androidx.annotation.Keep

@Keep
data class FavoritesListResponse(
    val offset: Int = 0,
    val limit: Int = 0,
    val count: Int = 0,
    val total: Int = 0,
    val results: List<FavoritesResponse> = mutableListOf<FavoritesResponse>(),
)
