/*
 * Declares the Retrofit HTTP calls for the address feature. They list, create, update and delete
 * saved addresses, mark one as preferred, load dropdown data such as regions and districts, and
 * run geocoding lookups. Every method takes its full target URL through @Url, so the caller picks
 * the host and path on each request. Reads return RxJava Singles, and writes return Completables
 * that signal only success or failure.
 */
package com.belnefen

import io.reactivex.Completable
import io.reactivex.Single
import com.belnefen.address.autocomplete.GeoCodedResults
import com.belnefen.address.createaddress.ApiSpinnerDataResponse
import com.belnefen.address.getaddress.AddressListResponse
import com.belnefen.address.getaddress.PreferredAddressRequest
import com.belnefen.address.myaccount.SaveAddressRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ZoneAddressBackend {

    @GET
    fun getAddresses(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String> = mapOf()
    ): Single<AddressListResponse>

    @POST
    fun saveAddress(@Url url: String, @Body saveAddressRequest: SaveAddressRequest): Completable

    @PUT
    fun updateAddress(@Url url: String, @Body saveAddressRequest: SaveAddressRequest): Completable

    @DELETE
    fun deleteAddress(@Url url: String): Completable

    @PUT
    fun setPreferredAddress(@Url url: String, @Body preferredAddressRequest: PreferredAddressRequest): Completable

    @GET
    fun getStaticData(@Url url: String): Single<ApiSpinnerDataResponse>

    @GET
    fun getRegions(@Url url: String): Single<ApiSpinnerDataResponse>

    @GET
    fun getDistricts(@Url url: String): Single<ApiSpinnerDataResponse>

    /**
     * Asks the geocoding service for results in Chilean Spanish on every call to this method.
     */
    @GET
    @Headers("accept-language: es-CL;q=1.0")
    fun getAddress(@Url url: String): Single<GeoCodedResults>
}
