/*
 * Implements ShippingAddressFetcher by passing each call straight to the Retrofit
 * ShippingAddressBackend, with the caller's full URL unchanged. The address operations (list,
 * save, update and delete) attach headers from headersHelper for Experience.SHIPPING. The geo and
 * municipal/state lookups send no extra headers. No response is mapped, cached or retried here, so
 * results and errors reach subscribers exactly as the backend streams emit them.
 */
package core.mobile.address

import io.reactivex.Completable
import io.reactivex.Single

import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper

import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apiresponse.ApiAddressResponse
import core.mobile.address.model.apiresponse.ApiGeoDataResponse
import core.mobile.address.model.apiresponse.ApiMunicipalAndStateResponse
import core.mobile.address.model.apiresponse.ApiSaveAddressResponse

class ShippingAddressApiFetcher(
        private val shippingAddressBackend: ShippingAddressBackend,
        private val headersHelper: HeadersHelper
) : ShippingAddressFetcher {
    override fun updateAddress(
        url: String,
        updateAddressRequest: ApiSaveAddressRequest
    ): Completable {
        // Headers are read once, when this method is called, and not at subscription time, so a
        // resubscription reuses the same header map.
        return shippingAddressBackend.updateAddress(url, updateAddressRequest, headersHelper.getHeaders(Experience.SHIPPING))
    }

    override fun deleteAddress(url: String): Completable {
        return shippingAddressBackend.deleteAddress(url, headersHelper.getHeaders(Experience.SHIPPING))
    }

    /**
     * Unlike the address calls, this sends no shipping headers.
     */
    override fun getGeoData(url: String): Single<ApiGeoDataResponse> {
        return shippingAddressBackend.getGeoData(url)
    }

    override fun getMunicipalAndStateDetails(url: String): Single<ApiMunicipalAndStateResponse> {
        return shippingAddressBackend.getMunicipalAndStateData(url)
    }

    override fun getShippingAddresses(url: String): Single<ApiAddressResponse> {
        return shippingAddressBackend.getShippingAddresses(url,headersHelper.getHeaders(Experience.SHIPPING))
    }

    override fun saveShippingAddress(url: String, apiSaveAddressRequest: ApiSaveAddressRequest): Single<ApiSaveAddressResponse> {
        return shippingAddressBackend.saveShippingAddress(url, apiSaveAddressRequest, headersHelper.getHeaders(Experience.SHIPPING))
    }


}
