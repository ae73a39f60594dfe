/*
 * Declares the HTTP calls for address lookups and saved-address management as a Retrofit interface
 * whose results are RxJava Single or Completable values. Every method takes its full address
 * through @Url, so the base URL of the Retrofit instance is not used for these paths.
 */
package com.welderel.checkout.shipping.address.addresslist.datasource

import io.reactivex.Completable
import io.reactivex.Single

import com.welderel.base.datamodels.address.autocomplete.AutoCompleteResult
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResults
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressResponse
import com.welderel.base.datamodels.address.createaddress.ApiSpinnerDataResponse
import com.welderel.base.datamodels.address.getaddress.AddressListResponse
import com.welderel.base.datamodels.address.getaddress.PreferredAddressRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AddressBackend {
    /**
     * Every getAddress request carries this fixed accept-language header. That includes both the
     * first and the retry geocode lookups in AddressRepository, and the reverse-geocode request.
     */
    @Headers("accept-language: es-CL;q=1.0")
    @GET
    fun getAddress(@Url url: String): Single<GeoCodedResults>

    @GET
    fun getAutoCompletePredictedAddress(@Url url: String): Single<AutoCompleteResult>

    @GET
    fun getStaticData(@Url url: String): Single<ApiSpinnerDataResponse>

    @POST
    fun normaliseAddress(
        @Url url: String,
        @Body normaliseAddressRequestRequest: NormaliseAddressRequest
    ):Single<NormaliseAddressResponse>

    @GET
    fun getAddresses(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String> = mapOf()
    ): Single<AddressListResponse>

    /**
     * A Completable result ignores the response body and only reports whether the request finished
     * or failed.
     */
    @DELETE
    fun deleteAddress(@Url url: String): Completable

    @PUT
    fun setPreferredAddress(@Url url: String, @Body preferredAddressRequest: PreferredAddressRequest): Completable
}
