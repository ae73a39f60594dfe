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
import config.remote.RemoteConfigRepository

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
)
