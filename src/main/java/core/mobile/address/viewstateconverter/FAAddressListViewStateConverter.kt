/*
 * Converts an address-list API response into a successful ResponseState holding an
 * FAAddressListViewState, and can be used as an RxJava Function, for example inside map. Each
 * ApiAddress becomes a DeliveryAddress. Nullable text fields become empty strings, and a missing
 * default flag becomes false. Missing address lists and custom-info lists become empty lists, so
 * the view state never holds a null list. The converter keeps no state, and apply always returns
 * Success.
 */
package core.mobile.address.viewstateconverter

import io.reactivex.functions.Function

import core.mobile.address.model.apiresponse.ApiAddress
import core.mobile.address.model.apiresponse.ApiAddressResponse
import core.mobile.address.model.ui.Audit
import core.mobile.address.model.ui.CustomInfo
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.address.viewstate.AddressListViewState
import core.mobile.address.viewstate.FAAddressListViewState
import core.mobile.common.ResponseState
import core.mobile.common.orFalse

class FAAddressListViewStateConverter : Function<ApiAddressResponse, ResponseState<AddressListViewState>> {
    // Falls back to the creation date when no modification date is present
    private fun audit(apiAddress: ApiAddress): Audit = Audit(
        createdAt = apiAddress.audit?.createdAt.orEmpty(),
        lastModifiedAt = if (apiAddress.audit?.lastModifiedAt.orEmpty().isBlank()) {
            // isBlank also treats a whitespace-only value as missing, so a lastModifiedAt of "  "
            // with a createdAt of X yields X for both fields. If audit itself is null, both fields
            // are empty strings.
            apiAddress.audit?.createdAt.orEmpty()
        } else {
            apiAddress.audit?.lastModifiedAt.orEmpty()
        },
    )

    /**
     * Addresses keep the order of data.addresses. If data or addresses is null, the view state
     * gets an empty list rather than an error.
     */
    override fun apply(apiAddressResponse: ApiAddressResponse): ResponseState<AddressListViewState> {
        return ResponseState.Success(
            FAAddressListViewState(
                addresses = apiAddressResponse.data?.addresses?.map { address ->
                    DeliveryAddress(
                        id = address.id.orEmpty(),
                        addressName = address.addressName.orEmpty(),
                        addressLine1 = address.addressLine1.orEmpty(),
                        addressLine2 = address.addressLine2.orEmpty(),
                        addressLine3 = address.addressLine3.orEmpty(),
                        municipal = address.municipalName.orEmpty(),
                        city = address.cityName.orEmpty(),
                        state = address.stateName.orEmpty(),
                        country = address.countryName.orEmpty(),
                        postCode = address.postCode.orEmpty(),
                        latitude = address.latitude.orEmpty(),
                        longitude = address.longitude.orEmpty(),
                        isDefaultAddress = address.isDefaultAddress.orFalse(),
                        stateCode = address.stateCode.orEmpty(),
                        municipalCode = address.municipalCode.orEmpty(),
                        cityCode = address.cityCode.orEmpty(),
                        customInfo = address.customInfo?.map {
                            // Each custom entry keeps its name and values, and a null in either
                            // becomes its orEmpty value.
                            CustomInfo(
                                name = it.name.orEmpty(),
                                values = it.values.orEmpty(),
                            )
                        } ?: emptyList(),
                        audit = audit(address),
                    )
                } ?: emptyList(),
            ),
        )
    }
}
