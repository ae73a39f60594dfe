/*
 * Builds part of an application dependency graph by creating factory and provider objects and
 * storing them in the lateinit fields of AppComponent, so that later factories can take earlier
 * ones as inputs. initializeZoneProviders builds a set-backed aggregate provider, the primary and
 * preference composite factories, the service client factory, and the zone fetcher, view-state
 * converter and zone header helper objects. initializeCheckoutProviders then uses those fields to
 * build the zone repositories and view-model factories, the checkout utility and zone helper
 * factories, and the payment repository factories. Both methods also read fields they never
 * assign, so those must already be set. Reading an unassigned lateinit field throws
 * UninitializedPropertyAccessException, so initializeZoneProviders has to run before
 * initializeCheckoutProviders.
 */
package injection

import appmodule.AppFactory
import appmodule.AppModule
import appmodule.AppResourceFactory
import binding.BindingFactory
import checkout.CheckoutModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutUtilityFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageStoreConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_GetCoreCiamRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesCorePaymentRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesAddressTransformUseCaseFactory
import com.solvelia.database.prefrences.PrefrenceHelper_Factory
import com.belnefen.ZoneAddressListViewModel_Factory
import com.belnefen.common.headers.ZoneHeaderModule
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesBaseHeaderConfigHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneBaseTenantsHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneFeatureFlagHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneFirebaseHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneHeadersHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneNavigatorHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZonePrefsHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneUrlHelperFactory
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneUserProfileHelperFactory
import com.belnefen.zone.ZoneSelectionViewModel_Factory
import com.belnefen.zone.di.BelneFen
import com.belnefen.zone.di.BelneFen_ProvidesRegionComunaViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressApiFetcherFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressBackendFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressRepositoryFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneApiFetcherFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneComunaViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneManagerFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneProvinciaViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneRegionViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneSelectionRepositoryFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneServiceFactory
import config.ConfigModule
import datamodule.DataModule
import flags.DependencyModule
import factory.MultiArgFactory
import factory.NoArgFactory
import factory.OneArgFactory
import factory.ThreeArgFactory
import factory.TwoArgFactory
import helpers.HelperModule
import payment.PaymentHelperModule
import provider.CachingProvider
import provider.DependencyProvider
import provider.SetProviderFactory
import provision.PairFactory
import setup.ConfigFactory
import setup.SimpleFactory
import storage.StorageModule
import wiring.CompositeFactory
import zonehelper.ZoneHelperFactory
import java.util.Collections

// Wires up the zone, address, checkout and payment providers of the application graph.
class AppComponent : ApplicationGraph {
    /**
     * Assigned in initializeCheckoutProviders from the checkout utility factory, which is built
     * after checkoutFirebaseLoggerHelperFactory because it takes that factory as its last
     * argument.
     */
    lateinit var checkoutUtilityProvider: DependencyProvider
    /**
     * Built from checkoutModule, appFactory, appResourceFactory and checkoutZoneSourceFactory. It
     * is shared by two consumers: the checkout zone helper chain and zoneBindingFactory.
     */
    lateinit var checkoutZoneDataFactory: ThreeArgFactory
    lateinit var checkoutZoneManagerHelperFactory: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
    lateinit var zoneBindingFactory: BindingFactory
    lateinit var pelroDorManagerFactory: CheckoutUtilModule_ProvidePelroDorManagerFactory
    lateinit var corePaymentRepositoryFactory: PaymentModule_ProvidesCorePaymentRepositoryFactory
    lateinit var paymentCompositeFactory: CompositeFactory
    lateinit var coreCiamRepositoryFactory: PaymentModule_GetCoreCiamRepositoryFactory
    /**
     * The final assignment of initializeCheckoutProviders; it wraps aggregateProvider, which only
     * initializeZoneProviders assigns.
     */
    lateinit var cachedDataProvider: DependencyProvider
    /**
     * Not assigned in either method shown, yet initializeCheckoutProviders reads it when building
     * checkoutZoneDataFactory, so it must be set beforehand.
     */
    lateinit var appResourceFactory: AppResourceFactory
    lateinit var currencyNumberFormatterFactory: CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
    /**
     * Read by initializeZoneProviders as the first input of primaryCompositeFactory, so it must be
     * assigned before that method runs.
     */
    lateinit var primaryPairFactory: PairFactory
    /**
     * Shared input of both the cached entry provider and setProvider in initializeZoneProviders.
     */
    lateinit var baseProvider: DependencyProvider
    lateinit var sourceProvider: DependencyProvider
    lateinit var helperProvider: DependencyProvider
    /**
     * This field and secondSetEntryFactory must be assigned before initializeZoneProviders runs.
     * That method adds them, together with the thirdSetEntryFactory it creates, to the list handed
     * to SetProviderFactory.
     */
    lateinit var firstSetEntryFactory: OneArgFactory
    lateinit var secondSetEntryFactory: BindingFactory
    /**
     * Read by initializeZoneProviders as the first source of the cached provider behind
     * thirdSetEntryFactory.
     */
    lateinit var entryProvider: DependencyProvider
    lateinit var thirdSetEntryFactory: BindingFactory
    /**
     * Wraps the SetProviderFactory built from the three set entry factories and is one of the
     * three inputs of aggregateProvider.
     */
    lateinit var setProvider: DependencyProvider
    /**
     * Combines sourceProvider, setProvider and a no-argument provider. It feeds
     * primaryCompositeFactory through a OneArgFactory and later feeds cachedDataProvider in
     * initializeCheckoutProviders.
     */
    lateinit var aggregateProvider: DependencyProvider
    lateinit var primaryCompositeFactory: CompositeFactory
    lateinit var preferenceCompositeFactory: CompositeFactory
    lateinit var serviceClientFactory: ServiceClientFactory
    lateinit var zoneApiFetcherFactory: BelneFen_ProvidesZoneApiFetcherFactory
    lateinit var zoneRegionViewStateConverterFactory: BelneFen_ProvidesZoneRegionViewStateConverterFactory
    lateinit var zoneProvinciaViewStateConverterFactory: BelneFen_ProvidesZoneProvinciaViewStateConverterFactory
    lateinit var zoneComunaViewStateConverterFactory: BelneFen_ProvidesZoneComunaViewStateConverterFactory
    lateinit var okHttpInterceptorFactory: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
    /**
     * A single instance passed to every ZoneHeaderModule helper factory in both methods. The only
     * exception is the headers helper, which takes the base tenants and base header config
     * providers instead.
     */
    lateinit var zoneHelperFactory: ZoneHelperFactory
    /**
     * Built before regionComunaViewStateConverterFactory, which takes it as input. It is also
     * handed to the zone selection view-model factory.
     */
    lateinit var zonePrefsHelperProvider: DependencyProvider
    lateinit var regionComunaViewStateConverterFactory: BelneFen_ProvidesRegionComunaViewStateConverterFactory
    lateinit var zoneFirebaseHelperProvider: DependencyProvider
    lateinit var zoneFeatureFlagHelperProvider: DependencyProvider
    lateinit var zoneUrlHelperProvider: DependencyProvider
    lateinit var zoneSelectionRepositoryFactory: BelneFen_ProvidesZoneSelectionRepositoryFactory
    lateinit var zoneUserProfileHelperProvider: DependencyProvider
    lateinit var onePageStoreConverterFactory: OnePageModule_ProvidesOnePageStoreConverterFactory
    lateinit var zoneAddressApiFetcherFactory: BelneFen_ProvidesZoneAddressApiFetcherFactory
    lateinit var zoneAddressConverterFactory: BelneFen_ProvidesZoneAddressConverterFactory
    lateinit var zoneBaseTenantsHelperProvider: DependencyProvider
    lateinit var zoneHeadersHelperProvider: DependencyProvider
    lateinit var zoneAddressRepositoryFactory: BelneFen_ProvidesZoneAddressRepositoryFactory
    lateinit var zoneManagerFactory: BelneFen_ProvidesZoneManagerFactory
    lateinit var zoneSelectionViewModelFactory: ZoneSelectionViewModel_Factory
    lateinit var zoneAddressListViewModelFactory: ZoneAddressListViewModel_Factory
    lateinit var checkoutFirebaseLoggerHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
    /**
     * Never assigned here. Inside initializeZoneProviders, the parameter of the same name shadows
     * this field, so MultiArgFactory receives the argument rather than this field.
     */
    lateinit var configModule: ConfigModule
    lateinit var shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule
    lateinit var dependencyModule: DependencyModule
    lateinit var preferenceContextFactory: SimpleFactory
    lateinit var baseFactory: OneArgFactory
    lateinit var preferenceSourceFactory: ThreeArgFactory
    lateinit var addressTransformUseCaseFactory: AddressConverterModule_ProvidesAddressTransformUseCaseFactory
    lateinit var contextFactory: OneArgFactory
    lateinit var clientFactory: TwoArgFactory
    lateinit var zoneSourceProvider: DependencyProvider
    /**
     * Shared by serviceClientFactory and by both BelneFen backend factories, the zone service and
     * the zone address backend, which each take it alongside serviceClientFactory.
     */
    lateinit var converterFactory: ConfigFactory
    lateinit var checkoutCompositeFactory: CompositeFactory
    /**
     * Read by both methods: the preference composite, the zone helper factory, the checkout
     * utility factory and both payment factories all take it.
     */
    lateinit var coreConfigFactory: MultiArgFactory
    /**
     * Read by initializeCheckoutProviders for both the checkout Firebase logger helper and the
     * checkout utility factory, so it must be assigned before that method runs.
     */
    lateinit var firebaseProvider: DependencyProvider
    lateinit var checkoutFirebaseRCConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
    /**
     * First argument of the zone selection view-model factory and not otherwise used here, so it
     * must be set before initializeCheckoutProviders runs.
     */
    lateinit var viewModelContextProvider: DependencyProvider
    lateinit var zoneConfigFactory: TwoArgFactory
    lateinit var checkoutZoneSourceFactory: PairFactory
    lateinit var paymentSourceFactory: SimpleFactory
    /**
     * Passed to both corePaymentRepositoryFactory and paymentCompositeFactory, together with
     * paymentSourceFactory and errorConverterFactoryFactory.
     */
    lateinit var paymentProvider: DependencyProvider
    lateinit var paymentHelperProvider: DependencyProvider
    lateinit var errorConverterFactoryFactory: PaymentModule_ProvidesErrorConverterFactoryFactory
    lateinit var appFactory: AppFactory

    /**
     * Must run before initializeCheckoutProviders, whose zone repositories read the fetcher,
     * converter and helper fields assigned here. It reads the provider and factory fields it does
     * not assign, which must already be set.
     */
    fun initializeZoneProviders(
        storageModule: StorageModule,
        clientModule: ClientModule,
        appModule: AppModule,
        helperModule: HelperModule,
        belneFen: BelneFen,
        zoneHeaderModule: ZoneHeaderModule,
        dataModule: DataModule,
        configModule: ConfigModule
    ) {
        // Combines entryProvider and baseProvider into the single source of thirdSetEntryFactory,
        // so both fields must be assigned first.
        val cachedEntryProvider =
            CachingProvider.cached(TwoArgFactory(dataModule, entryProvider, baseProvider, 10))
        thirdSetEntryFactory = BindingFactory(dataModule, cachedEntryProvider, 0)
        val marker = SetProviderFactory.marker
        // The capacity of 3 matches the three adds below, and the add order is the order of the
        // entries handed to SetProviderFactory.
        val entries = ArrayList<DependencyProvider>(3)
        // An empty list is passed as SetProviderFactory's second argument; the three entries above
        // are the only providers handed to it here.
        val collections = Collections.emptyList<DependencyProvider>()
        entries.add(firstSetEntryFactory)
        entries.add(secondSetEntryFactory)
        entries.add(thirdSetEntryFactory)
        val setFactory = SetProviderFactory(entries, collections)
        setProvider = CachingProvider.cached(PairFactory(dataModule, setFactory, baseProvider, 11))
        val noArgProvider = CachingProvider.cached(NoArgFactory(dataModule, 29))
        // Built only after setProvider and noArgProvider exist, because it takes both together
        // with sourceProvider.
        aggregateProvider = CachingProvider.cached(
            ThreeArgFactory(dataModule, sourceProvider, setProvider, noArgProvider, 14)
        )
        // The chain runs aggregateProvider, then aggregateEntryFactory, then configuredFactory,
        // then primaryCompositeFactory, so aggregateProvider must be assigned before this line.
        val aggregateEntryFactory = OneArgFactory(aggregateProvider, 20)
        val configuredFactory =
            MultiArgFactory(10, aggregateEntryFactory, baseFactory, helperProvider, configModule)
        primaryCompositeFactory =
            CompositeFactory(primaryPairFactory, appFactory, baseFactory, configuredFactory, clientFactory, 2)
        // Takes three factory fields that this method does not assign; each must be set before
        // initializeZoneProviders runs.
        val preferenceHelperFactory = PrefrenceHelper_Factory.create(
            preferenceContextFactory,
            preferenceSourceFactory,
            addressTransformUseCaseFactory
        )
        // storageModule is used twice: directly here, and again with contextFactory in
        // storageSourceFactory, which becomes one input of preferenceCompositeFactory.
        val storageFactory = SimpleFactory(storageModule, 3)
        val storageSourceFactory = MultiArgFactory(storageModule, contextFactory, storageFactory, 4)
        preferenceCompositeFactory = CompositeFactory(
            appFactory,
            preferenceHelperFactory,
            coreConfigFactory,
            storageSourceFactory,
            clientFactory,
            1
        )
        // Built from clientModule, clientFactory and converterFactory. It is the shared client
        // input of both the zone service here and the zone address backend in
        // initializeCheckoutProviders.
        serviceClientFactory = ServiceClientFactory(clientModule, clientFactory, converterFactory)
        // The zone service factory is created inline and not stored; only the fetcher that wraps
        // it is kept.
        zoneApiFetcherFactory = BelneFen_ProvidesZoneApiFetcherFactory.create(
            belneFen,
            BelneFen_ProvidesZoneServiceFactory.create(belneFen, serviceClientFactory, converterFactory)
        )
        // The three region, provincia and comuna converters need only belneFen.
        // initializeCheckoutProviders passes them, in this order, to the zone selection
        // repository.
        zoneRegionViewStateConverterFactory = BelneFen_ProvidesZoneRegionViewStateConverterFactory.create(belneFen)
        zoneProvinciaViewStateConverterFactory =
            BelneFen_ProvidesZoneProvinciaViewStateConverterFactory.create(belneFen)
        zoneComunaViewStateConverterFactory = BelneFen_ProvidesZoneComunaViewStateConverterFactory.create(belneFen)
        // Kept local and used only as one input of zoneHelperFactory.
        val appModuleProvider = CachingProvider.cached(OneArgFactory(appModule, baseFactory, 7))
        // Must be created before any ZoneHeaderModule helper below, since each of those helpers
        // takes it.
        zoneHelperFactory = ZoneHelperFactory(
            helperModule,
            zoneSourceProvider,
            clientFactory,
            baseFactory,
            contextFactory,
            coreConfigFactory,
            zoneConfigFactory,
            appFactory,
            appModuleProvider,
            0
        )
        zonePrefsHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZonePrefsHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        regionComunaViewStateConverterFactory =
            BelneFen_ProvidesRegionComunaViewStateConverterFactory.create(belneFen, zonePrefsHelperProvider)
        // The Firebase and feature flag helper providers are stored here and read in
        // initializeCheckoutProviders by the selection repository and the selection view model.
        // The feature flag helper provider is also read by zoneManagerFactory.
        zoneFirebaseHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneFirebaseHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        zoneFeatureFlagHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneFeatureFlagHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
    }

    /**
     * Reads fields assigned by initializeZoneProviders, such as zoneHelperFactory,
     * serviceClientFactory, the view-state converters and aggregateProvider, so calling it first
     * throws UninitializedPropertyAccessException.
     */
    fun initializeCheckoutProviders(
        belneFen: BelneFen,
        zoneHeaderModule: ZoneHeaderModule,
        checkoutModule: CheckoutModule,
        dataModule: DataModule,
        dependencyModule: DependencyModule,
        paymentHelperModule: PaymentHelperModule,
        checkoutUtilModule: CheckoutUtilModule,
        paymentModule: PaymentModule,
        checkoutUtilHelperModule: CheckoutUtilHelperModule,
        checkoutZoneHelperModule: CheckoutZoneHelperModule
    ) {
        // The URL helper is read by three consumers: the selection repository, the selection view
        // model and the address list view model.
        zoneUrlHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneUrlHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        // Combines the fetcher, the four view-state converters and three helpers. All of these
        // except the URL helper come from initializeZoneProviders.
        zoneSelectionRepositoryFactory = BelneFen_ProvidesZoneSelectionRepositoryFactory.create(
            belneFen,
            zoneApiFetcherFactory,
            zoneRegionViewStateConverterFactory,
            zoneProvinciaViewStateConverterFactory,
            zoneComunaViewStateConverterFactory,
            regionComunaViewStateConverterFactory,
            zoneFirebaseHelperProvider,
            zoneFeatureFlagHelperProvider,
            zoneUrlHelperProvider
        )
        // The user profile helper is read by zoneAddressConverterFactory and by the selection
        // view-model factory.
        zoneUserProfileHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneUserProfileHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        // The address backend is built inline from the same serviceClientFactory and
        // converterFactory pair as the zone service, and only the fetcher wrapping it is stored.
        zoneAddressApiFetcherFactory = BelneFen_ProvidesZoneAddressApiFetcherFactory.create(
            belneFen,
            BelneFen_ProvidesZoneAddressBackendFactory.create(belneFen, serviceClientFactory, converterFactory)
        )
        zoneAddressConverterFactory =
            BelneFen_ProvidesZoneAddressConverterFactory.create(belneFen, zoneUserProfileHelperProvider)
        // The base tenants helper and the base header config helper must both exist before
        // zoneHeadersHelperProvider, which is the one header helper not built from
        // zoneHelperFactory.
        zoneBaseTenantsHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneBaseTenantsHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        val baseHeaderConfigHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesBaseHeaderConfigHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        zoneHeadersHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneHeadersHelperFactory.create(
                zoneHeaderModule,
                zoneBaseTenantsHelperProvider,
                baseHeaderConfigHelperProvider
            )
        )
        // The address repository is shared by the selection view-model factory and the address
        // list view-model factory.
        zoneAddressRepositoryFactory = BelneFen_ProvidesZoneAddressRepositoryFactory.create(
            belneFen,
            zoneAddressApiFetcherFactory,
            zoneAddressConverterFactory,
            zoneHeadersHelperProvider
        )
        zoneManagerFactory = BelneFen_ProvidesZoneManagerFactory.create(belneFen, zoneFeatureFlagHelperProvider)
        // The navigator helper is kept local; only the selection view-model factory receives it.
        val zoneNavigatorHelperProvider = CachingProvider.cached(
            ZoneHeaderModule_ProvidesZoneNavigatorHelperFactory.create(zoneHeaderModule, zoneHelperFactory)
        )
        // Receives eleven inputs. viewModelContextProvider is the only one not built by one of the
        // two methods shown.
        zoneSelectionViewModelFactory = ZoneSelectionViewModel_Factory.create(
            viewModelContextProvider,
            zoneSelectionRepositoryFactory,
            zoneFeatureFlagHelperProvider,
            zoneUserProfileHelperProvider,
            zoneAddressRepositoryFactory,
            zoneFirebaseHelperProvider,
            zoneManagerFactory,
            zoneHeadersHelperProvider,
            zonePrefsHelperProvider,
            zoneUrlHelperProvider,
            zoneNavigatorHelperProvider
        )
        zoneAddressListViewModelFactory =
            ZoneAddressListViewModel_Factory.create(zoneAddressRepositoryFactory, zoneUrlHelperProvider)
        // Must precede both checkoutUtilityProvider and pelroDorManagerFactory, which each take
        // this logger helper factory.
        checkoutFirebaseLoggerHelperFactory =
            CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory.create(
                checkoutUtilHelperModule,
                firebaseProvider
            )
        checkoutUtilityProvider = CachingProvider.cached(
            CheckoutUtilModule_ProvidesCheckoutUtilityFactory.create(
                checkoutUtilModule,
                contextFactory,
                coreConfigFactory,
                checkoutFirebaseRCConfigHelperFactory,
                firebaseProvider,
                checkoutCompositeFactory,
                checkoutFirebaseLoggerHelperFactory
            )
        )
        // Takes checkoutModule, appFactory, appResourceFactory and checkoutZoneSourceFactory, so
        // all four must be set before this line.
        checkoutZoneDataFactory =
            ThreeArgFactory(checkoutModule, appFactory, appResourceFactory, checkoutZoneSourceFactory, 16)
        // The inner checkout zone helper factory is not stored; only the manager helper factory
        // that wraps it is kept.
        checkoutZoneManagerHelperFactory = CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory.create(
            checkoutZoneHelperModule,
            CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory.create(
                checkoutZoneHelperModule,
                checkoutZoneDataFactory
            )
        )
        // Built on the same checkoutZoneDataFactory as the checkout zone helper chain above,
        // paired with dependencyModule.
        zoneBindingFactory = BindingFactory(dependencyModule, checkoutZoneDataFactory, 5)
        pelroDorManagerFactory = CheckoutUtilModule_ProvidePelroDorManagerFactory.create(
            checkoutUtilModule,
            contextFactory,
            checkoutFirebaseLoggerHelperFactory
        )
        // Shares coreConfigFactory, paymentSourceFactory, paymentProvider and
        // errorConverterFactoryFactory with paymentCompositeFactory, and adds
        // currencyNumberFormatterFactory.
        corePaymentRepositoryFactory = PaymentModule_ProvidesCorePaymentRepositoryFactory.create(
            paymentModule,
            coreConfigFactory,
            paymentSourceFactory,
            currencyNumberFormatterFactory,
            paymentProvider,
            errorConverterFactoryFactory
        )
        // Built from paymentHelperModule instead of paymentModule, and it takes
        // paymentHelperProvider, which the core payment repository does not.
        paymentCompositeFactory = CompositeFactory(
            paymentHelperModule,
            coreConfigFactory,
            paymentSourceFactory,
            paymentProvider,
            paymentHelperProvider,
            errorConverterFactoryFactory,
            7
        )
        // Needs only paymentModule, so where it is placed among these steps does not affect the
        // other assignments.
        coreCiamRepositoryFactory = PaymentModule_GetCoreCiamRepositoryFactory.create(paymentModule)
        // Runs last and reads aggregateProvider, which only initializeZoneProviders assigns.
        cachedDataProvider = CachingProvider.cached(OneArgFactory(dataModule, aggregateProvider, 28))
    }
}
