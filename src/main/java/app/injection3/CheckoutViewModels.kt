/*
 * Builds checkout view models and their repositories by hand as AppComponent extension functions,
 * calling the modules' provider methods directly with arguments assembled in place. Within one
 * function, the prefs helper, header config, formatters and flags are created once and handed to
 * every dependency that needs them, so those collaborators share instances. Across functions,
 * nothing is shared except what the component's providers return from get(). Helper builders such
 * as createPseRepository and createPaymentsRepository are called from the view-model builders, so
 * each call assembles fresh arguments for them. The functions keep no state and need no call
 * order.
 */
package app.injection3

import app.checkout4.AppModuleHelper
import app.data.repository.AppProviderFactory
import app.di2.CheckoutSuccessModule
import app.di2.DependencyFactory
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessViewStateConvertor
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.daggerModule.PseConverterModule
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import kotlinx.coroutines.Dispatchers
import okhttp3.logging.HttpLoggingInterceptor
import app.address.util.PriceFormatter
import app.analytics7.CheckoutTracker
import app.analytics7.FirebaseEventLogger
import app.checkout.PlaceOrderApiHolder
import app.checkout.placeorder.PlaceOrderErrorConverter
import app.checkout.placeorder.PlaceOrderResponseMapper
import app.checkout.support.PaymentOptionsHelper
import app.checkout2.CheckoutViewModel2
import app.checkout6.PlaceOrderRepository
import app.handlers.ResponseMapper
import checkout2.CartPriceHelper
import checkout2.CheckoutResponseMapper
import checkout2.HttpErrorMapper
import checkout2.ThrowableErrorMapper
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.checkoutv2.data.api.CheckoutApiService
import com.solvelia.checkoutv2.data.api.PlaceOrderApiService
import com.solvelia.checkoutv2.presentation.CheckoutDeliveryHelper
import com.solvelia.checkoutv2.presentation.CheckoutDiscountCouponHelper
import com.solvelia.checkoutv2.presentation.CheckoutOrderSummaryHelper
import com.solvelia.checkoutv2.presentation.CheckoutPaymentHelper
import com.solvelia.savedcards.fpaypsp.PspSavedCardsService
import com.welderel.checkout.payment.repositories.CardinalRepository
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import savedcards.SavedCardsApiFetcher
import savedcards.SavedCardsRepository
import app.tracking.VassEventUrlHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsRepository
import com.welderel.checkout.ocp.di.VassEventModule
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory

/** The payment step's view model, its repositories built as PaymentModule, its converter modules and CoreRepositoryProvider provide them. */
internal fun AppComponent.createPaymentViewModel(): PaymentViewModel {
    // One prefs helper serves this whole call, and the repositories, formatters and view model
    // below all read it.
    val profile = createCheckoutSharedPrefsHelper()
    // AppModuleHelper fills both header-config roles, which is why HeadersHelper receives it
    // twice.
    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
    // The core repositories take the core FeatureFlagHelper form, so the checkout flag helper is
    // wrapped in CoreFeatureFlags.
    val flags = CoreFeatureFlags(createCheckoutFeatureFlagHelper())
    val errors = createErrorConverterFactory()
    val c = paymentConverterModule
    val m = paymentModule
    // The price and currency formatters are built once and shared by the payment and delivery
    // repositories' converters.
    val prices = PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(c, profile)
    val currency = CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper())
    // This one logger repository value goes both to the delivery repository and to the view model
    // itself.
    val dates = loggerRepositoryProvider.get()
    val util = checkoutUtilHelperProvider.get()
    // The same library helper fills two consecutive constructor parameters.
    val zone = createCheckoutLibraryHelper()
    val headers = HeadersHelper(headerConfig, headerConfig)
    // These come from the builder functions below, which create their own prefs helper, flags and
    // formatters instead of reusing the ones above.
    val payments = createPaymentsRepository()
    val pse = createPseRepository()
    val core = createCoreRepositoryProvider()
    // Arguments are matched by position. cartAnalyticsHelper is assigned by also after the
    // constructor returns, so the constructor runs without it.
    return PaymentViewModel(profile, createCheckoutFirebaseRCManager(), checkoutUtilityProvider.get(), zone, zone,
        createCheckoutFeatureFlagHelper(),
        CheckoutUtilModule_ProvidePelroDorManagerFactory.providePelroDorManager(checkoutUtilModule, application, getCheckoutFirebaseCrashlyticsHelper()),
        m.providesCorePaymentRepository(profile, flags, currency, headerConfig, errors),
        core.getAddressRepository(profile, flags, headerConfig, headers, errors), m.getCoreCiamRepository(),
        createPaymentAnalyticsHelper(), createCatalystAuthRepository(), headers, util, getCheckoutBaseUrlUtilHelper(),
        createSessionHelper(), payments, core.getDeliveryRepository(prices, currency, profile, flags, headerConfig, headers, dates, errors),
        m.providesCardinalRepository(application, util), dates, pse
    ).also { it.cartAnalyticsHelper = createCartAnalyticsHelper() }
}

/** The PSE repository as PaymentModule and PseConverterModule provide it (the payment step and the bank's page). */
internal fun AppComponent.createPseRepository(): com.welderel.checkout.payment.repositories.PseRepositoryInterface {
    // Assembles the PSE service, the bank-list and unit converters and the generic error
    // converter, with Dispatchers.IO as the repository's dispatcher. Each PseConverterModule call
    // uses a new module instance.
    val profile = createCheckoutSharedPrefsHelper()
    val m = paymentModule
    return m.providerPseRepository(m.providesPseService(checkoutUtilHelperProvider.get(), profile, CoreFeatureFlags(createCheckoutFeatureFlagHelper()),
        AppModuleHelper(profile, remoteConfigRepositoryProvider.get())), Dispatchers.IO, PseConverterModule().providesPseBanksListConverter(),
        PseConverterModule().providesUnitConverter(),
        m.providesGenericErrorConverterFactory(PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, profile)))
}

/** The PSE bank page's view model (PseWebViewFragment). */
internal fun AppComponent.createPseWebViewViewModel(): com.welderel.checkout.payment.viewmodel.PseWebViewViewModel {
    // The PSE repository comes from a new createPseRepository call, not from the payment view
    // model's. HeadersHelper again takes the header config in both roles.
    val headerConfig = AppModuleHelper(createCheckoutSharedPrefsHelper(), remoteConfigRepositoryProvider.get())
    val zone = createCheckoutLibraryHelper()
    return com.welderel.checkout.payment.viewmodel.PseWebViewViewModel(createCheckoutFirebaseRCManager(), createPseRepository(), zone, zone,
        HeadersHelper(headerConfig, headerConfig), getCheckoutBaseUrlUtilHelper(), createSessionHelper())
}

/** The payments repository as PaymentModule and its converter modules provide it (the payment step and one-page checkout). */
internal fun AppComponent.createPaymentsRepository(): com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface {
    // Rebuilt from a fresh prefs helper, header config and flags, in the same way
    // createPaymentViewModel builds its own.
    val profile = createCheckoutSharedPrefsHelper()
    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
    val flags = CoreFeatureFlags(createCheckoutFeatureFlagHelper())
    val c = paymentConverterModule
    val m = paymentModule
    val prices = PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(c, profile)
    val currency = CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper())
    val dates = loggerRepositoryProvider.get()
    val util = checkoutUtilHelperProvider.get()
    val generic = m.providesGenericErrorConverterFactory(prices)
    // The payment-options converter nests the others. The cart product converter gets its own
    // ImageUrlFormatter over the header config, and currency and prices are threaded into most of
    // them so amounts format alike.
    val options = c.providesPaymentOptionsV2Converter(c.providesPaymentInvoiceConverter(), currency,
        c.providesCartProductViewStateConverter(currency, ImageUrlFormatter(headerConfig), prices, flags),
        c.providesFacturaMarketplaceItemConverter(), c.providesCMRPuntosViewStateConverter(currency, prices, profile),
        c.providesAmountConverter(currency, prices), dates, c.providesNewSummaryConverter(currency, prices), prices)
    // Dispatchers.IO is the repository's dispatcher. The order converter wraps a new
    // FAOrderViewStateConverter over the same currency, logger, profile and price objects.
    return m.providesPaymentsRepository(m.providesPaymentService(util, profile, flags, headerConfig), Dispatchers.IO, options,
        c.providesValidateGiftCardViewStateConverter(currency, dates, prices), c.providesJwtokenStateConverter(),
        c.providesCreateOrderConverter(FAOrderViewStateConverter(currency, dates, profile, prices)),
        c.providesPspCaptureIntentViewStateConverter(), c.providesCardPreferenceEmptyResponseConverter(),
        c.providesCmrInstallmentsWithAmountConverter(currency, prices), c.providesUpdateInstallmentConverter(),
        c.providesCMRInstallmentAmountConverter(currency, prices), generic)
}

/** The pay button's document validation sheet: its repository over PaymentModule's document service and its converters. */
internal fun AppComponent.createDocumentValidationBottomSheetViewModel(): com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel {
    // A new DocumentValidationConverterModule is created on each call. Its two converters and
    // PaymentModule's document service go straight into a new DocumentValidationRepository on
    // Dispatchers.IO.
    val profile = createCheckoutSharedPrefsHelper()
    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
    val c = com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule()
    val service = paymentModule.providesDocumentValidationService(checkoutUtilHelperProvider.get(), profile, CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig)
    return com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel(com.welderel.checkout.payment.repositories.DocumentValidationRepository(
        c.providesDocumentValidationConverter(), c.providesDocumentValidationErrorConverter(), service, Dispatchers.IO), createSessionHelper(), getCheckoutBaseUrlUtilHelper())
}

/** The thank-you page's view model over the checkout-success repository (home data store, view-state converter, API service). */
internal fun AppComponent.createCheckoutSuccessFragmentViewModel(): CheckoutSuccessFragmentViewModel {
    // One home data store feeds both the repository and its view-state converter, so both read the
    // same store.
    val dbHelper = homeDataStoreProvider.get()
    // The API service gets a new HttpLoggingInterceptor at OkHttp's default level, which logs
    // nothing, and a CheckoutSuccessModule instance separate from the repository's.
    return CheckoutSuccessFragmentViewModel(
        preferenceHelperProvider.get(), analyticsLoggerProvider.get(), analyticsTrackerProvider.get(),
        AppProviderFactory.provideCheckoutSuccessRepo(
            CheckoutSuccessModule(), dbHelper,
            CheckoutSuccessViewStateConvertor(dbHelper, configRepositoryProvider.get()),
            DependencyFactory.provideCheckoutSuccessApiService(
                CheckoutSuccessModule(), application, createFirebaseRemoteConfigRepository(), gson(), HttpLoggingInterceptor()
            )
        )
    )
}

/** The checkout screen's view model (CheckoutActivityV2 and its fragments), its repositories over the checkout and place-order services. */
internal fun AppComponent.createCheckoutViewModel2(): CheckoutViewModel2 {
    // prefs, rc and price are shared by the mappers, the helpers and the view model, so pricing
    // and config reads agree across them.
    val prefs = preferenceHelperProvider.get()
    val rc = createFirebaseRemoteConfigRepository()
    val price = PriceFormatter(prefs)
    // The account repository goes both to the view model and into CheckoutTracker.
    val analytics = createAccountRepository()
    // The same PaymentOptionsHelper is used by CheckoutPaymentHelper and is also passed to the
    // view model directly.
    val paymentOptions = PaymentOptionsHelper(prefs, createAddressMapRepository(), rc)
    // Each retrofitBuilder().build() here makes its own Retrofit instance, one per API service.
    // The checkout repository pairs the API wrapper with the response and throwable mappers.
    val checkout = app.checkout6.CheckoutRepository(
        app.checkout.CheckoutRepository(retrofitBuilder().build().create(CheckoutApiService::class.java), rc),
        CheckoutResponseMapper(rc, prefs, price, HttpErrorMapper(rc), CartPriceHelper(price, prefs), application,
            configRepositoryProvider.get(), FullAddressTextConverter()), ThrowableErrorMapper())
    val placeOrder = PlaceOrderRepository(PlaceOrderApiHolder(retrofitBuilder().build().create(PlaceOrderApiService::class.java)),
        PlaceOrderResponseMapper(prefs, PlaceOrderErrorConverter(rc), application), ThrowableErrorMapper())
    // Saved-card calls run through RxJava schedulers: a new thread and the Android main thread.
    val savedCards = SavedCardsRepository(SavedCardsApiFetcher(retrofitBuilder().build().create(PspSavedCardsService::class.java)),
        ResponseMapper(1), SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread()))
    // createAddressMapRepository is called again here instead of reusing the one given to
    // PaymentOptionsHelper. The Firebase event logger gets its analytics instance set before it is
    // passed in.
    return CheckoutViewModel2(checkout, createAddressMapRepository().customerRepository, configRepositoryProvider.get(), prefs, savedCards,
        analytics, CheckoutDeliveryHelper(price, prefs), CheckoutPaymentHelper(rc, paymentOptions),
        CheckoutDiscountCouponHelper(price, prefs, rc), CheckoutOrderSummaryHelper(price, prefs, application),
        CheckoutTracker(analytics, markerProvider.get(), prefs), paymentOptions, placeOrder, price,
        CardinalRepository(application, checkoutUtilHelperProvider.get()),
        FirebaseEventLogger().also { it.firebaseAnalytics = Firebase.analytics }, rc, createAddressTransformUseCase())
}

/** The order confirmation's view model over PaymentModule's order-confirmation repository; its VASS event sender as VassEventModule builds it. */
internal fun AppComponent.createOrderConfirmationViewModel(): OrderConfirmationViewModel {
    val profile = createCheckoutSharedPrefsHelper()
    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
    // A provider value of any other type throws ClassCastException here.
    val util = checkoutUtilityProvider.get() as CheckoutUtility
    // The analytics helper and its repository share profile and util with the view model.
    val analytics = OrderConfirmationAnalyticsHelper(createCheckoutFeatureFlagHelper(),
        OrderConfirmationAnalyticsRepository(createCheckoutAnalyticsRepositoryHelper(), profile, createSessionHelper(), util,
            checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface),
        profile, CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule), util)
    val vass = VassEventModule()
    // A new OkHttp client is built on each call, with the component's logging and error-response
    // interceptors, and it backs only the VASS event backend.
    val client = AppProviderFactory.provideOkHttpClient(networkModule, loggingInterceptorProvider.get(), errorResponseInterceptorProvider.get(), createDeviceInfoHelper())
    // vassEventApiSender is assigned by also after construction. Its backend is built from the
    // Retrofit builder, the client above and a VASS URL helper over a new country URL provider.
    return OrderConfirmationViewModel(
        paymentModule.providesOrderConfirmationRepository(profile, CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig, createErrorConverterFactory()),
        profile, createCheckoutFirebaseRCManager(), util, createCatalystAuthRepository(), HeadersHelper(headerConfig, headerConfig),
        createSessionHelper(), analytics, sessionCiamAnalyticsHelper(), loggerRepositoryProvider.get(), getCheckoutBaseUrlUtilHelper()
    ).also { it.vassEventApiSender = vass.provideVassApiSender(vass.providesVassEventbackend(retrofitBuilder(), client, VassEventUrlHelper(createCountryUrlProvider()))) }
}
