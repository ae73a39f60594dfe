/*
 * Describes the address operations one level above raw HTTP. ZoneAddressBackend's methods take a
 * complete URL, but these take a base URL or URL plus separate identifiers, such as an address id,
 * tenant id or region code. Results keep the same RxJava types: Single for reads and Completable
 * for writes.
 */
package com.belnefen

import io.reactivex.Completable
import io.reactivex.Single
import com.belnefen.address.autocomplete.GeoCodedResults
import com.belnefen.address.createaddress.ApiSpinnerDataResponse
import com.belnefen.address.getaddress.AddressListResponse
import com.belnefen.address.getaddress.PreferredAddressRequest
import com.belnefen.address.myaccount.SaveAddressRequest

interface ZoneAddressFetcher {
    fun getAddresses(baseUrl: String, headerMap: Map<String, String>): Single<AddressListResponse>
    fun deleteAddress(baseUrl: String, addressId: String): Completable
    fun saveAddress(baseUrl: String, addressRequest: SaveAddressRequest): Completable
    fun updateAddress(baseUrl: String, addressId: String, addressRequest: SaveAddressRequest): Completable
    fun setPreferredAddress(baseUrl: String, preferredAddressRequest: PreferredAddressRequest): Completable
    fun getRegions(url: String, tenantId: String): Single<ApiSpinnerDataResponse>
    fun getDistricts(url: String, tenantId: String, regionCode: String): Single<ApiSpinnerDataResponse>
    fun getAddress(url: String): Single<GeoCodedResults>
}
