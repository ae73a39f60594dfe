/*
 * Builds a zone lookup URL from a remote-config base URL and returns the fetcher's flow, switched
 * to the IO dispatcher. Chile uses an appended region code, while other countries fill
 * placeholders.
 */
package app.zone.selection

import kotlinx.coroutines.Dispatchers
import app.zone.api.ZoneSelectionApiFetcher
import config.remote.RemoteConfigRepository as RemoteConfigManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ZoneSelectionRepository2(
    private val zoneSelectionApiFetcher: ZoneSelectionApiFetcher,
    private val faFirebaseRemoteConfigManager: RemoteConfigManager
) {

    fun fetchZones(
        countryCode: String,
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        headerMap: Map<String, String>
    ): Flow<*> {
        // The country code "cl" in any letter case selects the appended form.
        val isChileTa = countryCode.equals("cl", ignoreCase = true)

        // For cl, a base ending in "/" with region 13 gives ".../13". Otherwise {regionId} takes
        // the region code and {countyId} takes the city code.
        val url = faFirebaseRemoteConfigManager.getMarketplaceZoneComunaUrl().let { baseUrl ->
            if (isChileTa) {
                "$baseUrl$regionCode"
            } else {
                baseUrl.replace("{regionId}", regionCode).replace("{countyId}", cityCode)
            }
        }

        // flowOn runs upstream collection on Dispatchers.IO, and the request is sent with an empty
        // parameter map.
        return zoneSelectionApiFetcher.fetchZones(url, emptyMap(), headerMap)
            .flowOn(Dispatchers.IO)
    }
}
