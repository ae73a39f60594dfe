/*
 * Turns an AddressViewState into a SaveAddressRequest. The email and names come from the user
 * detail held in HomeDataStore, and the address fields come from the view state.
 */
package com.solvelia.addressv2.addressmanager.convertor

import com.solvelia.addressv2.addressList.data.model.PhoneNumber
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.welderel.base.utils.corounties.Converter
import app.database.HomeDataStore
import com.belnefen.zone.nullIfEmpty

class AddressViewStateToAddressRequestConverter(private val dbHelper: HomeDataStore ) :
    Converter<AddressViewState, SaveAddressRequest> {
    override fun apply(input: AddressViewState): SaveAddressRequest {
        // The user detail is read on every apply call, so the request carries the user detail
        // current at conversion time rather than one cached in the converter.
        val userDetail = dbHelper.getUserDetail()
        val email = userDetail.email
        val firstName = userDetail.firstName
        val lastName = userDetail.lastName

        // State and municipal values are copied as they are, while id, city, country, phone and
        // location type pass through nullIfEmpty. A PhoneNumber is built only when that call
        // yields a non-null number; otherwise phoneNumber stays null. address_type is fixed to
        // "v1" for every request.
        return SaveAddressRequest(
            addressCome = input.id.nullIfEmpty(),
            email = email,
            firstName = firstName,
            lastName = lastName,
            addressLine1 = input.addressLine1,
            addressLine2 = input.addressLine2,
            addressLine3 = input.addressLine3,
            stateName = input.stateName,
            stateId =input.statePoliticalId,
            stateCode = input.stateCode,
            municipalName = input.municipalName,
            municipalId = input.municipalPoliticalId,
            municipalCode = input.municipalCode,
            cityName = input.cityName.nullIfEmpty(),
            cityId =  input.cityPoliticalId.nullIfEmpty(),
            cityCode = input.cityCode.nullIfEmpty(),
            latitude = input.latitude,
            longitude = input.longitude,
            address_type = "v1",
            countryName = input.countryName.nullIfEmpty(),
            phoneNumber =  input.phoneNumber.number.nullIfEmpty()?.let { PhoneNumber(number = it) },
            locationType = input.locationType.nullIfEmpty()
        )
    }
}
