package app.address.zone

import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import app.zone.selection.ZoneSelectionRepository2
import app.address.mapper.RegionResponseMapper
import app.address.mapper.CountyResponseMapper
import app.address.mapper.ComunaResponseMapper2
import app.address.mapper.ZoneComunaResolver
import app.address.mapper.ComunaDetailMapper
import app.address.mapper.RegionComunaResultMapper
import app.address.mapper.ComunaResponseMapper
import app.address.mapper.ThrowableErrorMapper
import config.remote.RemoteConfigRepository
import app.address.util.ErrorResult
import app.address.util.Marker
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.RegionComunaViewState
import com.solvelia.zone.data.model.ZoneComuna
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Holds the repositories, mappers and remote config that the zone lambdas take. Those lambdas read
 * only createAddressFormRepository and faFirebaseRemoteConfigManager, which supplies the comuna
 * URL and the base URL.
 */
class AddressFormDependencies(
    val createAddressFormRepository: CreateAddressFormRepository,
    val zoneSelectionRepository: ZoneSelectionRepository2,
    val zoneRegionViewStateConverter: RegionResponseMapper,
    val zoneCountyViewStateConverter: CountyResponseMapper,
    val zoneComunaViewStateConverter: ComunaResponseMapper2,
    val regionComunaViewStateResponseStateConverter: ZoneComunaResolver,
    val regionComunaViewStateResultStateConverter: ComunaDetailMapper,
    val regionComunaResultStateConverter: RegionComunaResultMapper,
    val comunaResponseToZoneComunaConverter: ComunaResponseMapper,
    val faFirebaseRemoteConfigManager: RemoteConfigRepository,
) {

    /**
     * The zone of an address chosen in the address form: the comunas of its region (and county)
     * are fetched, the address's comuna is picked among them by its political id ([comunaCode])
     * and turned into the app's zone, named after [regionName] and carrying [addressLine2].
     * Emits Success holding the RegionCommuna, or ErrorResult when the comuna is missing from the
     * answer or the request fails.
     */
    fun addressForm(
        countryCode: String,
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        addressLine2: String,
        headerMap: Map<String, String>,
    ): Flow<Marker> =
        zoneSelectionRepository.fetchZones(
            countryCode, regionCode, cityCode, comunaCode, regionName, cityName, comunaName, headerMap
        ).map {
            regionComunaResultStateConverter.apply(
                regionComunaViewStateResultStateConverter.apply(it as ZoneComuna, comunaCode),
                regionName,
                addressLine2
            )
        }.catch { emit(ErrorResult(it, null)) }

    /**
     * The region and comuna ids of a chosen comuna, looked up among the comunas of its region
     * (and county) by [comunaCode], else by [comunaName]; a failed request becomes the zone
     * error state.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSelectedRegionComunaId(
        countryCode: String,
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        headerMap: Map<String, String>,
    ): Observable<ZoneResponseState<RegionComunaViewState>> =
        zoneSelectionRepository.fetchZones(
            countryCode, regionCode, cityCode, comunaCode, regionName, cityName, comunaName, headerMap
        ).map {
            regionComunaViewStateResponseStateConverter.apply(it as ZoneComuna, comunaCode, comunaName)
        }.catch {
            emit(ThrowableErrorMapper().apply(it) as ZoneResponseState<RegionComunaViewState>)
        }.asObservable()
}
