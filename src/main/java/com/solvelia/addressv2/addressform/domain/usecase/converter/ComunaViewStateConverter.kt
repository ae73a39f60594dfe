/*
 * Turns a comuna lookup response into a Success marker carrying one ComunaViewState per entry of
 * its data list, in the same order. A response with null data still yields Success, only with an
 * empty list, and never an error marker.
 */
package com.solvelia.addressv2.addressform.domain.usecase.converter

import com.solvelia.addressv2.addressform.data.model.ComunaResponse
import com.solvelia.addressv2.addressform.domain.model.ComunaViewState
import com.welderel.base.utils.corounties.Converter
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.base.utils.bindingExtensions.orZero
import app.address.util.Marker
import app.address.util.Success

class ComunaViewStateConverter : Converter<ComunaResponse, Marker> {
    override fun apply(input: ComunaResponse): Marker {
        return Success(getComunaViewStates(input))
    }

    /**
     * The parameter is nullable even though apply always passes a non-null input, so the safe call
     * covers both cases.
     */
    private fun getComunaViewStates(comunaResponse: ComunaResponse?): List<ComunaViewState> {
        val comunaData = comunaResponse?.data ?: return emptyList()
        // Presized to the data size because exactly one view state is added per item, so three
        // comunas give a list of three.
        val comunaViewStates = ArrayList<ComunaViewState>(comunaData.size)
        comunaData.forEach {
            comunaViewStates.add(
                ComunaViewState(
                    active = it.active.orFalse(),
                    politicalId = it.politicalId.orEmpty(),
                    parentPoliticalId = it.parentPoliticalId.orEmpty(),
                    name = it.name.orEmpty(),
                    code = it.code.orEmpty(),
                    latitude = it.latitude.orZero(),
                    longitude = it.longitude.orZero(),
                    zones = it.zones ?: emptyList()
                )
            )
        }
        return comunaViewStates
    }
}
