package com.solvelia.favorites.model

import androidx.annotation.Keep
import com.solvelia.cart.model.FavLineItem
import com.solvelia.model.Name

/**
 * Every field has a default, giving a no-arg constructor; Name here is com.solvelia.model.Name, not
 * this package's.
 */
@Keep
data class FavoritesResponse(
    val key: String = " ",
    val slug: Name? = null,
    val name: Name? = null,
    val description: Name? = null,
    val id: String = " ",
    val customerId: String = " ",
    var lineItems: MutableList<FavLineItem> = mutableListOf(),
    val visibility: String = " "
)
