package core.mobile.address

import Pl.b
import Pl.z_2

import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apiresponse.ApiAddressResponse
import core.mobile.address.model.apiresponse.ApiGeoDataResponse
import core.mobile.address.model.apiresponse.ApiMunicipalAndStateResponse
import core.mobile.address.model.apiresponse.ApiSaveAddressResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ShippingAddressBackend {
    @GET
    fun getShippingAddresses(@Url url: String, @HeaderMap headerMap: Map<String, String>): z_2<ApiAddressResponse>

    @GET
    fun getGeoData(@Url url: String): z_2<ApiGeoDataResponse>

    @POST
    fun saveShippingAddress(@Url url: String, @Body apiSaveAddressRequest: ApiSaveAddressRequest, @HeaderMap headerMap: Map<String, String>): z_2<ApiSaveAddressResponse>

    @PUT
    fun updateAddress(@Url url: String, @Body updateAddressRequest: ApiSaveAddressRequest, @HeaderMap headerMap: Map<String, String>): b

    @GET
    fun getMunicipalAndStateData(@Url url: String): z_2<ApiMunicipalAndStateResponse>

    /**
     * No request body, only url and headers.
     */
    @DELETE
    fun deleteAddress(@Url url: String, @HeaderMap headerMap: Map<String, String>): b
}
