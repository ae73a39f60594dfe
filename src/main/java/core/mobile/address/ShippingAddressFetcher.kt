package core.mobile.address

import Pl.b
import Pl.z_2

import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apiresponse.ApiAddressResponse
import core.mobile.address.model.apiresponse.ApiGeoDataResponse
import core.mobile.address.model.apiresponse.ApiMunicipalAndStateResponse
import core.mobile.address.model.apiresponse.ApiSaveAddressResponse

/**
 * Address calls by caller-supplied url; implementations decide which calls get headers.
 */
interface ShippingAddressFetcher {
    fun getShippingAddresses(url: String): z_2<ApiAddressResponse>
    fun getGeoData(url: String): z_2<ApiGeoDataResponse>
    fun saveShippingAddress(url: String, apiSaveAddressRequest: ApiSaveAddressRequest): z_2<ApiSaveAddressResponse>
    /**
     * Update and delete return b instead of a z_2 of a response model.
     */
    fun updateAddress(url: String, updateAddressRequest: ApiSaveAddressRequest): b
    fun getMunicipalAndStateDetails(url: String): z_2<ApiMunicipalAndStateResponse>
    fun deleteAddress(url: String): b
}
