/*
 * Declares the Retrofit HTTP calls for shipping addresses. Each call takes a full URL through @Url
 * instead of a relative path, so callers choose the endpoint. Request bodies are serialized
 * ApiSaveAddressRequest objects, and headers arrive as a map through @HeaderMap. The reads and the
 * save return a Single of the parsed response. PUT and DELETE return a Completable, which ignores
 * any response body.
 */
package core.mobile.address

import io.reactivex.Completable
import io.reactivex.Single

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
    fun getShippingAddresses(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<ApiAddressResponse>

    @GET
    fun getGeoData(@Url url: String): Single<ApiGeoDataResponse>

    @POST
    fun saveShippingAddress(@Url url: String, @Body apiSaveAddressRequest: ApiSaveAddressRequest, @HeaderMap headerMap: Map<String, String>): Single<ApiSaveAddressResponse>

    @PUT
    fun updateAddress(@Url url: String, @Body updateAddressRequest: ApiSaveAddressRequest, @HeaderMap headerMap: Map<String, String>): Completable

    /**
     * Takes no header map, the same as getGeoData.
     */
    @GET
    fun getMunicipalAndStateData(@Url url: String): Single<ApiMunicipalAndStateResponse>

    @DELETE
    fun deleteAddress(@Url url: String, @HeaderMap headerMap: Map<String, String>): Completable
}
