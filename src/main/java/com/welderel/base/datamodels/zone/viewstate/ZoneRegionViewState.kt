/*
 * Pairs a list of regions with a default zone; EMPTY holds an empty list and
 * ComunaDataViewState.EMPTY.
 */
package com.welderel.base.datamodels.zone.viewstate

data class ZoneRegionViewState(
    val data: List<RegionDataViewState>,
    val defaultZone: ComunaDataViewState
) {
    companion object {
        val EMPTY = ZoneRegionViewState(
            data = emptyList(),
            defaultZone = ComunaDataViewState.EMPTY
        )
    }
}
