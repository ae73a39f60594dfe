package com.belnefen.zone.converters

import app.functional.Mapper
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.orEmpty
import com.belnefen.zone.api.model.ZoneRegion
import com.belnefen.zone.viewstate.DefaultZoneViewState
import com.belnefen.zone.viewstate.RegionDataViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState

/**
 * Maps the region list and the optional default zone into one view state. The result is always
 * Success.
 */
class ZoneRegionViewStateConverter :
    Mapper<ZoneRegion, ZoneResponseState<ZoneRegionViewState>> {

    override fun apply(zoneRegion: ZoneRegion): ZoneResponseState<ZoneRegionViewState> {
        return ZoneResponseState.Success(
            ZoneRegionViewState(
                data = mutableListOf<RegionDataViewState>().apply {
                    // A null data list gives an empty list. Entries keep response order.
                    zoneRegion.data?.forEach { data ->
                        add(
                            RegionDataViewState(
                                politicalId = data.politicalId.orEmpty(),
                                name = data.name.orEmpty(),
                                type = data.type.orEmpty(),
                                code = data.code.orEmpty()
                            )
                        )
                    }
                },
                default = zoneRegion.default?.run {
                    // A missing default becomes DefaultZoneViewState.EMPTY instead of null, so
                    // consumers never need a null check. comunaName falls back to name only when
                    // comunaName itself is null.
                    DefaultZoneViewState(
                        comunaUUID = parentStateId.orEmpty(),
                        communId = politicalId.orEmpty(),
                        countyUUID = parentStateId.orEmpty(),
                        regionName = parentStateName.orEmpty(),
                        countyPoliticalID = parentPoliticalId.orEmpty(),
                        priceGroup = priceGroupId.orEmpty(),
                        latitude = latitude.orEmpty(),
                        longitude = longitude.orEmpty(),
                        comunaName = comunaName ?: name.orEmpty(),
                        countyName = parentCountyName.orEmpty(),
                        zones = zones.orEmpty(),
                        code = code.orEmpty(),
                        type = type.orEmpty()
                    )
                } ?: DefaultZoneViewState.EMPTY
            )
        )
    }
}
