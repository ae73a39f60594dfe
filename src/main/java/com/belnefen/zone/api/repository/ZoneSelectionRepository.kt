/*
 * Builds RxJava streams that load zone data (regions, counties and comunas) through ZoneApiFetcher
 * and turn the responses into view states. The three public getters each fetch one caller-given
 * URL, convert the result, emit Loading first, and then pass the stream through the error
 * converter and a scheduling transformer. getSelectedRegionComunaId picks one of two lookup chains
 * by country code. Each chain resolves a comuna from codes, either directly when the codes are
 * UUIDs or by first querying regions (and, in the second chain, counties) for political ids, and
 * then zips the comuna with the requested code and name. Endpoint URLs are read from the
 * remote-config, feature-flag and URL helpers at the time of each call.
 */
package com.belnefen.zone.api.repository

import io.reactivex.Observable
import io.reactivex.Single

import com.belnefen.common.ZoneErrorConverter
import com.belnefen.common.ZoneResponseState
import com.belnefen.helper.ZoneFeatureFlagHelper
import com.belnefen.helper.ZoneFirebaseHelper
import com.belnefen.helper.ZoneHelper
import com.belnefen.rx.SchedulingStrategyFactory
import com.belnefen.zone.ZoneConstants
import com.belnefen.zone.isUUID
import com.belnefen.zone.api.model.ZoneComuna
import com.belnefen.zone.api.model.ZoneProvincia
import com.belnefen.zone.api.service.ZoneApiFetcher
import com.belnefen.zone.converters.RegionComunaViewStateConverter
import com.belnefen.zone.converters.ZoneComunaViewStateConverter
import com.belnefen.zone.converters.ZoneProvinciaViewStateConverter
import com.belnefen.zone.converters.ZoneRegionViewStateConverter
import com.belnefen.zone.viewstate.RegionComunaViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState

/**
 * All collaborators are injected, and the class holds no mutable state of its own, so each call
 * builds an independent stream.
 */
class ZoneSelectionRepository(
    private val zoneApiFetcher: ZoneApiFetcher,
    private val zoneRegionViewStateConverter: ZoneRegionViewStateConverter,
    private val zoneProvinciaViewStateConverter: ZoneProvinciaViewStateConverter,
    private val zoneCoumnaViewStateConverter: ZoneComunaViewStateConverter,
    private val regionComunaViewStateConverter: RegionComunaViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val firebaseRemoteConfigManager: ZoneFirebaseHelper,
    private val featureFlagManager: ZoneFeatureFlagHelper,
    private val zoneUrlHelper: ZoneHelper
) {

    /**
     * Loading is added before ZoneErrorConverter is composed, so the converter sees the whole
     * sequence. The scheduling transformer is composed last, so it applies to every step above it.
     */
    fun getRegion(
        url: String,
        headers: Map<String, String>
    ): Observable<ZoneResponseState<ZoneRegionViewState>> =

        zoneApiFetcher.getRegion(url, emptyMap(), headers)
            .map(zoneRegionViewStateConverter)
            .toObservable()
            .startWith(ZoneResponseState.Loading)
            .compose(ZoneErrorConverter())
            .compose(schedulingStrategyFactory.create())


    /**
     * Uses the same pipeline shape as getRegion, but converts the county response with the
     * provincia converter.
     */
    fun getCounties(
        url: String,
        headers: Map<String, String>
    ): Observable<ZoneResponseState<ZoneComunaViewState>> =

        zoneApiFetcher.getCounties(url, emptyMap(), headers)
            .map(zoneProvinciaViewStateConverter)
            .toObservable()
            .startWith(ZoneResponseState.Loading)
            .compose(ZoneErrorConverter())
            .compose(schedulingStrategyFactory.create())


    /**
     * Passes an empty query map, so any filtering must already be encoded in the caller's URL.
     */
    fun getComuna(url: String, headers: Map<String, String>):
            Observable<ZoneResponseState<ZoneComunaViewState>> =

        zoneApiFetcher.getComuna(url, emptyMap(), headers)
            .map(zoneCoumnaViewStateConverter)
            .toObservable()
            .startWith(ZoneResponseState.Loading)
            .compose(ZoneErrorConverter())
            .compose(schedulingStrategyFactory.create())


    /**
     * Returns a raw Single<ZoneComuna> with no Loading state, no error conversion and no
     * scheduling; the callers add those.
     */
    private fun getComunaByHandlingFaclRetailMarketplaceRegionCodeFormat(
        regionCode: String,
        municipalCode: String,
        headerMap: Map<String, String> = emptyMap()
    ): Single<ZoneComuna> {
        // The UUID check alone decides between one request and two chained requests.
        val isRegionCodeUUID = regionCode.isUUID()
        return when {
            // a UUID region code addresses the comuna endpoint directly
            isRegionCodeUUID -> zoneApiFetcher.getComuna(
                firebaseRemoteConfigManager.getAndesZoneCommunaUrl() + regionCode,
                emptyMap(),
                headerMap
            )

            // otherwise the region is looked up by its code to get its political id
            else -> zoneApiFetcher.getRegion(
                firebaseRemoteConfigManager.getAndesZoneRegionUrl(),
                mapOf(ZoneConstants.QUERY_PARAM_CODE to regionCode),
                headerMap
            ).flatMap(
                { zoneRegion ->
                    val politicalId = zoneRegion.data?.firstOrNull()?.politicalId ?: ""
                    // A null data list, an empty list or a first entry without an id all become
                    // "", so each of these cases ends the chain with NoSuchElementException
                    // instead of requesting a malformed URL.
                    if (politicalId.isBlank()) {
                        Single.error<ZoneComuna>(NoSuchElementException())
                    } else {
                        // The municipal code is sent as a code query parameter, while the region's
                        // political id is appended to the comuna URL.
                        zoneApiFetcher.getComuna(
                            firebaseRemoteConfigManager.getAndesZoneCommunaUrl() + politicalId,
                            mapOf(ZoneConstants.QUERY_PARAM_CODE to municipalCode),
                            headerMap
                        )
                    }
                }
            )
        }
    }

    /**
     * Needs up to three sequential requests (region, then counties, then comuna). A failure or a
     * missing match at any step ends the Single with an error.
     */
    private fun getComunaByHandlingFapeRetailMarketplaceRegionCodeFormat(
        stateCode: String,
        stateName: String,
        cityCode: String,
        cityName: String,
        municipalCode: String,
        headerMap: Map<String, String> = emptyMap()
    ): Single<ZoneComuna> {

        val isStateCodeUUID = stateCode.isUUID()
        // Both codes must be UUIDs to take the direct path. If only one of them is a UUID, the
        // full lookup chain runs.
        val isCityCodeUUID = cityCode.isUUID()

        return when {
            // both ids are known, so the comuna url template can be filled in directly
            isStateCodeUUID && isCityCodeUUID -> {
                // The placeholders are replaced literally. If the configured URL lacks
                // "{regionId}" or "{countyId}", that part stays unchanged.
                val url = firebaseRemoteConfigManager.getAndesZoneCommunaUrl()
                    .replace("{regionId}", stateCode)
                    .replace("{countyId}", cityCode)
                // No query parameters are sent here, because both ids are already in the path.
                zoneApiFetcher.getComuna(url, emptyMap(), headerMap)
            }

            // otherwise resolve the state, then the city, to their political ids
            else -> zoneApiFetcher.getRegion(
                firebaseRemoteConfigManager.getAndesZoneRegionUrl(),
                mapOf(ZoneConstants.QUERY_PARAM_CODE to stateCode),
                headerMap
            ).flatMap({ response ->
                val politicalId = response.data
                    ?.firstOrNull { it.code == stateCode && it.name.equals(stateName, true) }
                    ?.politicalId ?: ""
                // A region matches only when its code is equal and its name is equal ignoring
                // case, so a stateName of "lima" matches an entry named "Lima".
                if (politicalId.isBlank()) {
                    Single.error<ZoneProvincia>(NoSuchElementException())
                } else {
                    // The county URL is the base URL, then the feature-flag county path, then the
                    // state's political id.
                    zoneApiFetcher.getCounties(
                        zoneUrlHelper.getBaseUrl() + featureFlagManager.getMarketplaceCountyUrl() + politicalId,
                        mapOf(ZoneConstants.QUERY_PARAM_CODE to cityCode),
                        headerMap
                    )
                }
            }).flatMap({ provincia ->
                val parentPoliticalId = provincia.data
                    ?.firstOrNull { it.code == cityCode && it.name.equals(cityName, true) }
                    ?.parentPoliticalId ?: ""
                // Uses the same predicate as the line above, so both ids come from the same first
                // matching county entry.
                val politicalId = provincia.data
                    ?.firstOrNull { it.code == cityCode && it.name.equals(cityName, true) }
                    ?.politicalId ?: ""
                // Both ids are required to fill the template. If either is blank, the chain fails
                // with NoSuchElementException.
                if (parentPoliticalId.isNotBlank() && politicalId.isNotBlank()) {
                    val url = firebaseRemoteConfigManager.getAndesZoneCommunaUrl()
                        .replace("{regionId}", parentPoliticalId)
                        .replace("{countyId}", politicalId)
                    zoneApiFetcher.getComuna(
                        url,
                        mapOf(ZoneConstants.QUERY_PARAM_CODE to municipalCode),
                        headerMap
                    )
                } else {
                    Single.error<ZoneComuna>(NoSuchElementException())
                }
            })
        }


    }

    /**
     * The country comparison ignores case, so "cl" also takes the first chain. Every other value,
     * including an empty string, takes the second chain. cityCode, regionName and cityName are
     * used only by the second chain.
     */
    fun getSelectedRegionComunaId(
        countryCode: String,
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ZoneResponseState<RegionComunaViewState>> =
        if (countryCode.equals("CL", true))
            getFaclSelectedRegionComunaId(
                regionCode,
                comunaCode,
                comunaName,
                headerMap

            )
        else getFapeSelectedRegionComunaId(
            regionCode,
            cityCode,
            comunaCode,
            regionName,
            cityName,
            comunaName,
            headerMap,
        )

    /**
     * Single.just emits at once, so the zip produces a value exactly when the comuna lookup
     * succeeds. Any lookup error passes through the zip to ZoneErrorConverter. Unlike the public
     * getters, this stream does not start with Loading.
     */
    private fun getFaclSelectedRegionComunaId(
        regionCode: String,
        municipalCode: String,
        comunaName: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ZoneResponseState<RegionComunaViewState>> =

        getComunaByHandlingFaclRetailMarketplaceRegionCodeFormat(
            regionCode,
            municipalCode,
            headerMap
        ).zipWith(
            Single.just(Pair(municipalCode, comunaName)),
            regionComunaViewStateConverter
        )
            .toObservable()
            .compose(ZoneErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Arguments are reordered to match the helper's signature, with stateName placed after
     * stateCode. The municipal code and name are zipped with the comuna in the same way as in the
     * first chain.
     */
    private fun getFapeSelectedRegionComunaId(
        stateCode: String,
        cityCode: String,
        municipalCode: String,
        stateName: String,
        cityName: String,
        municipalName: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ZoneResponseState<RegionComunaViewState>> =

        getComunaByHandlingFapeRetailMarketplaceRegionCodeFormat(
            stateCode,
            stateName,
            cityCode,
            cityName,
            municipalCode,
            headerMap
        )
            .zipWith(
                Single.just(Pair(municipalCode, municipalName)),
                regionComunaViewStateConverter
            )
            .toObservable()
            .compose(ZoneErrorConverter())
            .compose(schedulingStrategyFactory.create())

}
