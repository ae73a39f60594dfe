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
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.payment.util.DateUtilFormatter
import kotlinx.coroutines.Dispatchers
import app.address.util.PriceFormatter
import app.analytics7.CheckoutTracker
import app.analytics7.FirebaseEventLogger
import app.checkout.PlaceOrderApiHolder
import app.checkout.placeorder.PlaceOrderErrorConverter
import app.checkout.placeorder.PlaceOrderResponseMapper
import app.checkout.support.PaymentOptionsHelper
import app.checkout2.CheckoutViewModel2
import app.checkout6.CheckoutRepository
import app.checkout6.PlaceOrderRepository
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
import javax.inject.Provider

/**
 * The view models of the delivery steps: the checkout module's shipping graph (parts as CheckoutShippingModule provides them)
 * and the single-seller checkout of checkoutv2 (its repositories over the app's retrofit services).
 */
internal fun AppComponent.shippingViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> {
    val profile = { createCheckoutSharedPrefsHelper() }
    val headerConfig = { AppModuleHelper(profile(), remoteConfigRepositoryProvider.get()) }
    val headers = { headerConfig().let { HeadersHelper(it, it) } }
    val price = { PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, profile()) }
    val system = { checkoutShippingModule.providesSystemUtilHelper() }
    val shippingRepository = {
        createCoreRepositoryProvider().getDeliveryRepository(price(),
            CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper()),
            profile(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig(), headers(), DateUtilFormatter(profile()),
            createErrorConverterFactory())
    }
    return mapOf(
        ShippingDeliveryOptionsViewModel::class.java to Provider<ViewModel> {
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
            DeliveryAddressViewModel(createCheckoutFirebaseRCManager(),
                createCoreRepositoryProvider().getAddressRepository(profile(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig(), headers(),
                    createErrorConverterFactory()),
                profile(), getCheckoutBaseUrlUtilHelper(), createSessionHelper(), shippingAnalyticsHelper(), getCheckoutLibraryHelper())
        },
        EditPhoneNumberViewModel::class.java to Provider<ViewModel> {
            val zone = getCheckoutLibraryHelper()
            EditPhoneNumberViewModel(shippingRepository(), zone, createCheckoutFirebaseRCManager(), zone, createSessionHelper())
        },
        CheckoutViewModel2::class.java to Provider<ViewModel> {
            val prefs = preferenceHelperProvider.get()
            val remote = createFirebaseRemoteConfigRepository()
            val prices = PriceFormatter(prefs)
            val retrofit = retrofitBuilder().build()
            val options = PaymentOptionsHelper(prefs, createAddressMapRepository(), remote)
            CheckoutViewModel2(
                CheckoutRepository(app.checkout.CheckoutRepository(retrofit.create(CheckoutApiService::class.java), remote),
                    CheckoutResponseMapper(remote, prefs, prices, HttpErrorMapper(remote), CartPriceHelper(prices, prefs), application,
                        configRepositoryProvider.get(), FullAddressTextConverter()), ThrowableErrorMapper()),
                createAddressMapRepository().customerRepository, configRepositoryProvider.get(), prefs,
                SavedCardsRepository(SavedCardsApiFetcher(retrofit.create(PspSavedCardsService::class.java)), app.handlers.ResponseMapper(1),
                    SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())),
                createAccountRepository(), CheckoutDeliveryHelper(prices, prefs), CheckoutPaymentHelper(remote, options),
                CheckoutDiscountCouponHelper(prices, prefs, remote), CheckoutOrderSummaryHelper(prices, prefs, application),
                CheckoutTracker(createAccountRepository(), eventTrackerProvider.get(), prefs), options,
                PlaceOrderRepository(PlaceOrderApiHolder(retrofit.create(PlaceOrderApiService::class.java)),
                    PlaceOrderResponseMapper(prefs, PlaceOrderErrorConverter(remote), application), ThrowableErrorMapper()),
                prices, CardinalRepository(application, checkoutUtilHelperProvider.get()),
                FirebaseEventLogger().apply { firebaseAnalytics = Firebase.analytics }, remote, createAddressTransformUseCase()
            )
        }
    )
}
