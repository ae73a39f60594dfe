/*
 * Selects one comuna from ZoneComuna and maps it to RegionComunaViewState, always wrapped in
 * ZoneResponseState.Success. A null list or no match gives RegionComunaViewState.EMPTY rather than
 * an error.
 */
package app.address.mapper

import com.solvelia.zone.data.model.ZoneComuna
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.RegionComunaViewState
import app.ui5.toDoubleOrZero
import app.address.util.orZero
import com.welderel.base.utils.bindingExtensions.orZero
import io.reactivex.functions.Function3

class ZoneComunaResolver : Function3<ZoneComuna, String, String, ZoneResponseState<RegionComunaViewState>>{

    override fun apply(
        input: ZoneComuna,
        other1: String,
        other2: String
    ): ZoneResponseState<RegionComunaViewState> {
        val country = input.data
        val data =
            when {
                // A single entry is taken without checking other1 or other2. Otherwise a non-empty
                // other1 must match politicalId exactly. Only an empty other1 falls back to a
                // case-insensitive name match, e.g. "ñuñoa" finds "Ñuñoa".
                country?.size == 1 -> country.firstOrNull()
                other1.isNotEmpty() -> country?.firstOrNull {
                    it.politicalId == other1
                }
                else -> country?.firstOrNull {
                    it.name.equals(other2, true)
                }
            }
        val currentRegionComuna: RegionComunaViewState = data
            ?.let {
                // parentStateId fills both the first and third parameters. Null strings and zones
                // default to empty.
                RegionComunaViewState(
                    it.parentStateId ?: "",
                    it.politicalId ?: "",
                    it.parentStateId ?: "",
                    it.parentPoliticalId ?: "",
                    it.priceGroupId.orZero(),
                    it.latitude.toDoubleOrZero().toFloat(),
                    it.longitude.toDoubleOrZero().toFloat(),
                    it.name ?: "",
                    it.parentCountyName ?: "",
                    it.zones ?: listOf()
                )
            }
            ?: RegionComunaViewState.EMPTY
        return ZoneResponseState.Success(currentRegionComuna)
    }
}
