/*
 * Declares the address calls that AddressApiFetcher implements. The lookup methods take a complete
 * URL. The account methods take a base URL, and the implementation adds the account path to it.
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

interface AddressFetcher {
    fun getAddress(url: String): Single<GeoCodedResults>

    fun getAutoCompletePredictedAddress(url: String): Single<AutoCompleteResult>

    fun getStaticData(url: String): Single<ApiSpinnerDataResponse>

    fun normaliseAddress(
        baseUrl: String,
        normaliseAddressRequestRequest: NormaliseAddressRequest
    ): Single<NormaliseAddressResponse>

    /**
     * The header map is expected to be sent with the request as given.
     */
    fun getAddresses(baseUrl: String, headerMap: Map<String, String>): Single<AddressListResponse>

    /**
     * addressId is put into the request path by the implementation, so it is not a full URL.
     */
    fun deleteAddress(baseUrl: String, addressId: String): Completable

    fun setPreferredAddress(baseUrl: String, preferredAddressRequest: PreferredAddressRequest): Completable
}
