/*
 * Reduces a geocoding response to a single GeoCodeViewState wrapped in Success, using only the
 * first result. Any missing link in results, geometry or location falls back to
 * GeoCodeViewState.EMPTY, so apply returns Success even on partial data.
 */
package com.solvelia.addressv2.addressform.domain.usecase.converter

import com.solvelia.addressv2.addressform.data.model.GeoCodedResults
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.welderel.base.utils.corounties.Converter
import com.welderel.base.utils.bindingExtensions.orZero
import app.address.util.Marker
import app.address.util.Success

class GeoCodeViewStateConverter : Converter<GeoCodedResults, Marker> {
    override fun apply(input: GeoCodedResults): Marker {
        return Success(convertToGeoCodeViewState(input))
    }

    private fun convertToGeoCodeViewState(geoCodeResponse: GeoCodedResults): GeoCodeViewState {
        // Results after the first are ignored. A first result that has geometry but no location
        // still yields EMPTY, even if it carries a formatted address.
        return geoCodeResponse.results?.firstOrNull()?.let { result ->
            result.geometry?.let { geometry ->
                geometry.location?.let { location ->
                    GeoCodeViewState(
                        lat = location.lat.orZero(),
                        lng = location.lng.orZero(),
                        formattedAddress = result.formattedAddress.orEmpty(),
                        locationType = geometry.locationType.orEmpty()
                    )
                }
            }
        } ?: GeoCodeViewState.EMPTY
    }
}
