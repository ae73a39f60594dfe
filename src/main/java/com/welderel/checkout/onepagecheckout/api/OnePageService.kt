/*
 * Retrofit declarations for the one page checkout endpoints. Every method takes its endpoint
 * through @Url, so the verb annotations carry no path and the caller supplies the full address. As
 * suspend functions, each request is run by Retrofit and its response body converted into the
 * declared return type by the converter the Retrofit instance is built with.
 */
package com.welderel.checkout.onepagecheckout.api

import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiOrderResponse
import com.welderel.checkout.onepagecheckout.api.model.ApiPrepareResponse
import com.welderel.checkout.onepagecheckout.api.model.ApiUpdateDeliveryInfoResponse
import com.welderel.checkout.onepagecheckout.api.model.ApiValidateResponse
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.shipping.model.ApiDeliveryEstimateResponse
import core.mobile.shipping.model.ApiShippingEstimateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OnePageService {

    @POST
    suspend fun orderResume(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body ordersResumeRequest: OrdersResumeRequest
    ): ApiOrderResponse

    /**
     * Unlike the other POST calls that take a map, this one sends its map as request headers.
     */
    @POST
    suspend fun getNextDeliveryEstimate(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body shippingEstimateRequest: ApiShippingEstimateRequest
    ): ApiDeliveryEstimateResponse

    /**
     * GET calls here carry only query parameters, each map entry becoming one name=value pair on
     * the url.
     */
    @GET
    suspend fun prepare(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): ApiPrepareResponse

    @GET
    suspend fun validate(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): ApiValidateResponse


    @POST
    suspend fun updateDeliveryInfo(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body apiUpdateDeliveryInfoRequest: ApiOnePageUpdateDeliveryInfoRequest
    ): ApiUpdateDeliveryInfoResponse

    @POST
    suspend fun order(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body apiCreateOrderRequest: ApiCreateOrderRequest
    ): ApiOrderResponse

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deletePaymentIntentMethod(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: PaymentIntentMethodRequestData
    ): ApiPrepareResponse

    @POST
    suspend fun createPaymentIntentMethod(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: PaymentIntentMethodRequestData
    ): ApiPrepareResponse

    /**
     * With no return type, the response body is not converted into any value.
     */
    @POST
    suspend fun removeCoupon(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: RemoveCouponRequest
    )
}
