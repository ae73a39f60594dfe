/*
 * Maps every entry of a ZoneComuna response, in response order, to a ComunaDataViewState and wraps
 * the list in a Success state. Missing text fields become empty strings and the price group goes
 * through getInt, so no error state is ever returned from here.
 */
package com.belnefen.zone.converters

import io.reactivex.functions.Function
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.getInt
import com.belnefen.zone.orEmpty
import com.belnefen.zone.api.model.ZoneComuna
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState

class ZoneComunaViewStateConverter :
    Function<ZoneComuna, ZoneResponseState<ZoneComunaViewState>> {

    override fun apply(zoneComuna: ZoneComuna): ZoneResponseState<ZoneComunaViewState> {
        return ZoneResponseState.Success(
            ZoneComunaViewState(
                data = mutableListOf<ComunaDataViewState>().apply {
                    // Null data produces an empty list rather than an error; duplicate entries are
                    // kept as they come.
                    zoneComuna.data?.forEach { data ->
                        add(
                            ComunaDataViewState(
                                id = data.politicalId.orEmpty(),
                                name = data.name.orEmpty(),
                                zones = mutableListOf<String>().apply {
                                    // Zones are copied into a new list, so null zones give an
                                    // empty list and the view state does not share the response's
                                    // list.
                                    data.zones?.forEach {
                                        add(it)
                                    }
                                },
                                type = data.type.orEmpty(),
                                priceGroupId = data.priceGroupId.getInt(),
                                latitude = data.latitude.orEmpty(),
                                longitude = data.longitude.orEmpty(),
                                code = data.code.orEmpty(),
                            )
                        )
                    }
                }
            )
        )
    }
}
