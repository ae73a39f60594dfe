/*
 * Forwards each OnePageDataSource call to the Retrofit OnePageService with its arguments unchanged
 * and returns the service's result as is. No mapping, retry or error handling happens here, so any
 * exception the service throws reaches the caller. The one change is in naming:
 * deliveryEstimateNext calls getNextDeliveryEstimate, whose map parameter is a header map.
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

/**
 * The service is the only dependency, and the class stores nothing else.
 */
class OnePageDataSourceImpl(
    private val onePageService: OnePageService
) : OnePageDataSource {

    override suspend fun orderResume(
        url: String,
        queryMap: Map<String, String>,
        ordersResumeRequest: OrdersResumeRequest
    ): ApiOrderResponse {
        return onePageService.orderResume(url, queryMap, ordersResumeRequest)
    }

    override suspend fun deliveryEstimateNext(
        url: String,
        queryMap: Map<String, String>,
        apiShippingEstimateRequest: ApiShippingEstimateRequest
    ): ApiDeliveryEstimateResponse {
        // The queryMap argument lands in the service's @HeaderMap slot, so an entry "a" to "b" is
        // sent as the header a: b rather than as ?a=b on the url.
        return onePageService.getNextDeliveryEstimate(url, queryMap, apiShippingEstimateRequest)
    }

    override suspend fun prepare(
        url: String,
        queryMap: Map<String, String>
    ): ApiPrepareResponse {
        // Only the url and query map are forwarded; the service issues this as a GET with no body.
        return onePageService.prepare(url, queryMap)
    }

    override suspend fun validate(
        url: String,
        queryMap: Map<String, String>
    ): ApiValidateResponse {
        return onePageService.validate(url, queryMap)
    }

    override suspend fun updateDeliveryInfo(
        url: String,
        queryMap: Map<String, String>,
        apiUpdateDeliveryInfoRequest: ApiOnePageUpdateDeliveryInfoRequest
    ): ApiUpdateDeliveryInfoResponse {
        // Arguments keep the order of the service's parameters: url, query map, then request body.
        return onePageService.updateDeliveryInfo(
            url,
            queryMap,
            apiUpdateDeliveryInfoRequest
        )
    }

    override suspend fun order(
        url: String,
        queryMap: Map<String, String>,
        apiCreateOrderRequest: ApiCreateOrderRequest
    ): ApiOrderResponse {
        return onePageService.order(url, queryMap, apiCreateOrderRequest)
    }

    override suspend fun deletePaymentIntentMethod(
        url: String,
        headers: Map<String, String>,
        body: PaymentIntentMethodRequestData
    ): ApiPrepareResponse {
        // The service sends this body inside an HTTP DELETE request.
        return onePageService.deletePaymentIntentMethod(url, headers, body)
    }

    override suspend fun createPaymentIntentMethod(
        url: String,
        headers: Map<String, String>,
        body: PaymentIntentMethodRequestData
    ): ApiPrepareResponse {
        return onePageService.createPaymentIntentMethod(url, headers, body)
    }

    override suspend fun removeCoupon(
        url: String,
        headers: Map<String, String>,
        body: RemoveCouponRequest
    ) {
        // The service call yields Unit and nothing is returned, matching the interface's no-value
        // signature.
        onePageService.removeCoupon(url, headers, body)
    }
}
