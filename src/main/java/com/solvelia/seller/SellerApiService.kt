/*
 * Declares three Retrofit calls to the same seller search endpoint: one without parameters, an
 * RxJava overload with seller ids, and a suspending variant.
 */
package com.solvelia.seller

import io.reactivex.Single
import com.solvelia.seller.model.SellerDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SellerApiService {

    @GET("sellers/v1/search")
    fun getSellerDetails(): Single<SellerDetailResponse>

    /**
     * Each id in the list becomes a separate, repeated sellerIds query parameter.
     */
    @GET("sellers/v1/search")
    fun getSellerDetails(@Query("sellerIds") sellerIds: List<String>): Single<SellerDetailResponse>

    /** The same search, suspending, with the HTTP response. */
    @GET("sellers/v1/search")
    suspend fun searchSellers(@Query("sellerIds") sellerIds: List<String>): Response<SellerDetailResponse>

}
