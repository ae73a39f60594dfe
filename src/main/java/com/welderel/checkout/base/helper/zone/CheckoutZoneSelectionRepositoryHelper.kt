/*
 * Declares network lookups for regions, comunas, counties and a selected region-comuna id. Each
 * returns an Observable emitting ZoneResponseState wrappers around zone view states.
 */
package com.welderel.checkout.base.helper.zone

import io.reactivex.Observable
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.RegionComunaViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState

interface CheckoutZoneSelectionRepositoryHelper {
    /**
     * getComuna and getCounties share the same return type, so subscribers handle both alike.
     */
    fun getComuna(url: String, headers: Map<String, String>): Observable<ZoneResponseState<ZoneComunaViewState>>
    fun getCounties(url: String, headers: Map<String, String>): Observable<ZoneResponseState<ZoneComunaViewState>>
    fun getRegion(url: String, headers: Map<String, String>): Observable<ZoneResponseState<ZoneRegionViewState>>
    /**
     * Unlike the other lookups, headers are optional here and default to an empty map.
     */
    fun getSelectedRegionComunaId(countryCode: String,
                                  regionCode: String,
                                  cityCode: String,
                                  comunaCode: String,
                                  regionName: String,
                                  cityName: String,
                                  comunaName: String,headerMap: Map<String, String> = emptyMap()): Observable<ZoneResponseState<RegionComunaViewState>>
}
