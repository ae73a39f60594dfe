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
import core.mobile.config.CoreRepositoryProvider
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import kotlinx.coroutines.Dispatchers
import okhttp3.logging.HttpLoggingInterceptor

/** The payment step's view model, its repositories built as PaymentModule, its converter modules and CoreRepositoryProvider provide them. */
internal fun AppComponent.createPaymentViewModel(): PaymentViewModel {
    val profile = createCheckoutSharedPrefsHelper()
    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
    val flags = CoreFeatureFlags(createCheckoutFeatureFlagHelper())
    val errors = createErrorConverterFactory()
    val c = paymentConverterModule
    val m = paymentModule
    val prices = PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(c, profile)
    val currency = CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper())
    val dates = loggerRepositoryProvider.get()
    val util = checkoutUtilHelperProvider.get()
    val zone = createCheckoutLibraryHelper()
    val headers = HeadersHelper(headerConfig, headerConfig)
    val generic = m.providesGenericErrorConverterFactory(prices)
    val options = c.providesPaymentOptionsV2Converter(c.providesPaymentInvoiceConverter(), currency,
        c.providesCartProductViewStateConverter(currency, ImageUrlFormatter(headerConfig), prices, flags),
        c.providesFacturaMarketplaceItemConverter(), c.providesCMRPuntosViewStateConverter(currency, prices, profile),
        c.providesAmountConverter(currency, prices), dates, c.providesNewSummaryConverter(currency, prices), prices)
    val payments = m.providesPaymentsRepository(m.providesPaymentService(util, profile, flags, headerConfig), Dispatchers.IO, options,
        c.providesValidateGiftCardViewStateConverter(currency, dates, prices), c.providesJwtokenStateConverter(),
        c.providesCreateOrderConverter(FAOrderViewStateConverter(currency, dates, profile, prices)),
        c.providesPspCaptureIntentViewStateConverter(), c.providesCardPreferenceEmptyResponseConverter(),
        c.providesCmrInstallmentsWithAmountConverter(currency, prices), c.providesUpdateInstallmentConverter(),
        c.providesCMRInstallmentAmountConverter(currency, prices), generic)
    val pse = m.providerPseRepository(m.providesPseService(util, profile, flags, headerConfig), Dispatchers.IO,
        PseConverterModule().providesPseBanksListConverter(), PseConverterModule().providesUnitConverter(), generic)
    val core = CoreRepositoryProvider()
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

/** The thank-you page's view model over the checkout-success repository (home data store, view-state converter, API service). */
internal fun AppComponent.createCheckoutSuccessFragmentViewModel(): CheckoutSuccessFragmentViewModel {
    val dbHelper = homeDataStoreProvider.get()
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
