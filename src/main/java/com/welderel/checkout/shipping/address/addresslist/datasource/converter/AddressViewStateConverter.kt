/*
 * Converts a geocoding response into an AddressViewState.Success that carries only the first
 * result and the response status. Null strings and lists become empty values, and null nested
 * objects become their EMPTY placeholders. Each result is built by getGeometry, which calls
 * getBounds and getLatAndLng, and by getAddressComponents, so no null reaches the view state.
 * apply never returns an Error state. isValidResult is a separate check on the raw response.
 */
package com.welderel.checkout.shipping.address.addresslist.datasource.converter

import io.reactivex.functions.Function
import com.welderel.base.datamodels.address.autocomplete.AddressComponentThis
import com.welderel.base.datamodels.address.autocomplete.AddressComponentThisVS
import com.welderel.base.datamodels.address.autocomplete.Bounds
import com.welderel.base.datamodels.address.autocomplete.BoundsVS
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResults
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResultsVS
import com.welderel.base.datamodels.address.autocomplete.GeocodeResultVS
import com.welderel.base.datamodels.address.autocomplete.Geometry
import com.welderel.base.datamodels.address.autocomplete.GeometryVS
import com.welderel.base.datamodels.address.autocomplete.LatAndLong
import com.welderel.base.datamodels.address.autocomplete.LatAndLongVS
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState
import core.mobile.common.orEmpty

class AddressViewStateConverter: Function<GeoCodedResults,AddressViewState> {
    /**
     * Builds one view-state component per raw component and keeps their order. A null list gives
     * an empty list rather than null.
     */
    private fun getAddressComponents(addressComponents: List<AddressComponentThis>?): List<AddressComponentThisVS> {
        val actList = mutableListOf<AddressComponentThisVS>()
        addressComponents?.forEach { act ->
            val addressComponentThis = AddressComponentThisVS(
                longName  =act.long_name.orEmpty(),
                shortName = act.short_name.orEmpty(),
                types = act.types.orEmpty()
            )
            actList.add(addressComponentThis)
        }
        return actList
    }

    /**
     * Converts both corners through getLatAndLng. A null bounds becomes BoundsVS.EMPTY, so bounds
     * and viewport always hold a value.
     */
    private fun getBounds(bounds: Bounds?): BoundsVS {
        return bounds?.run {
            BoundsVS(
                northeast = getLatAndLng(latAndLong = northeast),
                southwest = getLatAndLng(latAndLong = southwest)
            )
        } ?: BoundsVS.EMPTY
    }

    /**
     * Uses getBounds for both bounds and viewport. A missing location_type becomes "", so callers
     * can compare it without a null check.
     */
    private fun getGeometry(geometry: Geometry?): GeometryVS {
        return geometry?.run {
            GeometryVS(
                bounds = getBounds(bounds = bounds),
                location = getLatAndLng(latAndLong = location),
                locationType = location_type?:"",
                viewport = getBounds(bounds = viewport)
            )
        } ?: GeometryVS.EMPTY
    }

    /**
     * A missing lat or lng falls back through orEmpty. A null location becomes LatAndLongVS.EMPTY.
     */
    private fun getLatAndLng(latAndLong: LatAndLong?):LatAndLongVS {
        return latAndLong?.run {
            LatAndLongVS(
                lat = latAndLong.lat.orEmpty(),
                lng = latAndLong.lng.orEmpty()
            )
        } ?: LatAndLongVS.EMPTY
    }

    /**
     * Looks only at the first result. For example, "APPROXIMATE" gives false, and so do a null or
     * empty results list, which turn into "" here.
     */
    fun isValidResult(response: GeoCodedResults): Boolean {
        val locationType = response.results?.firstOrNull()?.geometry?.location_type.orEmpty()

        return (locationType == "ROOFTOP" || locationType == "RANGE_INTERPOLATED")
    }


    /**
     * Every raw result is converted but only the first is kept. The status falls back to "" and
     * the state is always Success, whatever the status says.
     */
    override fun apply(geocodedResults: GeoCodedResults): AddressViewState {
        // A null results list becomes a single EMPTY entry.
        val geocodedResultVSList = geocodedResults.results?.map { geocodeResult -> GeocodeResultVS(
            formattedAddress = geocodeResult.formatted_address.orEmpty(),
            geometry =  getGeometry(geometry = geocodeResult.geometry),
            addressComponents = getAddressComponents(addressComponents = geocodeResult.address_components),
            types = geocodeResult.types.orEmpty()
        ) } ?: listOf(GeocodeResultVS.EMPTY)

        // A non-null but empty results list also falls back to GeocodeResultVS.EMPTY.
        val geoCodedResultsVS = GeoCodedResultsVS(result = geocodedResultVSList.firstOrNull() ?: GeocodeResultVS.EMPTY,
        status = geocodedResults.status.orEmpty())
        return AddressViewState.Success(
            reverseGeocodeAddress = geoCodedResultsVS
        )
    }

}
