/*
 * Declares the suspend network calls the one page checkout flow makes: delivery estimate, prepare,
 * validate, delivery info update, order creation and resume, payment intent method creation and
 * deletion, and coupon removal. Every call takes a full url chosen by the caller. Six of them also
 * take a query map and the last three take a header map, and all but prepare and validate send a
 * typed request body.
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

interface OnePageDataSource {

    /**
     * In OnePageDataSourceImpl this queryMap is passed into the service's header map, so its
     * entries go out as HTTP headers, not as URL query parameters.
     */
    suspend fun deliveryEstimateNext(
        url: String,
        queryMap: Map<String, String>,
        apiShippingEstimateRequest: ApiShippingEstimateRequest
    ): ApiDeliveryEstimateResponse

    suspend fun prepare(
        url: String,
        queryMap: Map<String, String>
    ): ApiPrepareResponse

    suspend fun validate(
        url: String,
        queryMap: Map<String, String>
    ): ApiValidateResponse

    suspend fun updateDeliveryInfo(
        url: String,
        queryMap: Map<String, String>,
        apiUpdateDeliveryInfoRequest: ApiOnePageUpdateDeliveryInfoRequest
    ): ApiUpdateDeliveryInfoResponse

    suspend fun order(
        url: String,
        queryMap: Map<String, String>,
        apiCreateOrderRequest: ApiCreateOrderRequest
    ): ApiOrderResponse

    suspend fun orderResume(
        url: String,
        queryMap: Map<String, String>,
        ordersResumeRequest: OrdersResumeRequest
    ): ApiOrderResponse

    /**
     * Both payment intent method calls return ApiPrepareResponse, the same type prepare returns.
     */
    suspend fun deletePaymentIntentMethod(
        url: String,
        headers: Map<String, String>,
        body: PaymentIntentMethodRequestData
    ): ApiPrepareResponse

    suspend fun createPaymentIntentMethod(
        url: String,
        headers: Map<String, String>,
        body: PaymentIntentMethodRequestData
    ): ApiPrepareResponse

    /**
     * Returns no value, so a caller learns of success only from the call finishing without
     * throwing.
     */
    suspend fun removeCoupon(
        url: String,
        headers: Map<String, String>,
        body: RemoveCouponRequest
    )
}
