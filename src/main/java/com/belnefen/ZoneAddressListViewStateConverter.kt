/*
 * Builds the address-list success state from the API response, copying each address into a
 * ZAddress in the same order. Nullable text fields become empty strings. Codes and political-area
 * ids are looked up by name in the address's customInfo entries. The country code comes from the
 * user profile rather than the response, so every address gets the same value.
 */
package com.belnefen

import com.belnefen.address.getaddress.AddressListResponse
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.rx.Converter
import kotlin.Pair

class ZoneAddressListViewStateConverter(private val coreUserProfileHelper: ZoneCoreUserProfileHelper) : Converter<AddressListResponse, AddressListViewState> {
    override fun apply(addressListResponse: AddressListResponse): AddressListViewState {
        val addressList = ArrayList<ZAddress>()
        addressListResponse.addresses.forEach {
            with(it) {
                val addressId = id
                val addressName = addressName.orEmpty()
                val addressExtra = addressLine1.orEmpty()
                val taxCode = addressLine2.orEmpty()
                val apartmentNumber = addressLine3.orEmpty()
                val buildingReferenceNumber = departmentNumber.orEmpty()
                val isTheDefaultAddress = isDefaultAddress
                // Municipality, city and region are (name, code) pairs. The code comes from the
                // first customInfo entry with that name, so two stateCode entries valued 13 and 5
                // give region code 13. No customInfo, or no matching entry, gives an empty code.
                val municipality = Pair(municipal.orEmpty(), customInfo?.firstOrNull { customInfo -> customInfo.name == "municipalCode" }?.value.orEmpty())
                val city = Pair(city.orEmpty(), customInfo?.firstOrNull { customInfo ->
                    customInfo.name == "cityCode"
                }?.value.orEmpty())

                val region = Pair(state.orEmpty(), customInfo?.firstOrNull { customInfo -> customInfo.name == "stateCode" }?.value.orEmpty())
                val municipalPoliticalAreaId = customInfo?.firstOrNull { customInfo -> customInfo.name == "municipalPoliticalAreaId" }?.value.orEmpty()
                val statePoliticalAreaId = customInfo?.firstOrNull { customInfo -> customInfo.name == "statePoliticalAreaId" }?.value.orEmpty()
                val cityPoliticalAreaId = customInfo?.firstOrNull { customInfo -> customInfo.name == "cityPoliticalAreaId" }?.value.orEmpty()
                val department = customInfo?.firstOrNull { customInfo -> customInfo.name == "department" }?.value.orEmpty()
                val countryCode = coreUserProfileHelper.countryCode().orEmpty()
                val latitudeForAddress = latitude.orEmpty()
                val longitudeForAddress = longitude.orEmpty()
                // Arguments are partly positional, so this call relies on ZAddress's parameter
                // order. Neighbouring parameters are Strings, so a reorder there would still
                // compile and swap values.
                addressList.add(ZAddress(addressId, addressName, addressExtra, taxCode, apartmentNumber, buildingReferenceNumber,
                        isTheDefaultAddress, municipality, city, region, municipalPoliticalAreaId, statePoliticalAreaId, department,
                        cityPoliticalAreaId, countryCode = countryCode, latitude = latitudeForAddress, longitude = longitudeForAddress))

            }
        }
        // An empty addresses list still yields Success with an empty list.
        return AddressListViewState.Success(addressList)
    }
}
