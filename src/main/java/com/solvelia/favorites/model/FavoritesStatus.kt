/*
 * Pairs a success flag with an optional FavoritesResponse and error text, code and detail.
 */
package com.solvelia.favorites.model

import com.solvelia.model.ErrorModel

data class FavoritesStatus(val status : Boolean, val favoritesList: FavoritesResponse? = null, val errorText : String? = "",
                           val errorCode : Int = 0, val errorDetail: ErrorModel? = null)
