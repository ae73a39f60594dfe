/*
 * Builds the view-model and use-case factories for the cart, soft-login account and shipping
 * screens out of providers held on one component. Every dependency is a lateinit field.
 * initViewModels assigns some of these fields and only reads the rest, so the caller must set
 * every field it reads before calling it. Inside the method, local helper factories are built
 * first and combined into a nested provider chain for the cart. Each factory create call then
 * receives that chain, the fields and the module arguments. Several create calls take fields
 * assigned earlier in the same method, so the order of its statements matters.
 */
package app.injection3

import app.checkout.CheckoutIdFactory
import app.checkout.SchedulerFactory
import app.checkout.SdkFactory
import app.config2.SettingValueProvider
import app.config3.ConfigFlags
import app.data.repository.ApiProviderFactory
import app.data.repository.AppProviderFactory
import app.dependency.DependencyProvider
import app.di.CheckoutServiceProvider
import app.di.DependencyFactory
import app.di.DependencyFactory2
import app.di.ObjectProviderFactory
import app.di.SdkServiceProvider
import app.di.ServiceProviderFactory
import app.di.component.EncoderHelper
import app.factories.SwitchingProviderFactory
import app.injection2.CoreFactory
import app.injection2.ServiceFactory
import app.providers.Provider
import app.providers.ProviderUtils
import environment.EnvironmentModule
import app.zone.ZonePrefsFactory
import com.welderel.base.imageLoader.di.`ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesMainDispatcherFactory
import com.welderel.checkout.cart.CartViewModel_Factory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel_Factory
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel_Factory
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel_Factory
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel_Factory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ConsentDataSourceFactory
import com.welderel.checkout.payment.di.PaymentModule_GetCoreCiamRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel_Factory
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel_Factory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressBackendFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory

/**
 * Because each dependency is a lateinit var, reading one before it is assigned throws
 * UninitializedPropertyAccessException instead of yielding null. A second call to initViewModels
 * simply reassigns the fields it builds.
 */
class AppComponent : CartModelHandler {
    lateinit var cartViewModelFactory: CartViewModel_Factory
    /**
     * initViewModels reads this field but does not assign it. It is folded into
     * errorConverterFactory2, so it must be set before that method runs.
     */
    lateinit var errorConverterFactory: PaymentModule_ProvidesErrorConverterFactoryFactory
    /**
     * Assigned in initViewModels from errorConverterFactory plus the switching data, tracker, ciam
     * and cart providers. The profile-update and update-password factories take it, so it has to
     * be built before them.
     */
    lateinit var errorConverterFactory2: CoreFactory
    /**
     * Assigned in initViewModels and shared by the profile-update and update-password factories.
     * It is a separate object from addressRepositoryProvider even though the two share a type.
     */
    lateinit var accountSessionInfo: DependencyFactory
    lateinit var profileDataViewModelFactory: UpdateProfileDataViewModel_Factory
    lateinit var softLoginViewModelFactory: SoftLoginViewModel_Factory
    lateinit var updatePasswordViewModelFactory: UpdatePasswordViewModel_Factory
    lateinit var registrationSuccessViewModelFactory: SessionRegistrationSuccessViewModel_Factory
    /**
     * This field, deliveryMethodUseCase and shippingAnalyticsHelper are all assigned in
     * initViewModels before shippingDeliveryOptionsViewModelFactory, which takes all three. Moving
     * their creation below it would make the first call read them uninitialized.
     */
    lateinit var promiseIdExpiryUseCase: CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory
    lateinit var deliveryMethodUseCase: CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
    lateinit var shippingDeliveryOptionsViewModelFactory: ShippingDeliveryOptionsViewModel_Factory
    lateinit var deliveryAddressViewModelFactory: DeliveryAddressViewModel_Factory
    lateinit var addressFormatterProvider: SdkServiceProvider
    /**
     * initViewModels reads this field but does not assign it. Both the cart factory and the
     * shipping-options factory take it.
     */
    lateinit var addressRepositoryProvider: DependencyFactory
    lateinit var addressApiFetcher: CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory
    lateinit var addressViewStateConverter: CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory
    lateinit var spinnerItemListConverter: CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory
    lateinit var priceFormatterProvider: SwitchingProviderFactory
    lateinit var cartRepositoryProvider: ApiProviderFactory
    lateinit var firebaseRcConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
    /**
     * Read by both CoreFactory and DependencyFactory in initViewModels. It must therefore be set
     * before the error converter and accountSessionInfo are built.
     */
    lateinit var cartProvider: Provider
    lateinit var checkoutDataProvider: Provider
    lateinit var loggerRepositoryProvider: Provider
    lateinit var baseUrlUtilHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
    lateinit var checkoutHelper: DependencyProvider
    lateinit var analyticsTracker: ServiceProviderFactory
    lateinit var checkoutAnalyticsRepositoryFactory: CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
    lateinit var checkoutUtilityProvider: Provider
    lateinit var checkoutSessionDataRepositoryProvider: Provider
    lateinit var coreCiamRepositoryFactory: PaymentModule_GetCoreCiamRepositoryFactory
    lateinit var checkoutLoggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
    lateinit var sessionCiamAnalyticsHelperFactory: CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
    lateinit var cartHelperFactory: CheckoutUtilModule_ProvidesCartHelperFactory
    lateinit var analyticsSessionTracker: SchedulerFactory
    lateinit var systemUtilHelperFactory: CheckoutShippingModule_ProvidesSystemUtilHelperFactory
    lateinit var priceFormatter: PaymentConverterModule_ProvidesPriceFormatterFactory
    lateinit var imageFormatFactory: `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
    lateinit var ciamAnalyticsProvider: DependencyProvider
    /**
     * Paired with networkConfigProvider to build the address backend, which then feeds
     * addressApiFetcher.
     */
    lateinit var onePageStoreConverter: ZoneServiceAccessor
    lateinit var analyticsTracker2: ServiceFactory
    lateinit var baseUrlProvider: DependencyProvider
    lateinit var networkConfigProvider: AppProviderFactory
    lateinit var config: EncoderHelper
    lateinit var objectProviderFactory: ObjectProviderFactory
    lateinit var cartAnalyticsHelperFactory: CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
    lateinit var checkoutZoneManagerHelper: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
    lateinit var checkoutTrackingHelper: DependencyProvider
    lateinit var ciamProvider: ApiProviderFactory
    /**
     * Feeds the CheckoutIdFactory built at the start of initViewModels. That object flows through
     * checkoutServiceProvider into the cart provider chain.
     */
    lateinit var preferenceHelperProvider: ObjectProviderFactory
    lateinit var gsonProvider: Provider
    /**
     * An externally set CheckoutIdFactory given to the shipping-options and delivery-address
     * factories. It is a different instance from the two CheckoutIdFactory objects built inside
     * initViewModels.
     */
    lateinit var accountSessionHelper: CheckoutIdFactory
    lateinit var checkoutZoneHelperModule: CheckoutZoneHelperModule
    lateinit var dispatchSlotHelper: ZonePrefsFactory

    /**
     * In initViewModels only the shipping analytics repository factory reads this field.
     */
    lateinit var checkoutPrefsProvider: Provider

    // Builds the cart, soft-login and shipping view-model factories from the component's providers.
    fun initViewModels(
        deviceInfo: EnvironmentModule,
        configFlags: ConfigFlags,
        switchingProviderData: SettingValueProvider,
        sdkFactory: SdkFactory,
        checkoutShippingModule: CheckoutShippingModule,
        addressModule: CheckoutShippingAddressModule,
        shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule,
        paymentModule: PaymentModule
    ){
        // This is the first link of the cart provider chain: it combines the switching data with
        // preferenceHelperProvider. The trailing integer is passed through unchanged, here and in
        // the similar constructor calls below.
        val checkoutIdFactory = CheckoutIdFactory(
            switchingProviderData,
            preferenceHelperProvider,
            8,
        )
        // This is the second helper handed to checkoutServiceProvider. configFlags is used nowhere
        // else in this method.
        val dependencyFactory = DependencyFactory2(
            configFlags,
            checkoutTrackingHelper,
            objectProviderFactory,
            14,
        )
        // Gathers both local helpers with the SDK factory, the two analytics trackers, the session
        // scheduler and gsonProvider into one service provider. apiProviderFactory then wraps that
        // provider.
        val checkoutServiceProvider = CheckoutServiceProvider(
            sdkFactory,
            analyticsSessionTracker,
            checkoutIdFactory,
            analyticsTracker2,
            analyticsTracker,
            dependencyFactory,
            gsonProvider,
        )
        // This local ApiProviderFactory is distinct from the cartRepositoryProvider and
        // ciamProvider fields of the same type. Only appProviderFactory2 consumes it.
        val apiProviderFactory = ApiProviderFactory(
            sdkFactory,
            checkoutServiceProvider,
            22,
        )


        // The inner AppProviderFactory is built from the address formatter, cart repository and
        // image format providers. Its argument list starts with an integer, so it resolves to a
        // different constructor from the one used for appProviderFactory2.
        val appProviderFactory = AppProviderFactory(
            10,
            addressFormatterProvider,
            cartRepositoryProvider,
            imageFormatFactory,
            sdkFactory,
        )
        // The outer AppProviderFactory nests apiProviderFactory and appProviderFactory. The whole
        // chain starting at checkoutIdFactory therefore reaches the cart view model only through
        // this object.
        val appProviderFactory2 = AppProviderFactory(
            sdkFactory,
            baseUrlProvider,
            checkoutDataProvider,
            apiProviderFactory,
            appProviderFactory,
        )

        // The IO and main dispatcher factories are obtained by calling create() at this point
        // rather than read from fields. The same IO create call appears again for
        // promiseIdExpiryUseCase.
        cartViewModelFactory = CartViewModel_Factory.create(
            addressRepositoryProvider,
            checkoutZoneManagerHelper,
            analyticsTracker,
            ciamProvider,
            firebaseRcConfigHelperFactory,
            analyticsTracker2,
            priceFormatterProvider,
            appProviderFactory2,
            cartAnalyticsHelperFactory,
            checkoutDataProvider,
            checkoutTrackingHelper,
            baseUrlUtilHelperFactory,
            cartHelperFactory,
           DispatcherModuleCC_ProvidesIODispatcherFactory.create(),
            DispatcherModuleCC_ProvidesMainDispatcherFactory.create()
        )

        // This must precede the profile-update and update-password factories, which take it. It
        // reads errorConverterFactory, so that field has to be set already.
        errorConverterFactory2 = CoreFactory(
            switchingProviderData,
            analyticsTracker,
            ciamProvider,
            cartProvider,
            errorConverterFactory,
            1,
        )
        // The consent source is created from the paymentModule argument. Only the profile-update
        // factory uses it.
        val consentDataSource = PaymentModule_ConsentDataSourceFactory.create(paymentModule)
         // Built from the same four providers as errorConverterFactory2 but without
         // errorConverterFactory. Two factories below share it.
         accountSessionInfo = DependencyFactory(
            switchingProviderData,
            analyticsTracker,
            ciamProvider,
            cartProvider,
            17,
        )
         // Takes both objects created just above, together with the CIAM repository, analytics,
         // logger and base URL providers.
         profileDataViewModelFactory = UpdateProfileDataViewModel_Factory.create(
             analyticsTracker,
             firebaseRcConfigHelperFactory,
             checkoutTrackingHelper,
             errorConverterFactory2,
             coreCiamRepositoryFactory,
             ciamAnalyticsProvider,
             checkoutUtilityProvider,
             consentDataSource,
             accountSessionInfo,
             sessionCiamAnalyticsHelperFactory,
             checkoutLoggerHelper,
             loggerRepositoryProvider,
             baseUrlUtilHelperFactory
         )
        // None of the soft-login factory's arguments are created earlier in this method. It could
        // therefore move anywhere in the method without reading an unassigned value.
        softLoginViewModelFactory = SoftLoginViewModel_Factory.create(
            checkoutUtilityProvider,
            firebaseRcConfigHelperFactory,
            sessionCiamAnalyticsHelperFactory,
            ciamAnalyticsProvider,
            baseUrlUtilHelperFactory,
            checkoutTrackingHelper,
            checkoutSessionDataRepositoryProvider,
        )

        updatePasswordViewModelFactory =  UpdatePasswordViewModel_Factory.create(
            ciamAnalyticsProvider,
            errorConverterFactory2,
            firebaseRcConfigHelperFactory,
            accountSessionInfo,
            baseUrlUtilHelperFactory,
            checkoutTrackingHelper,
            sessionCiamAnalyticsHelperFactory,
            checkoutLoggerHelper,
            checkoutUtilityProvider,
            loggerRepositoryProvider,
        )
        // This factory needs only the tracking and base URL helpers.
        registrationSuccessViewModelFactory = SessionRegistrationSuccessViewModel_Factory.create(
            checkoutTrackingHelper,
            baseUrlUtilHelperFactory,
        )
        // Both shipping use cases are built from the checkoutShippingModule argument. Both must
        // exist before shippingDeliveryOptionsViewModelFactory is created.
        promiseIdExpiryUseCase = CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory.create(
            checkoutShippingModule,
            systemUtilHelperFactory,
            analyticsTracker,
            DispatcherModuleCC_ProvidesIODispatcherFactory.create()
        )
        // Unlike the promise-id use case, which takes analyticsTracker and the IO dispatcher, this
        // one takes analyticsTracker2 and priceFormatter.
        deliveryMethodUseCase = CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory.create(
            checkoutShippingModule,
            analyticsTracker2,
            firebaseRcConfigHelperFactory,
            loggerRepositoryProvider,
            systemUtilHelperFactory,
            priceFormatter
        )
        // The repository stays a local because shippingAnalyticsHelper, on the next statement, is
        // its only consumer.
        val shippingAnalyticsRepositoryFactory = ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory.create(
            shippingAnalyticsHelperModule,
            checkoutAnalyticsRepositoryFactory,
            analyticsTracker,
            checkoutTrackingHelper,
            checkoutUtilityProvider,
            checkoutPrefsProvider,
        )
        // Assigned before both shipping view-model factories, which each take it.
        shippingAnalyticsHelper = ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory.create(
            shippingAnalyticsHelperModule,
            shippingAnalyticsRepositoryFactory,
            analyticsTracker2,
            systemUtilHelperFactory,
            checkoutTrackingHelper,
            analyticsTracker,
            cartHelperFactory,
        )
        // Consumes the two use cases and shippingAnalyticsHelper assigned above. The
        // CheckoutIdFactory built inline from deviceInfo is the only use of that parameter, and it
        // is passed through ProviderUtils.wrap rather than handed over directly.
        shippingDeliveryOptionsViewModelFactory = ShippingDeliveryOptionsViewModel_Factory.create(
            analyticsTracker,
            loggerRepositoryProvider,
            checkoutUtilityProvider,
            firebaseRcConfigHelperFactory,
            accountSessionHelper,
            checkoutZoneManagerHelper,
            dispatchSlotHelper,
            promiseIdExpiryUseCase,
            deliveryMethodUseCase,
            checkoutDataProvider,
            baseUrlUtilHelperFactory,
            checkoutTrackingHelper,
            shippingAnalyticsHelper,
            ProviderUtils.wrap(
                CheckoutIdFactory(deviceInfo, analyticsTracker, 3),
            ),
            addressRepositoryProvider,
            analyticsTracker2,


            )
        // Reuses the shippingAnalyticsHelper and accountSessionHelper that the shipping-options
        // factory also receives.
        deliveryAddressViewModelFactory = DeliveryAddressViewModel_Factory.create(
            firebaseRcConfigHelperFactory,
            checkoutHelper,
            analyticsTracker,
            baseUrlUtilHelperFactory,
            checkoutTrackingHelper,
            shippingAnalyticsHelper,
            accountSessionHelper,
        )
        // The address backend is created inline from addressModule, onePageStoreConverter and
        // networkConfigProvider and passed straight into the fetcher. It is not kept as a field.
        addressApiFetcher = CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory.create(
            addressModule,
            CheckoutShippingAddressModule_ProvidesAddressBackendFactory.create(
                addressModule,
                onePageStoreConverter,
                networkConfigProvider
            ),
            analyticsTracker
        )
        // Both converters depend only on addressModule, so their position relative to the other
        // steps does not matter.
        addressViewStateConverter = CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory.create(
            addressModule
        )
        spinnerItemListConverter = CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory.create(
            addressModule
        )

    }
}
