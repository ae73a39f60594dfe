package app.address.mapper

import app.address.util.Success
import core.mobile.common.getDouble
import app.ui5.toIntOrZero
import com.solvelia.zone.data.model.ZoneComuna
import com.belnefen.zone.viewstate.RegionComunaViewState
import io.reactivex.functions.BiFunction as ResponseCombiner

/**
 * Picks, from the comuna list, the one whose politicalId equals the given id and turns it into a
 * region/comuna view state.
 */
class ComunaDetailMapper : ResponseCombiner<ZoneComuna, String, Success> {

    override fun apply(input: ZoneComuna, other: String): Success {
        // Always Success: if data is null or no comuna matches, the payload is
        // RegionComunaViewState.EMPTY. Missing strings become "", and unparsable coordinates
        // become 0.
        return Success(
            input.data?.firstOrNull { comuna ->
                comuna.politicalId == other
            }?.let { comuna ->
                RegionComunaViewState(
                    countryId = comuna.parentStateId ?: "",
                    countyId = comuna.politicalId ?: "",
                    stateId = comuna.parentStateId ?: "",
                    countyParentPoliticalId = comuna.parentPoliticalId ?: "",
                    priceGroupId = comuna.priceGroupId.toIntOrZero(),
                    countyName = comuna.name ?: "",
                    stateName = comuna.parentCountyName ?: "",
                    certifiedZones = comuna.zones ?: emptyList(),
                    lat = comuna.latitude.getDouble().toFloat(),
                    lng = comuna.longitude.getDouble().toFloat(),
                )
            } ?: RegionComunaViewState.EMPTY)
    }
}
