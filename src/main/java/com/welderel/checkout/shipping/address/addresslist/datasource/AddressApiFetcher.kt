/*
 * Turns address requests into full request URLs and hands them to the injected AddressBackend,
 * returning its Single or Completable unchanged. The geocode, autocomplete and static-data calls
 * pass the caller's complete URL straight through. The account calls append a fixed account path
 * to the caller's base URL. normaliseAddress also reads the user's country code from
 * CoreUserProfileHelper on each call and puts it into the path. The class holds no state beyond
 * its two injected collaborators.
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

import core.mobile.session.common.CoreUserProfileHelper

/**
 * The single %s is filled with the user's country code, lowercased, in normaliseAddress.
 */
private const val API_ACCOUNT_TENANTS_ADDRESSES_NORMALISE_BY_COUNTRY = "s/account/v2/tenants/%s/addresses/normalise"

private const val API_ACCOUNT_ADDRESSES = "s/account/v2/addresses"
private const val PARAM_ADDRESS_ID = "{addressId}"
/**
 * For example, with addressId "abc" this becomes "s/account/v2/addresses/abc" before the base URL
 * is put in front.
 */
private const val API_ACCOUNT_ADDRESSES_BY_ID = "$API_ACCOUNT_ADDRESSES/$PARAM_ADDRESS_ID"
private const val API_ACCOUNT_ADDRESSES_PREFERENCE = "$API_ACCOUNT_ADDRESSES/preference"

class AddressApiFetcher constructor(
    private val addressBackend: AddressBackend,
    private val coreUserProfileHelper: CoreUserProfileHelper,
) : AddressFetcher {

    override fun getAddress(url: String): Single<GeoCodedResults> = addressBackend.getAddress(url)

    override fun getAutoCompletePredictedAddress(url: String): Single<AutoCompleteResult> =
        addressBackend.getAutoCompletePredictedAddress(url)

    override fun getStaticData(url: String): Single<ApiSpinnerDataResponse> =
        addressBackend.getStaticData(url)

    override fun normaliseAddress(
        baseUrl: String,
        normaliseAddressRequestRequest: NormaliseAddressRequest
    ): Single<NormaliseAddressResponse> {
        // The country code is read fresh on every call, so a change to the profile shows up in the
        // next request. For example, "CL" gives "s/account/v2/tenants/cl/addresses/normalise".
        val url: String =
            coreUserProfileHelper.countryCode().orEmpty().lowercase().let { countryCodeValue ->
                String.format(API_ACCOUNT_TENANTS_ADDRESSES_NORMALISE_BY_COUNTRY, countryCodeValue)
            }
        // The base URL and the relative path are joined with no separator, and none of the path
        // constants starts with "/". The base URL must therefore end with "/" to produce a valid
        // address.
        return addressBackend.normaliseAddress(baseUrl + url, normaliseAddressRequestRequest)
    }

    /**
     * The header map is forwarded unchanged. AddressRepository builds it from the chosen
     * Experience.
     */
    override fun getAddresses(baseUrl: String, headerMap: Map<String, String>): Single<AddressListResponse> =
        addressBackend.getAddresses(baseUrl + API_ACCOUNT_ADDRESSES, headerMap)

    override fun deleteAddress(baseUrl: String, addressId: String): Completable =
        addressBackend.deleteAddress(baseUrl + API_ACCOUNT_ADDRESSES_BY_ID.replace(PARAM_ADDRESS_ID, addressId))

    override fun setPreferredAddress(
        baseUrl: String,
        preferredAddressRequest: PreferredAddressRequest
    ): Completable = addressBackend.setPreferredAddress(baseUrl + API_ACCOUNT_ADDRESSES_PREFERENCE, preferredAddressRequest)
}
