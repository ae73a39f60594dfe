/*
 * Defines the shipping-address operations that callers use, each taking the full request URL.
 * Implementations add headers themselves, so no header map appears here. The lookups and the save
 * each emit one response model, while update and delete only signal completion or an error.
 */
package core.mobile.address

import io.reactivex.Completable
import io.reactivex.Single

import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apiresponse.ApiAddressResponse
import core.mobile.address.model.apiresponse.ApiGeoDataResponse
import core.mobile.address.model.apiresponse.ApiMunicipalAndStateResponse
import core.mobile.address.model.apiresponse.ApiSaveAddressResponse

interface ShippingAddressFetcher {
    fun getShippingAddresses(url: String): Single<ApiAddressResponse>
    fun getGeoData(url: String): Single<ApiGeoDataResponse>
    /**
     * Uses the same ApiSaveAddressRequest type as updateAddress.
     */
    fun saveShippingAddress(url: String, apiSaveAddressRequest: ApiSaveAddressRequest): Single<ApiSaveAddressResponse>
    /**
     * Update and delete return Completable instead of a Single of a response model.
     */
    fun updateAddress(url: String, updateAddressRequest: ApiSaveAddressRequest): Completable
    fun getMunicipalAndStateDetails(url: String): Single<ApiMunicipalAndStateResponse>
    fun deleteAddress(url: String): Completable
}
