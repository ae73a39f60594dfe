package com.solvelia.addressv2.addressmap.domain.usecase.converter

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.welderel.base.utils.corounties.Converter

class FullAddressTextConverter : Converter<AddressResponseV2, String> {
    override fun apply(input: AddressResponseV2): String {
        // Example: line1 "Main 1", municipalName "Centro", countryName "CL", all else null, gives
        // "Main 1, Centro, CL".
        return listOf(
            input.addressLine3,
            input.addressLine2,
            input.addressLine1,
            input.municipalName,
            input.cityName,
            input.stateName,
            input.countryName
        ).filter { it.isNullOrBlank().not() }
            .joinToString(", ")
    }
}
