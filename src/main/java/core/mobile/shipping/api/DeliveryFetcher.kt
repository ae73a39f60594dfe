/*
 * Defines the shipping network operations, implemented by DeliveryApiFetcher over DeliveryBackend,
 * so callers deal with neither Retrofit annotations nor header building. Each operation takes its
 * target URL from the caller. It returns a Single carrying the parsed response, or a Completable
 * when only success or failure is reported.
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

interface DeliveryFetcher {

    fun getDeliveryAvailability(url: String): Single<DeliveryAvailabilityResponse>

    /**
     * isUserLoggedIn may be null. DeliveryApiFetcher sends it as the includeEmployeePrice query
     * parameter, and null leaves that parameter out.
     */
    fun getShippingEstimate(url: String, shippingEstimateRequest: ApiShippingEstimateRequest, isUserLoggedIn: Boolean?): Single<ApiDeliveryEstimateResponse>

    fun getNextShippingEstimate(url: String, shippingEstimateRequest: ApiShippingEstimateRequest): Single<ApiDeliveryEstimateResponse>

    fun saveDeliveryGroupForLater(url: String, saveForLaterDeliveryRequest: ApiShippingEstimateRequest): Single<ApiDeliveryEstimateResponse>

    fun deleteDeliveryGroup(url: String): Completable

    fun moveDeliveryGroup(url: String, deleteDeliveryRequest: ApiDeleteDeliveryRequest): Single<ApiDeleteDeliveryResponse>

    /**
     * headerMap defaults to an empty map. In DeliveryApiFetcher this map replaces the SHIPPING
     * headers that the other calls receive.
     */
    fun reserveDeliveryGroup(url: String, apiReserveDeliveryRequest: ApiReserveDeliveryRequest, headerMap: Map<String, String> = mapOf()): Single<ApiReserveDeliveryResponse>

    /**
     * userId cannot be null. An empty string stands for no user, and DeliveryApiFetcher then sends
     * no userId query parameter.
     */
    fun saveDeliveryInfo(url: String, saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest, userId: String): Single<ApiSaveDeliveryInfoResponse>

    fun savePhoneNumber(savePhoneNumberRequest: SavePhoneNumberRequest, url: String): Completable
}
