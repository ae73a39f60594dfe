/*
 * Maps a county response into a Success marker holding one CountyViewState per data entry, in
 * source order. A missing data list yields Success with an empty list rather than an error, so
 * callers must read emptiness, not failure, as no counties.
 */
package com.solvelia.addressv2.addressform.domain.usecase.converter

import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.solvelia.addressv2.addressform.domain.model.CountyViewState
import com.welderel.base.utils.corounties.Converter
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.base.utils.bindingExtensions.orZero
import app.address.util.Marker
import app.address.util.Success

class CountyViewStateConverter : Converter<AddressCountyResponse, Marker> {
    override fun apply(input: AddressCountyResponse): Marker {
        return Success(getCountyViewStates(input))
    }

    private fun getCountyViewStates(countyResponse: AddressCountyResponse?): List<CountyViewState> {
        // The return inside run leaves getCountyViewStates itself early, which gives the same null
        // check the comuna converter writes inline.
        val countiesData = countyResponse?.data ?: run {
            return emptyList()
        }
        return countiesData.map {
            CountyViewState(
                name = it.name.orEmpty(),
                politicalId = it.politicalId.orEmpty(),
                parentPoliticalId = it.parentPoliticalId.orEmpty(),
                parentStateId = it.parentStateId.orEmpty(),
                active = it.active.orFalse(),
                type = it.type.orEmpty(),
                latitude = it.latitude.orZero(),
                longitude = it.longitude.orZero(),
                code = it.code.orEmpty()
            )
        }
    }

}
