/*
 * Declares the Retrofit HTTP calls used for shipping. Every method takes its target through @Url,
 * so the interface fixes no path, and each returns an RxJava Single with the parsed body or a
 * Completable. Headers, where present, come from a map supplied on each call, and optional query
 * values are nullable so they can be left out.
 */
package core.mobile.shipping.api

import io.reactivex.Completable
import io.reactivex.Single

import core.mobile.shipping.model.ApiDeleteDeliveryRequest
import core.mobile.shipping.model.ApiDeleteDeliveryResponse
import core.mobile.shipping.model.ApiDeliveryEstimateResponse
import core.mobile.shipping.model.ApiReserveDeliveryRequest
import core.mobile.shipping.model.ApiReserveDeliveryResponse
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.ApiSaveDeliveryInfoResponse
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.DeliveryAvailabilityResponse
import core.mobile.shipping.model.SavePhoneNumberRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface DeliveryBackend {
    /**
     * The only call with neither a body nor a header map, so just the URL is sent.
     */
    @GET
    fun getDeliveryAvailability(@Url url: String): Single<DeliveryAvailabilityResponse>

    /**
     * The null default only helps Kotlin callers. When null reaches Retrofit, no
     * includeEmployeePrice parameter is added to the query string.
     */
    @POST
    fun getDeliveryEstimate(@Url url: String,
                            @Body shippingEstimateRequest: ApiShippingEstimateRequest,
                            @Query("includeEmployeePrice") includeEmployeePrice: Boolean? = null,
                            @HeaderMap headerMap: Map<String, String>):
            Single<ApiDeliveryEstimateResponse>


    @POST
    fun getNextDeliveryEstimate(@Url url: String, @Body shippingEstimateRequest: ApiShippingEstimateRequest,
                                @HeaderMap headerMap: Map<String, String>): Single<ApiDeliveryEstimateResponse>

    @POST
    fun saveDeliveryGroupForLater(@Url url: String,
        @Body apiSaveForLaterRequest: ApiShippingEstimateRequest, @HeaderMap headerMap: Map<String, String>): Single<ApiDeliveryEstimateResponse>

    /**
     * Returns a Completable, so only success or error reaches the caller and any response body is
     * ignored.
     */
    @DELETE
    fun deleteDeliveryGroup(@Url url: String,@HeaderMap headerMap: Map<String, String>): Completable

    /**
     * Posts an ApiDeleteDeliveryRequest body and parses an ApiDeleteDeliveryResponse from the
     * reply.
     */
    @POST
    fun moveDeliveryGroup(@Url url: String, @Body apiDeleteDeliveryRequest: ApiDeleteDeliveryRequest,@HeaderMap headerMap: Map<String, String>): Single<ApiDeleteDeliveryResponse>

    @POST
    fun reserveDeliveryGroup(@Url url: String, @Body apiReserveDeliveryRequest: ApiReserveDeliveryRequest,
                             @HeaderMap headerMap: Map<String, String>): Single<ApiReserveDeliveryResponse>

    /**
     * A null query omits userId. A value such as "u1" is appended as ?userId=u1 to the given URL.
     */
    @PUT
    fun saveDeliveryInfo(@Url url: String, @Body saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest, @Query("userId") query: String?,@HeaderMap headerMap: Map<String, String>): Single<ApiSaveDeliveryInfoResponse>

    /**
     * Unlike the other methods, the body parameter comes first and the URL second, and callers
     * must pass them in that order.
     */
    @PUT
    fun savePhoneNumber(@Body savePhoneNumberRequest: SavePhoneNumberRequest, @Url url: String, @HeaderMap headerMap: Map<String, String>): Completable

}
