package com.belnefen.zone.api.service

import com.belnefen.zone.api.model.ZoneComuna
import com.belnefen.zone.api.model.ZoneProvincia
import com.belnefen.zone.api.model.ZoneRegion
import io.reactivex.Single

/**
 * Fetches the zone hierarchy: regions, their counties (provincias) and comunas. Each call takes
 * the full URL, its query parameters and the request headers.
 */
interface ZoneFetcher {
    fun getComuna(url: String, queryMap: Map<String, String>, headers: Map<String, String>): Single<ZoneComuna>

    fun getCounties(url: String, queryMap: Map<String, String>, headers: Map<String, String>): Single<ZoneProvincia>

    fun getRegion(url: String, queryMap: Map<String, String>, headers: Map<String, String>): Single<ZoneRegion>
}
