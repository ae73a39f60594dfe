package core.mobile.shipping.api

import Pl.b
import Pl.z_2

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

/**
 * Adds the SHIPPING-experience headers to every call except two. getDeliveryAvailability sends no
 * extra headers. reserveDeliveryGroup sends only the map its caller passes in. The headers are
 * read from headersHelper on each call, not cached.
 */
class DeliveryApiFetcher constructor(
    private val deliveryBackend: DeliveryBackend,
    private val headersHelper: HeadersHelper
) : DeliveryFetcher {
    /**
     * An empty id becomes null, so Retrofit leaves out the userId query parameter instead of
     * sending "userId=" with no value.
     */
    private fun getUserId(userId: String): String? =
        if (userId.length > 0) {
            userId
        } else {
            null
        }

    override fun getDeliveryAvailability(url: String): z_2<DeliveryAvailabilityResponse> {
        return deliveryBackend.getDeliveryAvailability(url)
    }

    override fun getShippingEstimate(url: String, shippingEstimateRequest: ApiShippingEstimateRequest, isUserLoggedIn: Boolean?): z_2<ApiDeliveryEstimateResponse> {
        // isUserLoggedIn is sent as the includeEmployeePrice query flag. When it is null, Retrofit
        // leaves the parameter off the request.
        return deliveryBackend.getDeliveryEstimate(url, shippingEstimateRequest, isUserLoggedIn,headersHelper.getHeaders(Experience.SHIPPING))
    }

    override fun getNextShippingEstimate(url: String, shippingEstimateRequest: ApiShippingEstimateRequest): z_2<ApiDeliveryEstimateResponse> {
        return deliveryBackend.getNextDeliveryEstimate(url, shippingEstimateRequest,headersHelper.getHeaders(Experience.SHIPPING))
    }

    override fun saveDeliveryGroupForLater(url: String, saveForLaterDeliveryRequest: ApiShippingEstimateRequest): z_2<ApiDeliveryEstimateResponse> =
        deliveryBackend.saveDeliveryGroupForLater(url, saveForLaterDeliveryRequest,headersHelper.getHeaders(Experience.SHIPPING))

    override fun deleteDeliveryGroup(url: String): b =
        deliveryBackend.deleteDeliveryGroup(url, headersHelper.getHeaders(Experience.SHIPPING))

    override fun moveDeliveryGroup(url: String, deleteDeliveryRequest: ApiDeleteDeliveryRequest): z_2<ApiDeleteDeliveryResponse> =
        deliveryBackend.moveDeliveryGroup(url, deleteDeliveryRequest,headersHelper.getHeaders(Experience.SHIPPING))

    /**
     * The caller's headerMap is passed through as it is, with no SHIPPING headers merged in. With
     * the interface's default empty map, no extra headers go out.
     */
    override fun reserveDeliveryGroup(url: String, apiReserveDeliveryRequest: ApiReserveDeliveryRequest, headerMap: Map<String, String>): z_2<ApiReserveDeliveryResponse> =
        deliveryBackend.reserveDeliveryGroup(url, apiReserveDeliveryRequest, headerMap)

    override fun saveDeliveryInfo(url: String, saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest, userId: String): z_2<ApiSaveDeliveryInfoResponse> =
        deliveryBackend.saveDeliveryInfo(url, saveDeliveryInfoRequest, getUserId(userId),headersHelper.getHeaders(Experience.SHIPPING))

    override fun savePhoneNumber(savePhoneNumberRequest: SavePhoneNumberRequest, url: String): b {
        return deliveryBackend.savePhoneNumber(savePhoneNumberRequest,url,headersHelper.getHeaders(Experience.SHIPPING))
    }
}
