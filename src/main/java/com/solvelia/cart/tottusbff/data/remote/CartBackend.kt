/*
 * Retrofit interface whose suspend methods each send one request to the caller-supplied @Url, with
 * the HTTP verb fixed per method and headers taken from @HeaderMap. Responses deserialize into the
 * declared return types, and a non-2xx response makes the suspend call throw.
 */
package com.solvelia.cart.tottusbff.data.remote

import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartResponse
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import core.mobile.cart.model.apiresponse.ApiCartResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CartBackend {

    /**
     * An empty queryMap adds nothing to the URL.
     */
    @POST
    suspend fun addToCartAPI(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body addToCartRequestModel: AddToCartRequestModel,
        @HeaderMap headerMap: Map<String, String>
    ): ApiCartResponse


    /**
     * Both QueryMaps are appended to the URL, so string and boolean parameters can mix; a Boolean
     * true is sent as "true".
     */
    @GET
    suspend fun getCarts(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @QueryMap booleanQueries: Map<String, Boolean>,
        @HeaderMap headerMap: Map<String, String>
    ): ApiCartResponse

    @POST
    suspend fun mergeCart(
        @Url url: String,
        @Body apiMergeCartRequest: ApiMergeCartRequest,
        @HeaderMap headerMap: Map<String, String>
    ): ApiMergeCartResponse

    @PATCH
    suspend fun updateQuantity(
        @Url url: String,
        @Body updateQuantityRequestModel: UpdateQuantityRequestModel,
        @HeaderMap headerMap: Map<String, String>
    ): ApiCartResponse

}
