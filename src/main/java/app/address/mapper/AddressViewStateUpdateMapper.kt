/*
 * Rebuilds an AddressViewState after a new region and comuna are chosen. The region, comuna and
 * province names and ids come from RegionCommuna, and the country comes from preferences. The id,
 * coordinates and address lines come from the input. fullAddress and addressComponent are
 * recomputed by handing the AddressResponseV2 built by toAddressResponse to the two converters,
 * one fresh response per converter.
 */
package app.address.mapper

import helpers.StringBuilderAppender
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.model.PhoneNumberViewState
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.zone.RegionCommuna
import io.reactivex.functions.BiFunction

class AddressViewStateUpdateMapper(
    private val fullAddressTextConverter: FullAddressTextConverter,
    private val addressComponentTextConverter: AddressComponentTextConverter,
    private val iPreferenceHelper: IPrefrenceHelper
) : BiFunction<AddressViewState, RegionCommuna, AddressViewState> {

    /**
     * The result's stateName, municipalName and cityName are copied from input unchanged. The two
     * texts use the names from other, so the fields and the texts can differ after a region
     * change.
     */
    override fun apply(
        input: AddressViewState,
        other: RegionCommuna
    ): AddressViewState {
        val regionName: String = other.regionName
        val comunaName: String = other.comunaName
        // A null province name or id becomes an empty string here, but toAddressResponse passes
        // provinciaName on as cityName without this default.
        val provincia: String = other.provinciaName ?: ""
        val regionId: String = other.regionId
        val provinciaId: String = other.provinciaId ?: ""
        val comunaId: String = other.comunaId
        // uppercase() does not depend on the device locale, e.g. "Chile" becomes "CHILE". The
        // preference is read again in each toAddressResponse call, so there are three reads per
        // apply.
        val countryName: String = iPreferenceHelper.getCountryName().uppercase()
        // Arguments are positional and must keep constructor order, with addressLine2 before
        // addressLine1. Name, owner and phone fields are reset to empty. Both texts are rebuilt
        // from the new region and comuna. coordinates is "lat,lon" with no space.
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
            input.stateName,
            input.municipalName,
            input.cityName,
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
     * come from the new comuna, province and region.
     */
    private fun AddressViewState.toAddressResponse(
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
