/*
 * Picks one comuna from a ZoneComuna response and maps it into a RegionComunaViewState wrapped in
 * a Success state. The pair's first value is matched against political ids when it is a UUID,
 * otherwise its second value is matched against names, using a Collator for the locale from
 * ZonePrefsHelper. Even when no entry matches, the result is Success.
 */
package com.belnefen.zone.converters

import io.reactivex.functions.BiFunction
import com.belnefen.common.ZoneResponseState
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.zone.isUUID
import com.belnefen.zone.orEmpty
import com.belnefen.zone.api.model.ComunaData
import com.belnefen.zone.api.model.ZoneComuna
import com.belnefen.zone.viewstate.RegionComunaViewState
import java.text.Collator

class RegionComunaViewStateConverter(val zonePrefsHelper: ZonePrefsHelper) :
    BiFunction<ZoneComuna, Pair<String, String>, ZoneResponseState<RegionComunaViewState>> {
    override fun apply(
        zoneComuna: ZoneComuna,
        comuna: Pair<String, String>,
    ): ZoneResponseState<RegionComunaViewState> {
        val data = zoneComuna.data
        val comunaData: ComunaData?
        comunaData = if (data?.size == 1) {
            data.firstOrNull()
        } else {
            // When nothing matches, the elvis falls back to the first entry, which is null only
            // for a null or empty list.
            data?.firstOrNull { comunaData ->
                Collator.getInstance(zonePrefsHelper.getLocale()).apply {
                    this.strength = Collator.PRIMARY
                }.run {
                    if (comuna.first.isUUID()) {
                        this.compare(comunaData.politicalId, comuna.first) == 0
                    } else {
                        this.compare(
                            comunaData.name,
                            comuna.second
                        ) == 0
                    }
                }
            } ?: data?.firstOrNull()
        }

        return if (comunaData != null) {
            // regionPoliticalId and parentStateId both take parentStateId; toFloat throws when a
            // coordinate is missing or not numeric.
            ZoneResponseState.Success(
                RegionComunaViewState(
                    regionPoliticalId = comunaData.parentStateId.orEmpty(),
                    comunaPoliticalId = comunaData.politicalId.orEmpty(),
                    parentStateId = comunaData.parentStateId.orEmpty(),
                    cityPoliticalId = comunaData.parentPoliticalId.orEmpty(),
                    priceGroupId = comunaData.priceGroupId ?: 0,
                    latitude = comunaData.latitude.orEmpty().toFloat(),
                    longitude = comunaData.longitude.orEmpty().toFloat(),
                    comunaName = comunaData.name.orEmpty(),
                    cityName = comunaData.parentCountyName.orEmpty(),
                    zones = comunaData.zones.orEmpty()
                )
            )
        } else {
            // Reached only when data is null or empty.
            ZoneResponseState.Success(RegionComunaViewState.EMPTY)
        }
    }
}
