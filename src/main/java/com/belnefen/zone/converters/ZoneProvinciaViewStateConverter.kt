/*
 * Maps each province entry of a ZoneProvincia response into the ComunaDataViewState shape used for
 * comunas, so one ZoneComunaViewState type carries both lists. Provinces get an empty zones list
 * and a price group of 0, and a missing active flag becomes true through orTrue. The result is
 * always Success.
 */
package com.belnefen.zone.converters

import io.reactivex.functions.Function
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.orEmpty
import com.belnefen.zone.orTrue
import com.belnefen.zone.api.model.ZoneProvincia
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState

class ZoneProvinciaViewStateConverter :
    Function<ZoneProvincia, ZoneResponseState<ZoneComunaViewState>> {

    override fun apply(zoneProvincia: ZoneProvincia): ZoneResponseState<ZoneComunaViewState> {
        return ZoneResponseState.Success(
            ZoneComunaViewState(
                data = mutableListOf<ComunaDataViewState>().apply {
                    // Null data yields an empty list; entries keep response order.
                    zoneProvincia.data?.forEach { data ->
                        add(
                            ComunaDataViewState(
                                id = data.politicalId.orEmpty(),
                                name = data.name.orEmpty(),
                                zones = emptyList(),
                                type = data.type.orEmpty(),
                                priceGroupId = 0,
                                latitude = data.latitude.orEmpty(),
                                longitude = data.longitude.orEmpty(),
                                code = data.code.orEmpty(),
                                active = data.active.orTrue(),
                            )
                        )
                    }
                }
            )
        )
    }
}
