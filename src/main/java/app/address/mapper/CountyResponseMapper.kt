/*
 * Converts a county response into the same ZoneComunaViewState shape used for comunas, with one
 * ComunaDataViewState per county in input order, wrapped in Success. Null data gives an empty
 * list.
 */
package app.address.mapper

import app.ui5.toDoubleOrZero
import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.welderel.base.utils.corounties.Converter

class CountyResponseMapper : Converter<AddressCountyResponse, ZoneResponseState<ZoneComunaViewState>> {

    /**
     * Counties get no zones here, since zones is always empty, and priceGroupId is always 0. A
     * null active counts as true, missing coordinates become 0.0 and missing strings become "".
     */
    override fun apply(input: AddressCountyResponse): ZoneResponseState<ZoneComunaViewState> {
        return ZoneResponseState.Success(
            ZoneComunaViewState(
                input.data?.map { comuna ->
                    ComunaDataViewState(
                        id = comuna.politicalId ?: "",
                        name = comuna.name ?: "",
                        zones = emptyList(),
                        type = comuna.type ?: "",
                        priceGroupId = 0,
                        latitude = comuna.latitude.toDoubleOrZero(),
                        longitude = comuna.longitude.toDoubleOrZero(),
                        code = comuna.code ?: "",
                        active = comuna.active ?: true
                    )
                } ?: emptyList()
            )
        )
    }
}
