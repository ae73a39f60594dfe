/*
 * Pairs the region list with a default zone; EMPTY uses an empty list and
 * DefaultZoneViewState.EMPTY.
 */
package com.belnefen.zone.viewstate

data class ZoneRegionViewState(
        val data: List<RegionDataViewState>,
        val defaultZone: DefaultZoneViewState
) {
    companion object {
        val EMPTY = ZoneRegionViewState(emptyList(), DefaultZoneViewState.EMPTY)
    }
}
