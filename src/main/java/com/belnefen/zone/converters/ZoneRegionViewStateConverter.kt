/*
 * Converts a ZoneRegion response into a Success state holding the region list and a default zone.
 * Regions keep response order, with missing id, name, type or code replaced by empty strings. The
 * default zone comes from the response's default object when present, otherwise
 * DefaultZoneViewState.EMPTY, so consumers never get null for it.
 */
package com.belnefen.zone.converters

import io.reactivex.functions.Function
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.orEmpty
import com.belnefen.zone.api.model.ZoneRegion
import com.belnefen.zone.viewstate.DefaultZoneViewState
import com.belnefen.zone.viewstate.RegionDataViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState

class ZoneRegionViewStateConverter :
    Function<ZoneRegion, ZoneResponseState<ZoneRegionViewState>> {

    override fun apply(zoneRegion: ZoneRegion): ZoneResponseState<ZoneRegionViewState> {
        // No error state is produced here; any failure must come from the request before this
        // mapping.
        return ZoneResponseState.Success(
            ZoneRegionViewState(
                data = mutableListOf<RegionDataViewState>().apply {
                    // Null data yields an empty region list.
                    zoneRegion.data?.forEach { data ->
                        add(
                            RegionDataViewState(
                                id = data.politicalId.orEmpty(),
                                name = data.name.orEmpty(),
                                type = data.type.orEmpty(),
                                code = data.code.orEmpty()
                            )
                        )
                    }
                },
                defaultZone = zoneRegion.default?.run {
                    // Inside run the fields resolve against the default object; regionPoliticalId
                    // and parentStateId both take parentStateId, and comunaName prefers
                    // comunaName, then name, then an empty string, so a null comunaName with name
                    // "Providencia" gives "Providencia".
                    DefaultZoneViewState(
                        regionPoliticalId = parentStateId.orEmpty(),
                        communaPoliticalId = politicalId.orEmpty(),
                        parentStateId = parentStateId.orEmpty(),
                        parentStateName = parentStateName.orEmpty(),
                        cityPoliticalId = parentPoliticalId.orEmpty(),
                        priceGroupId = priceGroupId.orEmpty(),
                        latitude = latitude.orEmpty(),
                        longitude = longitude.orEmpty(),
                        comunaName = comunaName ?: name.orEmpty(),
                        cityName = parentCountyName.orEmpty(),
                        zones = zones.orEmpty(),
                        code = code.orEmpty(),
                        type = type.orEmpty()
                    )
                } ?: DefaultZoneViewState.EMPTY
            )
        )
    }
}
