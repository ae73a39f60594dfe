/*
 * Implements DeliveryFetcher by forwarding each call to the Retrofit DeliveryBackend, passing the
 * caller's URL and request body through unchanged. Most calls attach headers built by
 * HeadersHelper for the SHIPPING experience. reserveDeliveryGroup sends the caller's own header
 * map instead, and getDeliveryAvailability sends none. saveDeliveryInfo turns an empty userId into
 * null so that Retrofit leaves the query parameter out. No state is kept between calls.
 */
package core.mobile.shipping.api

import io.reactivex.Completable
import io.reactivex.Single

import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper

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

class DeliveryApiFetcher constructor(
    private val deliveryBackend: DeliveryBackend,
    private val headersHelper: HeadersHelper
) : DeliveryFetcher {
    /**
     * An empty string becomes null, which Retrofit drops from the query, while "u1" stays "u1".
     * Only the length is checked, so a blank string such as " " is still sent.
     */
    private fun getUserId(userId: String): String? =
        if (userId.length > 0) {
            userId
        } else {
            null
        }

    /**
     * Sends no header map, unlike the other calls, so the SHIPPING headers are not added to this
     * request.
     */
    override fun getDeliveryAvailability(url: String): Single<DeliveryAvailabilityResponse> {
        return deliveryBackend.getDeliveryAvailability(url)
    }

    /**
     * isUserLoggedIn is sent as the includeEmployeePrice query parameter, and null leaves that
     * parameter out.
     */
    override fun getShippingEstimate(url: String, shippingEstimateRequest: ApiShippingEstimateRequest, isUserLoggedIn: Boolean?): Single<ApiDeliveryEstimateResponse> {
        // Headers are fetched from headersHelper on every call rather than stored, so a change in
        // their values applies to the next request.
        return deliveryBackend.getDeliveryEstimate(url, shippingEstimateRequest, isUserLoggedIn,headersHelper.getHeaders(Experience.SHIPPING))
    }

    override fun getNextShippingEstimate(url: String, shippingEstimateRequest: ApiShippingEstimateRequest): Single<ApiDeliveryEstimateResponse> {
        return deliveryBackend.getNextDeliveryEstimate(url, shippingEstimateRequest,headersHelper.getHeaders(Experience.SHIPPING))
    }

    override fun saveDeliveryGroupForLater(url: String, saveForLaterDeliveryRequest: ApiShippingEstimateRequest): Single<ApiDeliveryEstimateResponse> =
        deliveryBackend.saveDeliveryGroupForLater(url, saveForLaterDeliveryRequest,headersHelper.getHeaders(Experience.SHIPPING))

    override fun deleteDeliveryGroup(url: String): Completable =
        deliveryBackend.deleteDeliveryGroup(url, headersHelper.getHeaders(Experience.SHIPPING))

    override fun moveDeliveryGroup(url: String, deleteDeliveryRequest: ApiDeleteDeliveryRequest): Single<ApiDeleteDeliveryResponse> =
        deliveryBackend.moveDeliveryGroup(url, deleteDeliveryRequest,headersHelper.getHeaders(Experience.SHIPPING))

    /**
     * The caller's headerMap replaces the SHIPPING headers. With the interface's default empty
     * map, no extra headers are added.
     */
    override fun reserveDeliveryGroup(url: String, apiReserveDeliveryRequest: ApiReserveDeliveryRequest, headerMap: Map<String, String>): Single<ApiReserveDeliveryResponse> =
        deliveryBackend.reserveDeliveryGroup(url, apiReserveDeliveryRequest, headerMap)

    /**
     * The userId passes through getUserId first, so "" reaches the backend as null.
     */
    override fun saveDeliveryInfo(url: String, saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest, userId: String): Single<ApiSaveDeliveryInfoResponse> =
        deliveryBackend.saveDeliveryInfo(url, saveDeliveryInfoRequest, getUserId(userId),headersHelper.getHeaders(Experience.SHIPPING))

    /**
     * The request comes before the URL here, matching the parameter order of
     * DeliveryBackend.savePhoneNumber.
     */
    override fun savePhoneNumber(savePhoneNumberRequest: SavePhoneNumberRequest, url: String): Completable {
        return deliveryBackend.savePhoneNumber(savePhoneNumberRequest,url,headersHelper.getHeaders(Experience.SHIPPING))
    }
}
