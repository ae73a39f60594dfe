package app.injection3

import androidx.lifecycle.ViewModel
import app.checkout4.AppModuleHelper
import app.checkout4.FireStoreHelperImpl
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.payment.util.DateUtilFormatter
import core.mobile.config.CoreRepositoryProvider
import kotlinx.coroutines.Dispatchers
import javax.inject.Provider

/** The view models of the checkout's shipping graph, built from the app component as CheckoutShippingModule provides their parts. */
internal fun AppComponent.shippingViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> {
    val profile = { createCheckoutSharedPrefsHelper() }
    val headerConfig = { AppModuleHelper(profile(), remoteConfigRepositoryProvider.get()) }
    val headers = { headerConfig().let { HeadersHelper(it, it) } }
    val price = { PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, profile()) }
    val system = { checkoutShippingModule.providesSystemUtilHelper() }
    return mapOf(
        ShippingDeliveryOptionsViewModel::class.java to Provider<ViewModel> {
            val zone = getCheckoutLibraryHelper()
            ShippingDeliveryOptionsViewModel(
                profile(), DateUtilFormatter(profile()), checkoutUtilityProvider.get() as CheckoutUtility, createCheckoutFirebaseRCManager(),
                zone, zone,
                CoreRepositoryProvider().getDeliveryRepository(price(),
                    CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper()),
                    profile(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig(), headers(), DateUtilFormatter(profile()),
                    createErrorConverterFactory()),
                checkoutShippingModule.providesPromiseIdExpiryUseCase(system(), profile(), Dispatchers.IO),
                checkoutShippingModule.providesDeliveryMethodUseCase(createCheckoutFeatureFlagHelper(), createCheckoutFirebaseRCManager(),
                    DateUtilFormatter(profile()), system(), price()),
                headers(), getCheckoutBaseUrlUtilHelper(), createSessionHelper(), shippingAnalyticsHelper(), FireStoreHelperImpl(profile()),
                zone, createCheckoutFeatureFlagHelper()
            )
        },
        DeliveryAddressViewModel::class.java to Provider<ViewModel> {
            DeliveryAddressViewModel(createCheckoutFirebaseRCManager(),
                CoreRepositoryProvider().getAddressRepository(profile(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig(), headers(),
                    createErrorConverterFactory()),
                profile(), getCheckoutBaseUrlUtilHelper(), createSessionHelper(), shippingAnalyticsHelper(), getCheckoutLibraryHelper())
        }
    )
}
