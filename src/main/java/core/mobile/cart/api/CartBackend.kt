/*
 * Declares the Retrofit HTTP calls for cart, save-for-later and list endpoints. Every method takes
 * its full address through @Url, so each call overrides the Retrofit base URL and the caller
 * builds the path, as CartApiFetcher does. Non-suspend methods return Single for a parsed body or
 * Completable when only success matters. The two suspend methods return the parsed body directly.
 */
package core.mobile.cart.api

import io.reactivex.Single
import io.reactivex.Completable

import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.ApiMetaDataRequest
import core.mobile.cart.model.apirequest.ApiMoveSaveLaterRequest
import core.mobile.cart.model.apirequest.ApiMoveToCartRequest
import core.mobile.cart.model.apirequest.ApiMultipleItemDeleteRequest
import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.cart.model.apirequest.SaveForLaterRequest
import core.mobile.cart.model.apiresponse.ApiCartCountResponse
import core.mobile.cart.model.apiresponse.ApiCartListsDetailsResponse
import core.mobile.cart.model.apiresponse.ApiCartResponse
import core.mobile.cart.model.apiresponse.ApiMergeCartResponse
import core.mobile.cart.model.apiresponse.ApiPromotionResponse
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse
import core.mobile.cart.model.apiresponse.ApiSaveListResponse
import core.mobile.cart.model.apiresponse.ApiStatusResponse
import core.mobile.cart.model.apiresponse.ApiWaitingRoomResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CartBackend {
    /**
     * With encoded = true, Retrofit inserts queryMap keys and values without percent-encoding
     * them, so callers must pass them already encoded; like addItemToSaveForLater it takes no
     * header map.
     */
    @GET
    fun addNoviosToCart(
        @Url url: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>
    ): Completable

    /**
     * PUT carrying both query parameters and a body; no header map is accepted for this call.
     */
    @PUT
    fun addItemToSaveForLater(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body saveForLaterRequest: SaveForLaterRequest
    ): Single<ApiStatusResponse>

    @POST
    fun addToCart(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body addToCartRequest: ApiAddToCartRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    @POST
    fun addToCartList(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body saveForLaterRequest: SaveForLaterRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiSaveListResponse>

    /**
     * Sends the account metadata as the POST body and returns the resulting cart.
     */
    @POST
    fun associateAccount(
        @Url url: String,
        @Body apiMetaDataRequest: ApiMetaDataRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    /**
     * Deleting several items is a POST with the item list in the body rather than a DELETE.
     */
    @POST
    fun deleteCartItems(
        @Url url: String,
        @Body apiMultipleItemDeleteRequest: ApiMultipleItemDeleteRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    /**
     * Completable discards any response body and completes only on a successful status.
     */
    @DELETE
    fun deleteProduct(@Url url: String, @HeaderMap headerMap: Map<String, String>): Completable

    @DELETE
    fun deleteSaveLaterItem(@Url url: String, @HeaderMap headerMap: Map<String, String>): Completable


    /**
     * The zone parameters supplied by the caller become the query string here.
     */
    @GET
    fun getCartCount(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartCountResponse>

    /**
     * Both QueryMap parameters are applied; Boolean values are written in string form, so true
     * becomes includePhoneNumber=true.
     */
    @GET
    fun getCarts(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @QueryMap booleanQueries: Map<String, Boolean>,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    /**
     * As a suspend call it returns the converted body and throws on a non-successful response
     * instead of returning an error value.
     */
    @GET
    suspend fun getPromotions(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>, @HeaderMap headerMap: Map<String, String>
    ): ApiPromotionResponse


    /**
     * The query map is passed through unchanged from the caller.
     */
    @GET
    fun getSaveLaterList(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiSaveLaterResponse>

    /**
     * The merge path, including the cart id, is already part of the URL supplied by the caller.
     */
    @POST
    fun mergeCart(
        @Url url: String,
        @Body apiMergeCartRequest: ApiMetaDataRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiMergeCartResponse>

    @POST
    fun moveToCart(
        @Url url: String,
        @Body apiMoveToCartRequest: ApiMoveToCartRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    @POST
    fun moveToSaveForLater(
        @Url url: String,
        @Body apiMoveSaveLaterRequest: ApiMoveSaveLaterRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    /**
     * PATCH on the cart-lines path built by the caller; the body carries the new active state.
     */
    @PATCH
    fun updateCartActiveState(
        @Url url: String,
        @Body updateRequest: ApiUpdateCartActiveStateRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    /**
     * Same cart-lines PATCH as updateCartActiveState, with a quantity body instead.
     */
    @PATCH
    fun updateQuantitiy(
        @Url url: String,
        @Body updateQuantityRequest: ApiUpdateQuantityRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartResponse>

    /**
     * Removes the saved group addressed entirely by the URL and completes with no body.
     */
    @DELETE
    fun deleteSavedGroup(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Completable

    @GET
    fun getListDetails(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCartListsDetailsResponse>

    /**
     * The fixed Accept header is sent alongside any entries in headerMap.
     */
    @GET
    @Headers("Accept: application/json")
    suspend fun getCFWaitingRoom(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): ApiWaitingRoomResponse
}
