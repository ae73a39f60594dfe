/*
 * Maps an AddressListResponse into a Success view state that holds one Address for each returned
 * entry. Nullable text fields become empty strings. Area codes and political-area ids are looked
 * up by name in each entry's customInfo list.
 */
package com.welderel.checkout.shipping.address.addresslist.datasource.converter

import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.base.datamodels.address.getaddress.AddressListResponse
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import core.mobile.session.common.CoreUserProfileHelper
import io.reactivex.functions.Function

/**
 * The country code comes from this helper rather than from the response, so every mapped address
 * gets the same value.
 */
class AddressListViewStateConverter(
    private val coreUserProfileHelper: CoreUserProfileHelper
) : Function<AddressListResponse, AddressListViewState>
{
    /**
     * An empty addresses list yields a Success holding an empty list.
     */
    override fun apply(addressListResponse: AddressListResponse): AddressListViewState = AddressListViewState.Success(
        addressListResponse.addresses.map {
            // Municipal, city and state are each a pair of the display name and its code; an entry
            // with a city but no cityCode custom field maps to the city name paired with an empty
            // code. find takes the first custom field with a matching name, so later duplicates
            // are ignored, and a null customInfo gives empty values.
            Address(
                id = it.id,
                addressName = it.addressName ?: "",
                addressLine1 = it.addressLine1 ?: "",
                addressLine2 = it.addressLine2 ?: "",
                addressLine3 = it.addressLine3 ?: "",
                departmentNumber = it.departmentNumber ?: "",
                isDefaultAddress = it.isDefaultAddress,
                municipal =
                Pair(
                    (it.municipal ?: ""),
                    (it.customInfo?.find { it.name == "municipalCode" }?.value ?: "")
                ),
                city = Pair(
                    (it.city ?: ""),
                    (it.customInfo?.find { it.name == "cityCode" }?.value ?: "")
                ),
                state = Pair(
                    (it.state ?: ""),
                    (it.customInfo?.find { it.name == "stateCode" }?.value ?: "")
                ),
                municipalPoliticalAreaId = it.customInfo?.find { it.name == "municipalPoliticalAreaId" }?.value ?: "",
                statePoliticalAreaId = it.customInfo?.find { it.name == "statePoliticalAreaId" }?.value ?: "",
                department = it.customInfo?.find { it.name == "data5" }?.value ?: "",
                cityPoliticalId = it.customInfo?.find { it.name == "cityPoliticalAreaId" }?.value ?: "",
                countryCode = coreUserProfileHelper.countryCode() ?: "",
                latitude = it.latitude ?: "",
                longitude = it.longitude ?: "",
            )
        }
    )
}
