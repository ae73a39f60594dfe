/*
 * Retrofit interface for the delivery backend, where every method is one HTTP call whose result
 * arrives as an RxJava Single. Most operations come in pairs: one path under
 * delivery-tottusya-service and a regular counterpart under delivery-regular, with the regular one
 * usually taking fewer query parameters. Cart lookups use a third prefix, delivery/v3/by-cart.
 * Nullable query arguments passed as null are left out of the URL by Retrofit.
 */
package com.solvelia.evdabex

import io.reactivex.Single

import com.solvelia.evdabex.model.AddDeliveryRequest
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.evdabex.model.AddMultipleDeliveryRequest
import com.solvelia.evdabex.model.DeliveryServiceResponse
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.evdabex.model.DeliveryWindow
import com.solvelia.evdabex.model.DeliveryWindowRequest
import com.solvelia.evdabex.model.NextDeliveryWindowItem

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All logistic zone api methods i.e schedule, next delivery, get selected window etc..
 */
interface EvdaBexApiService {

    /**
     * Posts several deliveries in one request body, and the reply is a list of
     * AddDeliveryResponse.
     */
    @POST("delivery-tottusya-service/v3/add-deliveries")
    fun addMultipleDeliveryService(@Body request: AddMultipleDeliveryRequest): Single<List<AddDeliveryResponse>>


    /**
     * Sends the same multiple-delivery body type, but to the regular add-delivery path.
     */
    @POST("delivery-regular/v3/add-delivery")
    fun addMultipleDeliveryServiceRegular(@Body addDeliveryReq: AddMultipleDeliveryRequest): Single<List<AddDeliveryResponse>>


    /**
     * checkStockAVLOnly defaults to true when a Kotlin caller omits it. Passing null drops the
     * query parameter entirely, so the server then applies its own default. Each inner list of the
     * result is one group of windows.
     */
    @POST("delivery-tottusya-service/v3/get-delivery-windows")
    fun getDeliveryWindows(@Body deliveryWindowRequest: DeliveryWindowRequest,
                           @Query("nearestFirst") nearestFirst: Boolean,
                           @Query("checkStockAVLOnly") checkStockAVLOnly: Boolean? = true
                           ): Single<List<List<DeliveryWindow>>>


    /**
     * Regular counterpart of getDeliveryWindows, with no checkStockAVLOnly parameter.
     */
    @POST("delivery-regular/v3/get-delivery-windows")
    fun getDeliveryWindowRegular(@Body deliveryWindowRegular: DeliveryWindowRequest,
                                @Query("nearestFirst") nearestFirst: Boolean): Single<List<List<DeliveryWindow>>>

    /**
     * Same path as getDeliveryWindows, but the body is parsed as per-store models and
     * includeRestricted is sent as well. Choosing between the two methods therefore only changes
     * the expected JSON shape, not the endpoint.
     */
    @POST("delivery-tottusya-service/v3/get-delivery-windows")
    fun getDeliveryWindowsResponse( @Body deliveryWindowRequest: DeliveryWindowRequest,
                           @Query("nearestFirst") nearestFirst: Boolean,
                           @Query("includeRestricted") includeRestricted: Boolean,
                           @Query("checkStockAVLOnly") checkStockAVLOnly: Boolean? = true): Single<List<DeliveryStoreResponseModel>>

    /**
     * Hits the same path as getDeliveryWindowRegular and, unlike its non-regular sibling, still
     * parses nested window lists.
     */
    @POST("delivery-regular/v3/get-delivery-windows")
    fun getDeliveryWindowsResponseRegular(@Body deliveryWindowRequest: DeliveryWindowRequest,
                                          @Query("nearestFirst") nearestFirst: Boolean ): Single<List<List<DeliveryWindow>>>

    /**
     * Non-null cartId, so the path is always filled. getDeliveriesAddedToCart calls the same
     * endpoint.
     */
    @GET("delivery/v3/by-cart/{cartId}")
    fun getSelectedWindow(@Path("cartId") cartId: String): Single<List<AddDeliveryResponse>>

    @POST("delivery-tottusya-service/v3/add-delivery")
    fun addDelivery(@Body addDeliveryReq: AddDeliveryRequest): Single<AddDeliveryResponse>

    /**
     * All four arguments are optional, and each null one is omitted from the query. The sellerId
     * argument is sent under the plural name sellerIds.
     */
    @GET("delivery-tottusya-service/v3/next-window")
    fun getNextDeliveryWindow(@Query("sellerIds") sellerId: String?,
                              @Query("coordinates") geocode: String?,
                              @Query("externalCartId") externalCartId: String?,
                              @Query("city") city: String?): Single<List<NextDeliveryWindowItem>>

    /**
     * The regular next-window lookup needs only coordinates.
     */
    @GET("delivery-regular/v3/next-window")
    fun getNextDeliveryWindowProgramado(@Query("coordinates") geocode: String?): Single<List<NextDeliveryWindowItem>>


    /**
     * Returns one DeliveryServiceResponse object rather than a list.
     */
    @GET("delivery-tottusya-service/v3/available-delivery-services")
    fun getAvailableDeliveryServices(@Query("coordinates") geocode: String?): Single<DeliveryServiceResponse>

    /**
     * Same endpoint as getSelectedWindow but accepts a nullable cartId. Retrofit rejects a null
     * path value when the call is built.
     */
    @GET("delivery/v3/by-cart/{cartId}")
    fun getDeliveriesAddedToCart(@Path("cartId") cartId: String?): Single<List<AddDeliveryResponse>>

}
