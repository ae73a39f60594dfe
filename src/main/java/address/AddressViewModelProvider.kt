/*
 * Creates a RegionCommunaManager on each get() by resolving its injected providers and passing the
 * values to the companion newInstance, which calls the manager's constructor. Three providers are
 * typed and need no cast; the rest are cast to the expected class at get() time, so a provider
 * returning something else fails there with a ClassCastException.
 */
package address

import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import app.config.ConfigRepository
import app.di.DependencyFactory
import flags.PreferenceHelperProvider
import app.di.SdkServiceProvider
import app.ui.base.FeatureFlagHolder
import dagger.internal.Factory
import dagger.internal.Provider
import app.address.mapper.AddressLineFormatter
import app.address.mapper.AddressViewStateMapper
import app.address.mapper.AddressViewStateUpdateMapper
import app.address.mapper.DeliveryAvailabilityMapper
import app.data.repository.ApiProviderFactory
import remoteconfig.RemoteConfigManager
import app.address.zone.RegionCommunaManager

/**
 * The constructor only stores providers; nothing is resolved until get(), so building this factory
 * does not create any of the manager's collaborators.
 */
class AddressViewModelProvider constructor(
    private val addressListViewModelProvider: AnalyticsEvent,
    private val preferenceHelperProvider: PreferenceHelperProvider,
    private val remoteConfigProvider: DependencyFactory,
    private val configurationProvider: Provider<ConfigRepository>,
    private val cartWorkerProvider: ApiProviderFactory,
    private val regionComunaConverterProvider: DependencyFactory,
    private val displayLine2ConverterProvider: SdkServiceProvider,
    private val availabilityConverterProvider: SdkServiceProvider,
    private val zoneDataSourceProvider: Provider<SelectedZoneDataSource>,
    private val savedAddressUseCaseProvider: Provider<SavedAddressUseCase>,
    private val viewStateConverterProvider: DependencyFactory,
    private val featureFlagManagerProvider: ApiProviderFactory
) : Factory<RegionCommunaManager> {
    /**
     * Resolves every provider on each call, in argument order, and builds a new manager from the
     * results. addressListViewModelProvider is passed as stored, without any call on it, unlike
     * the other eleven fields.
     */
    override fun get(): RegionCommunaManager {
        return newInstance(
            this.addressListViewModelProvider,
            this.preferenceHelperProvider.get() as IPrefrenceHelper,
            this.remoteConfigProvider.get() as RemoteConfigManager,
            this.configurationProvider.get(),
            this.cartWorkerProvider.get() as CartWorker,
            this.regionComunaConverterProvider.get() as AddressViewStateMapper,
            this.displayLine2ConverterProvider.get() as AddressLineFormatter,
            this.availabilityConverterProvider.get() as DeliveryAvailabilityMapper,
            this.zoneDataSourceProvider.get(),
            this.savedAddressUseCaseProvider.get(),
            this.viewStateConverterProvider.get() as AddressViewStateUpdateMapper,
            this.featureFlagManagerProvider.get() as FeatureFlagHolder
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method; it builds the manager from
         * values already resolved, so no providers are needed to call it.
         */
        @JvmStatic
        fun newInstance(
            addressListViewModelProvider: AnalyticsEvent,
            iPreferenceHelper: IPrefrenceHelper,
            solveliaRemoteConfig: RemoteConfigManager,
            solveliaConfiguration: ConfigRepository,
            cartWorker: CartWorker,
            addressRegionComunaToAddressViewStateConverter: AddressViewStateMapper,
            regionComunaDisplayAddressLine2Converter: AddressLineFormatter,
            availabilityViewStateToServiceResponseConverter: DeliveryAvailabilityMapper,
            selectedZoneDataSource: SelectedZoneDataSource,
            savedAddressUseCase: SavedAddressUseCase,
            addressViewStateWithRegionComunaConverter: AddressViewStateUpdateMapper,
            featureFlagManager: FeatureFlagHolder
        ): RegionCommunaManager {
            // Positional arguments, so their order must match the RegionCommunaManager
            // constructor.
            return RegionCommunaManager(
                iPreferenceHelper,
                solveliaRemoteConfig,
                solveliaConfiguration,
                cartWorker,
                addressRegionComunaToAddressViewStateConverter,
                regionComunaDisplayAddressLine2Converter,
                availabilityViewStateToServiceResponseConverter,
                selectedZoneDataSource,
                savedAddressUseCase,
                addressViewStateWithRegionComunaConverter,
                featureFlagManager
            )
        }
    }
}
