/*
 * Implements ZoneFetcher by handing each call straight to the injected ZoneService. The url, query
 * map and headers pass through unchanged, and the service's Single is returned as is, with no
 * scheduling, retry or error mapping added here.
 */
package com.belnefen.zone.api.service

import io.reactivex.Single
import com.belnefen.zone.api.model.ZoneComuna
import com.belnefen.zone.api.model.ZoneProvincia
import com.belnefen.zone.api.model.ZoneRegion

class ZoneApiFetcher(private val zoneApiService: ZoneService) : ZoneFetcher {
    override fun getComuna(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ): Single<ZoneComuna> {
        // The service method is spelled getcomuna in lowercase, unlike the fetcher's getComuna.
        return zoneApiService.getcomuna(url, queryMap, headers)
    }

    override fun getCounties(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ): Single<ZoneProvincia> {
        return zoneApiService.getCounties(url, queryMap, headers)
    }

    override fun getRegion(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ): Single<ZoneRegion> {
        return zoneApiService.getRegion(url, queryMap, headers)
    }
}
