/*
 * Declares the Retrofit endpoints for product search, each returning an RxJava Single of the
 * parsed response; both key lookups hit the same path.
 */
package com.solvelia.ui.productdescription

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductDescriptionApiService {
    @GET("product-search/v2/search")
    fun getProductDescriptionFromEanApi(@Query("filter") id: String, @Query("calculateCmrPrices") calculateCmrPrices: Boolean, @Query("userId") userId: String): Single<ProductDescriptionEanResponseModel>

    @GET("product-search/v2/key/{id}")
    fun getProductDescriptionMultiVariant(@Path("id") id: String, @Query("returnAvailabilityKeys") returnAvailabilityKeys: Boolean = false, @Query("calculateCmrPrices") calculateCmrPrices: Boolean): Single<ProductDescriptionResponseModel>

    @GET("product-search/v2/key/{id}")
    fun getProductDescriptionSingleVariant(@Path("id") id: String, @Query("calculateCmrPrices") calculateCmrPrices: Boolean): Single<ProductDescriptionResponseModel>
}
