package com.solvelia.addressv2.addressmap.domain.usecase.converter

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.welderel.base.utils.corounties.Converter

class AddressComponentTextConverter : Converter<AddressResponseV2, String> {
    override fun apply(input: AddressResponseV2): String {
        // Example: line1 "Main 1", line2 null, municipalName "" gives "Main 1", because the null
        // line and the blank name are dropped.
        return listOf(
            listOfNotNull(input.addressLine1, input.addressLine2).joinToString(" "),
            input.municipalName
        )
            .filter { it.isNullOrBlank().not() }
            .joinToString(", ")
    }
}
