/*
 * Wires the payment, PSE web-view and order-confirmation screen factories by building provider
 * objects and storing them in lateinit fields. The fields fall into two groups. Those that
 * initialize only reads must be assigned before it is called. Those it assigns become inputs to
 * later steps of the same call. Data flows one way: module arguments and input fields go into
 * repository and analytics helper factories, whose results feed the three view-model factories.
 * The steps run in dependency order, so moving a step above the one that assigns its input would
 * read an unset lateinit property and throw UninitializedPropertyAccessException.
 */
package app.injection3

import app.async.FeatureFlag
import app.config3.ConfigFlags
import app.data.repository.ApiProviderFactory
import app.data.repository.AppProviderFactory
import app.di.AnalyticsTrackerFactory
import app.di.DependencyFactory2
import app.di.ObjectProviderFactory
import app.di.SdkServiceProvider
import app.di.modules.IngredientsViewStateConvertor
import app.di.modules.ModuleProvider
import app.di2.DependencyFactory
import app.factories.SwitchingProviderFactory
import app.injection2.ServiceFactory
import app.providers.CachingProvider
import app.providers.Provider
import app.session.CheckoutIdFactory
import app.session.CheckoutIdProvider
import app.session.SchedulerFactory
import app.zone.ZonePrefsFactory
import com.welderel.base.analytic.analyticsmapper.AnalyticsMapperInfo_Factory
import com.welderel.base.di.BaseModule
import com.welderel.base.di.BaseModule_ProvidesRecoConfigHelperFactory
import com.welderel.base.imageLoader.di.`ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil_Factory
import com.welderel.checkout.cart.viewmodel.WebViewViewModel_Factory
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper_Factory
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsRepository_Factory
import com.welderel.checkout.ocp.di.VassEventModule
import com.welderel.checkout.ocp.di.VassEventModule_ProvideVassApiSenderFactory
import com.welderel.checkout.ocp.di.VassEventModule_ProvidesVassEventbackendFactory
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel_Factory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.welderel.checkout.payment.daggerModule.PseConverterModule
import com.welderel.checkout.payment.daggerModule.PseConverterModule_ProvidesPseBanksListConverterFactory
import com.welderel.checkout.payment.daggerModule.PseConverterModule_ProvidesUnitConverterFactory
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_GetCoreCiamRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProviderPseRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesCardinalRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesCorePaymentRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesGenericErrorConverterFactoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesOrderConfirmationRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPseServiceFactory
import com.welderel.checkout.payment.viewmodel.PaymentViewModel_Factory
import com.welderel.checkout.payment.viewmodel.PseWebViewViewModel_Factory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory

/**
 * Every wired object lives in a mutable lateinit field with no value until assigned, and reading
 * one earlier throws.
 */
class AppComponent : CartModelHandler {
    /**
     * Input to initialize: passed to most repository, analytics and view-model factories there but
     * not assigned by it, so it has to be set beforehand.
     */
    lateinit var analyticsTracker: AnalyticsTrackerFactory

    lateinit var accountSessionHelper: CheckoutIdFactory

    lateinit var dispatchSlotHelper: ZonePrefsFactory

    lateinit var baseUrlUtilHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory

    lateinit var analyticsTracker2: ServiceFactory

    lateinit var checkoutBuildConfigUtilHelper: CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory

    lateinit var orderConfirmationViewModelFactory: OrderConfirmationViewModel_Factory

    /**
     * Read, not assigned, by initialize; shared by the order-confirmation repository and
     * priceFormatterProvider, so both see the same object.
     */
    lateinit var errorConverterFactory: PaymentModule_ProvidesErrorConverterFactoryFactory

    /**
     * Read by initialize only for the PSE repository step and must be set before it.
     */
    lateinit var genericErrorConverterFactory: PaymentModule_ProvidesGenericErrorConverterFactoryFactory

    lateinit var pseBanksListConverter: PseConverterModule_ProvidesPseBanksListConverterFactory

    lateinit var paymentsAnalyticsHelper: PaymentModule_ProvidesPaymentsAnalyticsHelperFactory

    lateinit var paymentConverterModule: PaymentConverterModule

    lateinit var ciamProvider: ApiProviderFactory

    /**
     * One of four DependencyFactory fields, with checkoutTrackingHelper, baseUrlProvider and
     * ciamAnalyticsProvider; since they share a type, each argument slot has to be matched by
     * field name, not by type.
     */
    lateinit var checkoutHelper: DependencyFactory

    /**
     * Shares the DependencyFactory2 type with requestProvider: this one feeds the reco config
     * helper inside baseUrlProvider, the other the ObjectProviderFactory inside the
     * order-confirmation event backend.
     */
    lateinit var recoConfigProvider: DependencyFactory2

    lateinit var requestProvider: DependencyFactory2

    /**
     * Read by the very first step of initialize, so the cardinal repository cannot be built until
     * this is set.
     */
    lateinit var cardinalApiProvider: ObjectProviderFactory

    lateinit var checkoutAnalyticsRepositoryFactory: CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory

    lateinit var onePageStoreConverter: ZoneServiceAccessor

    lateinit var cartHelperFactory: CheckoutUtilModule_ProvidesCartHelperFactory

    lateinit var networkConfigProvider: AppProviderFactory

    lateinit var unitConverter: PseConverterModule_ProvidesUnitConverterFactory

    lateinit var pseWebViewViewModelFactory: PseWebViewViewModel_Factory

    /**
     * Assigned first in initialize so that the payment view-model factory, created later in the
     * same call, receives the new value.
     */
    lateinit var cardinalRepositoryFactory: PaymentModule_ProvidesCardinalRepositoryFactory

    lateinit var dataProvider: Provider

    lateinit var orderConfirmationAnalyticsHelper: OrderConfirmationAnalyticsHelper_Factory

    lateinit var systemUtilHelperFactory: CheckoutShippingModule_ProvidesSystemUtilHelperFactory

    lateinit var pseService: PaymentModule_ProvidesPseServiceFactory

    lateinit var firebaseRcConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory

    lateinit var checkoutTrackingHelper: DependencyFactory

    lateinit var paymentsRepository: PaymentModule_ProvidesPaymentsRepositoryFactory

    lateinit var paymentViewModelFactory: PaymentViewModel_Factory

    lateinit var imageFormatFactory: `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`

    lateinit var sessionHelper: CheckoutIdFactory

    lateinit var loggerRepositoryProvider: Provider

    lateinit var cartRepositoryProvider: ApiProviderFactory

    lateinit var priceFormatterProvider: SwitchingProviderFactory

    lateinit var corePaymentRepository: PaymentModule_ProvidesCorePaymentRepositoryFactory

    lateinit var sessionCiamAnalyticsHelperFactory: CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory

    lateinit var analyticsSessionTracker: SchedulerFactory

    /**
     * Built from the ingredientsViewStateConvertor argument and handed straight to
     * cartRepositoryProvider, so it has to be assigned before that field.
     */
    lateinit var addressFormatterProvider: SdkServiceProvider

    lateinit var checkoutLoggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory

    lateinit var pseRepositoryFactory: PaymentModule_ProviderPseRepositoryFactory

    lateinit var checkoutZoneManagerHelper: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory

    lateinit var orderConfirmationRepository: PaymentModule_ProvidesOrderConfirmationRepositoryFactory

    lateinit var webViewViewModelFactory: WebViewViewModel_Factory

    lateinit var checkoutUtilityProvider: Provider

    /**
     * Assigned near the end of initialize; no step in initialize reads it back.
     */
    lateinit var baseUrlProvider: DependencyFactory

    lateinit var cartAnalyticsRepository: CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory

    lateinit var cartAnalyticsHelperFactory: CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory

    lateinit var ciamAnalyticsProvider: DependencyFactory

    lateinit var pelroDorManagerFactory: CheckoutUtilModule_ProvidePelroDorManagerFactory

    lateinit var cartProvider: Provider

    lateinit var checkoutSessionDataRepositoryProvider: Provider

    lateinit var checkoutPrefsProvider: Provider

    /**
     * Input shared by all three view-model factories; must be set before initialize runs.
     */
    lateinit var sharedStateProvider: Provider

    lateinit var coreCiamRepositoryFactory: PaymentModule_GetCoreCiamRepositoryFactory

    /**
     * Runs the whole wiring in one pass, and every argument is used by at least one step. Calling
     * it again rebuilds each field it assigns and overwrites the earlier values, while the
     * input-only fields keep whatever they held.
     */
    fun initialize(
        featureFlag: FeatureFlag,
        moduleProvider: ModuleProvider,
        configFlags: ConfigFlags,
        checkoutIdProvider: CheckoutIdProvider,
        paymentModule: PaymentModule,
        pseConverterModule: PseConverterModule,
        checkoutPaymentAnalyticsHelperModule: CheckoutPaymentAnalyticsHelperModule,
        vassEventModule: VassEventModule,
        cartAnalyticsHelperModule: CartAnalyticsHelperModule,
        ingredientsViewStateConvertor: IngredientsViewStateConvertor,
        baseModule: BaseModule,
    ) {
        // Needs cardinalApiProvider and checkoutBuildConfigUtilHelper already set; the result is
        // one of the arguments to PaymentViewModel_Factory below.
        cardinalRepositoryFactory = PaymentModule_ProvidesCardinalRepositoryFactory.create(
            paymentModule,
            cardinalApiProvider,
            checkoutBuildConfigUtilHelper
        )
        // pseService and both PSE converters are assigned first because pseRepositoryFactory takes
        // all three.
        pseService = PaymentModule_ProvidesPseServiceFactory.create(
            paymentModule, checkoutPrefsProvider, analyticsTracker, ciamProvider, cartProvider
        )
        pseBanksListConverter = PseConverterModule_ProvidesPseBanksListConverterFactory.create(pseConverterModule)
        unitConverter = PseConverterModule_ProvidesUnitConverterFactory.create(pseConverterModule)
        // Gets its own IO dispatcher factory from a separate create call, and
        // priceFormatterProvider makes another such call later. This repository then feeds both
        // the payment and the PSE web-view view-model factories.
        pseRepositoryFactory = PaymentModule_ProviderPseRepositoryFactory.create(
            paymentModule,
            pseService, DispatcherModuleCC_ProvidesIODispatcherFactory.create(), pseBanksListConverter, unitConverter, genericErrorConverterFactory
        )
        // Comes before cartAnalyticsHelperFactory because that step takes this repository as its
        // second argument.
        cartAnalyticsRepository = CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory.create(
            cartAnalyticsHelperModule, checkoutAnalyticsRepositoryFactory, analyticsTracker,
            checkoutTrackingHelper, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider
        )
        // The CheckoutBaseAnalyticsUtil factory is created inline and not stored, so only this
        // helper holds it. systemUtilHelperFactory is passed twice, once into that util and once
        // directly, and analyticsTracker likewise appears twice.
        cartAnalyticsHelperFactory = CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory.create(
            cartAnalyticsHelperModule, cartAnalyticsRepository, analyticsTracker2,
            checkoutTrackingHelper, CheckoutBaseAnalyticsUtil_Factory.create(
                systemUtilHelperFactory,
                analyticsTracker
            ),
            checkoutLoggerHelper, analyticsTracker, checkoutUtilityProvider, systemUtilHelperFactory
        )
        // Takes 22 arguments, three of them DependencyFactory fields and four Provider fields, so
        // only their position against the create signature keeps same-typed ones apart. Fields
        // used here that initialize never assigns, such as corePaymentRepository,
        // coreCiamRepositoryFactory and paymentsRepository, must already be set.
        paymentViewModelFactory = PaymentViewModel_Factory.create(
            analyticsTracker,
            firebaseRcConfigHelperFactory,
            checkoutUtilityProvider,
            checkoutZoneManagerHelper,
            accountSessionHelper,
            analyticsTracker2,
            pelroDorManagerFactory,
            corePaymentRepository,
            checkoutHelper,
            coreCiamRepositoryFactory,
            paymentsAnalyticsHelper,
            ciamAnalyticsProvider,
            sharedStateProvider,
            checkoutPrefsProvider,
            baseUrlUtilHelperFactory,
            checkoutTrackingHelper,
            paymentsRepository,
            dispatchSlotHelper,
            cardinalRepositoryFactory,
            loggerRepositoryProvider,
            pseRepositoryFactory,
            cartAnalyticsHelperFactory
        )
        // Reuses pseRepositoryFactory from above, so it must follow that step; unlike the payment
        // factory it takes no analytics helpers.
        pseWebViewViewModelFactory = PseWebViewViewModel_Factory.create(
            firebaseRcConfigHelperFactory,
            pseRepositoryFactory,
            checkoutZoneManagerHelper,
            accountSessionHelper,
            sharedStateProvider,
            baseUrlUtilHelperFactory, checkoutTrackingHelper
        )
        // Independent of the PSE steps, but must precede OrderConfirmationViewModel_Factory, which
        // takes it as its first argument.
        orderConfirmationRepository = PaymentModule_ProvidesOrderConfirmationRepositoryFactory.create(
            paymentModule,
            analyticsTracker,
            ciamProvider,
            cartProvider,
            errorConverterFactory
        )
        // Builds its repository factory inline from the same five checkout analytics inputs
        // cartAnalyticsRepository uses, minus the module argument; that repository is not kept in
        // a field.
        orderConfirmationAnalyticsHelper = OrderConfirmationAnalyticsHelper_Factory.create(
            analyticsTracker2, OrderConfirmationAnalyticsRepository_Factory.create(
                checkoutAnalyticsRepositoryFactory,
                analyticsTracker,
                checkoutTrackingHelper,
                checkoutUtilityProvider,
                checkoutSessionDataRepositoryProvider
            ), analyticsTracker,
            systemUtilHelperFactory,
            checkoutUtilityProvider
        )
        // AnalyticsMapperInfo_Factory.create() takes no inputs and is created fresh here rather
        // than shared with other steps.
        sessionCiamAnalyticsHelperFactory = CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory.create(
            checkoutPaymentAnalyticsHelperModule,
            analyticsTracker,
            analyticsTracker2,
            checkoutTrackingHelper,
            checkoutAnalyticsRepositoryFactory,
            AnalyticsMapperInfo_Factory.create(),
            checkoutUtilityProvider,
            checkoutSessionDataRepositoryProvider
        )
        // The event sender is nested three levels deep. The backend receives
        // onePageStoreConverter, networkConfigProvider and an ObjectProviderFactory built from
        // featureFlag and requestProvider, passed through CachingProvider.wrap. None of these
        // nested objects is stored in a field.
        orderConfirmationViewModelFactory = OrderConfirmationViewModel_Factory.create(
            orderConfirmationRepository,
            analyticsTracker,
            firebaseRcConfigHelperFactory,
            checkoutUtilityProvider,
            ciamAnalyticsProvider,
            sharedStateProvider,
            checkoutTrackingHelper,
            orderConfirmationAnalyticsHelper,
            sessionCiamAnalyticsHelperFactory,
            loggerRepositoryProvider,
            baseUrlUtilHelperFactory,
            VassEventModule_ProvideVassApiSenderFactory.create(
                vassEventModule, VassEventModule_ProvidesVassEventbackendFactory.create(
                    vassEventModule,
                    onePageStoreConverter,
                    networkConfigProvider,
                    CachingProvider.wrap(ObjectProviderFactory(featureFlag, requestProvider, 24))
                )
            )
        )
        // Combines moduleProvider with fields assigned before initialize runs; nothing later in
        // initialize reads the result.
        priceFormatterProvider = SwitchingProviderFactory(
            moduleProvider,
            analyticsTracker,
            ciamProvider,
            cartProvider,
            imageFormatFactory,
            DispatcherModuleCC_ProvidesIODispatcherFactory.create(),
            cartHelperFactory, errorConverterFactory
        )
        addressFormatterProvider = SdkServiceProvider(ingredientsViewStateConvertor, 27)
        // Depends on addressFormatterProvider from the line before and is itself an input to
        // baseUrlProvider, which fixes the order of these three steps.
        cartRepositoryProvider =
            ApiProviderFactory(checkoutIdProvider, addressFormatterProvider, 23)
        // Also reads dataProvider, which initialize never assigns and which must therefore be set
        // in advance; the result is used immediately by baseUrlProvider.
        sessionHelper = CheckoutIdFactory(checkoutIdProvider, dataProvider, 7)
        // Collects checkoutIdProvider, the two objects built just above, imageFormatFactory and a
        // reco config helper factory built from baseModule and recoConfigProvider and passed
        // through CachingProvider.wrap. It is the last step that depends on an earlier step.
        baseUrlProvider = DependencyFactory(
            checkoutIdProvider,
            cartRepositoryProvider,
            sessionHelper,
            imageFormatFactory,
            CachingProvider.wrap(
                BaseModule_ProvidesRecoConfigHelperFactory.create(
                    baseModule,
                    recoConfigProvider
                )
            ),
            6
        )
        // Built from configFlags alone and read by no other step, so its place at the end of the
        // sequence is not constrained.
        analyticsSessionTracker = SchedulerFactory(configFlags, 0)
    }
}
