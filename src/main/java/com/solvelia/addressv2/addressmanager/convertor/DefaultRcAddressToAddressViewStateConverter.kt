/*
 * Builds an AddressViewState from a DefaultAddressModel. It copies the model's state, municipal,
 * city, country, comuna, coordinate and first two address-line values, fills every other text slot
 * with an empty string, and derives two display strings plus a "latitude,longitude" pair from
 * those same fields.
 */
package com.solvelia.addressv2.addressmanager.convertor

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.model.PhoneNumberViewState
import com.solvelia.addressv2.remoteConfigModel.DefaultAddressModel
import com.welderel.base.utils.corounties.Converter

class DefaultRcAddressToAddressViewStateConverter () :
    Converter<DefaultAddressModel, AddressViewState> {

    /**
     * Both separators are always emitted, so a missing part leaves a gap: line1 "Main 12", line2
     * null and municipal "Centro" give "Main 12 , Centro".
     */
    private fun getDisplayAddressForComponent(input:DefaultAddressModel): String {
        val builder = StringBuilder()
        builder.append("${input.addressLine1.orEmpty()} ")
        builder.append("${input.addressLine2.orEmpty()}, ")
        builder.append(input.municipalName.orEmpty())
        return builder.toString()
    }

    /**
     * Lists parts from line3 outward to country and keeps only the non-blank ones. For example,
     * line2 "Apt 4", line1 "Main 12", municipal "Centro", blank city, state "RM" and country "CL"
     * give "Apt 4, Main 12, Centro, RM, CL"; a null address gives an empty string.
     */
    private  fun getFinalAddress(address: DefaultAddressModel?): String {
        val fields = listOf(
            address?.addressLine3 ,
            address?.addressLine2 ,
            address?.addressLine1,
            address?.municipalName,
            address?.cityName ,
            address?.stateName ,
            address?.countryName
        )

        return fields.filter { !it.orEmpty().isBlank() }
            .joinToString(", ")
    }

    override fun apply(input: DefaultAddressModel): AddressViewState {
        // Arguments are positional and mostly strings, so a change in AddressViewState's parameter
        // order would shift values into the wrong fields without a compile error. With no
        // coordinates, the pair becomes ",".
        return AddressViewState(
            "",
            "",
            "",
            input.stateName.orEmpty(),
            input.municipalName.orEmpty(),
            input.cityName.orEmpty(),
            "",
            "",
            input.comunaId.orEmpty(),
            "",
            input.countryName.orEmpty(),
            "",
            "",
            "",
            input.latitude.orEmpty(),
            input.longitude.orEmpty(),
            "",
            "",
            "",
            "",
            "",
            input.addressLine1.orEmpty(),
            input.addressLine2.orEmpty(),
            "",
            PhoneNumberViewState(
                "",
                false,""
            ),
            getFinalAddress(input),
            getDisplayAddressForComponent(input),
            false,
            "${input.latitude.orEmpty()},${input.longitude.orEmpty()}",
            additionalInfo = "",
        )
    }

}
