/*
 * Wraps each address-form lookup from the repository in a flow that converts the response with a
 * view-state converter, then applies startFlow with EmptyMarker and onError with a new
 * GeoApiErrorConverter. The geocode lookup adds a second step. It checks the location type of the
 * first converted result. If that type is not one of two accepted values, it makes a second
 * request.
 */
package com.solvelia.addressv2.addressform.domain.usecase

import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoApiErrorConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter
import app.address.util.EmptyMarker
import app.address.util.Marker
import app.address.util.Success
import com.welderel.base.utils.corounties.mapper
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state besides its injected repository and converters, so each call builds a
 * new, independent flow.
 */
class CreateAddressFormUseCase(
    private val repository: CreateAddressFormRepository,
    private val regionViewStateConverter: RegionViewStateConverter,
    private val comunaViewStateConverter: ComunaViewStateConverter,
    private val countyViewStateConverter: CountyViewStateConverter,
    private val geoCodeViewStateConverter: GeoCodeViewStateConverter,
) {
    /**
     * getCounty and getComuna repeat this same chain, differing only in the repository call and
     * the converter passed to mapper.
     */
    fun getRegion(regionApi: String) =
        repository.getRegion(regionApi).mapper(regionViewStateConverter).startFlow(
            EmptyMarker
        ).onError(
            converter = GeoApiErrorConverter()
        )

    /**
     * The countyApi string goes to the repository unchanged.
     */
    fun getCounty(countyApi: String) =
        repository.getCounty(countyApi).mapper(countyViewStateConverter).startFlow(
            EmptyMarker
        ).onError(
            converter = GeoApiErrorConverter()
        )

    // Falls back to the retry URL when the first geocode is not precise enough;
    // if the retry is not precise either, the first result is kept.
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompleteAddress(firstUrl: String, retryUrl: String) =
        repository.getCompleteAddress(firstUrl).mapper(geoCodeViewStateConverter).flatMapLatest { result ->
            if (isValidResult(result)) flowOf(result)
            else repository.getCompleteAddress(retryUrl).mapper(geoCodeViewStateConverter).map { yesResult ->
                if (isValidResult(yesResult)) yesResult
                else result
            }
        }.startFlow(
            EmptyMarker
        ).onError(
            converter = GeoApiErrorConverter()
        )

    /**
     * Called on each first result and, when needed, on each retry result inside flatMapLatest.
     */
    private fun isValidResult(result: Marker?): Boolean {
        // The value is read as a Success holding a GeoCodeViewState, and only its locationType decides
        // the outcome.
        val locationType = ((result as Success).data as GeoCodeViewState).locationType
        // Any other locationType, including null, gives false. For a first result this starts the
        // retry request. For a retry result it means the first result is emitted instead.
        return locationType == "RANGE_INTERPOLATED" || locationType == "ROOFTOP"
    }

    /**
     * The url is handed to the repository as given.
     */
    fun getComuna(url: String) =
        repository.getComuna(url).mapper(comunaViewStateConverter).startFlow(
            EmptyMarker
        ).onError(
            converter = GeoApiErrorConverter()
        )
}
