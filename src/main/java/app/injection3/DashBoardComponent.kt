/*
 * Injects a DashBoardActivity by filling its fields from the parent AppComponent, and gives the
 * activity a class-to-provider table for the fragments, dialogs, views and other objects it may
 * host. inject casts its target and reads shared objects from the parent's providers. It builds
 * the customer and dashboard view models through the builder methods below, then stores the table
 * wrapped in Dagger's DispatchingAndroidInjector. The table pairs 170 classes with providers: 125
 * of them are parent fields and 45 are this component's own fields, each built with a reference to
 * this component. The component keeps none of the objects it builds in its own fields; only
 * providers, the module and the parent are stored.
 */
package app.injection3

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.Marker
import analytics4.OrderStatusAnalytics
import myaccount.MyAccountFragment
import account.password.ChangePasswordFragment
import app.adapters.ComponentAdapter
import addcard.AddCardErrorFragment
import app.analytics4.BiaAnalyticsLogger
import app.base.viewmodel.NavigatorDialog
import app.binding.NumberOfSkuRestrictionDialog
import app.ixvafen.CalneFenFragment
import app.callbacks2.SearchFragment
import app.callbacks4.OrderListFragment
import app.cart.ui.ScreenDialogFragment
import app.belronex.BelroNexFragment
import app.config.ConfigRepository
import app.config3.ConfigFlags
import cart.EliminateCouponFragment
import cart.OutOfStockFragment
import app.dashboard.MainViewModel
import app.data.repository.DataManager
import app.database.HomeDataStore
import deeplink.IntentMapper
import app.di.AppModule
import app.di.ServiceProviderFactory
import forceupdate.ForceUpdateHelper
import app.di2.DependencyFactory
import app.digits.BaseActivityHelper
import app.favorites.FavouritesFragment
import app.functions2.VendorHomeFragment
import app.di.IntentLauncherModule
import app.handlers.AddressStateMapper
import app.handlers.CustomerApiFetcher
import app.handlers.CustomerViewModel
import app.home.HomeFragment
import app.home.SellerHomeFragment
import home.adapter.HomeAdapter
import app.imageupload.ImageUploadNavigator
import app.injection2.ServiceFactory
import app.listing.ProductListFragment
import app.evdabex.EvdaBexViewModel
import app.handlers.ResponseMapper
import app.myaccount.PhoneValidationBottomSheet
import network.api.ApiServiceModule
import network.api.CustomerApiServiceProvider
import app.order.enums.OrdersFragment
import order.webview.OrderWebViewFragment
import app.orders.OrderListFragment as OrdersModuleOrderListFragment
import app.orders.OrdersFragment as OrdersModuleOrdersFragment
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import personaldata.PersonalDataFragment
import app.personaldata.ui.EditPersonalDataFragment
import phonevalidation.PhoneValidationDialogFragment
import phonevalidation2.PhoneOtpFragment
import remoteconfig.RemoteConfigManager
import review.ReviewPopupFragment
import app.search.SearchRepository
import ui.sellerconfig.SellerConfigPopupFragment
import app.ui.phonechange.PhoneChangeFragment
import com.welderel.uidesignsystem.components.AppDivider
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator
import com.welderel.uidesignsystem.components.BadgeNumberView
import com.welderel.uidesignsystem.components.BadgeView
import com.welderel.uidesignsystem.components.CartCountTextView
import com.welderel.uidesignsystem.components.FABottomNavigationView
import com.welderel.uidesignsystem.components.FAButtonWithImage
import com.welderel.uidesignsystem.components.FACustomButton
import com.welderel.uidesignsystem.components.FAToolbar
import com.welderel.uidesignsystem.components.FaCustomSwitch
import com.welderel.uidesignsystem.components.ToolbarView
import app.webview.WebViewFragment2
import com.google.gson.Gson
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.base.views.base.BaseFABottomNavigationView
import com.welderel.base.views.base.BaseFAEditText
import com.welderel.base.views.base.BaseFATextView
import com.welderel.checkout.base.helper.locale.LocaleHelper
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.WebViewFragment
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment
import com.welderel.uidesignsystem.components.FAButton
import com.welderel.uidesignsystem.components.FAButtonOutline
import com.welderel.uidesignsystem.components.FACheckBox
import com.welderel.uidesignsystem.components.FAConstraintLayout
import com.welderel.uidesignsystem.components.FAEditText
import com.welderel.uidesignsystem.components.FAImageView
import com.welderel.uidesignsystem.components.FAProgressBar
import com.welderel.uidesignsystem.components.FAProgressLayout
import com.welderel.uidesignsystem.components.FARadioButton
import com.welderel.uidesignsystem.components.FASwitch
import com.welderel.uidesignsystem.components.FATextView
import com.welderel.uidesignsystem.components.TintableImageView
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.crossselling.presentation.component.CrossSellingProductView
import com.solvelia.customer.deleteaccount.DeleteAccountActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helper.appicon.AppIconSwitchReceiver
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment
import com.solvelia.ui.countrychange.CountryChangeActivity
import com.solvelia.ui.countryselection.CountrySelectionActivity
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import com.solvelia.ui.login.AuthRepository
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.onboarding.OnBoardingActvity
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.ui.pdp.PDPSolveliaActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.referral.ReferralActivity
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment
import com.solvelia.ui.registration.tncbottomsheet.di.TncAnalyticsManager
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import com.solvelia.ui.dalnero.ShippingPromotionalComponent
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.ui.splash.SplashScreenActivity
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.updatedocument.DocumentFormActivity
import com.solvelia.ui.updatedocument.UpdateDocumentBottomSheetFragment
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.welcome.WelcomeActivity
import com.solvelia.widget.productview.ProductView
import com.belnefen.zone.ZoneSelectionFragment

class DashBoardComponent(
    @JvmField val parentComponent: AppComponent,
    searchRepository: SearchRepository,
    @JvmField val module: ComponentAdapter
) : dagger.android.AndroidInjector<Any> {
    /**
     * Declared first because Kotlin runs property initializers in declaration order. Every
     * provider below is built with self; had self been declared after one of them, that provider
     * would receive null, because the backing field is still unassigned when its initializer runs.
     * The providers also receive the component before the fields declared after them are set.
     */
    @JvmField
    val self: DashBoardComponent = this

    /**
     * Value for HomeFragment in the injector table. Every IndexedServiceProvider field is built
     * with this component and an index. Across those fields the indices 0 through 28 each occur
     * exactly once, but they are declared out of numeric order, with 8, 13 and 23 first.
     */
    @JvmField
    val provider8: IndexedServiceProvider = IndexedServiceProvider(self, 8)

    /**
     * Value for MyAccountFragment. The index is fixed here and the map key in createInjectorMap,
     * so pointing a provider at another class means editing that entry, not this line.
     */
    @JvmField
    val provider13: IndexedServiceProvider = IndexedServiceProvider(self, 13)

    /**
     * Value for MyCardsCustomBottomSheet. Field order does not follow index order, so find a
     * provider by its number, not by its position in this list.
     */
    @JvmField
    val provider23: IndexedServiceProvider = IndexedServiceProvider(self, 23)

    /**
     * Takes only the component, with no index, and is the value for LoginBottomSheetFragment. The
     * field is named after its map key.
     */
    @JvmField
    val loginBottomSheetFragmentProvider = LoginBottomSheetFactoryProvider(self)

    /**
     * Value for RegistrationBottomSheetFragment; built like the login provider, from the component
     * alone.
     */
    @JvmField
    val registrationBottomSheetFragmentProvider = RegistrationSheetFactoryProvider(self)

    /**
     * Value for PasswordRecoveryBottomSheetFragment.
     */
    @JvmField
    val passwordRecoveryBottomSheetFragmentProvider = PasswordRecoveryBottomSheetInjectorFactory(self)

    /**
     * Value for RegistrationSuccessBottomSheetFragment. The type name does not mention the
     * fragment; the field name follows the key it is stored under, not its type.
     */
    @JvmField
    val registrationSuccessBottomSheetFragmentProvider = ParamsServiceProvider(self)

    /**
     * SwitchingProvider4 with index 1, the value for SearchFragment. Its indices form a series
     * apart from the IndexedServiceProvider ones, so this field and provider1, which serves
     * CheckoutSuccessFragment, are unrelated fields of different types.
     */
    @JvmField
    val provider1Scoped: SwitchingProvider4 = SwitchingProvider4(self, 1)

    /**
     * SwitchingProvider4 with index 0, the value for ProductListFragment. It is unrelated to
     * provider0, which serves OrdersFragment.
     */
    @JvmField
    val provider0Scoped: SwitchingProvider4 = SwitchingProvider4(self, 0)

    /**
     * Value for OrdersFragment from app.order.enums. The app.orders class of the same simple name
     * is a separate key served by provider24.
     */
    @JvmField
    val provider0: IndexedServiceProvider = IndexedServiceProvider(self, 0)

    /**
     * Value for CheckoutSuccessFragment. The parent supplies the entry for
     * CheckoutSuccessActivity.
     */
    @JvmField
    val provider1: IndexedServiceProvider = IndexedServiceProvider(self, 1)

    /**
     * Value for OrderListFragment from app.callbacks4. The aliased app.orders OrderListFragment
     * uses provider22.
     */
    @JvmField
    val provider2: IndexedServiceProvider = IndexedServiceProvider(self, 2)

    /**
     * Value for PersonalDataFragment.
     */
    @JvmField
    val provider3: IndexedServiceProvider = IndexedServiceProvider(self, 3)

    /**
     * Value for ChangePasswordFragment.
     */
    @JvmField
    val provider4: IndexedServiceProvider = IndexedServiceProvider(self, 4)

    /**
     * Value for EditPersonalDataFragment.
     */
    @JvmField
    val provider5: IndexedServiceProvider = IndexedServiceProvider(self, 5)

    /**
     * Value for SubCategoryFragment, built from the component alone.
     */
    @JvmField
    val subCategoryFragmentProvider = SubCategoryFactoryProvider(self)

    /**
     * Value for SellerHomeFragment.
     */
    @JvmField
    val provider6: IndexedServiceProvider = IndexedServiceProvider(self, 6)

    /**
     * Value for SubCategoryDetailFragment, built from the component alone.
     */
    @JvmField
    val subCategoryDetailFragmentProvider = SubCategoryDetailFactoryProvider(self)

    /**
     * Value for BelroNexFragment. Index 8, which follows it numerically, is HomeFragment's
     * provider, declared at the top.
     */
    @JvmField
    val provider7: IndexedServiceProvider = IndexedServiceProvider(self, 7)

    /**
     * Value for ImageUploadNavigator.
     */
    @JvmField
    val provider9: IndexedServiceProvider = IndexedServiceProvider(self, 9)

    /**
     * Value for ReviewPopupFragment.
     */
    @JvmField
    val provider10: IndexedServiceProvider = IndexedServiceProvider(self, 10)

    /**
     * Value for AddressOnboardingFragment. The fragment and the bottom sheet below use two
     * different provider types, so each key has its own provider instance.
     */
    @JvmField
    val addressOnboardingFragmentProvider = AddressOnboardingSubcomponentFactory5Provider(self)

    /**
     * Value for AddressOnboardingBottomSheet.
     */
    @JvmField
    val addressOnboardingBottomSheetProvider = AddressOnboardingSubcomponentFactory2Provider(self)

    /**
     * Value for SellerConfigPopupFragment.
     */
    @JvmField
    val provider11: IndexedServiceProvider = IndexedServiceProvider(self, 11)

    /**
     * Value for GroupedProductListFragment, although its type is CartRepositoryProvider. The field
     * takes its name from the key, and the table never checks the value type against the key.
     */
    @JvmField
    val groupedProductListFragmentProvider = CartRepositoryProvider(self)

    /**
     * Value for OutOfCoverageBottomSheet, of type CheckoutRepositoryProvider. The
     * OutOfCoverageActivity entry comes from the parent instead.
     */
    @JvmField
    val outOfCoverageBottomSheetProvider = CheckoutRepositoryProvider(self)

    /**
     * Value for ServiceCoverageBottomSheet, of type PaymentRepositoryProvider.
     */
    @JvmField
    val serviceCoverageBottomSheetProvider = PaymentRepositoryProvider(self)

    /**
     * Value for VendorHomeFragment.
     */
    @JvmField
    val provider12: IndexedServiceProvider = IndexedServiceProvider(self, 12)

    /**
     * Value for AgeConsentBottomSheetFragment, built from the component alone.
     */
    @JvmField
    val ageConsentBottomSheetFragmentProvider = AgeConsentFactoryProvider(self)

    /**
     * Value for AddCardErrorFragment.
     */
    @JvmField
    val provider14: IndexedServiceProvider = IndexedServiceProvider(self, 14)

    /**
     * Value for FavouritesFragment.
     */
    @JvmField
    val provider15: IndexedServiceProvider = IndexedServiceProvider(self, 15)

    /**
     * Value for TnCBottomSheetFragment, built from the component alone.
     */
    @JvmField
    val tnCBottomSheetFragmentProvider = TnCBottomSheetFactoryProvider(self)

    /**
     * Value for PasswordRecoveryCodeFragment.
     */
    @JvmField
    val provider16: IndexedServiceProvider = IndexedServiceProvider(self, 16)

    /**
     * Value for PhoneValidationDialogFragment. Indices 17 through 21 serve the phone validation,
     * OTP, phone change and document screens, in that order.
     */
    @JvmField
    val provider17: IndexedServiceProvider = IndexedServiceProvider(self, 17)

    /**
     * Value for PhoneValidationBottomSheet.
     */
    @JvmField
    val provider18: IndexedServiceProvider = IndexedServiceProvider(self, 18)

    /**
     * Value for PhoneOtpFragment.
     */
    @JvmField
    val provider19: IndexedServiceProvider = IndexedServiceProvider(self, 19)

    /**
     * Value for PhoneChangeFragment.
     */
    @JvmField
    val provider20: IndexedServiceProvider = IndexedServiceProvider(self, 20)

    /**
     * Value for UpdateDocumentBottomSheetFragment.
     */
    @JvmField
    val provider21: IndexedServiceProvider = IndexedServiceProvider(self, 21)

    /**
     * Value for the aliased app.orders OrderListFragment, which is kept apart from the
     * app.callbacks4 class that provider2 serves.
     */
    @JvmField
    val provider22: IndexedServiceProvider = IndexedServiceProvider(self, 22)

    /**
     * Value for the aliased app.orders OrdersFragment. Index 23 is skipped here because provider23
     * is declared at the top.
     */
    @JvmField
    val provider24: IndexedServiceProvider = IndexedServiceProvider(self, 24)

    /**
     * Value for CalneFenFragment.
     */
    @JvmField
    val provider25: IndexedServiceProvider = IndexedServiceProvider(self, 25)

    /**
     * Value for ScreenDialogFragment.
     */
    @JvmField
    val provider26: IndexedServiceProvider = IndexedServiceProvider(self, 26)

    /**
     * Value for AddressListFragment, of type CouponRepositoryProvider; the field is named for the
     * key, not the type.
     */
    @JvmField
    val addressListFragmentProvider = CouponRepositoryProvider(self)

    /**
     * Value for WebViewFragment2. The checkout WebViewFragment is a different class whose entry
     * comes from the parent.
     */
    @JvmField
    val provider27: IndexedServiceProvider = IndexedServiceProvider(self, 27)

    /**
     * Value for OrderWebViewFragment. 28 is the highest index in use, so a new
     * IndexedServiceProvider field would be the first to take 29.
     */
    @JvmField
    val provider28: IndexedServiceProvider = IndexedServiceProvider(self, 28)
    /**
     * Builds the CustomerViewModel that inject stores in activity.customerViewModel, working from
     * the inside out. A customer API service made from commonModule and the parent's Retrofit
     * builder is wrapped into a CustomerApiFetcher. The address map module yields two text
     * converters that feed a response-state converter, which in turn feeds an address state
     * repository. These, the data manager, the config repository and the mappers form the customer
     * repository. createCustomerFlow then combines that repository with preference, analytics and
     * address analytics objects. Each call repeats the whole chain, and nothing is kept between
     * calls.
     */
    fun addressPresenter(): CustomerViewModel {
        val appComponent: AppComponent = parentComponent
        // One module instance is passed as the first argument to every ServiceFactory and
        // DependencyFactory call below, so the whole chain shares it.
        val apiServiceModule: ApiServiceModule = appComponent.commonModule
        val customerApiFetcher: CustomerApiFetcher = ServiceFactory.provideCustomerRepository(
            apiServiceModule,
            CustomerApiServiceProvider.createCustomerApiService(
                apiServiceModule,
                appComponent.retrofitBuilder()
            )
        )
        // Each get() result is cast with as. A provider yielding another type throws
        // ClassCastException at that point, after the fetcher has been built but before the
        // repository is.
        val dataManager: DataManager = appComponent.dataManagerProvider.get() as DataManager
        // Read once and reused for all three converter calls, so the two inner converters and the
        // state converter all come from the same module instance.
        val addressMapModule: AddressV1CreateMapViewModule = appComponent.addressMapModule
        // createCustomerRepository takes its arguments by position. Both ResponseMapper instances
        // have the same type, so swapping ResponseMapper(2) and ResponseMapper(6) still compiles
        // but hands each one to the other parameter.
        return DependencyFactory.createCustomerFlow(
            apiServiceModule,
            DependencyFactory.createCustomerRepository(
                apiServiceModule,
                customerApiFetcher,
                dataManager,
                ServiceFactory.provideAddressStateRepository(
                    apiServiceModule,
                    AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(
                        addressMapModule,
                        AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(
                            addressMapModule
                        ),
                        AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(
                            addressMapModule
                        )
                    )
                ),
                AddressStateMapper(0),
                appComponent.configRepositoryProvider.get() as ConfigRepository,
                ResponseMapper(2),
                ResponseMapper(6)
            ),
            appComponent.preferenceHelperProvider.get() as IPrefrenceHelper,
            appComponent.analyticsLoggerProvider.get() as AnalyticsLogger,
            appComponent.addressAnalyticsHelperProvider.get() as AddressAnalyticsHelper
        )
    }

    /**
     * Builds the MainViewModel that inject stores as activity.dashBoardViewModel. It is made
     * directly with its constructor rather than through the ViewModelProvider.Factory that inject
     * also assigns, so every call yields a new instance that this component does not keep. The
     * constructor arguments are positional: preference helper, home data store, analytics logger,
     * remote config, then auth repository.
     */
    fun createLoginPresenter(): MainViewModel {
        val appComponent: AppComponent = parentComponent
        val helper: IPrefrenceHelper = appComponent.preferenceHelperProvider.get()
                    as IPrefrenceHelper
        val dbHelper: HomeDataStore =
            appComponent.homeDataStoreProvider.get() as HomeDataStore
        val appAnalyticsManager: AnalyticsLogger =
            appComponent.analyticsLoggerProvider.get() as AnalyticsLogger
        // One injection reaches createFirebaseRemoteConfigRepository three times: twice in inject
        // itself and once here.
        val solveliaRemoteConfig: RemoteConfigManager =
            appComponent.createFirebaseRemoteConfigRepository()
        val authRepository: AuthRepository = appComponent.createAuthRepository()
        return MainViewModel(
            helper,
            dbHelper,
            appAnalyticsManager,
            solveliaRemoteConfig,
            authRepository
        )
    }

    /**
     * Builds a HomeAdapter from the config repository provider and a remote config from a fresh
     * createFirebaseRemoteConfigRepository call. The arguments are positional, with config first.
     */
    fun createConfigHelper(): HomeAdapter {
        val appComponent: AppComponent = parentComponent
        val config: ConfigRepository = appComponent.configRepositoryProvider.get() as ConfigRepository
        val remoteConfig: RemoteConfigManager =
            appComponent.createFirebaseRemoteConfigRepository()
        return HomeAdapter(config, remoteConfig)
    }

    /**
     * Builds the table that maps a class to the provider used for it. Entries up to
     * DalbeLixFragment take their values from appComponent fields. The entries after it use this
     * component's own provider fields, all created with self. The table is rebuilt on every call,
     * and inject calls this once per injection.
     */
    fun createInjectorMap(): Map<Class<*>, Any> {
        // The capacity 170 equals the number of put calls below: 125 parent entries plus 45
        // entries from this component's fields. An extra entry still works, since the map grows,
        // but keeping the number equal avoids a resize.
        val mapBuilder = dagger.internal.MapBuilder.newMapBuilder<Class<*>, Any>(170)
        val appComponent: AppComponent = parentComponent
        // Only references to the providers are stored. This method calls get() on none of them, so
        // building the table creates no injector.
        mapBuilder.put(
            OutOfStockFragment::class.java,
            appComponent.baseProvider
        )
        mapBuilder.put(
            EliminateCouponFragment::class.java,
            appComponent.eliminateCouponFragmentProvider
        )
        mapBuilder.put(
            NumberOfSkuRestrictionDialog::class.java,
            appComponent.numberOfSkuRestrictionDialogProvider
        )
        mapBuilder.put(
            NavigatorDialog::class.java,
            appComponent.navigatorDialogProvider
        )
        mapBuilder.put(
            ResetPasswordActivity::class.java,
            appComponent.resetPasswordActivityInjector
        )
        mapBuilder.put(
            DashBoardActivity::class.java,
            appComponent.dashBoardActivityInjector
        )
        mapBuilder.put(
            PDPSolveliaActivity::class.java,
            appComponent.pdpSolveliaActivityInjector
        )
        mapBuilder.put(
            SplashScreenActivity::class.java,
            appComponent.splashScreenActivityInjector
        )
        mapBuilder.put(
            SearchActivity::class.java,
            appComponent.searchActivityInjector
        )
        mapBuilder.put(
            LinkDispatcherActivity::class.java,
            appComponent.linkDispatcherActivityInjector
        )
        mapBuilder.put(
            CountrySelectionActivity::class.java,
            appComponent.countrySelectionActivityInjector
        )
        mapBuilder.put(
            WelcomeActivity::class.java,
            appComponent.welcomeActivityInjector
        )
        mapBuilder.put(
            ProductDescriptionActivity::class.java,
            appComponent.productDescriptionActivityInjector
        )
        mapBuilder.put(
            FilterActivity::class.java,
            appComponent.filterActivityInjector
        )
        mapBuilder.put(
            InnerProductDetailActivity::class.java,
            appComponent.innerProductDetailActivityInjector
        )
        mapBuilder.put(
            SortByActivity::class.java,
            appComponent.sortByActivityInjector
        )
        mapBuilder.put(
            CheckoutSuccessActivity::class.java,
            appComponent.checkoutSuccessActivityInjector
        )
        mapBuilder.put(
            CustomerAddressActivity::class.java,
            appComponent.customerAddressActivityInjector
        )
        mapBuilder.put(
            OnBoardingActvity::class.java,
            appComponent.onBoardingActivityInjector
        )
        mapBuilder.put(
            RefineAddressActivity::class.java,
            appComponent.refineAddressActivityInjector
        )
        mapBuilder.put(
            OrderDetailActivity::class.java,
            appComponent.orderDetailActivityInjector
        )
        mapBuilder.put(
            UserAccountActivity::class.java,
            appComponent.userAccountActivityInjector
        )
        mapBuilder.put(
            WebViewActivity::class.java,
            appComponent.webViewActivityInjector
        )
        mapBuilder.put(
            OutOfCoverageActivity::class.java,
            appComponent.outOfCoverageActivityInjector
        )
        mapBuilder.put(
            DeliveryWindowActivity::class.java,
            appComponent.deliveryWindowActivityInjector
        )
        mapBuilder.put(
            ProductImageZoomActivity::class.java,
            appComponent.productImageZoomActivityInjector
        )
        mapBuilder.put(
            AutocompleteActivity::class.java,
            appComponent.autocompleteActivityInjector
        )
        mapBuilder.put(
            ServiceSectionActivity::class.java,
            appComponent.serviceSectionActivityInjector
        )
        mapBuilder.put(
            BelroNexSearchActivity::class.java,
            appComponent.belroNexSearchActivityInjector
        )
        mapBuilder.put(
            CountryChangeActivity::class.java,
            appComponent.countryChangeActivityInjector
        )
        mapBuilder.put(
            ValidatePhoneActivity::class.java,
            appComponent.validatePhoneActivityInjector
        )
        mapBuilder.put(
            ReferralActivity::class.java,
            appComponent.referralActivityInjector
        )
        mapBuilder.put(
            SubscriptionActivity::class.java,
            appComponent.subscriptionActivityInjector
        )
        mapBuilder.put(
            HelpCenterActivity::class.java,
            appComponent.helpCenterActivityInjector
        )
        mapBuilder.put(
            MyCartActivity::class.java,
            appComponent.myCartActivityInjector
        )
        mapBuilder.put(
            PasswordRecoverySuccessActivity::class.java,
            appComponent.passwordRecoverySuccessActivityInjector
        )
        mapBuilder.put(
            DeleteAccountActivity::class.java,
            appComponent.deleteAccountActivityInjector
        )
        mapBuilder.put(
            DocumentFormActivity::class.java,
            appComponent.documentFormActivityInjector
        )
        mapBuilder.put(
            ValidateAccountActivity::class.java,
            appComponent.validateAccountActivityInjector
        )
        mapBuilder.put(
            CheckoutActivityV2::class.java,
            appComponent.checkoutActivityV2Injector
        )
        mapBuilder.put(
            AddressV1Activity::class.java,
            appComponent.addressV1ActivityInjector
        )
        // The keys are not limited to activities and fragments. From here the table also holds a
        // broadcast receiver, custom views and checkout view components, and later a messaging
        // service and the design-system widgets.
        mapBuilder.put(
            AppIconSwitchReceiver::class.java,
            appComponent.appIconSwitchReceiverInjector
        )
        mapBuilder.put(
            ProductView::class.java,
            appComponent.productViewInjector
        )
        mapBuilder.put(
            CrossSellingProductView::class.java,
            appComponent.crossSellingProductViewInjector
        )
        mapBuilder.put(
            CheckoutAddressView::class.java,
            appComponent.checkoutAddressViewInjector
        )
        mapBuilder.put(
            CheckoutPickingCenterView::class.java,
            appComponent.checkoutPickingCenterViewInjector
        )
        mapBuilder.put(
            CheckoutDeliverySlotView::class.java,
            appComponent.checkoutDeliverySlotViewInjector
        )
        mapBuilder.put(
            CheckoutPaymentView::class.java,
            appComponent.checkoutPaymentViewInjector
        )
        mapBuilder.put(
            CheckoutCouponView::class.java,
            appComponent.checkoutCouponViewInjector
        )
        mapBuilder.put(
            CheckoutProductListView::class.java,
            appComponent.checkoutProductListViewInjector
        )
        mapBuilder.put(
            CheckoutOrderSummaryView::class.java,
            appComponent.checkoutOrderSummaryViewInjector
        )
        mapBuilder.put(
            CheckoutConsentsView::class.java,
            appComponent.checkoutConsentsViewInjector
        )
        mapBuilder.put(
            ShippingPromotionalComponent::class.java,
            appComponent.shippingPromotionalComponentInjector
        )
        mapBuilder.put(
            SolveliaFirebaseMessagingService::class.java,
            appComponent.solveliaFirebaseMessagingServiceInjector
        )
        mapBuilder.put(
            ZoneSelectionFragment::class.java,
            appComponent.zoneSelectionFragmentInjector
        )
        // Design-system widget classes each get their own entry. A widget subclass is not matched
        // through its parent class's entry, because the dispatching injector looks up the exact
        // runtime class name.
        mapBuilder.put(
            FAButton::class.java,
            appComponent.faButtonInjector
        )
        mapBuilder.put(
            TintableImageView::class.java,
            appComponent.tintableImageViewInjector
        )
        mapBuilder.put(
            AppDivider::class.java,
            appComponent.componentKeyAInjector
        )
        mapBuilder.put(
            AppScrollingPagerIndicator::class.java,
            appComponent.componentKeyBInjector
        )
        mapBuilder.put(
            CartCountTextView::class.java,
            appComponent.componentKeyFInjector
        )
        mapBuilder.put(
            FABottomNavigationView::class.java,
            appComponent.componentKeyGInjector
        )
        mapBuilder.put(
            FAButtonOutline::class.java,
            appComponent.faButtonOutlineInjector
        )
        mapBuilder.put(
            FACheckBox::class.java,
            appComponent.faCheckBoxInjector
        )
        mapBuilder.put(
            FAConstraintLayout::class.java,
            appComponent.faConstraintLayoutInjector
        )
        mapBuilder.put(
            FACustomButton::class.java,
            appComponent.componentKeyJInjector
        )
        mapBuilder.put(
            FaCustomSwitch::class.java,
            appComponent.componentKeyOInjector
        )
        mapBuilder.put(
            FAEditText::class.java,
            appComponent.faEditTextInjector
        )
        mapBuilder.put(
            FAImageView::class.java,
            appComponent.faImageViewInjector
        )
        mapBuilder.put(
            FAProgressBar::class.java,
            appComponent.faProgressBarInjector
        )
        mapBuilder.put(
            FAProgressLayout::class.java,
            appComponent.faProgressLayoutInjector
        )
        mapBuilder.put(
            FARadioButton::class.java,
            appComponent.faRadioButtonInjector
        )
        mapBuilder.put(
            FASwitch::class.java,
            appComponent.faSwitchInjector
        )
        mapBuilder.put(
            FATextView::class.java,
            appComponent.faTextViewInjector
        )
        mapBuilder.put(
            FAToolbar::class.java,
            appComponent.componentKeyNInjector
        )
        mapBuilder.put(
            FAButtonWithImage::class.java,
            appComponent.componentKeyIInjector
        )
        mapBuilder.put(
            ToolbarView::class.java,
            appComponent.componentKeySInjector
        )
        mapBuilder.put(
            BadgeNumberView::class.java,
            appComponent.componentKeyCInjector
        )
        mapBuilder.put(
            BadgeView::class.java,
            appComponent.componentKeyDInjector
        )
        mapBuilder.put(
            CartFragmentCC::class.java,
            appComponent.cartFragmentCCInjector
        )
        mapBuilder.put(
            WebViewFragment::class.java,
            appComponent.webViewFragmentInjector
        )
        mapBuilder.put(
            CreateAddressFragment::class.java,
            appComponent.createAddressFragmentInjector
        )
        mapBuilder.put(
            SoftLoginValidateEmailFragment::class.java,
            appComponent.softLoginValidateEmailFragmentInjector
        )
        mapBuilder.put(
            SoftLoginFragment::class.java,
            appComponent.softLoginFragmentInjector
        )
        mapBuilder.put(
            SoftLoginOtpFragment::class.java,
            appComponent.softLoginOtpFragmentInjector
        )
        mapBuilder.put(
            SpecialProductNoviosFragment::class.java,
            appComponent.specialProductNoviosFragmentInjector
        )
        mapBuilder.put(
            SpecialProductIntangiblesFragment::class.java,
            appComponent.specialProductIntangiblesFragmentInjector
        )
        mapBuilder.put(
            ShippingDeliveryOptionsFragment::class.java,
            appComponent.shippingDeliveryOptionsFragmentInjector
        )
        mapBuilder.put(
            DispatchExpressReceiverFragment::class.java,
            appComponent.dispatchExpressReceiverFragmentInjector
        )
        mapBuilder.put(
            DateRangeDeliveryFragment::class.java,
            appComponent.dateRangeDeliveryFragmentInjector
        )
        mapBuilder.put(
            ExpressSameDayDeliveryFragment::class.java,
            appComponent.expressSameDayDeliveryFragmentInjector
        )
        mapBuilder.put(
            DispatchDateAndTimeFragment::class.java,
            appComponent.dispatchDateAndTimeFragmentInjector
        )
        mapBuilder.put(
            DeliveryAddressFragment::class.java,
            appComponent.deliveryAddressFragmentInjector
        )
        mapBuilder.put(
            ShippingAddressMapFragment::class.java,
            appComponent.shippingAddressMapFragmentInjector
        )
        mapBuilder.put(
            SpecialIntangiblesDetailsFragment::class.java,
            appComponent.specialIntangiblesDetailsFragmentInjector
        )
        mapBuilder.put(
            SpecialProductDonateFragment::class.java,
            appComponent.specialProductDonateFragmentInjector
        )
        mapBuilder.put(
            SpecialNoviosDetailsFragment::class.java,
            appComponent.specialNoviosDetailsFragmentInjector
        )
        mapBuilder.put(
            SpecialProductDonateEmailFragment::class.java,
            appComponent.specialProductDonateEmailFragmentInjector
        )
        mapBuilder.put(
            StoreWhoCollectsFragment::class.java,
            appComponent.storeWhoCollectsFragmentInjector
        )
        mapBuilder.put(
            GuestUserDetailFragment::class.java,
            appComponent.guestUserDetailFragmentInjector
        )
        mapBuilder.put(
            AddressAutoCompleteFragment::class.java,
            appComponent.addressAutoCompleteFragmentInjector
        )
        mapBuilder.put(
            StoreMapCCFragment::class.java,
            appComponent.storeMapCCFragmentInjector
        )
        mapBuilder.put(
            UserDetailBottomSheetFragment::class.java,
            appComponent.userDetailBottomSheetFragmentInjector
        )
        mapBuilder.put(
            UpdateProfileDataFragment::class.java,
            appComponent.updateProfileDataFragmentInjector
        )
        mapBuilder.put(
            NewWarrantyServicesBottomSheetFragment::class.java,
            appComponent.newWarrantyServicesBottomSheetFragmentInjector
        )
        mapBuilder.put(
            MultipleServicesBottomSheetFragment::class.java,
            appComponent.multipleServicesBottomSheetFragmentInjector
        )
        mapBuilder.put(
            CartOptionsBottomSheetFragment::class.java,
            appComponent.cartOptionsBottomSheetFragmentInjector
        )
        mapBuilder.put(
            OtherPersonPickupFragment::class.java,
            appComponent.otherPersonPickupFragmentInjector
        )
        mapBuilder.put(
            OnePageCheckoutFragment::class.java,
            appComponent.onePageCheckoutFragmentInjector
        )
        mapBuilder.put(
            CartListsBottomSheetFragment::class.java,
            appComponent.cartListsBottomSheetFragmentInjector
        )
        mapBuilder.put(
            CartCreateNewListBottomSheetFragment::class.java,
            appComponent.cartCreateNewListBottomSheetFragmentInjector
        )
        mapBuilder.put(
            AddToAListBottomSheetFragment::class.java,
            appComponent.addToAListBottomSheetFragmentInjector
        )
        mapBuilder.put(
            EditPhoneNumberBottomSheetFragment::class.java,
            appComponent.editPhoneNumberBottomSheetFragmentInjector
        )
        mapBuilder.put(
            LocaleHelper::class.java,
            appComponent.localeHelperInjector
        )
        mapBuilder.put(
            InformationWhoReceivesLayout::class.java,
            appComponent.informationWhoReceivesLayoutInjector
        )
        mapBuilder.put(
            CartPopupDialog::class.java,
            appComponent.cartPopupDialogInjector
        )
        mapBuilder.put(
            ConsentViewItemCheckbox::class.java,
            appComponent.consentViewItemCheckboxInjector
        )
        mapBuilder.put(
            ReservationAlertPopUpDialog::class.java,
            appComponent.reservationAlertPopUpDialogInjector
        )
        mapBuilder.put(
            PaymentActivity::class.java,
            appComponent.paymentActivityInjector
        )
        mapBuilder.put(
            CartActivity::class.java,
            appComponent.cartActivityInjector
        )
        // The base widget classes have separate entries from the FA widgets above. Each class
        // needs its own key, even where one widget builds on another.
        mapBuilder.put(
            BaseFAEditText::class.java,
            appComponent.baseFAEditTextInjector
        )
        mapBuilder.put(
            BaseFATextView::class.java,
            appComponent.baseFATextViewInjector
        )
        mapBuilder.put(
            BaseFABottomNavigationView::class.java,
            appComponent.baseFABottomNavigationViewInjector
        )
        mapBuilder.put(
            BaseCustomEditText::class.java,
            appComponent.baseCustomEditTextInjector
        )
        mapBuilder.put(
            DalbeLixActivity::class.java,
            appComponent.dalbeLixActivityInjector
        )
        mapBuilder.put(
            DalbeLixFragment::class.java,
            appComponent.dalbeLixFragmentInjector
        )
        // From here every value is a field of this component. inject rebuilds the map each time,
        // so the map is new on every call, but these 45 values are the same provider objects for
        // the life of the component.
        mapBuilder.put(
            HomeFragment::class.java,
            provider8
        )
        mapBuilder.put(
            MyAccountFragment::class.java,
            provider13
        )
        mapBuilder.put(
            MyCardsCustomBottomSheet::class.java,
            provider23
        )
        // Providers named after their key rather than by index. Replacing one means editing both
        // the field and this entry.
        mapBuilder.put(
            LoginBottomSheetFragment::class.java,
            loginBottomSheetFragmentProvider
        )
        mapBuilder.put(
            RegistrationBottomSheetFragment::class.java,
            registrationBottomSheetFragmentProvider
        )
        mapBuilder.put(
            PasswordRecoveryBottomSheetFragment::class.java,
            passwordRecoveryBottomSheetFragmentProvider
        )
        mapBuilder.put(
            RegistrationSuccessBottomSheetFragment::class.java,
            registrationSuccessBottomSheetFragmentProvider
        )
        // SearchFragment and ProductListFragment are the only keys whose values are
        // SwitchingProvider4 instances. The rest of this block uses IndexedServiceProvider or a
        // provider type of its own.
        mapBuilder.put(
            SearchFragment::class.java,
            provider1Scoped
        )
        mapBuilder.put(
            ProductListFragment::class.java,
            provider0Scoped
        )
        // Keys are Class objects, so classes with the same simple name stay separate entries. This
        // OrdersFragment and the aliased OrdersModuleOrdersFragment further down are two keys.
        mapBuilder.put(
            OrdersFragment::class.java,
            provider0
        )
        mapBuilder.put(
            CheckoutSuccessFragment::class.java,
            provider1
        )
        mapBuilder.put(
            OrderListFragment::class.java,
            provider2
        )
        mapBuilder.put(
            PersonalDataFragment::class.java,
            provider3
        )
        mapBuilder.put(
            ChangePasswordFragment::class.java,
            provider4
        )
        mapBuilder.put(
            EditPersonalDataFragment::class.java,
            provider5
        )
        mapBuilder.put(
            SubCategoryFragment::class.java,
            subCategoryFragmentProvider
        )
        mapBuilder.put(
            SellerHomeFragment::class.java,
            provider6
        )
        mapBuilder.put(
            SubCategoryDetailFragment::class.java,
            subCategoryDetailFragmentProvider
        )
        mapBuilder.put(
            BelroNexFragment::class.java,
            provider7
        )
        mapBuilder.put(
            ImageUploadNavigator::class.java,
            provider9
        )
        mapBuilder.put(
            ReviewPopupFragment::class.java,
            provider10
        )
        mapBuilder.put(
            AddressOnboardingFragment::class.java,
            addressOnboardingFragmentProvider
        )
        mapBuilder.put(
            AddressOnboardingBottomSheet::class.java,
            addressOnboardingBottomSheetProvider
        )
        mapBuilder.put(
            SellerConfigPopupFragment::class.java,
            provider11
        )
        // The map is typed Map<Class<*>, Any>, so put accepts any value. Nothing here ties the
        // value's type to the key's class.
        mapBuilder.put(
            GroupedProductListFragment::class.java,
            groupedProductListFragmentProvider
        )
        mapBuilder.put(
            OutOfCoverageBottomSheet::class.java,
            outOfCoverageBottomSheetProvider
        )
        mapBuilder.put(
            ServiceCoverageBottomSheet::class.java,
            serviceCoverageBottomSheetProvider
        )
        mapBuilder.put(
            VendorHomeFragment::class.java,
            provider12
        )
        mapBuilder.put(
            AgeConsentBottomSheetFragment::class.java,
            ageConsentBottomSheetFragmentProvider
        )
        mapBuilder.put(
            AddCardErrorFragment::class.java,
            provider14
        )
        mapBuilder.put(
            FavouritesFragment::class.java,
            provider15
        )
        mapBuilder.put(
            TnCBottomSheetFragment::class.java,
            tnCBottomSheetFragmentProvider
        )
        mapBuilder.put(
            PasswordRecoveryCodeFragment::class.java,
            provider16
        )
        mapBuilder.put(
            PhoneValidationDialogFragment::class.java,
            provider17
        )
        mapBuilder.put(
            PhoneValidationBottomSheet::class.java,
            provider18
        )
        mapBuilder.put(
            PhoneOtpFragment::class.java,
            provider19
        )
        mapBuilder.put(
            PhoneChangeFragment::class.java,
            provider20
        )
        mapBuilder.put(
            UpdateDocumentBottomSheetFragment::class.java,
            provider21
        )
        // The import alias only renames the class in this file. The key is still the app.orders
        // class, distinct from the OrderListFragment served by provider2.
        mapBuilder.put(
            OrdersModuleOrderListFragment::class.java,
            provider22
        )
        mapBuilder.put(
            OrdersModuleOrdersFragment::class.java,
            provider24
        )
        mapBuilder.put(
            CalneFenFragment::class.java,
            provider25
        )
        mapBuilder.put(
            ScreenDialogFragment::class.java,
            provider26
        )
        mapBuilder.put(
            AddressListFragment::class.java,
            addressListFragmentProvider
        )
        // The key is WebViewFragment2. The checkout cart WebViewFragment entry near the start of
        // the table comes from the parent.
        mapBuilder.put(
            WebViewFragment2::class.java,
            provider27
        )
        mapBuilder.put(
            OrderWebViewFragment::class.java,
            provider28
        )
        // Dagger's MapBuilder returns an unmodifiable map, so callers cannot add entries to the
        // finished table.
        return mapBuilder.build()
    }

    /**
     * Fills a DashBoardActivity field by field. Each assignment reads a parent provider, calls a
     * parent factory method, or calls addressPresenter or createLoginPresenter. Every call to
     * inject builds a new view model, a new injector table and new helper objects for the
     * activity.
     */
    override fun inject(target: Any) {
        // The interface accepts Any, but any other target makes this cast throw ClassCastException
        // before a single field is set.
        val activity: DashBoardActivity = target as DashBoardActivity
        val appComponent: AppComponent = parentComponent
        // Set first, from the parent's provider, and cast like every other get() result here.
        activity.baseActivityHelper =
            appComponent.baseActivityHelperProvider.get() as BaseActivityHelper
        // addressPresenter runs the full repository chain, and inject is its only caller in this
        // class.
        activity.customerViewModel = addressPresenter()
        // Comes from a parent factory method rather than a provider field, so whether it is shared
        // is decided in the parent.
        activity.categoryViewModel = appComponent.createCategoriesViewModel()
        val remoteConfig: RemoteConfigManager =
            appComponent.createFirebaseRemoteConfigRepository()
        val helper: IPrefrenceHelper = appComponent.preferenceHelperProvider.get()
                    as IPrefrenceHelper
        // forceUpdateHelper is built from the remoteConfig and helper locals read just above.
        // solveliaRemoteConfig and iPrefrenceHelper further down make their own calls and do not
        // reuse these locals.
        activity.forceUpdateHelper = ForceUpdateHelper(helper, remoteConfig)
        val uiHelper: EvdaBexViewModel = appComponent.evdaBexViewModelProvider.get()
                    as EvdaBexViewModel
        // The class-to-provider table is built on every injection and passed to dagger.android.DispatchingAndroidInjector, and the
        // activity stores the result.
        activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        // One injection calls get() on the analytics logger provider three times: here, in
        // addressPresenter and in createLoginPresenter.
        activity.appAnalyticsManager = appComponent.analyticsLoggerProvider.get() as AnalyticsLogger
        // The Marker from the parent's provider becomes the activity's eventTracker.
        activity.eventTracker = appComponent.markerProvider.get() as Marker
        // Typed as AnalyticsTracker, unlike the AnalyticsLogger stored in appAnalyticsManager.
        activity.tagsAnalyticsManager =
            appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
        // Cast to OrderStatusAnalytics from the parent's order status provider.
        activity.newOrderDetailsAnalyticsHelper = appComponent.orderStatusAnalyticsProvider.get() as OrderStatusAnalytics
        activity.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        // One injection calls get() on the preference helper provider four times: twice in inject,
        // once in addressPresenter and once in createLoginPresenter.
        activity.iPrefrenceHelper =
            appComponent.preferenceHelperProvider.get() as IPrefrenceHelper
        // The config repository provider is read twice per injection: here and in
        // addressPresenter.
        activity.solveliaConfiguration =
            appComponent.configRepositoryProvider.get() as ConfigRepository
        val dataManager: DataManager = appComponent.dataManagerProvider.get() as DataManager
        // The BiaAnalyticsLogger provider's result goes into calneFenAnalyticsManager.
        activity.calneFenAnalyticsManager = appComponent.biaAnalyticsLoggerProvider.get() as BiaAnalyticsLogger
        val context: Context = appComponent.getApplication()
        val appContext: Context = appComponent.getApplication()
        val designHelper: ConfigFlags = ConfigFlags(2)
        // Like categoryViewModel, this comes from a parent factory method rather than from a
        // builder in this class.
        activity.addressListViewModel = appComponent.createAddressListViewModel()
        // A new IntentMapper is created on every injection and passed along with the intent
        // launcher module and the application.
        activity.deepLinkHandler = IntentLauncherModule.createIntentLauncher(
            appComponent.intentLauncherModule,
            appComponent.getApplication(),
            IntentMapper()
        )
        // Gson is read from the parent's provider and cast.
        activity.gson = appComponent.gsonProvider.get() as Gson
        // Built by a parent factory method on every injection.
        activity.baseUrlProvider = appComponent.createBaseUrlProvider()
        // The only field built from this component's module rather than from appComponent;
        // provideWebBffCartUseCase receives module as its only argument.
        activity.onBoardingAnalyticsManager =
            AppModule.provideWebBffCartUseCase(module)
        // The TncAnalyticsManager comes from the parent's provider.
        activity.tncAnalyticsManager = appComponent.tncAnalyticsManagerProvider.get() as TncAnalyticsManager
        // Assigned before dashBoardViewModel, but dashBoardViewModel does not come from this
        // factory.
        activity.viewModelFactory =
            appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The last assignment. Because createLoginPresenter builds a new MainViewModel each time,
        // a second inject on the same activity replaces this field with a different instance.
        activity.dashBoardViewModel = createLoginPresenter()
    }
}
