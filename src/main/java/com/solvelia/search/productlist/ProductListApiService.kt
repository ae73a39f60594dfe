/*
 * Declares Retrofit GET calls to the product search service, each returning an RxJava Single that
 * emits one parsed response. Three methods hit the same search path and differ only in their
 * parameters, while the grouped call hits the group path and parses into
 * GroupedProductListResponseModel. Each QueryMap adds one query parameter per entry, and a List
 * passed to Query adds one repeated parameter per element; Retrofit leaves out Query arguments
 * that are null.
 */
package com.solvelia.search.productlist

import io.reactivex.Single
import com.solvelia.search.model.GroupedProductListResponseModel
import com.solvelia.search.model.ResponseModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductListApiService {

    @GET("product-search/v2/search")
    fun getSubscriptionsPlans(
        @QueryMap params: Map<String, String>,
        @Query("userId") userId: String
    ): Single<ResponseModel>

    /**
     * Here id, filters and filterQuery all go out under the filter name, so the request carries
     * them as repeated parameters, for example filter=a&filter=b&filter=c.
     */
    @GET("product-search/v2/search")
    fun productListApi(
        @QueryMap page: Map<String, Int>,
        @QueryMap sort: Map<String, String>,
        @QueryMap queryString: Map<String, String>,
        @Query("filter") id: String,
        @Query("filter") filters: List<String>?,
        @Query("range") ranges: List<String>?,
        @Query("filter") filterQuery: String?,
        @Query("groupenabled") groupEnabled: Boolean,
        @Query("groupby") groupBy: String?,
        @Query("promoted_products") promotedProducts:Boolean?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("userId") userId: String
    ): Single<ResponseModel>

    @GET("product-search/v2/search")
    fun productSearchListApi(
        @QueryMap page: Map<String, Int>,
        @QueryMap sort: Map<String, String>,
        @QueryMap queryString: Map<String, String>,
        @Query("filter") filters: List<String>?,
        @Query("range") ranges: List<String>?,
        @Query("filter") filterQuery: String?,
        @Query("groupenabled") groupEnabled: Boolean,
        @Query("groupby") groupBy: String?,
        @Query("promoted_products") promotedProducts:Boolean?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("userId") userId: String
    ): Single<ResponseModel>

    /**
     * Unlike the other calls this sends no userId, and groupBy is required while l1GroupBy may be
     * null and is then left out.
     */
    @GET("product-search/v2/search/group")
    fun groupedProductSearchListApi(
        @QueryMap page: Map<String, Int>,
        @QueryMap sort: Map<String, String>,
        @QueryMap queryString: Map<String, String>,
        @Query("filter") filters: List<String>?,
        @Query("range") ranges: List<String>?,
        @Query("filter") filterQuery: String?,
        @Query("groupenabled") groupEnabled: Boolean,
        @Query("groupby") groupBy: String,
        @Query("l1Groupenabled") l1GroupEnabled: Boolean,
        @Query("l1Groupby") l1GroupBy: String?,
        @Query("promoted_products") promotedProducts:Boolean?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
    ): Single<GroupedProductListResponseModel>

}
