/*
 * Converts a region response into a Success state holding one RegionDataViewState per region in
 * input order. Null data gives an empty list.
 */
package app.address.mapper

import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.DefaultZoneViewState
import com.belnefen.zone.viewstate.RegionDataViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import com.welderel.base.utils.corounties.Converter

class RegionResponseMapper : Converter<AddressRegionResponse, ZoneResponseState<ZoneRegionViewState>> {

    /**
     * Only id, name, type and code are mapped, and each null becomes "". The second argument of
     * ZoneRegionViewState is always DefaultZoneViewState.EMPTY.
     */
    override fun apply(input: AddressRegionResponse): ZoneResponseState<ZoneRegionViewState> {
        return ZoneResponseState.Success(
            ZoneRegionViewState(
                input.data?.map { region ->
                    RegionDataViewState(
                        id = region.politicalId ?: "",
                        name = region.name ?: "",
                        type = region.type ?: "",
                        code = region.code
                            ?: ""
                    )
                } ?: emptyList(),
                DefaultZoneViewState.EMPTY
            )
        )
    }
}
