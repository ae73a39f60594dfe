/*
 * Picks one comuna out of a zone comuna response by its political id and turns it into a
 * RegionComunaViewState wrapped in Success. It is an RxJava BiFunction, so it can be passed
 * wherever RxJava expects a two-argument combiner.
 */
package app.address.mapper

import app.address.util.Success
import app.ui5.toDoubleOrZero
import com.solvelia.zone.data.model.ZoneComuna
import com.belnefen.zone.viewstate.RegionComunaViewState
import io.reactivex.functions.BiFunction

class ComunaDetailMapper : BiFunction<ZoneComuna, String, Success> {

    override fun apply(input: ZoneComuna, other: String): Success {
        // Always Success: if data is null or no comuna matches, the payload is
        // RegionComunaViewState.EMPTY. Missing strings become "", and missing coordinates
        // become 0.
        return Success(
            input.data?.firstOrNull { comuna ->
                comuna.politicalId == other
            }?.let { comuna ->
                RegionComunaViewState(
                    regionPoliticalId = comuna.parentStateId ?: "",
                    comunaPoliticalId = comuna.politicalId ?: "",
                    parentStateId = comuna.parentStateId ?: "",
                    cityPoliticalId = comuna.parentPoliticalId ?: "",
                    priceGroupId = comuna.priceGroupId ?: 0,
                    comunaName = comuna.name ?: "",
                    cityName = comuna.parentCountyName ?: "",
                    zones = comuna.zones ?: emptyList(),
                    latitude = comuna.latitude.toDoubleOrZero().toFloat(),
                    longitude = comuna.longitude.toDoubleOrZero().toFloat(),
                )
            } ?: RegionComunaViewState.EMPTY)
    }
}
