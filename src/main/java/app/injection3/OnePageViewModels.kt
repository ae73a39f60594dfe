/*
 * Builds the one-page checkout view model from scratch on every call, wiring one object graph in
 * which each helper is made once and then shared among the converters that need it. Profile,
 * flags, remote config, and the price and currency formatters come first because most converters
 * take them. The network chain runs from interceptors into an OkHttp client, then Retrofit with a
 * Moshi converter, the one-page service and its data source. The repository joins that data source
 * with a tree of converters, and an analytics helper and checkout helpers complete the view
 * model's arguments.
 */
package app.injection3

import app.checkout4.AppModuleHelper
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import kotlinx.coroutines.Dispatchers

/** One-page checkout's view model (the cart's continue asks it first), its repository as OnePageModule and OnePageNetworkModule provide it. */
internal fun AppComponent.createOnePageCheckoutViewModel(): OnePageCheckoutViewModel {
    // o is the component's one-page module, while n is a new OnePageNetworkModule on each call;
    // both are used only through their provides methods below.
    val o = onePageModule
    val n = OnePageNetworkModule()
    val profile = createCheckoutSharedPrefsHelper()
    val prefs = createSessionHelper()
    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
    val flags = createCheckoutFeatureFlagHelper()
    val rc = createCheckoutFirebaseRCManager()
    val c = paymentConverterModule
    val prices = PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(c, profile)
    val cart = provideCartHelper()
    val currency = CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, cart)
    val dates = loggerRepositoryProvider.get()
    // The cast throws ClassCastException if the provider yields anything other than a
    // CheckoutUtility.
    val checkout = checkoutUtilityProvider.get() as CheckoutUtility
    val system = CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
    val delivery = checkoutShippingModule.providesDeliveryMethodUseCase(flags, rc, DateUtilFormatter(profile), system, prices)
    val storeAddress = o.providesOnePageStoreAddressConverter()
    // storeAddress and store are single instances reused later: store goes into the shipping
    // converter and the next-estimate converter too, storeAddress into the shipping converter as
    // well, and delivery is shared by the store and shipping converters.
    val store = o.providesOnePageStoreConverter(profile, checkout, cart, currency, delivery, storeAddress, prices)
    val cartPrice = o.providesOnePageCartPriceConverter()
    // The client joins the core interceptor (profile, wrapped feature flags, header config) with
    // the CloudFare interceptor; Retrofit then takes the checkout util helper, that client and a
    // Moshi converter whose Moshi carries the analytics info adapter.
    val client = n.providesOkHttpInterceptor(n.providesCoreNetworkInterceptor(profile, CoreFeatureFlags(flags), headerConfig), n.providesCloudFareNetworkInterceptor(profile))
    val service = o.providesOnePageService(n.providesRetrofit(checkoutUtilHelperProvider.get(), client, n.providesMoshiConverterFactory(n.providesMoshi(n.providesAnalyticsInfoAdapter()))))
    // Arguments follow providesOnePageRepository's parameter order; the prepare converter is the
    // deepest branch, nesting the shipping converter (which wraps the shipping-products
    // converter), the payment converter with its points and amount converters, and the summary,
    // consent, image URL and new-summary converters, while Dispatchers.IO comes last.
    val repository = o.providesOnePageRepository(o.providesOnePageDataSourceImpl(service), o.providesOnePageValidateConverter(), o.providesOnePageValidateErrorConverter(),
        o.providesOnePagePrepareConverter(prices, currency, cartPrice,
            o.providesOnePageShippingConverter(o.providesOnePageShippingProductsConverter(cartPrice, currency, prices), storeAddress, store, currency, delivery, checkout, cart, prices, rc, profile),
            o.providesOnePagePaymentConverter(currency, prices, c.providesCMRPuntosViewStateConverter(currency, prices, profile), c.providesAmountConverter(currency, prices)),
            o.providesOnePageOrderSummaryConverter(prices, currency), o.providesOnePageConsentConverter(), ImageUrlFormatter(headerConfig), c.providesNewSummaryConverter(currency, prices)),
        o.providesOnePageUpdateDeliveryInfoConverter(), o.providesOnePagePrepareErrorConverter(),
        o.providesOnePageOrderConverter(FAOrderViewStateConverter(currency, dates, profile, prices)), o.providesOnePageOrderErrorConverter(),
        o.providesOnePageNextEstimateConverter(store), o.providesOnePageNextEstimateErrorConverter(), o.providesDeliveryOptionsUpdateConverter(),
        o.providesResponseStateConverter(), o.providesOnePageUnitConverter(), Dispatchers.IO)
    val analytics = o.providesOnePageAnalyticsHelper(o.providesOnePageAnalyticsRepository(createCheckoutAnalyticsRepositoryHelper(), profile, prefs,
        getCheckoutLoggerHelper(), checkout, checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface), flags, system, profile, cart, prefs)
    val zone = createCheckoutLibraryHelper()
    return OnePageCheckoutViewModel(repository, createPaymentsRepository() as PaymentsRepository, paymentModule.providesCardinalRepository(application, checkoutUtilHelperProvider.get()),
        zone, rc, flags, HeadersHelper(headerConfig, headerConfig),
        CheckoutUtilModule_ProvidePelroDorManagerFactory.providePelroDorManager(checkoutUtilModule, application, getCheckoutFirebaseCrashlyticsHelper()),
        analytics, prefs, dates, getCheckoutBaseUrlUtilHelper())
}
