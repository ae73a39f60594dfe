package com.belnefen

import Pl.z_2
import com.belnefen.address.autocomplete.GeoCodedResults
import com.belnefen.address.createaddress.ApiSpinnerDataResponse
import com.belnefen.address.getaddress.AddressListResponse
import com.belnefen.address.getaddress.PreferredAddressRequest
import com.belnefen.address.myaccount.SaveAddressRequest

/**
 * Takes a base URL on each call instead of holding one, so the host can differ per caller.
 */
interface ZoneAddressFetcher {
    fun getAddresses(baseUrl: String, headerMap: Map<String, String>): z_2<AddressListResponse>
    fun deleteAddress(baseUrl: String, addressId: String): Pl.b
    fun saveAddress(baseUrl: String, addressRequest: SaveAddressRequest): Pl.b
    fun updateAddress(baseUrl: String, addressId: String, addressRequest: SaveAddressRequest): Pl.b
    fun setPreferredAddress(baseUrl: String, preferredAddressRequest: PreferredAddressRequest): Pl.b
    /**
     * Region and district lookups are keyed by tenant; districts also need the parent region code.
     */
    fun getRegions(url: String, tenantId: String): z_2<ApiSpinnerDataResponse>
    fun getDistricts(url: String, tenantId: String, regionCode: String): z_2<ApiSpinnerDataResponse>
    fun getAddress(url: String): z_2<GeoCodedResults>
}
