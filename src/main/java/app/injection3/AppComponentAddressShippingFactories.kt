/*
 * Builds the checkout view model factories and the one page network factories by chaining create
 * calls, so each factory receives other factories rather than finished objects. The AppComponent
 * constructor supplies the shared helpers, and eleven lateinit fields must be assigned from
 * outside before initViewModels runs. initViewModels then fills the other twenty lateinit fields
 * in dependency order: the address repository, then the address, shipping and pickup view model
 * factories, then the document validation chain, and last the network interceptors and the Moshi
 * factory. Reading any of these fields before that call throws
 * UninitializedPropertyAccessException.
 */
package app.injection3

import analytics.AnalyticsProvider
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.cart.viewmodel.WebViewViewModel_Factory
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesAnalyticsInfoAdapterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesCloudFareNetworkInterceptorFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesMoshiFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule
import com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory
import com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesDocumentValidationServiceFactory
import com.welderel.checkout.payment.repositories.DocumentValidationRepository_Factory
import com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel_Factory
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel_Factory
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel_Factory
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel_Factory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesNormalisedAddressViewStateConvertorFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel_Factory
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel_Factory
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel_Factory
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupViewModel_Factory
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel_Factory
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel_Factory
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel_Factory
import com.welderel.checkout.shipping.ui.GuestUserViewModel_Factory
import com.welderel.checkout.shipping.ui.UserDetailsViewModel_Factory
import dispatch.DispatchSlotProvider
import helpers.HelperProvider
import identity.IdentityProvider
import preferences.PreferenceProvider
import providers.DependencyProvider
import session.SessionProvider

// Holds the checkout factories and providers and builds the address, shipping,
// document validation and one page network factories from them.
class AppComponent(
    val onePageModule: OnePageModule,
    val checkoutTrackingHelper: HelperProvider,
    val analyticsTracker: AnalyticsProvider,
    val checkoutPrefsProvider: DependencyProvider,
    val baseUrlUtilHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory,
    val firebaseRcConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory,
    val priceFormatter: PaymentConverterModule_ProvidesPriceFormatterFactory,
    val CCChangeActivityOptionPref: PreferenceProvider,
    val ciamProvider: IdentityProvider,
    val cartProvider: DependencyProvider,
    val dispatchSlotHelper: DispatchSlotProvider
) : CartModelHandler {

    lateinit var checkoutUtilityProvider: DependencyProvider
    lateinit var checkoutZoneManagerHelper: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
    lateinit var accountSessionHelper: SessionProvider
    lateinit var checkoutHelper: HelperProvider
    lateinit var deliveryMethodUseCase: CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
    lateinit var checkoutLoggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
    lateinit var addressApiFetcher: CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory
    lateinit var addressViewStateConverter: CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory
    lateinit var spinnerItemListConverter: CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory
    /**
     * Assigned at the start of initViewModels and then passed to the autocomplete and create
     * address factories, so it must stay ahead of those two create calls.
     */
    lateinit var addressRepository: CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory
    lateinit var addressAutoCompleteFactory: AddressAutoCompleteViewModel_Factory
    lateinit var createAddressFactory: CreateAddressViewModel_Factory
    lateinit var shippingAddressMapFactory: ShippingAddressMapViewModel_Factory
    lateinit var dispatchDateAndTimeFactory: DispatchDateAndTimeViewModel_Factory
    lateinit var dispatchExpressFactory: DispatchExpressViewModel_Factory
    lateinit var otherPersonPickupFactory: OtherPersonPickupViewModel_Factory
    lateinit var specialProductFactory: SpecialProductViewModel_Factory
    lateinit var dateRangeDeliveryFactory: DateRangeDeliveryViewModel_Factory
    lateinit var expressSameDayDeliveryFactory: ExpressSameDayDeliveryViewModel_Factory
    lateinit var guestUserFactory: GuestUserViewModel_Factory
    lateinit var userDetailsFactory: UserDetailsViewModel_Factory
    lateinit var storeMapCCViewModelFactory: StoreMapCCViewModel_Factory
    lateinit var webViewViewModelFactory: WebViewViewModel_Factory
    lateinit var documentValidationConverter: DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory
    lateinit var documentValidationErrorConverter: DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory
    lateinit var documentValidationBottomSheetViewModel: DocumentValidationBottomSheetViewModel_Factory
    lateinit var coreNetworkInterceptor: OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory
    lateinit var okHttpInterceptor: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
    lateinit var moshi: OnePageNetworkModule_ProvidesMoshiFactory
    lateinit var checkoutFirebaseLoggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory

    /**
     * Each create call takes its arguments by position, so their order must follow the target
     * factory's create signature. Several arguments share a type, such as checkoutHelper and
     * checkoutTrackingHelper (both HelperProvider) and checkoutUtilityProvider,
     * checkoutPrefsProvider and cartProvider (all DependencyProvider). Swapping two of them still
     * compiles but wires the wrong dependency. The four module parameters are passed only to the
     * module-bound create calls and are not kept in fields.
     */
    fun initViewModels(shippingAddressModule: CheckoutShippingAddressModule,
                       paymentModule: PaymentModule,
                       documentValidationConverterModule: DocumentValidationConverterModule,
                       onePageNetworkModule: OnePageNetworkModule) {


        // Needs addressApiFetcher, addressViewStateConverter and spinnerItemListConverter to be
        // set already. The normalised address converter factory is built inline and not stored, so
        // it is reachable only through this repository factory.
        addressRepository = CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory.create(
            shippingAddressModule,
            addressApiFetcher,
            addressViewStateConverter,
            spinnerItemListConverter,
            CheckoutShippingAddressModule_ProvidesNormalisedAddressViewStateConvertorFactory.create(
                shippingAddressModule
            )
        )

        addressAutoCompleteFactory = AddressAutoCompleteViewModel_Factory.create(
            addressRepository,
            checkoutHelper,
            analyticsTracker,
            firebaseRcConfigHelperFactory,
            checkoutLoggerHelper,
            checkoutTrackingHelper,
            baseUrlUtilHelperFactory,
            checkoutFirebaseLoggerHelper
        )

        // Shares the same repository factory instance as the autocomplete factory, so both view
        // models are built from one repository provider.
        createAddressFactory = CreateAddressViewModel_Factory.create(
            addressRepository,
            firebaseRcConfigHelperFactory,
            checkoutZoneManagerHelper,
            analyticsTracker,
            checkoutLoggerHelper,
            baseUrlUtilHelperFactory,
            checkoutTrackingHelper
        )

        // Among the view model factories, only this one and the store map factory take
        // CCChangeActivityOptionPref.
        shippingAddressMapFactory = ShippingAddressMapViewModel_Factory.create(
            checkoutZoneManagerHelper, analyticsTracker, CCChangeActivityOptionPref,
            firebaseRcConfigHelperFactory, accountSessionHelper, baseUrlUtilHelperFactory, checkoutTrackingHelper
        )

        dispatchDateAndTimeFactory = DispatchDateAndTimeViewModel_Factory.create(
            checkoutZoneManagerHelper, accountSessionHelper,
            firebaseRcConfigHelperFactory, dispatchSlotHelper, analyticsTracker, baseUrlUtilHelperFactory,
            checkoutTrackingHelper
        )

        dispatchExpressFactory = DispatchExpressViewModel_Factory.create(
            checkoutZoneManagerHelper, accountSessionHelper,
            firebaseRcConfigHelperFactory, dispatchSlotHelper, analyticsTracker, baseUrlUtilHelperFactory,
            checkoutTrackingHelper
        )

        // The only factory here that takes checkoutUtilityProvider, which must be assigned before
        // this call.
        otherPersonPickupFactory = OtherPersonPickupViewModel_Factory.create(checkoutUtilityProvider, baseUrlUtilHelperFactory, checkoutTrackingHelper)

        specialProductFactory = SpecialProductViewModel_Factory.create(checkoutZoneManagerHelper,
            accountSessionHelper, firebaseRcConfigHelperFactory, dispatchSlotHelper, analyticsTracker, baseUrlUtilHelperFactory,
            checkoutTrackingHelper)

        dateRangeDeliveryFactory = DateRangeDeliveryViewModel_Factory.create(checkoutZoneManagerHelper,
            accountSessionHelper, firebaseRcConfigHelperFactory, dispatchSlotHelper, analyticsTracker, baseUrlUtilHelperFactory,
            checkoutTrackingHelper)

        expressSameDayDeliveryFactory = ExpressSameDayDeliveryViewModel_Factory.create(checkoutZoneManagerHelper, accountSessionHelper,
            firebaseRcConfigHelperFactory, dispatchSlotHelper, analyticsTracker, baseUrlUtilHelperFactory,
            checkoutTrackingHelper)

        // Guest user and user details take the same two arguments but in opposite order; both are
        // different types, so a swap would not compile silently.
        guestUserFactory = GuestUserViewModel_Factory.create(checkoutTrackingHelper, baseUrlUtilHelperFactory)

        userDetailsFactory = UserDetailsViewModel_Factory.create(baseUrlUtilHelperFactory, checkoutTrackingHelper)

        // Takes the most arguments of any factory here, including deliveryMethodUseCase,
        // shippingAnalyticsHelper and priceFormatter, so all of the lateinit inputs among these
        // must be set before this line.
        storeMapCCViewModelFactory = StoreMapCCViewModel_Factory.create(checkoutZoneManagerHelper, accountSessionHelper,
            firebaseRcConfigHelperFactory, checkoutHelper, dispatchSlotHelper,
            analyticsTracker, CCChangeActivityOptionPref, baseUrlUtilHelperFactory,
            checkoutTrackingHelper, deliveryMethodUseCase, shippingAnalyticsHelper,
            priceFormatter
        )
        // Every view model factory built in this method, including this one and the document
        // validation one, receives both baseUrlUtilHelperFactory and checkoutTrackingHelper.
        webViewViewModelFactory = WebViewViewModel_Factory.create(baseUrlUtilHelperFactory, checkoutTrackingHelper)

        documentValidationConverter =
            DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory.create(
                documentValidationConverterModule
            )
        documentValidationErrorConverter =
            DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory.create(
                documentValidationConverterModule
            )

        // Builds the repository factory inline from the two converters, a validation service
        // factory and an IO dispatcher factory. Only the outer view model factory is stored, so
        // the repository and service factories cannot be reached from other fields.
        documentValidationBottomSheetViewModel =
            DocumentValidationBottomSheetViewModel_Factory.create(
                DocumentValidationRepository_Factory.create(
                    documentValidationConverter, documentValidationErrorConverter,
                    PaymentModule_ProvidesDocumentValidationServiceFactory.create(
                        paymentModule,
                        checkoutPrefsProvider,
                        analyticsTracker,
                        ciamProvider,
                        cartProvider
                    ),
                    DispatcherModuleCC_ProvidesIODispatcherFactory.create()
                ), checkoutTrackingHelper, baseUrlUtilHelperFactory
            )

        coreNetworkInterceptor = OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory.create(
            onePageNetworkModule,
            analyticsTracker,
            ciamProvider,
            cartProvider
        )
        // Combines the core interceptor factory with an inline Cloudflare-named interceptor
        // factory; only the combined factory is kept in a field.
        okHttpInterceptor = OnePageNetworkModule_ProvidesOkHttpInterceptorFactory.create(
            onePageNetworkModule,
            coreNetworkInterceptor,
            OnePageNetworkModule_ProvidesCloudFareNetworkInterceptorFactory.create(
                onePageNetworkModule,
                analyticsTracker
            )
        )
        // The analytics info adapter factory is built inline and passed only here, so it reaches
        // the rest of the code only through this Moshi factory.
        moshi = OnePageNetworkModule_ProvidesMoshiFactory.create(
            onePageNetworkModule,
            OnePageNetworkModule_ProvidesAnalyticsInfoAdapterFactory.create(
                onePageNetworkModule
            )
        )

    }

}
