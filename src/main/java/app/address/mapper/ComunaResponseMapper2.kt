/*
 * Converts a comuna list response into a Success state holding one ComunaDataViewState per entry,
 * in input order. A null data list gives Success with an empty list, so this converter never
 * returns an error state.
 */
package app.address.mapper

import app.ui5.toDoubleOrZero
import com.solvelia.addressv2.addressform.data.model.ComunaResponse
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.welderel.base.utils.corounties.Converter

class ComunaResponseMapper2 :
    Converter<ComunaResponse, ZoneResponseState<ZoneComunaViewState>> {

    override fun apply(input: ComunaResponse): ZoneResponseState<ZoneComunaViewState> {
        return ZoneResponseState.Success(
            ZoneComunaViewState(
                input.data?.map { comuna ->
                    ComunaDataViewState(
                        id = comuna.politicalId ?: "",
                        name = comuna.name ?: "",
                        zones = comuna.zones ?: emptyList(),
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
