/*
 * Builds a Success holding one RegionViewState per entry of a region response's data, keeping only
 * the name, political id, type and code of each.
 */
package com.solvelia.addressv2.addressform.domain.usecase.converter

import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import com.solvelia.addressv2.addressform.domain.model.RegionViewState
import com.welderel.base.utils.corounties.Converter
import app.address.util.Success

/**
 * Unlike the other converters here, the output type is Success rather than Marker, so callers
 * receive the concrete type.
 */
class RegionViewStateConverter : Converter<AddressRegionResponse, Success> {
    override fun apply(input: AddressRegionResponse): Success {
        return Success(getRegionViewStates(input))
    }

    private fun getRegionViewStates(regionResponse: AddressRegionResponse?): List<RegionViewState> {
        // Null data gives Success with an empty list.
        val regionData = regionResponse?.data ?: return emptyList()
        val regionViewStates = ArrayList<RegionViewState>(regionData.size)
        regionData.forEach {
            regionViewStates.add(
                RegionViewState(
                    name = it.name.orEmpty(),
                    politicalId = it.politicalId.orEmpty(),
                    type = it.type.orEmpty(),
                    code = it.code.orEmpty()
                )
            )
        }
        return regionViewStates
    }
}
