/*
 * Turns a Success holding a RegionComunaViewState, plus two strings, into a Success holding a
 * RegionCommuna. Every other case yields an ErrorResult with a "No data" Throwable and an empty
 * ErrorModel.
 */
package app.address.mapper

import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import com.solvelia.model.ErrorModel
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.viewstate.RegionComunaViewState
import io.reactivex.functions.Function3

class RegionComunaResultMapper : Function3<Marker, String, String, Marker> {

    override fun apply(
        input: Marker,
        other1: String,
        other2: String
    ): Marker {
        return if (input is Success) {
            // The cast throws ClassCastException if a Success carries any other data type.
            val item = input.data as RegionComunaViewState
            // A blank comuna political id counts as no result, e.g. "  " goes to the error branch.
            if (item.comunaPoliticalId.isNotBlank()) {
                // other1 becomes the fourth argument and other2 the last. priceGroupId is passed
                // as its toString() text.
                Success(
                    data = RegionCommuna(
                        item.parentStateId,
                        item.cityPoliticalId,
                        item.cityName,
                        other1,
                        item.comunaPoliticalId,
                        item.comunaName,
                        item.priceGroupId.toString(),
                        item.latitude,
                        item.longitude,
                        true,
                        item.zones,
                        other2
                    )
                )
            } else {
                ErrorResult(
                    Throwable("No data"),
                    ErrorModel()
                )
            }
        } else {
            ErrorResult(
                Throwable("No data"),
                ErrorModel()
            )
        }
    }
}
