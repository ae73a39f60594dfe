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
import io.reactivex.functions.BiFunction

/**
 * Builds a verified view state from a ZAddress plus its region and comuna. Name, owner, phone and
 * other free fields stay empty.
 */
class AddressViewStateMapper(
    private val fullAddressTextConverter: FullAddressTextConverter,
    private val addressComponentTextConverter: AddressComponentTextConverter,
    private val iPreferenceHelper: IPrefrenceHelper
) : BiFunction<ZAddress, RegionCommuna, AddressViewState> {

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
        // String, and a non-String value throws. coordinates is "lat,lon" with no space, e.g.
        // "-33.45,-70.66".
        return AddressViewState(
            title = "",
            firstName = "",
            lastName = "",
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
            fullAddress = fullAddressTextConverter.apply(
                input.toAddressResponse(
                    other
                )
            ),
            addressComponent = addressComponentTextConverter.apply(
                input.toAddressResponse(
                    other
                )
            ),
            isWhatsapp = false,
            coordinates = StringBuilderAppender.concat(
                input.latitude,
                ",",
                input.longitude
            ),
            // A verified address: no error.
            hasError = false
        )
    }

    /**
     * The address lines are copied; the municipal, city and state names
     * come from comuna, province and region. This runs once for each converter.
     */
    private fun ZAddress.toAddressResponse(
        other: RegionCommuna
    ) = AddressResponseV2(
        addressLine3 = addressLine3,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        municipalName = other.comunaName,
        cityName = other.provinciaName,
        stateName = other.regionName,
        countryName = iPreferenceHelper.getCountryName().uppercase()
    )
}
