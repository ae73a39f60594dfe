/*
 * Maps a list of address responses into AddressViewState objects and wraps the list in Success.
 * Each nullable string becomes an empty string, and phone data is copied into a
 * PhoneNumberViewState with a missing verification flag read as false. The two text converters
 * supply the full and short address labels. A hasError flag is computed for each address from
 * political id, text pattern and coordinate checks.
 */
package com.solvelia.addressv2.addressmap.domain.usecase.converter

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.model.PhoneNumberViewState
import app.address.util.AppConstants
import app.address.util.isValidUuid
import app.address.util.Marker
import app.address.util.Success
import com.welderel.base.utils.corounties.Converter
import com.welderel.base.utils.bindingExtensions.orFalse

/**
 * Receives the same text converter classes that DisplayAddressUseCase uses, so the labels here
 * match those strings.
 */
class AddressResponseStateConverter(
    private val addressComponentTextConverter: AddressComponentTextConverter,
    private val fullAddressTextConverter: FullAddressTextConverter
) : Converter<List<AddressResponseV2>, Marker> {
    /**
     * A null list gives an empty list; otherwise each response becomes one view state, in the same
     * order.
     */
    private fun getSaveAddressResponse(response: List<AddressResponseV2>?): List<AddressViewState> {
        return response?.map {
            // isWhatsapp is always false here, and coordinates becomes "," when both latitude and
            // longitude are null.
            AddressViewState(
                title = it.title.orEmpty(),
                firstName = it.firstName.orEmpty(),
                lastName = it.lastName.orEmpty(),
                stateName = it.stateName.orEmpty(),
                municipalName = it.municipalName.orEmpty(),
                cityName = it.cityName.orEmpty(),
                statePoliticalId = it.statePoliticalId.orEmpty(),
                cityPoliticalId = it.cityPoliticalId.orEmpty(),
                municipalPoliticalId = it.municipalPoliticalId.orEmpty(),
                statusAddress = it.statusAddress.orEmpty(),
                countryName = it.countryName.orEmpty(),
                countryCode = it.countryCode.orEmpty(),
                email = it.email.orEmpty(),
                id = it.id.orEmpty(),
                latitude = it.latitude.orEmpty(),
                longitude = it.longitude.orEmpty(),
                createdAt = it.createdAt.orEmpty(),
                stateCode = it.stateCode.orEmpty(),
                municipalCode = it.municipalCode.orEmpty(),
                cityCode = it.cityCode.orEmpty(),
                version = it.version.orEmpty(),
                addressLine1 = it.addressLine1.orEmpty(),
                addressLine2 = it.addressLine2.orEmpty(),
                addressLine3 = it.addressLine3.orEmpty(),
                phoneNumber = PhoneNumberViewState(
                    it.phoneNumber?.number.orEmpty(),
                    it.phoneNumber?.isVerified.orFalse(),
                    it.phoneNumber?.countryCode.orEmpty()
                ),
                fullAddress = fullAddressTextConverter.apply(it),
                addressComponent = addressComponentTextConverter.apply(it),
                isWhatsapp = false,
                coordinates = "${it.latitude.orEmpty()},${it.longitude.orEmpty()}",
                // Flags invalid political ids, malformed address lines or empty coordinates
                hasError = run {
                    // addressLine2 is checked against NUMERIC_PATTERN when the country code is
                    // "cl" in any case, and against ALPHANUMERIC_PATTERN for every other code,
                    // null included.
                    val regex = if (isCountryChile(it.countryCode)) {
                        AppConstants.NUMERIC_PATTERN
                    } else {
                        AppConstants.ALPHANUMERIC_PATTERN
                    }
                    val governanceList = listOf(
                        it.statePoliticalId,
                        it.cityPoliticalId,
                        it.municipalPoliticalId
                    )
                    // True when any of the three ids fails isValidUuid; null ids are passed to it
                    // unchanged.
                    val isGovernanceEmpty = governanceList.any { politicalId -> !isValidUuid(politicalId) }
                    // The text checks compare with == false, so a null addressLine1 or
                    // addressLine2 never sets the flag; only a present value that fails its
                    // pattern does. Coordinates flag only when present and empty. Example: valid
                    // ids and text with latitude "" gives true, while latitude null gives false.
                    isGovernanceEmpty || (it.addressLine1?.matches(AppConstants.VALID_TEXT_PATTERN) == false)
                            || (it.addressLine2?.matches(regex) == false) || (it.latitude?.isEmpty() ==true ) || (it.longitude?.isEmpty() == true )
                },
                locationType = it.locationType.orEmpty()
            )
        }.orEmpty()
    }

    /**
     * Called with the country code, despite the parameter name; a null argument gives false.
     */
    private fun isCountryChile(countryName: String?): Boolean {
        return countryName.equals(other = "cl", ignoreCase = true)
    }

    /**
     * Always returns Success; an empty list gives Success with an empty list.
     */
    override fun apply(input: List<AddressResponseV2>): Marker {
        return Success(getSaveAddressResponse(input))
    }

}
