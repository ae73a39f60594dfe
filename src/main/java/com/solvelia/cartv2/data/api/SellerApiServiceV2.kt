/*
 * Looks up several sellers in one GET, with Retrofit sending each id as its own sellerIds query
 * parameter.
 */
package com.solvelia.cartv2.data.api

import com.solvelia.seller.model.SellerDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SellerApiServiceV2 {

    @GET("sellers/v1/search")
    suspend fun getSellerDetails(
        @Query("sellerIds") sellerIds: List<String>
    ): Response<SellerDetailResponse>
}
