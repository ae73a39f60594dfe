/*
 * Request body for creating a list; icon and color default to empty.
 */
package com.solvelia.favorites.model

import androidx.annotation.Keep

@Keep
data class FavoriteCreation(
    val name: Name,
    val icon: String = "",
    val color: String = "",
    val customerId: String,
)
