package com.solvelia.addressv2.addressmap.data.model

import androidx.annotation.Keep
import com.solvelia.addressv2.addressList.data.model.PhoneNumber

/**
 * Body of the save, edit and update-shipping address calls. Every field is optional: a null field
 * is left out of the request. addressCome carries the id of an address being edited.
 */
@Keep
data class SaveAddressRequest(
    var addressCome: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var stateName: String? = null,
    var stateId: String? = null,
    var stateCode: String? = null,
    var municipalName: String? = null,
    var municipalId: String? = null,
    var municipalCode: String? = null,
    var cityName: String? = null,
    var cityId: String? = null,
    var cityCode: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var address_type: String? = null,
    var countryName: String? = null,
    var phoneNumber: PhoneNumber? = null,
    var locationType: String? = null
)
