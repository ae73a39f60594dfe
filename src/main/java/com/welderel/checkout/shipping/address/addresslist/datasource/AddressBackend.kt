package com.welderel.checkout.shipping.address.addresslist.datasource

import io.reactivex.Single

import com.welderel.base.datamodels.address.autocomplete.AutoCompleteResult
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResults
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressResponse
import com.welderel.base.datamodels.address.createaddress.ApiSpinnerDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AddressBackend {
    /**
     * Only geocoding asks for Spanish (Chile) results; the other calls send no language
     * preference.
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
}
