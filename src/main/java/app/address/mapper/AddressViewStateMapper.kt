package app.address.mapper

import helpers.StringBuilderAppender
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.model.PhoneNumberViewState
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.zone.RegionCommuna
import io.reactivex.functions.BiFunction as ResponseCombiner

/**
 * Builds a verified view state from a ZAddress plus its region and comuna. Name, owner, phone and
 * other free fields stay empty.
 */
class AddressViewStateMapper(
    private val fullAddressTextConverter: FullAddressTextConverter,
    private val addressComponentTextConverter: AddressComponentTextConverter,
    private val iPreferenceHelper: IPrefrenceHelper
) : ResponseCombiner<ZAddress, RegionCommuna, AddressViewState> {

    override fun apply(
        input: ZAddress,
        other: RegionCommuna
    ): AddressViewState {
        val regionName: String = other.regionName
        val comunaName: String = other.comunaName
        // A null province name or id becomes an empty string rather than null.
        val provincia: String = other.provinciaName ?: ""
        val regionId: String = other.regionId
        val provinciaId: String = other.provinciaId ?: ""
        val comunaId: String = other.comunaId
        // The country name is uppercased, e.g. "chile" becomes "CHILE".
        val countryName: String = iPreferenceHelper.getCountryName().uppercase()
        // Arguments are positional, so their order must match the constructor. addressLine2 comes
        // before addressLine1. State, municipal and city use each pair's second value cast to
        // String, and a non-String value throws. storeLocation is "lat,lon" with no space, e.g.
        // "-33.45,-70.66".
        return AddressViewState(
            addressName = "",
            addressFor = "",
            ownerName = "",
            regionName,
            comunaName,
            provincia,
            regionId,
            provinciaId,
            comunaId,
            "",
            countryName,
            "",
            "",
            input.id,
            input.latitude,
            input.longitude,
            "",
            input.state.second as String,
            input.municipal.second as String,
            input.city.second as String,
            "",
            input.addressLine2,
            input.addressLine1,
            input.addressLine3,
            PhoneNumberViewState("", false, ""),
            fullAddressText = fullAddressTextConverter.apply(
                input.toAddressResponse(
                    other
                )
            ),
            buildingText = addressComponentTextConverter.apply(
                input.toAddressResponse(
                    other
                )
            ),
            isAddressVerified = true,
            storeLocation = StringBuilderAppender.concat(
                input.latitude,
                ",",
                input.longitude
            ),
            errorOption = ""
        )
    }

    /**
     * addressLine1 maps to streetUnitNum and addressLine2 to streetName. Street, area and city
     * come from comuna, province and region. This runs once for each converter.
     */
    private fun ZAddress.toAddressResponse(
        other: RegionCommuna
    ) = AddressResponseV2(
        addressLine3 = addressLine3,
        streetUnitNum = addressLine1,
        streetName = addressLine2,
        street = other.comunaName,
        area = other.provinciaName,
        cityOrTown = other.regionName,
        country = iPreferenceHelper.getCountryName().uppercase()
    )
}
