/*
 * Resolves a set of injected providers into one object on each get() call, building either address
 * form dependencies or a cart view model depending on which constructor created the instance. Both
 * constructors fill the same eleven fields, so the cart constructor parks its providers in fields
 * named after the address ones, and get() reads them back under the pairing each constructor used.
 * Nothing is built until get() runs, and the casts in get() are where a provider returning the
 * wrong type fails with a ClassCastException. The companion's newInstance holds the address
 * construction so it can be reached without the providers.
 */
package address

import analytics2.AnalyticsLogger
import app.cart.flow.AddressFlowDependencies
import cart.analytics.CartAnalyticsTracker
import cart.CartComponentProvider
import app.cart.flow.CartDeliveryDependencies
import app.cart.flow.CartFlowContext
import app.cart.flow.CartFlowDependencies
import cart.CartFlowProvider
import app.cart.flow.CartItemRemover
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.database.prefrences.IPrefrenceHelper
import component.ComponentProvider
import app.di.DependencyFactory
import flags.PreferenceHelperProvider
import app.di.SdkServiceProvider
import app.injection2.ServiceFactory
import config.remote.RemoteConfigRepository
import dagger.internal.Factory
import dagger.internal.Provider
import app.address.mapper.ComunaDetailMapper
import app.address.mapper.ComunaResponseMapper
import app.address.mapper.ComunaResponseMapper2
import app.address.mapper.CountyResponseMapper
import app.address.mapper.RegionComunaResultMapper
import app.address.mapper.RegionResponseMapper
import app.address.mapper.ZoneComunaResolver
import app.di.ObjectProviderFactory
import remoteconfig.RemoteConfigManager
import app.zone.selection.ZoneSelectionRepository2
import stock.StockChecker
import stock.StockService
import viewmodel.CartViewModel
import app.address.zone.AddressFormDependencies

/**
 * Implements Factory<Any> rather than a typed factory because the two modes return unrelated
 * types, AddressFormDependencies and CartViewModel, so callers must know which constructor made
 * the instance before casting the result.
 */
class AddressFormProvider : Factory<Any> {
    // 0 builds the address form dependencies, any other value builds the cart view model
    // from the providers stored in the same fields.
    private val type: Int
    /**
     * Typed Any because its meaning differs by mode: the address constructor stores the
     * AnalyticsEvent object itself and get() hands it on without calling anything, while the cart
     * constructor stores a CartComponentProvider that get() casts back and calls to obtain the
     * CartFlowContext.
     */
    private val addressListViewModelProvider: Any
    private val createAddressFormRepositoryProvider: Provider<*>
    private val zoneSelectionRepositoryProvider: Provider<*>
    private val zoneRegionViewStateConverterProvider: Provider<*>
    private val zoneCountyViewStateConverterProvider: Provider<*>
    private val zoneComunaViewStateConverterProvider: Provider<*>
    private val regionComunaViewStateResponseStateConverterProvider: Provider<*>
    private val regionComunaViewStateResultStateConverterProvider: Provider<*>
    private val regionComunaResultStateConverterProvider: Provider<*>
    /**
     * Declared as a Factory rather than a Provider; in the address mode it yields the
     * ComunaResponseMapper and in the cart mode the AnalyticsLogger.
     */
    private val comunaResponseToZoneComunaConverterProvider: Factory<*>
    private val remoteConfigProvider: Provider<*>

    /**
     * Address mode: sets type to 0 and stores each parameter in the field of the same name, so
     * get() takes the first branch.
     */
    constructor(
        addressListViewModelProvider: AnalyticsEvent,
        createAddressFormRepositoryProvider: AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory,
        zoneSelectionRepositoryProvider: ComponentProvider,
        zoneRegionViewStateConverterProvider: SdkServiceProvider,
        zoneCountyViewStateConverterProvider: SdkServiceProvider,
        zoneComunaViewStateConverterProvider: SdkServiceProvider,
        regionComunaViewStateResponseStateConverterProvider: SdkServiceProvider,
        regionComunaViewStateResultStateConverterProvider: SdkServiceProvider,
        regionComunaResultStateConverterProvider: SdkServiceProvider,
        comunaResponseToZoneComunaConverterProvider: SdkServiceProvider,
        remoteConfigProvider: Provider<*>
    ) {
        type = 0
        this.addressListViewModelProvider = addressListViewModelProvider
        this.createAddressFormRepositoryProvider = createAddressFormRepositoryProvider
        this.zoneSelectionRepositoryProvider = zoneSelectionRepositoryProvider
        this.zoneRegionViewStateConverterProvider = zoneRegionViewStateConverterProvider
        this.zoneCountyViewStateConverterProvider = zoneCountyViewStateConverterProvider
        this.zoneComunaViewStateConverterProvider = zoneComunaViewStateConverterProvider
        this.regionComunaViewStateResponseStateConverterProvider = regionComunaViewStateResponseStateConverterProvider
        this.regionComunaViewStateResultStateConverterProvider = regionComunaViewStateResultStateConverterProvider
        this.regionComunaResultStateConverterProvider = regionComunaResultStateConverterProvider
        this.comunaResponseToZoneComunaConverterProvider = comunaResponseToZoneComunaConverterProvider
        this.remoteConfigProvider = remoteConfigProvider
    }

    /**
     * Cart mode: the eleven cart providers go into the address-named fields, each pairing matched
     * by the else branch of get(), for example the stock checker provider into
     * zoneSelectionRepositoryProvider and the stock service provider into
     * zoneCountyViewStateConverterProvider. Moving any assignment here without moving the matching
     * read in get() would hand CartViewModel the wrong object or fail on the cast.
     */
    constructor(
        cartFlowContextProvider: CartComponentProvider,
        cartItemRemoverProvider: CartComponentProvider,
        cartDeliveryDependenciesProvider: CartFlowProvider,
        cartFlowDependenciesProvider: ComponentProvider,
        addressFlowDependenciesProvider: CartFlowProvider,
        cartAnalyticsTrackerProvider: ObjectProviderFactory,
        preferenceHelperProvider: PreferenceHelperProvider,
        analyticsLoggerProvider: ServiceFactory,
        stockCheckerProvider: Provider<*>,
        remoteConfigManagerProvider: DependencyFactory,
        stockServiceProvider: Provider<*>
    ) {
        // Any value other than 0 sends get() to the cart branch; 1 is the value this constructor
        // uses.
        type = 1
        addressListViewModelProvider = cartFlowContextProvider
        zoneComunaViewStateConverterProvider = cartItemRemoverProvider
        regionComunaViewStateResponseStateConverterProvider = cartDeliveryDependenciesProvider
        regionComunaViewStateResultStateConverterProvider = cartFlowDependenciesProvider
        regionComunaResultStateConverterProvider = addressFlowDependenciesProvider
        remoteConfigProvider = cartAnalyticsTrackerProvider
        createAddressFormRepositoryProvider = preferenceHelperProvider
        comunaResponseToZoneComunaConverterProvider = analyticsLoggerProvider
        zoneSelectionRepositoryProvider = stockCheckerProvider
        zoneRegionViewStateConverterProvider = remoteConfigManagerProvider
        zoneCountyViewStateConverterProvider = stockServiceProvider
    }

    /**
     * Calls get() on every stored provider each time it runs and builds a new result object from
     * the values; the calls follow the argument order, so providers with side effects see them in
     * that order.
     */
    override fun get(): Any {
        when (type) {
            // The first argument is the stored object itself, not a provider result; the other ten
            // are resolved and cast to the types newInstance declares.
            0 -> return newInstance(
                this.addressListViewModelProvider as AnalyticsEvent,
                this.createAddressFormRepositoryProvider.get() as CreateAddressFormRepository,
                this.zoneSelectionRepositoryProvider.get() as ZoneSelectionRepository2,
                this.zoneRegionViewStateConverterProvider.get() as RegionResponseMapper,
                this.zoneCountyViewStateConverterProvider.get() as CountyResponseMapper,
                this.zoneComunaViewStateConverterProvider.get() as ComunaResponseMapper2,
                this.regionComunaViewStateResponseStateConverterProvider.get() as ZoneComunaResolver,
                this.regionComunaViewStateResultStateConverterProvider.get() as ComunaDetailMapper,
                this.regionComunaResultStateConverterProvider.get() as RegionComunaResultMapper,
                this.comunaResponseToZoneComunaConverterProvider.get() as ComunaResponseMapper,
                this.remoteConfigProvider.get() as RemoteConfigRepository
            )

            else -> {
                // The first field must hold a CartComponentProvider in this mode; it is cast back
                // before get() because the field is typed Any.
                val cartFlowContext =
                    (this.addressListViewModelProvider as CartComponentProvider).get() as CartFlowContext
                val cartItemRemover = this.zoneComunaViewStateConverterProvider.get() as CartItemRemover
                val cartDeliveryDependencies =
                    this.regionComunaViewStateResponseStateConverterProvider.get() as CartDeliveryDependencies
                val cartFlowDependencies =
                    this.regionComunaViewStateResultStateConverterProvider.get() as CartFlowDependencies
                val addressFlowDependencies =
                    this.regionComunaResultStateConverterProvider.get() as AddressFlowDependencies
                val cartAnalyticsTracker = this.remoteConfigProvider.get() as CartAnalyticsTracker
                val preferenceHelper = this.createAddressFormRepositoryProvider.get() as IPrefrenceHelper
                val analyticsLogger = this.comunaResponseToZoneComunaConverterProvider.get() as AnalyticsLogger
                val stockChecker = this.zoneSelectionRepositoryProvider.get() as StockChecker
                val remoteConfigManager = this.zoneRegionViewStateConverterProvider.get() as RemoteConfigManager
                val stockService = this.zoneCountyViewStateConverterProvider.get() as StockService
                // Arguments are positional, so their order must match the CartViewModel
                // constructor, which is also the order in which the second constructor takes its
                // providers.
                return CartViewModel(
                    cartFlowContext,
                    cartItemRemover,
                    cartDeliveryDependencies,
                    cartFlowDependencies,
                    addressFlowDependencies,
                    cartAnalyticsTracker,
                    preferenceHelper,
                    analyticsLogger,
                    stockChecker,
                    remoteConfigManager,
                    stockService
                )
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers; it builds the address
         * form dependencies from values already resolved, so it can be used without any providers.
         */
        @JvmStatic
        fun newInstance(
            addressListViewModelProvider: AnalyticsEvent,
            createAddressFormRepository: CreateAddressFormRepository,
            zoneSelectionRepository: ZoneSelectionRepository2,
            zoneRegionViewStateConverter: RegionResponseMapper,
            zoneCountyViewStateConverter: CountyResponseMapper,
            zoneComunaViewStateConverter: ComunaResponseMapper2,
            regionComunaViewStateResponseStateConverter: ZoneComunaResolver,
            regionComunaViewStateResultStateConverter: ComunaDetailMapper,
            regionComunaResultStateConverter: RegionComunaResultMapper,
            comunaResponseToZoneComunaConverter: ComunaResponseMapper,
            faFirebaseRemoteConfigManager: RemoteConfigRepository
        ): AddressFormDependencies {
            // Passed positionally, so the order must stay aligned with the AddressFormDependencies
            // constructor.
            return AddressFormDependencies(
                createAddressFormRepository,
                zoneSelectionRepository,
                zoneRegionViewStateConverter,
                zoneCountyViewStateConverter,
                zoneComunaViewStateConverter,
                regionComunaViewStateResponseStateConverter,
                regionComunaViewStateResultStateConverter,
                regionComunaResultStateConverter,
                comunaResponseToZoneComunaConverter,
                faFirebaseRemoteConfigManager
            )
        }
    }
}
