/*
 * Implements ZoneAddressFetcher by building each endpoint URL and passing it to
 * ZoneAddressBackend, and returns the backend's Single or Completable unchanged. Account address
 * calls append a path under s/account/v2/addresses to baseUrl. Region and district calls build
 * their paths from a tenant id and a region code. getAddress forwards its url as given.
 */
package com.belnefen

import io.reactivex.Single
import io.reactivex.Completable
import com.belnefen.address.autocomplete.GeoCodedResults
import com.belnefen.address.createaddress.ApiSpinnerDataResponse
import com.belnefen.address.getaddress.AddressListResponse
import com.belnefen.address.getaddress.PreferredAddressRequest
import com.belnefen.address.myaccount.SaveAddressRequest

class ZoneAddressApiFetcher(
    private val addressBackend: ZoneAddressBackend,
) : ZoneAddressFetcher {
    /**
     * The {addressId} placeholder is replaced with the id exactly as given, so id 42 yields
     * baseUrl + s/account/v2/addresses/42. baseUrl is joined with no separator, so it must carry
     * its own trailing slash.
     */
    override fun deleteAddress(
        baseUrl: String,
        addressId: String,
    ): Completable = addressBackend.deleteAddress(baseUrl + "s/account/v2/addresses/{addressId}".replace("{addressId}", addressId))

    override fun getAddress(url: String): Single<GeoCodedResults> = addressBackend.getAddress(url)

    /**
     * getAddresses and saveAddress both target the plain s/account/v2/addresses path, and only
     * getAddresses forwards extra headers.
     */
    override fun getAddresses(
        baseUrl: String,
        headerMap: Map<String, String>,
    ): Single<AddressListResponse> = addressBackend.getAddresses("${baseUrl}s/account/${"v2/addresses"}", headerMap)

    /**
     * For example, tenant T and region 13 give url + T/regions/13/comunas, because url is joined
     * directly to tenantId.
     */
    override fun getDistricts(
        url: String,
        tenantId: String,
        regionCode: String,
    ): Single<ApiSpinnerDataResponse> = addressBackend.getDistricts("$url$tenantId/regions/$regionCode/comunas")

    /**
     * Builds url + tenantId + /regions with the same direct join as getDistricts.
     */
    override fun getRegions(
        url: String,
        tenantId: String,
    ): Single<ApiSpinnerDataResponse> = addressBackend.getRegions("$url$tenantId/regions")

    override fun saveAddress(
        baseUrl: String,
        addressRequest: SaveAddressRequest,
    ): Completable = addressBackend.saveAddress("${baseUrl}s/account/${"v2/addresses"}", addressRequest)

    /**
     * Targets s/account/v2/addresses/preference under baseUrl.
     */
    override fun setPreferredAddress(
        baseUrl: String,
        preferredAddressRequest: PreferredAddressRequest,
    ): Completable = addressBackend.setPreferredAddress("${baseUrl}s/account/${"v2/addresses/preference"}", preferredAddressRequest)

    /**
     * Uses the same id path as deleteAddress and sends the request body to it.
     */
    override fun updateAddress(
        baseUrl: String,
        addressId: String,
        addressRequest: SaveAddressRequest,
    ): Completable = addressBackend.updateAddress(baseUrl + "s/account/v2/addresses/{addressId}".replace("{addressId}", addressId), addressRequest)
}

/**
 * These constants spell the same paths the methods above build inline, and
 * API_ACCOUNT_ADDRESSES_BY_ID expands to s/account/v2/addresses/{addressId}.
 */
private const val API_ACCOUNT_ADDRESSES = "s/account/v2/addresses"
private const val PARAM_ADDRESS_ID = "{addressId}"
private const val API_ACCOUNT_ADDRESSES_BY_ID = "$API_ACCOUNT_ADDRESSES/$PARAM_ADDRESS_ID"
private const val API_ACCOUNT_ADDRESSES_PREFERENCE = "$API_ACCOUNT_ADDRESSES/preference"
