/*
 * Gives the view-model factory a map from each delivery-step view model class to a Provider that
 * builds it. The values above the map are lambdas, not objects: nothing is built when the map is
 * made, and each Provider.get() calls them again. Every view model therefore receives a fresh
 * graph of helpers, repositories and formatters. Some entries call the component's create and get
 * methods directly instead of the lambdas, with the same effect.
 */
package app.injection3

import androidx.lifecycle.ViewModel
import app.checkout4.AppModuleHelper
import app.checkout4.FireStoreHelperImpl
import app.data.repository.AppProviderFactory
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupViewModel
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel
import com.welderel.checkout.shipping.ui.GuestUserViewModel
import com.welderel.checkout.shipping.ui.UserDetailsViewModel
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.payment.util.DateUtilFormatter
import kotlinx.coroutines.Dispatchers
import javax.inject.Provider

/**
 * The view models of the delivery steps: the checkout module's shipping graph (parts as CheckoutShippingModule provides them).
 */
internal fun AppComponent.shippingViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> {
    // Every call creates a new profile helper; one DispatchDateAndTimeViewModel build calls it six
    // times: in price(), directly, in headerConfig(), again through headers(), for
    // DateUtilFormatter inside shippingRepository(), and once more as its own argument.
    val profile = { createCheckoutSharedPrefsHelper() }
    val headerConfig = { AppModuleHelper(profile(), remoteConfigRepositoryProvider.get()) }
    // let keeps one header config for both HeadersHelper arguments, so they come from the same
    // AppModuleHelper.
    val headers = { headerConfig().let { HeadersHelper(it, it) } }
    val price = { PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, profile()) }
    val system = { checkoutShippingModule.providesSystemUtilHelper() }
    // The delivery repository takes a price formatter, a currency formatter over the cart helper,
    // the profile, wrapped feature flags, header config, headers, a date formatter and the error
    // converter factory, all made for this call.
    val shippingRepository = {
        createCoreRepositoryProvider().getDeliveryRepository(price(),
            CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper()),
            profile(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig(), headers(), DateUtilFormatter(profile()),
            createErrorConverterFactory())
    }
    val zone = { getCheckoutLibraryHelper() }
    val rc = { createCheckoutFirebaseRCManager() }
    val url = { getCheckoutBaseUrlUtilHelper() }
    val prefs = { createSessionHelper() }
    val flags = { createCheckoutFeatureFlagHelper() }
    // Builds the use case from new flags, remote config, date formatter, system helper and price
    // formatter each time it is invoked.
    val useCase = { checkoutShippingModule.providesDeliveryMethodUseCase(flags(), rc(), DateUtilFormatter(profile()), system(), price()) }
    val addressRepository = {
        createCoreRepositoryProvider().getAddressRepository(profile(), CoreFeatureFlags(flags()), headerConfig(), headers(), createErrorConverterFactory())
    }
    // Every call creates a CheckoutShippingAddressModule and an OkHttp client from the network
    // module's logging and error interceptors and device info, then a repository on Retrofit with
    // that client.
    val checkoutAddresses = {
        val m = CheckoutShippingAddressModule()
        val client = AppProviderFactory.provideOkHttpClient(networkModule, loggingInterceptorProvider.get(), errorResponseInterceptorProvider.get(), createDeviceInfoHelper())
        m.providesAddressRepository(m.providesAddressApiFetcher(m.providesAddressBackend(retrofitBuilder(), client), profile()),
            m.providesAddressViewStateConverter(), m.providesSpinnerItemListViewStateConvertor(), m.providesNormalisedAddressViewStateConvertor(),
            m.providesAddressListViewStateConverter(profile()), headers())
    }
    // mapOf keeps one entry per class key; a repeated key would replace the earlier entry.
    return mapOf(
        DispatchDateAndTimeViewModel::class.java to Provider<ViewModel> {
            // zone() runs twice, so the two library-helper parameters get the results of separate
            // calls.
            DispatchDateAndTimeViewModel(zone(), zone(), rc(), shippingRepository(), profile(), url(), prefs())
        },
        DateRangeDeliveryViewModel::class.java to Provider<ViewModel> {
            DateRangeDeliveryViewModel(zone(), zone(), rc(), shippingRepository(), profile(), url(), prefs())
        },
        ExpressSameDayDeliveryViewModel::class.java to Provider<ViewModel> {
            ExpressSameDayDeliveryViewModel(zone(), zone(), rc(), shippingRepository(), profile(), url(), prefs())
        },
        DispatchExpressViewModel::class.java to Provider<ViewModel> {
            DispatchExpressViewModel(zone(), zone(), rc(), shippingRepository(), profile(), url(), prefs())
        },
        SpecialProductViewModel::class.java to Provider<ViewModel> {
            SpecialProductViewModel(zone(), zone(), rc(), shippingRepository(), profile(), url(), prefs())
        },
        StoreMapCCViewModel::class.java to Provider<ViewModel> {
            // The only entry here taking both the address and the delivery repositories, plus the
            // use case, shipping analytics and price formatter.
            StoreMapCCViewModel(zone(), zone(), rc(), addressRepository(), shippingRepository(), profile(), flags(), url(), prefs(), useCase(),
                shippingAnalyticsHelper(), price())
        },
        ShippingAddressMapViewModel::class.java to Provider<ViewModel> {
            ShippingAddressMapViewModel(zone(), profile(), flags(), rc(), zone(), url(), prefs())
        },
        OtherPersonPickupViewModel::class.java to Provider<ViewModel> {
            // The cast throws ClassCastException if the provider yields another type.
            OtherPersonPickupViewModel(checkoutUtilityProvider.get() as CheckoutUtility, url(), prefs())
        },
        GuestUserViewModel::class.java to Provider<ViewModel> { GuestUserViewModel(prefs(), url()) },
        UserDetailsViewModel::class.java to Provider<ViewModel> { UserDetailsViewModel(url(), prefs()) },
        ShippingDeliveryOptionsViewModel::class.java to Provider<ViewModel> {
            // This local zone shadows the lambda above: one library helper is passed three times,
            // unlike the entries that call zone() twice.
            val zone = getCheckoutLibraryHelper()
            ShippingDeliveryOptionsViewModel(
                profile(), DateUtilFormatter(profile()), checkoutUtilityProvider.get() as CheckoutUtility, createCheckoutFirebaseRCManager(),
                zone, zone,
                shippingRepository(),
                checkoutShippingModule.providesPromiseIdExpiryUseCase(system(), profile(), Dispatchers.IO),
                checkoutShippingModule.providesDeliveryMethodUseCase(createCheckoutFeatureFlagHelper(), createCheckoutFirebaseRCManager(),
                    DateUtilFormatter(profile()), system(), price()),
                headers(), getCheckoutBaseUrlUtilHelper(), createSessionHelper(), shippingAnalyticsHelper(), FireStoreHelperImpl(profile()),
                zone, createCheckoutFeatureFlagHelper()
            )
        },
        DeliveryAddressViewModel::class.java to Provider<ViewModel> {
            // Builds its address repository inline, the same way addressRepository() does.
            DeliveryAddressViewModel(createCheckoutFirebaseRCManager(),
                createCoreRepositoryProvider().getAddressRepository(profile(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig(), headers(),
                    createErrorConverterFactory()),
                profile(), getCheckoutBaseUrlUtilHelper(), createSessionHelper(), shippingAnalyticsHelper(), getCheckoutLibraryHelper())
        },
        CreateAddressViewModel::class.java to Provider<ViewModel> {
            CreateAddressViewModel(checkoutAddresses(), createCheckoutFirebaseRCManager(), getCheckoutLibraryHelper(), profile(), getCheckoutLoggerHelper(),
                getCheckoutBaseUrlUtilHelper(), createSessionHelper())
        },
        AddressAutoCompleteViewModel::class.java to Provider<ViewModel> {
            // Takes both address repositories: the checkout shipping one from checkoutAddresses()
            // and the core one from addressRepository().
            AddressAutoCompleteViewModel(checkoutAddresses(), addressRepository(), profile(), rc(), getCheckoutLoggerHelper(), prefs(), url(), getCheckoutFirebaseCrashlyticsHelper())
        },
        EditPhoneNumberViewModel::class.java to Provider<ViewModel> {
            // One helper instance fills both library-helper parameters.
            val zone = getCheckoutLibraryHelper()
            EditPhoneNumberViewModel(shippingRepository(), zone, createCheckoutFirebaseRCManager(), zone, createSessionHelper())
        }
    )
}
