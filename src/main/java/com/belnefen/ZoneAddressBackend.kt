package com.belnefen

import Pl.z_2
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

    /**
     * The header map defaults to empty, so callers can leave out extra headers.
     */
    @GET
    fun getAddresses(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String> = mapOf()
    ): z_2<AddressListResponse>

    @POST
    fun saveAddress(@Url url: String, @Body saveAddressRequest: SaveAddressRequest): Pl.b

    @PUT
    fun updateAddress(@Url url: String, @Body saveAddressRequest: SaveAddressRequest): Pl.b

    @DELETE
    fun deleteAddress(@Url url: String): Pl.b

    @PUT
    fun setPreferredAddress(@Url url: String, @Body preferredAddressRequest: PreferredAddressRequest): Pl.b

    @GET
    fun getStaticData(@Url url: String): z_2<ApiSpinnerDataResponse>

    @GET
    fun getRegions(@Url url: String): z_2<ApiSpinnerDataResponse>

    @GET
    fun getDistricts(@Url url: String): z_2<ApiSpinnerDataResponse>

    /**
     * Results from this lookup are requested in Chilean Spanish, whatever the device locale.
     */
    @GET
    @Headers("accept-language: es-CL;q=1.0")
    fun getAddress(@Url url: String): z_2<GeoCodedResults>
}
