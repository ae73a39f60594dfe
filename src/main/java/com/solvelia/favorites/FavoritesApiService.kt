/*
 * Retrofit interface for shopping list endpoints, each returning an RxJava Single that emits the
 * parsed response once or an error. Lists are fetched by customer or created, and line items are
 * added or removed; every call carries the calculateCmrPrices and skipBIAProducts query flags.
 */
package com.solvelia.favorites

import io.reactivex.Single
import com.solvelia.cart.model.LItem
import com.solvelia.favorites.model.FavoriteCreation
import com.solvelia.favorites.model.FavoritesListResponse
import com.solvelia.favorites.model.FavoritesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritesApiService {

    @GET("shopping-lists/v2/")
    fun getFavoritesByCustomerId(
        @Query("customerId") customerId: String,
        @Query("isFavorite") isFavorite: Boolean,
        @Query("availability") availabilityList: List<String>?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("skipBIAProducts") skipBiaProductEnabled: Boolean
    ): Single<FavoritesListResponse>

    @POST("shopping-lists/v2/")
    fun createNewFavoritesList(
        @Body favoriteCreationObject: FavoriteCreation,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("skipBIAProducts") skipBiaProductEnabled: Boolean
    ): Single<FavoritesResponse>

    /**
     * shoppingListId fills the path segment, and the whole line item list goes as the request body
     * in one call.
     */
    @POST("shopping-lists/v2/{shoppingListId}/lineitems")
    fun postLineItemsToFavorites(
        @Body lineItem: List<LItem>,
        @Path(value = "shoppingListId") shoppingListId: String,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("skipBIAProducts") skipBiaProductEnabled: Boolean
    ): Single<FavoritesResponse>

    @DELETE("shopping-lists/v2/{shoppingListId}/lineitems/{lineItemId}")
    fun deleteLineItemsFromFavorites(
        @Path(value = "shoppingListId") shoppingListId: String,
        @Path(value = "lineItemId") lineItemId: String,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("skipBIAProducts") skipBiaProductEnabled: Boolean
    ): Single<FavoritesResponse>

}
