/*
 * Retrofit endpoint that fetches a product's ingredients, with the name substituted into the path.
 */
package com.solvelia.ui.innerpdp.ingredients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface IngrediantsApiService {

    @GET("product-search/v2/key/{productname}")
    fun getProductIngredients(
        @Path("productname") productName: String

    ): Single<Any>
}
