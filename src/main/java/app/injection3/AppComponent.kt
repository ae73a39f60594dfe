/*
 * Builds the application's object graph by hand. The constructor parameters hold the modules, the
 * lateinit Provider fields hold the shared bindings and the injector factories of the injectable
 * classes, and the init block assigns those providers. Shared objects sit behind singleton(),
 * which caches through Dagger's DoubleCheck on the first get(). The many create and get methods
 * instead build a fresh object graph per call, taking shared pieces from those providers and often
 * a new HTTP stack from retrofitBuilder(). injectApplication gives the application a
 * DispatchingAndroidInjector over the class-keyed map of androidInjectorFactories, and
 * mainViewModelFactoryProvider maps view-model classes to builder lambdas. Init mostly stores
 * lambdas, so the graph resolves lazily, and the order of assignments matters only where one field
 * is set to another field's provider object.
 */
package app.injection3

import app.di.IntentLauncherModule
import app.di.CheckoutComponentModule
import app.favorites.di.FavoritesModule
import app.garvafen.ShippingOptionMapper
import app.ordering.OrderModule
import app.utils.AppUtils
import com.belnefen.helper.ZoneAnalyticsHelper
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZoneFeatureFlagHelper
import com.belnefen.helper.ZoneFirebaseHelper
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.helper.ZoneHelper
import com.belnefen.helper.BelneFenHelper
import com.belnefen.common.headers.ZoneHeadersHelper
import com.belnefen.ZoneAddressListViewModel
import app.zone.helper.BelneFenHelperImpl
import app.address.util.PreferenceHolder
import com.solvelia.ui.registration.tncbottomsheet.di.TncAnalyticsManager
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import app.evdabex.EvdaBexViewModel
import com.solvelia.savedcards.fpaypsp.PspSavedCardsService
import savedcards.SavedCardsApiFetcher
import savedcards.SavedCardsRepository
import savedcards.SavedCardsViewModel
import app.cart.api.EvdaBexApiServiceFactory
import app.sync.EvdaBexRepository
import app.cartv2.mapper.SellerCartMapper
import app.cartv2.mapper.CartItemModelMapper
import app.evdabex.DeliveryRepository
import app.evdabex.EvdaBexApiClient
import com.solvelia.evdabex.EvdaBexApiService
import app.handlers.ErrorRecoveryTransformer
import app.mapping.AppComponents
import app.scheduling.SchedulingStrategyFactory2
import result.state.DeliveryWindowsMapper
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsManager
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import app.data.repository.DataManager
import com.welderel.base.theme.BaseThemeManager
import app.digits.BaseActivityHelper
import app.theme.StoreThemeResolver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import core.mobile.common.ErrorConverterFactory
import com.welderel.base.utils.headers.HeadersHelper
import core.mobile.config.CoreRepositoryProvider
import core.mobile.config.CartConfig
import com.welderel.base.common.Tenants
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.common.RecoApiVersioningNetworkUtil
import com.welderel.base.views.reco.RecoModule
import com.welderel.base.di.CommonUtilHelper
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import zone.selection.ZoneSelectionViewModel2
import app.address.zone.DeliveryZoneService
import app.checkout4.AppModuleHelper
import core.mobile.session.api.CatalystAuthRepository
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorViewModel
import app.checkout.support.PaymentOptionsHelper
import checkout2.ThrowableErrorMapper as CheckoutThrowableErrorMapper
import com.solvelia.ui.myaccount.mycards.analytics.MyCardsAnalyticsManager
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsViewModel
import app.deleteaccount.ui.CustomerViewModel as DeleteAccountCustomerViewModel
import app.deleteaccount.ui.DeleteAccountBaseFragment
import app.deleteaccount.ui.DeleteAccountStatusBaseFragment
import app.deleteaccount.ui.RemoteConfigViewModel
import app.deleteaccount.ui.SessionViewModel
import viewmodel.DataViewModel
import app.di.modules.ModuleProvider
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationApiService
import phonevalidation.PhoneNumberValidationApiFetcher
import phonevalidation.PhoneNumberValidationDependencies
import phonevalidation2.PhoneOtpViewModel
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel_Factory
import com.solvelia.ui.productdescription.RightOfWithdrawalViewModel
import com.welderel.base.di.scope.MainBaseAppViewModelFactory
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import homestate.HomeStateViewModel
import app.onboarding.welcome.WelcomeViewModel
import com.welderel.checkout.base.utils.system.SystemUtilHelper

import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutUtilityFactory
import core.mobile.common.DateFormatter
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesDateFormatterFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule
import app.checkout4.AnalyticsHelperImpl
import analytics2.AnalyticsLogger
import app.cart.mapper.CartLineMapper
import app.di.AppModule
import app.di.component.ViewStateConvertor
import app.services.ServiceContainer
import app.support3.TaggedHandler
import order.OrderRepository
import order.OrderViewModel
import order2.OrderApiServiceProvider
import app.defaults.FavoritesStore
import app.favorites2.FavoritesApiHolder
import app.favorites2.FavoritesRepository
import app.favorites2.FavoritesViewModel
import app.favorites2.FavoritesViewStateConvertor
import com.solvelia.cart.di.CartModule
import com.solvelia.cart.service.CartRepository
import com.solvelia.cart.service.CartViewModel
import com.solvelia.favorites.FavoritesApiService
import com.solvelia.ui.categories.di.CategoriesModule
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import analytics2.AnalyticsTracker
import analytics2.UserPropertiesReporter
import android.content.Context
import androidx.room.Room
import app.address.mapper.ComunaDetailMapper
import app.address.mapper.ComunaResponseMapper
import app.address.mapper.ComunaResponseMapper2
import app.address.mapper.CountyResponseMapper
import app.address.mapper.RegionComunaResultMapper
import app.address.mapper.RegionResponseMapper
import app.address.mapper.ZoneComunaResolver
import app.address.util.PageCategoryResolver
import app.address.zone.AddressFormDependencies
import app.address.zone.RegionCommunaManager
import app.address.util.PriceFormatter
import com.welderel.base.utils.ZalbetiaHelper
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory
import app.address.mapper.AddressLineFormatter
import app.address.mapper.AddressViewStateMapper
import app.address.mapper.AddressViewStateUpdateMapper
import app.address.mapper.DeliveryAvailabilityMapper
import analytics.events.EventWrapperRegistry
import analytics2.AnalyticsService
import analytics3.UserInteractionTracker
import app.analytics2.AppsFlyerTracker
import app.analytics7.FirebaseAnalyticsManager
import app.di2.DependencyFactory
import app.handlers.AddressStateMapper
import app.handlers.CustomerViewModel
import app.handlers.ResponseMapper
import app.injection2.ServiceFactory
import app.snowplow.SnowplowTracker
import app.systeminfo.SystemInfoHelper
import app.tracking.AnalyticsManager
import app.tracking.BundleConverter
import app.tracking.EventTracker
import app.tracking2.AnalyticsDispatcher
import app.tracking2.CartWrapperManager
import app.tracking2.EventPayloadMapper
import app.ui.base.FeatureFlagHolder
import app.ui.base.FeatureFlagRepository
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.api.CustomerApiServiceProvider
import app.tracking.AnalyticsTracker as EventAnalyticsTracker
import app.analytics4.BiaAnalyticsLogger
import app.tracking.AnalyticsSharedPayload
import app.calnefen.CalneFenApiHolder
import app.calnefen.CalneFenRepository
import app.cart.api.CartApiServiceFactory
import app.checkout4.CheckoutNavigator
import app.checkout4.CheckoutSharedPrefs
import app.checkout4.CoreUserProfileImpl
import app.checkout4.FeatureFlagHelperImpl
import app.checkout4.FirebaseHelperImpl
import app.checkout4.ZoneCheckoutHelper
import app.config.ConfigRepository
import app.context.AppContextHolder
import app.dalbelix.DalbeLixAnalyticsHelper
import app.data.repository.AppDataRepository
import app.database.HomeDataStore
import app.database.HomeLocalDataSourceImpl
import app.data.repository.AppProviderFactory
import recommendations.ErrorResultMapper
import recommendations.RecommendedProductsMapper
import app.help.ui.HelpCenterAnalytics
import app.interceptors.ErrorResponseInterceptor
import app.interceptors.HeaderInterceptor
import com.squareup.moshi.Moshi
import app.launcher.AppAliasManager
import app.repository.RepositoryHelperHolder
import app.preferences.PreferenceHelperHolder
import app.sync.CartRepository2
import app.zone.selection.ZoneSelectionRepository2
import com.belnefen.zone.ZoneSelectionFragment
import com.belnefen.zone.di.BelneFen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesAddressTransformUseCaseFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module
import com.solvelia.cartv2.data.api.CartApiServiceV2
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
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
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.database.local.AppDatabase
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import app.checkout.theme.Store2
import com.solvelia.database.prefrences.SharedPreferencesLiveDataHelper
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helper.appicon.AppIconSwitchReceiver
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import com.solvelia.search.SearchActivity
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.countrychange.CountryChangeActivity
import com.solvelia.ui.countryselection.CountrySelectionActivity
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.dalnero.ShippingPromotionalComponent
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity
import com.solvelia.ui.home.calneFen.data.api.CalneFenApiService
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import com.solvelia.ui.login.AuthRepository
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.solvelia.ui.login.analytics.LoginAnalyticsManager
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.onboarding.OnBoardingActvity
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.ui.pdp.PDPSolveliaActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.referral.ReferralActivity
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.ui.splash.SplashScreenActivity
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.updatedocument.DocumentFormActivity
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.welcome.WelcomeActivity
import com.solvelia.widget.productview.ProductView
import com.solvelia.zone.data.remote.ZoneSelectionBackend
import com.welderel.base.analytic.analyticsmapper.AnalyticsMapperInfo
import com.welderel.base.imageLoader.di.ImageLoaderModule
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.base.views.base.BaseFABottomNavigationView
import com.welderel.base.views.base.BaseFAEditText
import com.welderel.base.views.base.BaseFATextView
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManagerHelper
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.CheckoutUtilityHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.helper.locale.LocaleHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepository
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.WebViewFragment
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil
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
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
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
import com.welderel.uidesignsystem.components.FAToolbar
import com.welderel.uidesignsystem.components.TintableImageView
import config.remote.RemoteConfigRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.marketplace.MarketPlaceFeatureFlags
import dagger.internal.MapBuilder
import mapping.LoginStateMapper
import mapping.RegistrationStateMapper
import okhttp3.logging.HttpLoggingInterceptor
import analytics4.OrderDetailsAnalyticsManager
import analytics4.OrderStatusAnalytics
import analytics4.ShoppingAnalytics
import app.network.ApiModule
import phoneanalytics.PhoneValidationAnalyticsManager
import remoteconfig.RemoteConfigManager
import retrofit2.Retrofit
import network.api.ApiServiceModule
import app.zone.api.ZoneSelectionApiFetcher

// Application-wide dependency graph: the component that the application builds
// (SolveliaApplication.buildAppComponent) and injects itself with. A module that is not passed in
// is created with its no-argument constructor, as a Dagger builder does; only the application has
// to be given.
class AppComponent(
    @JvmField val application: SolveliaApplication,
    @JvmField val addressConverterModule: AddressConverterModule = AddressConverterModule(),
    @JvmField val addressV1CreateFormModule: AddressV1CreateFormModule = AddressV1CreateFormModule(),
    @JvmField val addressListViewModule: AddressListViewModule = AddressListViewModule(),
    @JvmField val addressMapModule: AddressV1CreateMapViewModule = AddressV1CreateMapViewModule(),
    @JvmField val authenticationModule: AuthenticationModule = AuthenticationModule(),
    @JvmField val cartAnalyticsHelperModule: CartAnalyticsHelperModule = CartAnalyticsHelperModule(),
    @JvmField val cartModule: CartModule = CartModule(),
    @JvmField val cartV2Module: CartV2Module = CartV2Module(),
    @JvmField val categoriesModule: CategoriesModule = CategoriesModule(),
    @JvmField val checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule = CheckoutAnalyticsHelperModule(),
    @JvmField val checkoutPaymentAnalyticsHelperModule: CheckoutPaymentAnalyticsHelperModule = CheckoutPaymentAnalyticsHelperModule(),
    @JvmField val checkoutShippingModule: CheckoutShippingModule = CheckoutShippingModule(),
    @JvmField val checkoutUtilHelperModule: CheckoutUtilHelperModule = CheckoutUtilHelperModule(),
    @JvmField val checkoutUtilModule: CheckoutUtilModule = CheckoutUtilModule(),
    @JvmField val checkoutZoneHelperModule: CheckoutZoneHelperModule = CheckoutZoneHelperModule(),
    @JvmField val commonModule: ApiServiceModule = ApiServiceModule(),
    @JvmField val featureFlagModule: ApiModule = ApiModule(),
    @JvmField val geocoderModule: GeocoderModule = GeocoderModule(),
    @JvmField val imageLoaderModule: ImageLoaderModule = ImageLoaderModule(),
    // The network module: the HTTP clients pin the certificates that the application holds.
    @JvmField val networkModule: CertificatePinnerHolder = CertificatePinnerHolder(application.certificatePinner),
    @JvmField val onePageModule: OnePageModule = OnePageModule(),
    @JvmField val paymentModule: PaymentModule = PaymentModule(),
    @JvmField val paymentConverterModule: PaymentConverterModule = PaymentConverterModule(),
    @JvmField val registrationBottomSheetFragmentModule: RegistrationBottomSheetFragmentModule = RegistrationBottomSheetFragmentModule(),
    @JvmField val shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule = ShippingAnalyticsHelperModule(),
) : ViewInjector2 {

    /** The component itself, as the subcomponent factories take it. */
    @JvmField val self: AppComponent = this

    /** The zone module (internal to the zone package, so held in the body rather than passed in). */
    @JvmField internal val belneFen: BelneFen = BelneFen()

    /** The order module that the order injectors hand to the order providers. */
    @JvmField val orderModule: OrderModule = OrderModule()

    /** The module that the shipping-option converter is provided from. */
    @JvmField val shippingConverterModule: ShippingOptionMapper = ShippingOptionMapper()

    /** The module that the deep-link launchers are built from. */
    @JvmField val intentLauncherModule: IntentLauncherModule = IntentLauncherModule()

    /** The favourites module that the favourites providers take (the injectors build that graph per injection). */
    @JvmField val checkoutDataModule: FavoritesModule = FavoritesModule()

    /** The module that the checkout v2 component views' adapter is provided from. */
    @JvmField val accountModule: CheckoutComponentModule = CheckoutComponentModule()

    // Bindings that the subcomponents and the application read. Each is built on first use and kept
    // for the life of the component (a Dagger singleton), unless noted.
    lateinit var preferenceHelperProvider: Provider<IPrefrenceHelper>
    // Cached Gson shared by the remote config manager, the remote config repository, the checkout
    // RC helpers and the categories Retrofit; gson() and getGson() both return this same instance
    // through it.
    lateinit var gsonProvider: Provider<Gson>
    lateinit var appUtilsProvider: Provider<AppUtils>
    // Caches FirebaseRemoteConfig.getInstance(). The remote config manager and the remote config
    // repository both take their client from here, so they share one Firebase instance.
    lateinit var remoteConfigClientProvider: Provider<FirebaseRemoteConfig>
    // Singleton RemoteConfigManager over the Firebase client, the preference helper and Gson.
    // createFirebaseRemoteConfigRepository() only returns its get(), so every caller of that
    // method holds this same manager.
    lateinit var remoteConfigManagerProvider: Provider<RemoteConfigManager>
    // Singleton Room database named app_database, built with main-thread queries allowed and the
    // AppMigrations chain. The home local data source and the store-timing repository of the
    // delivery-window view model read it.
    lateinit var appDatabaseProvider: Provider<AppDatabase>
    // Singleton home data source over the database, the preference helper and the remote config
    // manager; its first get() therefore opens the database.
    lateinit var homeLocalDataSourceProvider: Provider<HomeLocalDataSourceImpl>
    // Its singleton only forwards homeLocalDataSourceProvider.get(), so the home data store and
    // the home local data source are one object; the extra DoubleCheck just caches that same
    // reference.
    lateinit var homeDataStoreProvider: Provider<HomeDataStore>
    /** The favourites the user holds, shared by every favourites view model. */
    lateinit var favoritesStoreProvider: Provider<FavoritesStore>
    /** The brand the checkout module's screens theme themselves with: this application's. */
    lateinit var storeProvider: Provider<Store2>
    /** The zone the user picked, kept in the zone preferences and shared by the address screens. */
    lateinit var selectedZoneDataSourceProvider: Provider<SelectedZoneDataSource>
    /** The saved address the address screens emit to one another. */
    lateinit var savedAddressUseCaseProvider: Provider<SavedAddressUseCase>
    // Singleton shared-preferences LiveData helper over the application, which the app data
    // repository takes as its third argument.
    lateinit var sharedPreferencesLiveDataHelperProvider: Provider<SharedPreferencesLiveDataHelper>
    // Singleton app data repository over preferences, the home local data source and the LiveData
    // helper. dataManagerProvider forwards to it, so the DataManager that screens receive is this
    // same object.
    lateinit var appDataRepositoryProvider: Provider<AppDataRepository>
    // Singleton configuration over the app data repository and the remote config manager.
    // solveliaConfigurationProvider is this provider object itself, so both names yield one
    // ConfigRepository.
    lateinit var configRepositoryProvider: Provider<ConfigRepository>
    // Singleton logger over the application, preferences and home data store, shared by the cart,
    // order, help-centre, phone and delete-account graphs.
    lateinit var analyticsLoggerProvider: Provider<AnalyticsLogger>
    // Singleton tracker built from the same three inputs as analyticsLoggerProvider but of a
    // different type; help-centre analytics, cross-selling and password recovery read it.
    lateinit var analyticsTrackerProvider: Provider<AnalyticsTracker>
    /**
     * The event tracker of app.tracking: converts each event by its wrapper and sends it to Firebase
     * and Edge off the caller's thread (the pre-cart and checkout analytics helpers send through it).
     */
    lateinit var eventAnalyticsTrackerProvider: Provider<EventAnalyticsTracker>
    /** The analytics service (AppsFlyer, Firebase, Snowplow) that the screens hold as their event tracker. */
    lateinit var eventTrackerProvider: Provider<AnalyticsService>
    /** The same event tracker, under the names that the login, registration and listing injectors read. */
    lateinit var ciamAuthProvider: Provider<AnalyticsService>
    // Assigned the eventTrackerProvider object itself in init, so that assignment must come first
    // there; reading either name returns the one AnalyticsService singleton.
    lateinit var markerProvider: Provider<AnalyticsService>
    /** The page-category resolver, under the name that the listing and cart injectors read. */
    lateinit var solveliaBffConverterProvider: Provider<PageCategoryResolver>
    /** The HTTP logging interceptor, under the name that the categories injectors read. */
    lateinit var httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>
    /** The injector factory of the navigator dialogs. */
    lateinit var navigatorDialogProvider: Provider<AndroidInjector.Factory<*>>
    /** The injector factories of the out-of-stock and coupon-removal screens and the SKU limit dialog. */
    lateinit var baseProvider: Provider<AndroidInjector.Factory<*>>
    // Injector factory of the coupon-removal screen. Each get() makes a new factory whose create
    // returns a new MultiMembersInjector over this component.
    lateinit var eliminateCouponFragmentProvider: Provider<AndroidInjector.Factory<*>>
    /** The injector factory of the coupon-removal confirmation laid over the checkout screen. */
    lateinit var removeCouponBottomSheetProvider: Provider<AndroidInjector.Factory<*>>
    /** The resources, price formatting and analytics of the shipping promotional view's view model. */
    internal lateinit var dalneRoRepositoryProvider: Provider<resources.ResourceProvider>
    // Singleton analytics logger of the shipping promotional view's view model, over
    // FirebaseAnalytics.getInstance(application).
    lateinit var dalneRoHelperProvider: Provider<app.dalnero.AnalyticsLogger>
    // Injector factory of the SKU limit dialog. Each get() yields a new factory that builds a
    // ViewInjector3 over this component.
    lateinit var numberOfSkuRestrictionDialogProvider: Provider<AndroidInjector.Factory<*>>
    /** The marketing SDK helper of the order confirmation screen, over the application context. */
    lateinit var zalbetiaHelperProvider: Provider<ZalbetiaHelper>
    // Singleton reporter over the preference helper; injectApplication stores it on the
    // application.
    lateinit var userPropertiesReporterProvider: Provider<UserPropertiesReporter>
    // Singleton alias manager over the application, also stored on the application by
    // injectApplication.
    lateinit var appAliasManagerProvider: Provider<AppAliasManager>
    // Singleton resolver over the preference helper and the remote config manager. The Snowplow
    // tracker inside eventTrackerProvider and the bff cart converter read it, and
    // solveliaBffConverterProvider is this provider object.
    lateinit var pageCategoryResolverProvider: Provider<PageCategoryResolver>
    // Singleton holder around the preference helper.
    lateinit var preferenceHelperHolderProvider: Provider<PreferenceHelperHolder>
    // Singleton holder around the application context.
    lateinit var appContextHolderProvider: Provider<AppContextHolder>
    // Singleton remote config repository over preferences, Gson, the Firebase client, the remote
    // config manager and a CountryUrlProvider created on its first get(). The checkout feature
    // flags, the zone helper and every AppModuleHelper built here read it.
    lateinit var remoteConfigRepositoryProvider: Provider<RemoteConfigRepository>
    // Singleton HttpLoggingInterceptor, left at its default level since no level is set here.
    // retrofitBuilder() and zoneHttpClient() put this same instance into each client they build,
    // and httpLoggingInterceptorProvider is this provider object.
    lateinit var loggingInterceptorProvider: Provider<HttpLoggingInterceptor>
    // Singleton error-response interceptor over the application, shared by the OkHttp clients
    // built in retrofitBuilder() and zoneHttpClient().
    lateinit var errorResponseInterceptorProvider: Provider<ErrorResponseInterceptor>
    // Singleton logger over FirebaseAnalytics.getInstance(application).
    lateinit var biaAnalyticsLoggerProvider: Provider<BiaAnalyticsLogger>
    // Singleton order-status analytics wrapping an order-details manager over the application,
    // preferences and the AnalyticsService singleton.
    lateinit var orderStatusAnalyticsProvider: Provider<OrderStatusAnalytics>
    // Singleton checkout session data repository. The payment, cart, shipping and CIAM analytics
    // graphs are built per call, but all of them read this one instance, so any state it keeps is
    // shared across them.
    lateinit var checkoutSessionDataRepositoryProvider: Provider<CheckoutSessionDataRepositoryInterface>
    // Singleton AnalyticsHelperImpl over the app.tracking event tracker. The checkout analytics
    // repository helper and the common analytics helper are built around it per call.
    lateinit var checkoutAnalyticsHelperProvider: Provider<CheckoutAnalyticsHelper>
    // Singleton CheckoutUtilHelperImpl over the application and a CountryUrlProvider. The base
    // URL, logger, crash and utility helpers and the theme manager are derived from it, and
    // createCheckoutCartViewModel casts it to CommonUtilHelper.
    lateinit var checkoutUtilHelperProvider: Provider<CheckoutUtilHelper>
    // Singleton checkout utility. Its first get() builds a user profile, an RC manager, a session
    // helper and a crash helper, and those objects stay inside it for the component's life.
    lateinit var checkoutUtilityProvider: Provider<CheckoutUtility>
    // Set in init to configRepositoryProvider itself; cartRepository() reads the configuration
    // under this name.
    lateinit var solveliaConfigurationProvider: Provider<ConfigRepository>
    // Assigned a MoshiProvider directly, without the singleton() wrapper used by most providers
    // here; the login Retrofit and jsonMoshi() read it.
    lateinit var moshiProvider: Provider<Moshi>
    // Singleton payload read by the EventPayloadMapper inside eventAnalyticsTrackerProvider and by
    // each DalbeLixAnalyticsHelper, so these share one payload object.
    lateinit var analyticsSharedPayloadProvider: Provider<AnalyticsSharedPayload>
    // Singleton view-model factory. The map from view-model class to builder lambda is built once,
    // on the first get(), but each lambda builds a new view model whenever the factory calls it.
    lateinit var mainViewModelFactoryProvider: Provider<ViewModelProvider.Factory>
    // Singleton theme resolver for the SOLVELIA animation format over the application.
    lateinit var storeThemeResolverProvider: Provider<StoreThemeResolver>
    // Singleton with no inputs.
    lateinit var baseActivityHelperProvider: Provider<BaseActivityHelper>
    // Singleton theme manager over the checkout util helper cast to CommonUtilHelper; the first
    // get() throws ClassCastException if that helper does not implement CommonUtilHelper.
    lateinit var baseThemeManagerProvider: Provider<BaseThemeManager>
    // Singleton that forwards appDataRepositoryProvider.get(), so it yields the app data
    // repository itself.
    lateinit var dataManagerProvider: Provider<DataManager>
    // Singleton address analytics helper around a new AddressAnalyticsManager; the customer flow,
    // the address list and the create-address screens share it.
    lateinit var addressAnalyticsHelperProvider: Provider<AddressAnalyticsHelper>
    // Singleton with no inputs.
    lateinit var loginAnalyticsManagerProvider: Provider<LoginAnalyticsManager>
    // The date formatter of the shipping screens (delivery dates and time slots), over the user profile.
    lateinit var loggerRepositoryProvider: Provider<DateFormatter>
    // Singleton delivery-window view model. Its first get() builds a DeliveryRepository on its own
    // retrofitBuilder() client and a store-timing repository on the database, and both then live
    // as long as the component.
    lateinit var evdaBexViewModelProvider: Provider<EvdaBexViewModel>
    /** The delivery-window view model, under the name that the login, address and home injectors read. */
    lateinit var cartHelperProvider: Provider<EvdaBexViewModel>
    // Singleton payment utilities. Its first get() builds a customer view model through
    // createAddressMapRepository() and keeps it, while the other callers of that method get fresh
    // ones.
    lateinit var paymentUtilsProvider: Provider<PaymentUtils>
    // Singleton with no inputs.
    lateinit var tncAnalyticsManagerProvider: Provider<TncAnalyticsManager>
    // Singleton shopping analytics over the application, preferences and home data store.
    lateinit var homeAnalyticsManagerProvider: Provider<ShoppingAnalytics>
    // Singleton with no inputs.
    lateinit var phoneValidationAnalyticsManagerProvider: Provider<PhoneValidationAnalyticsManager>
    // This and the five zone helper fields after it forward to one BelneFenHelperImpl singleton
    // held in a local of init; only that local is cached, these forwarding providers are not.
    lateinit var zoneHelperProvider: Provider<ZoneHelper>
    lateinit var zonePrefsHelperProvider: Provider<ZonePrefsHelper>
    lateinit var zoneFirebaseHelperProvider: Provider<ZoneFirebaseHelper>
    lateinit var zoneFeatureFlagHelperProvider: Provider<ZoneFeatureFlagHelper>
    lateinit var zoneCoreUserProfileHelperProvider: Provider<ZoneCoreUserProfileHelper>
    lateinit var zoneAnalyticsHelperProvider: Provider<ZoneAnalyticsHelper>

    // Injector factories of the classes that the application injects, as androidInjectorFactories
    // registers them.
    lateinit var resetPasswordActivityInjector: Provider<AndroidInjector.Factory<*>>
    // Like the other injector fields, this yields a new AndroidInjector.Factory on each get(),
    // because injectorFactory does no caching; the dispatching injector reads it when an object of
    // the keyed class is injected.
    lateinit var dashBoardActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var pdpSolveliaActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var splashScreenActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var searchActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var linkDispatcherActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var countrySelectionActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var welcomeActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var productDescriptionActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var filterActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var innerProductDetailActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var sortByActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutSuccessActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var customerAddressActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var onBoardingActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var refineAddressActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var orderDetailActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var userAccountActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var webViewActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var outOfCoverageActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var deliveryWindowActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var productImageZoomActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var autocompleteActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var serviceSectionActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var belroNexSearchActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var countryChangeActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var validatePhoneActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var referralActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var subscriptionActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var helpCenterActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var myCartActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var passwordRecoverySuccessActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var deleteAccountActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var documentFormActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var validateAccountActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutActivityV2Injector: Provider<AndroidInjector.Factory<*>>
    lateinit var addressV1ActivityInjector: Provider<AndroidInjector.Factory<*>>
    // Keyed in androidInjectorFactories by a broadcast receiver class; the dispatching injector
    // serves it through the same class map as the screens.
    lateinit var appIconSwitchReceiverInjector: Provider<AndroidInjector.Factory<*>>
    // Like checkoutOrderSummaryViewInjector and faTextViewInjector, it is built from
    // InjectorFactorySwitch and a number alone, without passing this component.
    lateinit var productViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var crossSellingProductViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutAddressViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutPickingCenterViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutDeliverySlotViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutPaymentViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutCouponViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutProductListViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutOrderSummaryViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var checkoutConsentsViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var shippingPromotionalComponentInjector: Provider<AndroidInjector.Factory<*>>
    // Keyed in androidInjectorFactories by the Firebase messaging service class.
    lateinit var solveliaFirebaseMessagingServiceInjector: Provider<AndroidInjector.Factory<*>>
    // Built by ZoneSelectionSubcomponentFactory over this component; it is the zone module's one
    // class in the injector map.
    lateinit var zoneSelectionFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faButtonInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var tintableImageViewInjector: Provider<AndroidInjector.Factory<*>>
    // The design-system views that inject themselves through the application's injector, under
    // their key names: A AppDivider, B AppScrollingPagerIndicator, C BadgeNumberView, D BadgeView,
    // F CartCountTextView, G FABottomNavigationView, I FAButtonWithImage, J FACustomButton,
    // N FAToolbar, O FaCustomSwitch, S ToolbarView (ThemedViewInjector types 0 to 10).
    lateinit var componentKeyAInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyBInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyFInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyGInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faButtonOutlineInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faCheckBoxInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faConstraintLayoutInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyJInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyOInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faEditTextInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faImageViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faProgressBarInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faProgressLayoutInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faRadioButtonInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faSwitchInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var faTextViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyNInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyIInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeySInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyCInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var componentKeyDInjector: Provider<AndroidInjector.Factory<*>>
    // From here to baseCustomEditTextInjector, each field gets a subcomponent factory class of its
    // own over this component, serving checkout-library screens, sheets, dialogs and views.
    lateinit var cartFragmentCCInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var webViewFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var createAddressFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var softLoginValidateEmailFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var softLoginFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var softLoginOtpFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var specialProductNoviosFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var specialProductIntangiblesFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var shippingDeliveryOptionsFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var dispatchExpressReceiverFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var dateRangeDeliveryFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var expressSameDayDeliveryFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var dispatchDateAndTimeFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var deliveryAddressFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var shippingAddressMapFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var specialIntangiblesDetailsFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var specialProductDonateFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var specialNoviosDetailsFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var specialProductDonateEmailFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var storeWhoCollectsFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var guestUserDetailFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var addressAutoCompleteFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var storeMapCCFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var userDetailBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var updateProfileDataFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var newWarrantyServicesBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var multipleServicesBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var cartOptionsBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var otherPersonPickupFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var onePageCheckoutFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var cartListsBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var cartCreateNewListBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var addToAListBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var editPhoneNumberBottomSheetFragmentInjector: Provider<AndroidInjector.Factory<*>>
    // Keyed by LocaleHelper, which is injected through the map like a screen, with its own
    // subcomponent factory.
    lateinit var localeHelperInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var informationWhoReceivesLayoutInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var cartPopupDialogInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var consentViewItemCheckboxInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var reservationAlertPopUpDialogInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var paymentActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var cartActivityInjector: Provider<AndroidInjector.Factory<*>>
    // The four base-module widget fields here (edit text, text view, bottom navigation, custom
    // edit text) each have a subcomponent factory of their own.
    lateinit var baseFAEditTextInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var baseFATextViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var baseFABottomNavigationViewInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var baseCustomEditTextInjector: Provider<AndroidInjector.Factory<*>>
    // The DalbeLix activity and fragment factories are ActivityInjectorFactory instances, the same
    // class as several early activities use.
    lateinit var dalbeLixActivityInjector: Provider<AndroidInjector.Factory<*>>
    lateinit var dalbeLixFragmentInjector: Provider<AndroidInjector.Factory<*>>

    // Builds a new AddressTransformUseCase per call through the address converter module's static
    // factories. The preference helper's singleton holds a Provider of this method, so this must
    // not run while that helper is still being constructed, since it reads
    // preferenceHelperProvider.
    fun createAddressTransformUseCase(): AddressTransformUseCase {
        // The home data store singleton feeds the update-shipping-address converter; the last
        // argument below reads the same singleton again.
        val dataStore = homeDataStoreProvider.get() as HomeDataStore
        val module = addressConverterModule
        // Arguments run: module, update-shipping converter, default Rc view-state converter,
        // preference helper, home data store.
        return AddressConverterModule_ProvidesAddressTransformUseCaseFactory.providesAddressTransformUseCase(
            module,
            AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory.providesUpdateShippingAddressConverter(
                module,
                dataStore
            ),
            AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory.providesDefaultRcViewStateConverter(module),
            preferenceHelperProvider.get() as IPrefrenceHelper,
            homeDataStoreProvider.get() as HomeDataStore
        )
    }

    // Builds a new payment analytics helper per call: a payment analytics repository from six
    // collaborators, then the helper from that repository plus a feature-flag helper, a second
    // profile, a second session helper and the system util helper. The profile and session objects
    // are distinct on each call, though they wrap the same preference singleton.
    fun createPaymentAnalyticsHelper(): PaymentAnalyticsHelper {
        // Wraps the checkout analytics helper singleton, so every payment analytics repository
        // reports through the same app.tracking tracker.
        val analyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        // Each createCheckoutSharedPrefsHelper() call also builds its own CheckoutSharedPrefs
        // inside the profile.
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        val sessionHelper = createSessionHelper()
        // Derived from the checkout util helper singleton through the util helper module.
        val loggerHelper = getCheckoutLoggerHelper()
        val checkoutUtility = checkoutUtilityProvider.get() as CheckoutUtility
        // The same session data repository singleton that the cart, shipping and CIAM analytics
        // graphs use.
        val sessionDataRepository =
            checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface
        val module = paymentModule
        return PaymentModule_ProvidesPaymentsAnalyticsHelperFactory.providesPaymentsAnalyticsHelper(
            module,
            PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory.providesPaymentAnalyticsRepository(
                module,
                analyticsRepositoryHelper,
                coreUserProfile,
                sessionHelper,
                loggerHelper,
                checkoutUtility,
                sessionDataRepository
            ),
            createCheckoutFeatureFlagHelper(),
            createCheckoutSharedPrefsHelper(),
            createSessionHelper(),
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
        )
    }

    // Builds a new auth repository per call. The login Retrofit comes from the authentication
    // module over Moshi and a CountryUrlProvider, not through retrofitBuilder().
    fun createAuthRepository(): AuthRepository {
        val moshi = moshiProvider.get()
        // The repository's last argument gets a second CountryUrlProvider, separate from this one
        // but over the same preference and remote config singletons.
        val countryUrlProvider = createCountryUrlProvider()
        val module = authenticationModule
        // Calls run inside out: Retrofit, then API fetcher, then a state convertor over a new
        // access-token parser, then the repository with remote config, preferences and the second
        // URL provider.
        return module.providesLoginRepo(
            module.providesLoginApiFetcher(module.provideAuthLoginRetrofit(moshi, countryUrlProvider)),
            module.providesLoginStateConvertor(module.providesAccessTokenParserHelper()),
            createFirebaseRemoteConfigRepository(),
            preferenceHelperProvider.get() as IPrefrenceHelper,
            createCountryUrlProvider()
        )
    }

    /**
     * The holder of the tracker (the pre-cart analytics repository) is constructed on every call
     * around the tracker from analyticsTrackerProvider. Both lateinit providers this method reads
     * must already be assigned.
     */
    fun createDalbeLixAnalyticsHelper(): DalbeLixAnalyticsHelper {
        // A new holder around the app.tracking tracker singleton; only the holder differs between
        // calls.
        val dalbeLixAnalyticsRepository =
            RepositoryHelperHolder(eventAnalyticsTrackerProvider.get())
        val preferencesHelper = preferenceHelperProvider.get() as IPrefrenceHelper
        // The same payload singleton that the cart event mapper in eventAnalyticsTrackerProvider
        // reads, so this helper and that mapper share one payload object.
        val analyticsSharedPayload = analyticsSharedPayloadProvider.get() as AnalyticsSharedPayload
        return DalbeLixAnalyticsHelper(dalbeLixAnalyticsRepository, preferencesHelper, analyticsSharedPayload)
    }

    /**
     * The zone and address manager of the address screens, built anew on every call around the
     * shared preference helper, remote config, configuration, cart worker, selected zone and saved
     * address; the converters and the feature flags are new each time.
     */
    fun createAddressManager(): RegionCommunaManager {
        // One preference singleton goes to the manager and to both view-state mappers.
        val preferenceHelper = preferenceHelperProvider.get()
        val addressMapModule: AddressV1CreateMapViewModule = addressMapModule
        // The two text converters are created once per call and shared by the view-state mapper
        // and the update mapper below.
        val fullAddressTextConverter =
            AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(addressMapModule)
        val addressComponentTextConverter =
            AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(addressMapModule)
        // Eleven positional arguments: preferences, remote config manager, configuration, cart
        // worker, view-state mapper, line formatter, availability mapper, selected zone, saved
        // address, update mapper, feature flags. The cart worker comes from the static
        // CartHelper.getCartWorker(), not from this component.
        return RegionCommunaManager(
            preferenceHelper,
            remoteConfigManagerProvider.get(),
            configRepositoryProvider.get(),
            com.solvelia.cart.core.CartHelper.getCartWorker(),
            AddressViewStateMapper(fullAddressTextConverter, addressComponentTextConverter, preferenceHelper),
            AddressLineFormatter(),
            DeliveryAvailabilityMapper(),
            selectedZoneDataSourceProvider.get(),
            savedAddressUseCaseProvider.get(),
            AddressViewStateUpdateMapper(fullAddressTextConverter, addressComponentTextConverter, preferenceHelper),
            createFeatureFlagRepository()
        )
    }

    /**
     * A new cart view model (bff cart) on every call: its use case goes backend, fetcher, repository
     * over retrofitBuilder(), with the bff-to-cart and merge converters of the cart v2 module; the
     * view model also gets the base URL provider and a new address manager.
     */
    fun createCartViewModelV2(): CartViewModelV2 {
        // The cart v2 module supplies every step of the use case chain below.
        val module = cartV2Module
        val preferenceHelper = preferenceHelperProvider.get()
        // The use case chains backend, fetcher and repository over a fresh retrofitBuilder(); the
        // bff converter gets a new PriceFormatter on the same preferences and the page-category
        // resolver singleton.
        val useCase = module.providesCartUseCaseV2(
            module.providesCartApiRepositoryImplV2(module.providesCartApiFetcherV2(module.providesCartBackend(retrofitBuilder()))),
            module.providesSolveliaBffToCartViewStateConverter(preferenceHelper, PriceFormatter(preferenceHelper), pageCategoryResolverProvider.get()),
            module.providesMergeCartViewStateConverter()
        )
        // Each view model also gets a new CountryUrlProvider and a new address manager, which
        // carries its own new feature-flag repository.
        return CartViewModelV2(createCountryUrlProvider(), createAddressManager(), useCase, preferenceHelper,
            configRepositoryProvider.get(), remoteConfigManagerProvider.get())
    }

    /**
     * A new categories view model on every call, over a categories repository whose API fetcher has
     * its own Retrofit (built from the preferences and the shared Gson) and whose converters come
     * from the categories module.
     */
    fun createCategoriesViewModel(): CategoriesViewModel {
        val module = categoriesModule
        // The categories Retrofit comes from the categories module over the preference singleton
        // and Gson; the repository also takes the home data store singleton as its last argument,
        // and the view model takes preferences and configuration.
        return CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(
            module,
            CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(module,
                CategoriesModule_ProvidesCategoryAPIFetcherFactory.providesCategoryAPIFetcher(module,
                    CategoriesModule_ProvideRetrofitcategoryFactory.provideRetrofitcategory(module, preferenceHelperProvider.get(), gsonProvider.get())
                ),
                CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory.providesCategoryStateConvertorWithoutDB(module),
                CategoriesModule_ProvidesSubCategoryStateConvertorFactory.providesSubCategoryStateConvertor(module),
                homeDataStoreProvider.get()),
            preferenceHelperProvider.get(),
            configRepositoryProvider.get())
    }

    /**
     * The feature flags of the checkout module and the zones, new on every call: the repository
     * reads the remote config, the preferences, the device and the cart worker, and reports the
     * checkout module's state through the checkout analytics manager.
     */
    fun createFeatureFlagRepository(): FeatureFlagHolder {
        // The preference singleton is read once and passed both to the analytics manager and to
        // the repository.
        val preferenceHelper = preferenceHelperProvider.get()
        // A new FirebaseAnalyticsManager per call, over the same inputs that
        // createAccountRepository() uses; it holds the AnalyticsService singleton and the payment
        // utilities singleton, whose first get() builds a customer view model.
        val checkoutAnalyticsManager = FirebaseAnalyticsManager(
            application, preferenceHelper, homeDataStoreProvider.get(), eventTrackerProvider.get(), paymentUtilsProvider.get())
        // The repository also gets a new SystemInfoHelper and the static cart worker, and the
        // holder wraps it.
        return FeatureFlagHolder(
            FeatureFlagRepository(remoteConfigManagerProvider.get(), preferenceHelper, SystemInfoHelper(),
                checkoutAnalyticsManager, com.solvelia.cart.core.CartHelper.getCartWorker())
        )
    }

    /**
     * The customer view model over a new customer repository: the customer API service comes from
     * retrofitBuilder(), the data manager, configuration, preferences and analytics from the
     * component's providers. Built anew on every call.
     */
    fun createAddressMapRepository(): CustomerViewModel {
        // Delegates to app.di2.DependencyFactory.createCustomerFlow with the common API module, a
        // user session store and three singletons. Nothing is cached here, so payment utilities,
        // the my-cards entry and the delete-account entry each get their own customer view model.
        return DependencyFactory.createCustomerFlow(
            commonModule,
            createUserSessionStore(),
            preferenceHelperProvider.get(),
            analyticsLoggerProvider.get(),
            addressAnalyticsHelperProvider.get()
        )
    }

    // Builds a new CountryUrlProvider per call over the preference and remote config manager
    // singletons. createBaseUrlProvider() is the same call under another name, and
    // retrofitBuilder(), the header interceptor and many view models each make their own.
    fun createCountryUrlProvider(): CountryUrlProvider {
        val prefrenceHelper = preferenceHelperProvider.get() as IPrefrenceHelper
        // createFirebaseRemoteConfigRepository() returns the remote config manager singleton, not
        // a new object.
        val solveliaRemoteConfig = createFirebaseRemoteConfigRepository()
        return CountryUrlProvider(prefrenceHelper, solveliaRemoteConfig)
    }

    // Builds a new pre-scheduling analytics helper per call; its shipping analytics repository,
    // profile and session helper are new instances over the shared singletons.
    fun createPreSchedulingAnalyticsHelper(): PreSchedulingAnalyticsHelper {
        val repository = getShippingAnalyticsRepository()
        val featureFlagHelper = createCheckoutFeatureFlagHelper()
        // The system util helper comes from the shipping module's static factory method on each
        // call.
        val systemUtilHelper =
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
        val sessionHelper = createSessionHelper()
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        // Arguments follow the module factory: module, repository, feature flags, system util,
        // session helper, profile.
        return ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory.providesPreSchedulingAnalyticsHelper(
            shippingAnalyticsHelperModule,
            repository,
            featureFlagHelper,
            systemUtilHelper,
            sessionHelper,
            coreUserProfile
        )
    }

    /**
     * The API service comes from a separate retrofitBuilder() call. The products mapper and the
     * repository each get their own createFirebaseRemoteConfigRepository() result.
     */
    fun createCalneFenRepository(): CalneFenRepository {
        // A fresh retrofitBuilder() is built and turned straight into the CalneFen service, so
        // this repository owns its own OkHttp client around the shared interceptors.
        val service: CalneFenApiService = retrofitBuilder().build().create(CalneFenApiService::class.java)
        val apiHolder = CalneFenApiHolder(service)
        val prefrenceHelper = preferenceHelperProvider.get() as IPrefrenceHelper
        // createFirebaseRemoteConfigRepository() returns the remote config manager singleton, so
        // this value and the repository's last argument are the same object.
        val solveliaRemoteConfig = createFirebaseRemoteConfigRepository()
        val shippingOptionConverter = ShippingOptionConverter()
        // The repository takes the API holder, preferences, a recommended-products mapper over
        // remote config and a new shipping-option converter, an error mapper, the configuration
        // and remote config.
        return CalneFenRepository(
            apiHolder,
            prefrenceHelper,
            RecommendedProductsMapper(solveliaRemoteConfig, shippingOptionConverter),
            ErrorResultMapper(),
            configRepositoryProvider.get(),
            createFirebaseRemoteConfigRepository()
        )
    }

    // Builds a new cart analytics helper per call. Its repository takes the analytics repository
    // helper, a profile, a session helper, the checkout utility and the session data repository;
    // the helper then takes further new feature-flag, session, logger and profile helpers, a
    // CheckoutBaseAnalyticsUtil and a second system util helper.
    fun createCartAnalyticsHelper(): CartAnalyticsHelper {
        val analyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        val sessionHelper = createSessionHelper()
        // checkoutUtilityProvider is a singleton, so this value and the later
        // checkoutUtilityProvider.get() in the argument list are one object.
        val checkoutUtility = checkoutUtilityProvider.get() as CheckoutUtility
        val sessionDataRepository =
            checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface
        val module = cartAnalyticsHelperModule
        // Local alias used for both system util helper factory calls below, the one inside
        // CheckoutBaseAnalyticsUtil and the last argument.
        val shippingModule = checkoutShippingModule
        return CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory.providesCartAnalyticsHelper(
            module,
            CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory.providesCartAnalyticsRepository(
                module,
                analyticsRepositoryHelper,
                coreUserProfile,
                sessionHelper,
                checkoutUtility,
                sessionDataRepository
            ),
            createCheckoutFeatureFlagHelper(),
            createSessionHelper(),
            CheckoutBaseAnalyticsUtil(
                CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(shippingModule),
                createCheckoutSharedPrefsHelper()
            ),
            getCheckoutLoggerHelper(),
            createCheckoutSharedPrefsHelper(),
            checkoutUtilityProvider.get() as CheckoutUtility,
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(shippingModule)
        )
    }

    // Builds a new CartRepository2 per call over a cart service made from a fresh
    // retrofitBuilder() and the configuration singleton, read under its second name.
    fun cartRepository(): CartRepository2 {
        val cartApiService: CartApiServiceV2 = CartApiServiceFactory.createCartApiService(retrofitBuilder())
        val configuration = solveliaConfigurationProvider.get() as ConfigRepository
        return CartRepository2(cartApiService, configuration)
    }

    // The component's ViewInjector2 entry point. The instance must be the SolveliaApplication: the
    // cast throws ClassCastException for any other object and NullPointerException for null.
    override fun inject(instance: Any?) {
        injectApplication(instance as SolveliaApplication)
    }

    /**
     * This reads all three lateinit providers: two directly and checkoutAnalyticsHelperProvider
     * through createCheckoutAnalyticsRepositoryHelper(). All of them must be assigned before the first call.
     * AnalyticsMapperInfo is also created fresh on each call.
     */
    fun sessionCiamAnalyticsHelper(): SessionCiamAnalyticsHelper {
        // Each of these three helpers is new per call, and the profile builds one more
        // CheckoutSharedPrefs of its own, so two session helpers exist per CIAM analytics helper.
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        val sessionHelper: CheckoutSharedPrefs = createSessionHelper()
        val helper: CheckoutAnalyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        val info = AnalyticsMapperInfo()
        val utility = checkoutUtilityProvider.get() as CheckoutUtility
        val repository = checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface
        // Arguments follow the module factory: module, profile, feature flags, session helper,
        // repository helper, mapper info, utility, session data repository.
        return CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory.providesSessionCiamAnalyticsHelper(checkoutPaymentAnalyticsHelperModule,
                userProfile, featureFlagHelper, sessionHelper, helper, info, utility, repository)
    }

    // Wraps the checkout analytics helper singleton in a new repository helper on each call; the
    // payment, cart, shipping and CIAM analytics each take their own wrapper around that one
    // helper.
    fun createCheckoutAnalyticsRepositoryHelper(): CheckoutAnalyticsRepositoryHelper {
        val helper = checkoutAnalyticsHelperProvider.get() as CheckoutAnalyticsHelper
        return CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory.providesCheckoutAnalyticsRepositoryHelper(checkoutAnalyticsHelperModule,
                helper)
    }

    // Builds a new base URL helper per call from the checkout util helper singleton; the checkout
    // RC manager, the checkout cart view model and the soft-login view models read base URLs
    // through it.
    fun getCheckoutBaseUrlUtilHelper(): CheckoutBaseUrlUtilHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory.providesCheckoutBaseUrlUtilHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Builds a new shipping analytics repository per call, so the pre-scheduling and shipping
    // analytics helpers each get their own.
    fun getShippingAnalyticsRepository(): ShippingAnalyticsRepository {
        val repositoryHelper: CheckoutAnalyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val sessionHelper: CheckoutSharedPrefs = createSessionHelper()
        val utility: CheckoutUtility = checkoutUtilityProvider.get()
        val sessionDataRepository: CheckoutSessionDataRepositoryInterface = checkoutSessionDataRepositoryProvider.get()
        // Arguments follow the module factory: module, repository helper, profile, session helper,
        // utility, session data repository.
        return ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory.providesShippingAnalyticsRepository(
            shippingAnalyticsHelperModule,
            repositoryHelper, userProfile, sessionHelper, utility, sessionDataRepository
        )
    }

    // Builds a new common analytics helper per call from the same analytics helper singleton that
    // createCheckoutAnalyticsRepositoryHelper() wraps.
    fun getCheckoutCommonAnalyticsHelper(): CheckoutCommonAnalyticsHelper {
        val helper: CheckoutAnalyticsHelper = checkoutAnalyticsHelperProvider.get()
        return CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory.providesCheckoutCommonAnalyticsHelper(
            checkoutAnalyticsHelperModule,
            helper
        )
    }

    // The preference provider is read twice. The first value goes into the MarketPlaceFeatureFlags
    // and the second into FeatureFlagHelperImpl itself. Each call also builds new
    // MarketPlaceFeatureFlags.
    fun createCheckoutFeatureFlagHelper(): FeatureFlagHelperImpl {
        // Remote config repository singleton; MarketPlaceFeatureFlags reads it together with the
        // preference singleton.
        val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepositoryProvider.get()
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        val featureFlagRepository = MarketPlaceFeatureFlags(remoteConfigRepository, preferenceHelper)
        // preferenceHelperProvider is a singleton, so this second read returns the same
        // PrefrenceHelper as the first one.
        val flagPreferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        return FeatureFlagHelperImpl(featureFlagRepository, flagPreferenceHelper)
    }

    // Builds a new help-centre analytics object per call around the AnalyticsTracker singleton.
    fun createTagsAnalyticsHelper(): HelpCenterAnalytics {
        val tagsAnalyticsManager: AnalyticsTracker = analyticsTrackerProvider.get()
        return HelpCenterAnalytics(tagsAnalyticsManager)
    }

    // Builds a new crash-reporting helper per call from the checkout util helper singleton; the
    // checkout utility singleton keeps the one made on its first get().
    fun getCheckoutFirebaseCrashlyticsHelper(): CheckoutFirebaseCrashlyticsHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory.providesCheckoutFirebaseLoggerHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Builds a new checkout RC manager per call in two stages: an RC manager helper over a new
    // FirebaseHelperImpl, Gson and a new profile, then the config helper over that helper, a new
    // base URL helper and Gson again.
    fun createCheckoutFirebaseRCManager(): CheckoutFirebaseRCManager {
        val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepositoryProvider.get()
        val firebaseHelper = FirebaseHelperImpl(remoteConfigRepository)
        val gson: Gson = gsonProvider.get()
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val rcManagerHelper: CheckoutFirebaseRCManagerHelper =
            CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory.providesCheckoutFirebaseRCManagerHelper(
                checkoutUtilHelperModule,
                firebaseHelper, gson, userProfile
            )
        val baseUrlUtilHelper: CheckoutBaseUrlUtilHelper = getCheckoutBaseUrlUtilHelper()
        // Both Gson reads in this method return the one cached instance.
        val configGson: Gson = gsonProvider.get()
        return CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory.providesCheckoutFirebaseRCConfigHelper(
            checkoutUtilModule,
            rcManagerHelper, baseUrlUtilHelper, configGson
        )
    }

    /** The zone-selection use case (address-form and zone repositories, the zone mappers); a new one on every call. */
    fun createZoneSelectionUseCase(): AddressFormDependencies {
        // First of two fresh retrofitBuilder() calls in this method, so the address-form backend
        // and the zone backend each run on their own OkHttp client.
        val builder: Retrofit.Builder = retrofitBuilder()
        val module: AddressV1CreateFormModule = addressV1CreateFormModule
        // Chains backend, API fetcher and repository through the create-form module's static
        // factories.
        val repository: CreateAddressFormRepository =
            AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory.providesCreateAddressFormRepository(
                module,
                AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory.providesCreateAddressFormApiFetcher(
                    module,
                    AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory.providesCreateAddressFormBackend(
                        module,
                        builder
                    )
                )
            )
        val zoneBuilder: Retrofit.Builder = retrofitBuilder()
        // The zone backend is created straight from the builder, not through a module factory.
        val backend: ZoneSelectionBackend = zoneBuilder.build().create(ZoneSelectionBackend::class.java)
        val apiFetcher = ZoneSelectionApiFetcher(backend)
        // Remote config repository singleton; the dependencies' last argument reads the same
        // singleton again.
        val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepositoryProvider.get()
        // Each mapper goes to the parameter of its kind; ComunaResponseMapper and
        // ComunaResponseMapper2 in particular must not be swapped. The create-address-form
        // repository built above is passed in here as well.
        val zoneSelectionUseCase = AddressFormDependencies(
            createAddressFormRepository = repository,
            zoneSelectionRepository = ZoneSelectionRepository2(apiFetcher, remoteConfigRepository),
            zoneRegionViewStateConverter = RegionResponseMapper(),
            zoneCountyViewStateConverter = CountyResponseMapper(),
            zoneComunaViewStateConverter = ComunaResponseMapper2(),
            regionComunaViewStateResponseStateConverter = ZoneComunaResolver(),
            regionComunaViewStateResultStateConverter = ComunaDetailMapper(),
            regionComunaResultStateConverter = RegionComunaResultMapper(),
            comunaResponseToZoneComunaConverter = ComunaResponseMapper(),
            faFirebaseRemoteConfigManager = remoteConfigRepositoryProvider.get()
        )
        return zoneSelectionUseCase
    }

    // Builds a new zone checkout helper per call: a new address manager, a new zone-selection use
    // case with two HTTP clients, new feature flags and a lazy login provider.
    // getCheckoutLibraryHelper() only forwards here, so nothing caches this helper.
    fun createCheckoutLibraryHelper(): ZoneCheckoutHelper {
        val selectedZoneUseCase: RegionCommunaManager = createAddressManager()
        val zoneSelectionUseCase = createZoneSelectionUseCase()
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        // The sign-in's view model is the login sheet's, built as its injector builds it.
        val sessionLogin = javax.inject.Provider {
            // Runs on each get() of sessionLogin and builds a new auth repository and a new
            // login-state mapper each time; this lambda does no caching.
            authenticationModule.providesLoginBottomSheetViewModel(createAuthRepository(), preferenceHelperProvider.get(),
                application, configRepositoryProvider.get(), createLocalStore())
        }
        return ZoneCheckoutHelper(selectedZoneUseCase, zoneSelectionUseCase, featureFlagHelper, sessionLogin,
            preferenceHelperProvider.get())
    }

    // Builds a new logger helper per call from the checkout util helper singleton.
    fun getCheckoutLoggerHelper(): CheckoutLoggerHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory.providesCheckoutLoggerHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Builds a new CheckoutNavigator per call around the preference singleton.
    fun createCheckoutPreferenceHelper(): CheckoutNavigator {
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        return CheckoutNavigator(preferenceHelper)
    }

    // Same result as createCheckoutLibraryHelper(): each call builds a whole new helper graph,
    // including two retrofitBuilder() clients.
    fun getCheckoutLibraryHelper(): ZoneCheckoutHelper {
        return createCheckoutLibraryHelper()
    }

    // The login-state mapper is built over the home data store and the preference helper.
    // The context passed in is the one returned by getApplication().
    fun createSessionHelper(): CheckoutSharedPrefs {
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        // getApplication() returns the application as a Context, so the session helper holds the
        // application context rather than an activity.
        val context: Context = getApplication()
        val homeDataStore: HomeDataStore = homeDataStoreProvider.get()
        // A new login-state mapper per session helper; createLocalStore() builds the same kind of
        // mapper on its own.
        val loginStateMapper = LoginStateMapper(homeDataStore, preferenceHelper)
        return CheckoutSharedPrefs(preferenceHelper, context, homeDataStore, loginStateMapper)
    }

    // A new registration repository on every call: its Retrofit service comes from its own
    // retrofitBuilder() call; the access-token parser and the OTP login converter come from
    // authenticationModule, the other converters from the registration module.
    fun createRegistrationRepository(): RegistrationRespository {
        val module = registrationBottomSheetFragmentModule
        // The registration service is made from a fresh retrofitBuilder(), then wrapped in the
        // module's API fetcher.
        val fetcher = module.providesRegistrationApiFetcher(module.providesRegistrationApiService(retrofitBuilder()))
        // The registration view-state and validate-phone converters come from the registration
        // module; the CIAM registration convertor takes a new access-token parser from the
        // authentication module, which also supplies the OTP login success converter.
        return module.providesRegistrationRepository(
            fetcher,
            module.providesRegistrationViewStateConverter(),
            module.providesValidatePhoneViewStateConverter(),
            module.providesCiamRegistrationStateConvertor(authenticationModule.providesAccessTokenParserHelper()),
            authenticationModule.providesCiamOtpLoginSuccessStateConverter()
        )
    }

    // Each registration view model gets its own repository (createRegistrationRepository()).
    fun createRegistrationBottomSheetViewModel(): RegistrationBottomSheetViewModel =
        registrationBottomSheetFragmentModule.providesRegistrationBottomSheetViewModel(
            createRegistrationRepository(), preferenceHelperProvider.get(), application,
            configRepositoryProvider.get(), createFirebaseRemoteConfigRepository(), RegistrationStateMapper
        )

    // The login-state mapper that the login view model reads, over the home data store and the
    // preference helper; a new one on every call, as in createSessionHelper().
    fun createLocalStore(): LoginStateMapper =
        LoginStateMapper(homeDataStoreProvider.get(), preferenceHelperProvider.get())

    // Builds a new utility helper per call from the checkout util helper singleton.
    fun getCheckoutUtilityHelper(): CheckoutUtilityHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory.providesCheckoutUtilityHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Returns the cached Gson, the same object getGson() returns.
    fun gson(): Gson {
        // The provider is untyped; a non-Gson binding throws here.
        return gsonProvider.get() as Gson
    }

  // Fills the application's injected fields. injector and mlRepository each get their own
  // DispatchingAndroidInjector from a separate createMlRepository() call, so
  // androidInjectorFactories() runs twice; the other fields come from singletons or from objects
  // made now.
  fun injectApplication(application: SolveliaApplication) {
    application.injector = createMlRepository()
    // remoteConfigManager() is called again in evdaBexRepository. Each call site gets
    // whatever that method returns at that moment; nothing here stores the result.
    application.remoteConfigManager = createFirebaseRemoteConfigRepository()
    application.mlRepository = createMlRepository()
    application.userPropertiesReporter = userPropertiesReporterProvider.get() as UserPropertiesReporter
    application.appAliasManager = appAliasManagerProvider.get() as AppAliasManager
    // A new CountryUrlProvider made now; those built later elsewhere are separate objects over the
    // same singletons.
    application.countryUrlProvider = createBaseUrlProvider()
    application.configRepository = configRepositoryProvider.get() as ConfigRepository
    // The app data repository singleton, the same object that dataManagerProvider yields.
    application.appDataRepository = appDataRepositoryProvider.get() as AppDataRepository
  }

  // Maps each injectable class to the provider of its injector factory.
  fun androidInjectorFactories(): Map<*, *> {
    // Keep this size hint equal to the number of put calls below, currently 114 (one per class
    // from ResetPasswordActivity to DalbeLixFragment). Update it whenever entries are added or removed.
    // The pieces also listed EntryView, EntryHost, PromotionView and UiHost: no file of the tree
    // declares them and nothing here builds their injectors, so an entry for them would only make
    // this method throw. Of the eleven design-system views of ThemedViewInjector (the pieces'
    // ComponentKey classes) only FAToolbar has an entry here.
    val builder = MapBuilder.newMapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>>(114)
    // Keys are exact classes: DispatchingAndroidInjector looks up the runtime class of the object
    // being injected, so a subclass of a listed class is not matched by its parent's entry and
    // needs its own put, and an unlisted class makes inject throw IllegalArgumentException.
    builder.put(ResetPasswordActivity::class.java, resetPasswordActivityInjector)
    builder.put(DashBoardActivity::class.java, dashBoardActivityInjector)
    builder.put(PDPSolveliaActivity::class.java, pdpSolveliaActivityInjector)
    builder.put(SplashScreenActivity::class.java, splashScreenActivityInjector)
    builder.put(SearchActivity::class.java, searchActivityInjector)
    builder.put(LinkDispatcherActivity::class.java, linkDispatcherActivityInjector)
    builder.put(CountrySelectionActivity::class.java, countrySelectionActivityInjector)
    builder.put(WelcomeActivity::class.java, welcomeActivityInjector)
    builder.put(ProductDescriptionActivity::class.java, productDescriptionActivityInjector)
    builder.put(FilterActivity::class.java, filterActivityInjector)
    builder.put(InnerProductDetailActivity::class.java, innerProductDetailActivityInjector)
    builder.put(SortByActivity::class.java, sortByActivityInjector)
    builder.put(CheckoutSuccessActivity::class.java, checkoutSuccessActivityInjector)
    builder.put(CustomerAddressActivity::class.java, customerAddressActivityInjector)
    builder.put(OnBoardingActvity::class.java, onBoardingActivityInjector)
    builder.put(RefineAddressActivity::class.java, refineAddressActivityInjector)
    builder.put(OrderDetailActivity::class.java, orderDetailActivityInjector)
    builder.put(UserAccountActivity::class.java, userAccountActivityInjector)
    builder.put(WebViewActivity::class.java, webViewActivityInjector)
    builder.put(OutOfCoverageActivity::class.java, outOfCoverageActivityInjector)
    builder.put(DeliveryWindowActivity::class.java, deliveryWindowActivityInjector)
    builder.put(ProductImageZoomActivity::class.java, productImageZoomActivityInjector)
    builder.put(AutocompleteActivity::class.java, autocompleteActivityInjector)
    builder.put(ServiceSectionActivity::class.java, serviceSectionActivityInjector)
    builder.put(BelroNexSearchActivity::class.java, belroNexSearchActivityInjector)
    builder.put(CountryChangeActivity::class.java, countryChangeActivityInjector)
    builder.put(ValidatePhoneActivity::class.java, validatePhoneActivityInjector)
    builder.put(ReferralActivity::class.java, referralActivityInjector)
    builder.put(SubscriptionActivity::class.java, subscriptionActivityInjector)
    builder.put(HelpCenterActivity::class.java, helpCenterActivityInjector)
    builder.put(MyCartActivity::class.java, myCartActivityInjector)
    builder.put(PasswordRecoverySuccessActivity::class.java, passwordRecoverySuccessActivityInjector)
    builder.put(DeleteAccountActivity::class.java, deleteAccountActivityInjector)
    builder.put(DocumentFormActivity::class.java, documentFormActivityInjector)
    builder.put(ValidateAccountActivity::class.java, validateAccountActivityInjector)
    builder.put(CheckoutActivityV2::class.java, checkoutActivityV2Injector)
    builder.put(AddressV1Activity::class.java, addressV1ActivityInjector)
    builder.put(AppIconSwitchReceiver::class.java, appIconSwitchReceiverInjector)
    builder.put(ProductView::class.java, productViewInjector)
    builder.put(CrossSellingProductView::class.java, crossSellingProductViewInjector)
    builder.put(CheckoutAddressView::class.java, checkoutAddressViewInjector)
    builder.put(CheckoutPickingCenterView::class.java, checkoutPickingCenterViewInjector)
    builder.put(CheckoutDeliverySlotView::class.java, checkoutDeliverySlotViewInjector)
    builder.put(CheckoutPaymentView::class.java, checkoutPaymentViewInjector)
    builder.put(CheckoutCouponView::class.java, checkoutCouponViewInjector)
    builder.put(CheckoutProductListView::class.java, checkoutProductListViewInjector)
    builder.put(CheckoutOrderSummaryView::class.java, checkoutOrderSummaryViewInjector)
    builder.put(CheckoutConsentsView::class.java, checkoutConsentsViewInjector)
    builder.put(ShippingPromotionalComponent::class.java, shippingPromotionalComponentInjector)
    builder.put(SolveliaFirebaseMessagingService::class.java, solveliaFirebaseMessagingServiceInjector)
    builder.put(ZoneSelectionFragment::class.java, zoneSelectionFragmentInjector)
    builder.put(FAButton::class.java, faButtonInjector)
    builder.put(TintableImageView::class.java, tintableImageViewInjector)
    builder.put(FAButtonOutline::class.java, faButtonOutlineInjector)
    builder.put(FACheckBox::class.java, faCheckBoxInjector)
    builder.put(FAConstraintLayout::class.java, faConstraintLayoutInjector)
    builder.put(FAEditText::class.java, faEditTextInjector)
    builder.put(FAImageView::class.java, faImageViewInjector)
    builder.put(FAProgressBar::class.java, faProgressBarInjector)
    builder.put(FAProgressLayout::class.java, faProgressLayoutInjector)
    builder.put(FARadioButton::class.java, faRadioButtonInjector)
    builder.put(FASwitch::class.java, faSwitchInjector)
    builder.put(FATextView::class.java, faTextViewInjector)
    // FAToolbar is keyed to componentKeyNInjector, a ThemedViewInjector factory, not to a field
    // named after the toolbar.
    builder.put(FAToolbar::class.java, componentKeyNInjector)
    builder.put(CartFragmentCC::class.java, cartFragmentCCInjector)
    builder.put(WebViewFragment::class.java, webViewFragmentInjector)
    builder.put(CreateAddressFragment::class.java, createAddressFragmentInjector)
    builder.put(SoftLoginValidateEmailFragment::class.java, softLoginValidateEmailFragmentInjector)
    builder.put(SoftLoginFragment::class.java, softLoginFragmentInjector)
    builder.put(SoftLoginOtpFragment::class.java, softLoginOtpFragmentInjector)
    builder.put(SpecialProductNoviosFragment::class.java, specialProductNoviosFragmentInjector)
    builder.put(SpecialProductIntangiblesFragment::class.java, specialProductIntangiblesFragmentInjector)
    builder.put(ShippingDeliveryOptionsFragment::class.java, shippingDeliveryOptionsFragmentInjector)
    builder.put(DispatchExpressReceiverFragment::class.java, dispatchExpressReceiverFragmentInjector)
    builder.put(DateRangeDeliveryFragment::class.java, dateRangeDeliveryFragmentInjector)
    builder.put(ExpressSameDayDeliveryFragment::class.java, expressSameDayDeliveryFragmentInjector)
    builder.put(DispatchDateAndTimeFragment::class.java, dispatchDateAndTimeFragmentInjector)
    builder.put(DeliveryAddressFragment::class.java, deliveryAddressFragmentInjector)
    builder.put(ShippingAddressMapFragment::class.java, shippingAddressMapFragmentInjector)
    builder.put(SpecialIntangiblesDetailsFragment::class.java, specialIntangiblesDetailsFragmentInjector)
    builder.put(SpecialProductDonateFragment::class.java, specialProductDonateFragmentInjector)
    builder.put(SpecialNoviosDetailsFragment::class.java, specialNoviosDetailsFragmentInjector)
    builder.put(SpecialProductDonateEmailFragment::class.java, specialProductDonateEmailFragmentInjector)
    builder.put(StoreWhoCollectsFragment::class.java, storeWhoCollectsFragmentInjector)
    builder.put(GuestUserDetailFragment::class.java, guestUserDetailFragmentInjector)
    builder.put(AddressAutoCompleteFragment::class.java, addressAutoCompleteFragmentInjector)
    builder.put(StoreMapCCFragment::class.java, storeMapCCFragmentInjector)
    builder.put(UserDetailBottomSheetFragment::class.java, userDetailBottomSheetFragmentInjector)
    builder.put(UpdateProfileDataFragment::class.java, updateProfileDataFragmentInjector)
    // These three entries have no field: each put gets a new injectorFactory wrapper whose get()
    // builds a new CheckoutBaseFragmentInjector over this component, the same kind for all three
    // fragments.
    builder.put(com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordFragment::class.java, injectorFactory { CheckoutBaseFragmentInjector(this) })
    builder.put(com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessFragment::class.java, injectorFactory { CheckoutBaseFragmentInjector(this) })
    builder.put(com.welderel.checkout.cart.softlogin.usermigration.fragment.UserMigrationFragment::class.java, injectorFactory { CheckoutBaseFragmentInjector(this) })
    builder.put(NewWarrantyServicesBottomSheetFragment::class.java, newWarrantyServicesBottomSheetFragmentInjector)
    builder.put(MultipleServicesBottomSheetFragment::class.java, multipleServicesBottomSheetFragmentInjector)
    builder.put(CartOptionsBottomSheetFragment::class.java, cartOptionsBottomSheetFragmentInjector)
    builder.put(OtherPersonPickupFragment::class.java, otherPersonPickupFragmentInjector)
    builder.put(OnePageCheckoutFragment::class.java, onePageCheckoutFragmentInjector)
    builder.put(CartListsBottomSheetFragment::class.java, cartListsBottomSheetFragmentInjector)
    builder.put(CartCreateNewListBottomSheetFragment::class.java, cartCreateNewListBottomSheetFragmentInjector)
    builder.put(AddToAListBottomSheetFragment::class.java, addToAListBottomSheetFragmentInjector)
    builder.put(EditPhoneNumberBottomSheetFragment::class.java, editPhoneNumberBottomSheetFragmentInjector)
    builder.put(LocaleHelper::class.java, localeHelperInjector)
    builder.put(InformationWhoReceivesLayout::class.java, informationWhoReceivesLayoutInjector)
    builder.put(CartPopupDialog::class.java, cartPopupDialogInjector)
    builder.put(ConsentViewItemCheckbox::class.java, consentViewItemCheckboxInjector)
    builder.put(ReservationAlertPopUpDialog::class.java, reservationAlertPopUpDialogInjector)
    builder.put(PaymentActivity::class.java, paymentActivityInjector)
    builder.put(CartActivity::class.java, cartActivityInjector)
    builder.put(BaseFAEditText::class.java, baseFAEditTextInjector)
    builder.put(BaseFATextView::class.java, baseFATextViewInjector)
    builder.put(BaseFABottomNavigationView::class.java, baseFABottomNavigationViewInjector)
    builder.put(BaseCustomEditText::class.java, baseCustomEditTextInjector)
    // DalbeLix entries use SwitchingProvider, the same as most activities near the top.
    builder.put(DalbeLixActivity::class.java, dalbeLixActivityInjector)
    builder.put(DalbeLixFragment::class.java, dalbeLixFragmentInjector)
    // The Provider values are called only when an object of their class is injected, so building
    // this map creates no injector factory.
    return builder.build()
  }

  // Builds a new Retrofit.Builder on each call: a new CountryUrlProvider, a new header interceptor
  // and a new OkHttp client, with the logging and error-response interceptor singletons and the
  // shared Gson. Callers build() it themselves, so each service made from it owns its own client.
  fun retrofitBuilder(): Retrofit.Builder {
    val countryUrlProvider: CountryUrlProvider = createBaseUrlProvider()
    // The logging, error-response and header interceptors are passed to the HTTP client factory in
    // this order. Keep their positions when changing the factory's parameters.
    val interceptor = loggingInterceptorProvider.get()
    val errorResponseInterceptor = errorResponseInterceptorProvider.get()
    // The header interceptor is rebuilt per client over the content resolver, preferences,
    // configuration, the remote config manager and yet another CountryUrlProvider.
    val headerInterceptor: HeaderInterceptor = createDeviceInfoHelper()
    val module: CertificatePinnerHolder = networkModule
    // The same CertificatePinnerHolder goes to both the Retrofit builder factory and the OkHttp
    // client factory.
    return BasicRetrofitBuilderProvider.provideRetrofitBuilder(
      module,
      countryUrlProvider,
      AppProviderFactory.provideOkHttpClient(module, interceptor, errorResponseInterceptor, headerInterceptor),
      gsonProvider.get(),
    )
  }

    // Builds a new shipping analytics helper per call; besides the pieces the pre-scheduling
    // helper takes, it gets a new CartHelper over another new profile.
    fun shippingAnalyticsHelper(): ShippingAnalyticsHelper {
        val repository: ShippingAnalyticsRepository = getShippingAnalyticsRepository()
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        val systemUtilHelper: SystemUtilHelper =
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
        val sessionHelper: CheckoutSharedPrefs = createSessionHelper()
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val cartHelper: CartHelper = provideCartHelper()
        return ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory.providesShippingAnalyticsHelper(
            shippingAnalyticsHelperModule,
            repository, featureFlagHelper, systemUtilHelper, sessionHelper, userProfile, cartHelper
        )
    }

    // Builds a new CartHelper per call around a new profile; the currency formatters, the shipping
    // analytics helper and the checkout cart view model each take their own.
    fun provideCartHelper(): CartHelper = CartHelper(createCheckoutSharedPrefsHelper())

    /**
     * The geocoder view-model factory, built through the geocoder module each call: API service from
     * the Retrofit builder, fetcher from the service and the application, repository from the
     * fetcher and the DataManager.
     */
    fun createGeoCoderViewModelFactory(): GeoCoderViewModelFactory {
        val module = geocoderModule
        val service = module.providesGeocoderApiService(retrofitBuilder())
        val fetcher = module.providesGeocoderApiFetcher(service, application)
        // The repository gets the fetcher and the DataManager, which is the app data repository
        // singleton.
        return module.providesGeocoderViewmodelFactory(
            module.providesGeocoderRepository(fetcher, dataManagerProvider.get() as DataManager)
        )
    }

    /** The preference helper as the class that the address-list module takes. */
    fun createPreferenceHelper(): PrefrenceHelper = preferenceHelperProvider.get() as PrefrenceHelper

    // Builds a new variant processor per call over the configuration singleton; the cross-selling
    // entry makes two of them, one for its mapper and one for the view model.
    fun provideProductVariantProcessor(): ProductVariantProcessorImpl =
        ProductVariantProcessorImpl(configRepositoryProvider.get())

    // A new favourites graph (service, fetcher, converter, repository) on every call; the store of
    // favourites is the shared one.
    fun createFavoritesViewModel(): FavoritesViewModel {
        // Read once and passed to both the API holder and the view-state convertor, so both hold
        // the remote config manager singleton.
        val remoteConfig = createFirebaseRemoteConfigRepository()
        // The favourites service is made from its own retrofitBuilder() client.
        val service = retrofitBuilder().build().create(FavoritesApiService::class.java)
        // The repository's scheduling factory is new per call, over a new-thread scheduler and the
        // Android main-thread scheduler.
        val repository = FavoritesRepository(
            FavoritesApiHolder(service, remoteConfig),
            FavoritesViewStateConvertor(remoteConfig, ShippingOptionConverter()),
            SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
        )
        // The favourites store singleton comes from DefaultsProvider.getHolder() on its first
        // get(), so every favourites view model built here shares one store.
        return FavoritesViewModel(preferenceHelperProvider.get(), homeDataStoreProvider.get(), repository,
            favoritesStoreProvider.get())
    }

    // The address list of the address screens: the list and the create-map use cases are built
    // through their modules over separate retrofitBuilder() calls; the saved address and the
    // selected zone are the shared ones.
    fun createAddressListViewModel(): AddressListViewModelV2 {
        val listModule = addressListViewModule
        val mapModule = addressMapModule
        // One response-state converter per call, shared by the list use case and, through
        // providesSaveAddressV2Converter, by the save converters of both use cases.
        val responseStateConverter = mapModule.providesAddressResponseStateConverter(
            mapModule.providesAddressComponentTextConverter(), mapModule.providesFullAddressTextConverter())
        // The list use case chains backend, fetcher and repository over its own retrofitBuilder()
        // client.
        val addressListUseCase = listModule.providesAddressListUseCase(
            listModule.providesCreateAddressFormRepository(
                listModule.providesAddressListApiFetcherr(listModule.providesAddressListBackend(retrofitBuilder()))),
            responseStateConverter,
            mapModule.providesSaveAddressV2Converter(responseStateConverter)
        )
        // The create-map use case gets a second retrofitBuilder() client, separate from the
        // list's.
        val createAddressMapUseCase = mapModule.providesCreateAddressMapUseCase(
            mapModule.providesCreateAddressMapRepository(
                mapModule.providesCreateAddressMapApiFetcher(mapModule.providesCreateAddressMapBackend(retrofitBuilder()))),
            mapModule.providesDeliveryAvailabilityStateConverter(),
            mapModule.providesSaveAddressV2Converter(responseStateConverter),
            mapModule.providesUpdateShippingConverter()
        )
        // Nine positional arguments: list use case, saved-address singleton, map use case, a new
        // address transform use case, preferences, configuration, address analytics singleton,
        // selected-zone singleton and a new CountryUrlProvider.
        return AddressListViewModelV2(
            addressListUseCase,
            savedAddressUseCaseProvider.get(),
            createAddressMapUseCase,
            createAddressTransformUseCase(),
            preferenceHelperProvider.get(),
            configRepositoryProvider.get(),
            addressAnalyticsHelperProvider.get(),
            selectedZoneDataSourceProvider.get(),
            createCountryUrlProvider()
        )
    }

    // The cart of the catalogue screens, built through the cart module as its provides methods
    // chain: service, fetcher, converter, repository, view model.
    internal fun createCartRepository(): CartRepository = cartModule.providesCartRepo(
        cartModule.providesCartApiFetcher(cartModule.providesCartApiService(retrofitBuilder())),
        cartModule.providesCartStateConvertor(),
        configRepositoryProvider.get()
    )

    // Builds a new cart view model per call through the cart module, with a new cart repository on
    // its own retrofitBuilder() client and a new address transform use case; the cross-selling
    // entry makes one of these per view model.
    fun createCartViewModel(): CartViewModel = cartModule.providesCartViewModel(
        preferenceHelperProvider.get(),
        createCartRepository(),
        configRepositoryProvider.get(),
        analyticsLoggerProvider.get(),
        createAddressTransformUseCase()
    )

    /**
     * The session (catalyst auth) repository of the soft-login, OTP and profile-update screens, over the
     * checkout profile and flags, the app's module helper as header config and the payment error converters.
     */
    fun createCatalystAuthRepository(): CatalystAuthRepository = createCoreRepositoryProvider().let { DependencyFactory.provideAuthRepository(
        null, createCheckoutSharedPrefsHelper(), CoreFeatureFlags(createCheckoutFeatureFlagHelper()),
        AppModuleHelper(createCheckoutSharedPrefsHelper(), remoteConfigRepositoryProvider.get()), createErrorConverterFactory()) }

    // Builds a new error converter factory per call; the payment module wraps a price formatter
    // that the payment converter module makes over a new profile.
    fun createErrorConverterFactory(): ErrorConverterFactory = PaymentModule_ProvidesErrorConverterFactoryFactory.providesErrorConverterFactory(
        paymentModule, PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, createCheckoutSharedPrefsHelper()))

    /**
     * The zone view model of the login, registration and address-list screens: the zone-selection use case,
     * the selected-zone manager, the request headers over the app's module helper and the delivery
     * availability service over the core shipping repository.
     */
    fun createZoneSelectionViewModel(): ZoneSelectionViewModel2 {
        // One AppModuleHelper is created and passed as both arguments of HeadersHelper.
        val headerConfig = AppModuleHelper(createCheckoutSharedPrefsHelper(), remoteConfigRepositoryProvider.get())
        // Each zone view model gets a new use case, a new address manager, a new delivery zone
        // service and a new CountryUrlProvider.
        return ZoneSelectionViewModel2(createZoneSelectionUseCase(), createAddressManager(), HeadersHelper(headerConfig, headerConfig),
            createDeliveryZoneService(), preferenceHelperProvider.get(), createBaseUrlProvider())
    }

    /** The delivery-availability service over the core shipping repository (the zone selection's and the address map's). */
    fun createDeliveryZoneService(): DeliveryZoneService {
        val core = createCoreRepositoryProvider()
        val profile = createCheckoutSharedPrefsHelper()
        val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
        // As in createZoneSelectionViewModel, the module helper fills both header-config
        // parameters.
        val headers = HeadersHelper(headerConfig, headerConfig)
        // The delivery repository takes a price formatter, a currency formatter over a new
        // CartHelper, the profile, core feature flags, the header config, headers, the date
        // formatter singleton and a new error converter factory.
        val shippingRepository = core.getDeliveryRepository(
            PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, profile),
            CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper()),
            profile, CoreFeatureFlags(createCheckoutFeatureFlagHelper()), headerConfig, headers,
            loggerRepositoryProvider.get(), createErrorConverterFactory())
        // The service also gets the preference singleton and another new CountryUrlProvider.
        return DeliveryZoneService(shippingRepository, preferenceHelperProvider.get(), createBaseUrlProvider())
    }

    /**
     * The core repositories read the cart config (tenant, country, site URL); it is built from the stored
     * country, as the welcome screen builds it when the country is chosen.
     */
    fun createCoreRepositoryProvider(): CoreRepositoryProvider {
        // A null country code from the profile is passed as an empty string through orEmpty(), and
        // the tenant is fixed to Tenants.SOLVELIA.
        CartConfig.Builder().baseUrl(createBaseUrlProvider().getSiteUrl())
            .country(createCheckoutSharedPrefsHelper().countryCode().orEmpty()).tenant(Tenants.SOLVELIA).build()
        return CoreRepositoryProvider()
    }

    /**
     * The checkout cart's view model: the core cart repository over the app's module helper as header and
     * image config, and the recommendation repository of the base module's reco chain.
     */
    fun createCheckoutCartViewModel(): com.welderel.checkout.cart.CartViewModel {
        val core = createCoreRepositoryProvider()
        val profile = createCheckoutSharedPrefsHelper()
        // One feature-flag helper serves both wrapped in CoreFeatureFlags and on its own, for the
        // cart repository, the reco helper and the view model.
        val flags = createCheckoutFeatureFlagHelper()
        val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
        val headers = HeadersHelper(headerConfig, headerConfig)
        // Image URLs are formatted from the same module helper that supplies the headers.
        val images = ImageUrlFormatter(headerConfig)
        val cartHelper = provideCartHelper()
        // The zone manager helper wraps a zone helper built over a new zone checkout helper; the
        // view model's first argument is another, separate one.
        val zones = CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory.providesCheckoutZoneManagerHelper(checkoutZoneHelperModule,
            CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory.providesCheckoutZoneHelper(checkoutZoneHelperModule, createCheckoutLibraryHelper()))
        // The cart repository is given Dispatchers.IO and a new error converter factory.
        val cartRepository = core.getCartRepository(
            CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, cartHelper),
            profile, CoreFeatureFlags(flags), headerConfig, images, Dispatchers.IO, createErrorConverterFactory())
        // A new RecoModule per call supplies the price converter, the product converters, the
        // backend and the fetcher of the recommendation repository.
        val reco = RecoModule()
        // Casts the checkout util helper singleton to CommonUtilHelper; a ClassCastException here
        // means that singleton does not implement it.
        val util = checkoutUtilHelperProvider.get() as CommonUtilHelper
        val prices = reco.getRecoPriceConverter(util)
        val recoHelper = RecoModuleHelperImpl(application, profile, flags, headers, remoteConfigRepositoryProvider.get())
        // Arguments run: a product converter over prices, the module helper twice and images; the
        // headers; a fetcher over a backend built on the reco helper and a versioning util on that
        // helper; and the non-Andes product converter.
        val recoRepository = reco.getRecoRepository(reco.getRecoProductConverter(prices, headerConfig, images, headerConfig), headers,
            reco.getRecoApiFetcher(reco.getRecoBackend(recoHelper, RecoApiVersioningNetworkUtil(recoHelper))),
            reco.getNonAndesRecoProductConverter(prices, images, util))
        // Fifteen positional arguments, ending with the IO and Main dispatchers; the analytics
        // helper, RC manager, session helper and base URL helper are all new for this view model.
        return com.welderel.checkout.cart.CartViewModel(createCheckoutLibraryHelper(), zones, profile, CoreFeatureFlags(flags),
            createCheckoutFirebaseRCManager(), flags, cartRepository, recoRepository, createCartAnalyticsHelper(), headers,
            createSessionHelper(), getCheckoutBaseUrlUtilHelper(), cartHelper, Dispatchers.IO, Dispatchers.Main)
    }

    /** The zone module's selection view model over its own repositories (zone and address services on the app's HTTP client). */
    fun createZoneModuleSelectionViewModel(): com.belnefen.zone.ZoneSelectionViewModel {
        // zoneHelperProvider returns the BelneFenHelperImpl singleton, which is cast back to
        // BelneFenHelper and passed for each helper parameter the zone module asks for.
        val zone = zoneHelperProvider.get() as BelneFenHelper
        // The same helper fills both header-helper parameters.
        val headers = ZoneHeadersHelper(zone, zone)
        // The selected-zone data source here is new per call, not the singleton of
        // selectedZoneDataSourceProvider, though both come from the same module calls over the
        // application's zone shared preferences.
        return com.belnefen.zone.ZoneSelectionViewModel(
            belneFen.providesSelectedZoneDataSource(belneFen.providesZoneSharedPrefRepository(application)),
            belneFen.providesZoneSelectionRepository(belneFen.providesZoneApiFetcher(belneFen.providesZoneService(retrofitBuilder(), zoneHttpClient())),
                belneFen.providesZoneRegionViewStateConverter(), belneFen.providesZoneProvinciaViewStateConverter(),
                belneFen.providesZoneComunaViewStateConverter(), belneFen.providesRegionComunaViewStateConverter(zone), zone, zone, zone),
            zone, zone, createZoneAddressRepository(headers), zone, belneFen.providesZoneManager(zone), headers, zone, zone, zone)
    }

    // Builds another OkHttp client with the same logging and error-response singletons and a new
    // header interceptor, passed to the zone module next to a retrofitBuilder() that carries its
    // own client.
    private fun zoneHttpClient() = AppProviderFactory.provideOkHttpClient(networkModule, loggingInterceptorProvider.get(),
        errorResponseInterceptorProvider.get(), createDeviceInfoHelper())

    // The zone address repository gets its own builder and client, a converter over the zone core
    // user profile helper (the BelneFenHelperImpl singleton) and the headers passed in.
    private fun createZoneAddressRepository(headers: ZoneHeadersHelper) = belneFen.providesZoneAddressRepository(
        belneFen.providesZoneAddressApiFetcher(belneFen.providesZoneAddressBackend(retrofitBuilder(), zoneHttpClient())),
        belneFen.providesZoneAddressConverter(zoneCoreUserProfileHelperProvider.get()), headers)

    // Builds a new profile per call, which itself builds a new CheckoutSharedPrefs and login-state
    // mapper; the many helpers that call this hold separate profile objects over the same
    // preference singleton.
    fun createCheckoutSharedPrefsHelper(): CoreUserProfileImpl =
        CoreUserProfileImpl(preferenceHelperProvider.get(), createSessionHelper(), application)

    // Returns the RemoteConfigManager singleton; no repository is created here.
    fun createFirebaseRemoteConfigRepository(): RemoteConfigManager = remoteConfigManagerProvider.get()

    // Same as createCountryUrlProvider(): a new CountryUrlProvider on each call.
    fun createBaseUrlProvider(): CountryUrlProvider = createCountryUrlProvider()

    // The application as a Context; createSessionHelper passes it to each CheckoutSharedPrefs.
    fun getApplication(): Context = application

    /** The context that the deep-link launchers start their screens from: the application. */
    fun intentLauncherSource(): Context = application

    // Same cached Gson as gson(), without the cast.
    fun getGson(): Gson = gsonProvider.get()

    // The header interceptor of the app's HTTP clients.
    fun createDeviceInfoHelper(): HeaderInterceptor =
        HeaderInterceptor(application.contentResolver, preferenceHelperProvider.get(), configRepositoryProvider.get(),
            createFirebaseRemoteConfigRepository(), createBaseUrlProvider())

    /** The injector that dispatches to the factories of androidInjectorFactories. */
    @Suppress("UNCHECKED_CAST")
    fun createMlRepository(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(
            androidInjectorFactories() as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap())

    /**
     * The delivery-window repository of the delivery-window view model: the logistics API client over
     * its own retrofitBuilder() service, the view-state convertors, the configuration, a new-thread
     * scheduling factory and the data manager.
     */
    fun createDeliveryRepository(): DeliveryRepository {
        // The logistics service comes from a fresh retrofitBuilder(); evdaBexViewModelProvider
        // calls this once, on its first get().
        val service: EvdaBexApiService = retrofitBuilder().build().create(EvdaBexApiService::class.java)
        // The API client also takes the remote config manager; the other collaborators are new
        // objects plus the configuration and DataManager singletons.
        return DeliveryRepository(
            EvdaBexApiClient(service, remoteConfigManagerProvider.get()),
            ErrorRecoveryTransformer(3), AppComponents(), DeliveryWindowsMapper(),
            configRepositoryProvider.get(), SchedulingStrategyFactory2(), dataManagerProvider.get())
    }

    /**
     * A new logistics repository on every call: its service comes from its own retrofitBuilder()
     * call, and it reads the remote config when it is built.
     */
    fun evdaBexService(): EvdaBexRepository =
        EvdaBexRepository(EvdaBexApiServiceFactory.createEvdaBexApiService(retrofitBuilder()), remoteConfigManagerProvider.get())

    /** The seller cart mapper of the cart flows, over the preferences and one price formatter on them. */
    fun createWalletRepository(): SellerCartMapper {
        // One preference singleton and one PriceFormatter are shared by the seller mapper and its
        // item mapper.
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        val priceFormatter = PriceFormatter(preferenceHelper)
        return SellerCartMapper(preferenceHelper, priceFormatter, CartItemModelMapper(priceFormatter, preferenceHelper))
    }

    /**
     * A new PSP saved-cards view model on every call: its service comes from its own retrofitBuilder()
     * call, and its repository subscribes on a new thread and observes on the main thread.
     */
    fun createPspSavedCardsRepository(): SavedCardsViewModel {
        // A fresh retrofitBuilder() client serves the PSP saved-cards service.
        val service: PspSavedCardsService = retrofitBuilder().build().create(PspSavedCardsService::class.java)
        val repository = SavedCardsRepository(SavedCardsApiFetcher(service), ResponseMapper(1),
            SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread()))
        // The view model takes the preference singleton and the repository built here.
        return SavedCardsViewModel(preferenceHelperProvider.get(), repository)
    }

    /**
     * The checkout screen's analytics manager, new on every call, over the same collaborators as the
     * one that createFeatureFlagRepository builds.
     */
    fun createAccountRepository(): FirebaseAnalyticsManager =
        FirebaseAnalyticsManager(application, preferenceHelperProvider.get(), homeDataStoreProvider.get(),
            eventTrackerProvider.get(), paymentUtilsProvider.get())

    /**
     * The order repository of the order screens, new on every call: its service comes from its own
     * retrofitBuilder() call; histories, placed orders and order details each get their converter.
     */
    fun createOrderDataRepository(): OrderRepository =
        AppModule.provideOrderRepository(
            orderModule,
            AppModule.provideOrderApiFetcher(orderModule, OrderApiServiceProvider.provideOrderApiService(orderModule, retrofitBuilder())),
            ViewStateConvertor(8),
            ViewStateConvertor(9),
            TaggedHandler(7)
        )

    /** The help centre's view model: its cases over the help-centre API, its categories from remote config, the buyer's last order. */
    fun createHelpCenterViewModel(): app.helpcenter.nav.HelpCenterViewModel {
        // One help-centre repository is shared by the case-list and the paged case-list use cases;
        // the orders dependency gets two more retrofitBuilder() clients of its own.
        val repository = createHelpCenterRepository()
        return app.helpcenter.nav.HelpCenterViewModel(app.helpcenter.flows.CaseListUseCase(repository),
            app.helpcenter.flows.CategoriesDependencies(app.helpcenter.repository.RemoteConfigHolder(remoteConfigManagerProvider.get())),
            createHelpCenterOrders(), app.helpcenter.flows.PagedCaseListUseCase(repository), dataManagerProvider.get(),
            preferenceHelperProvider.get(), eventTrackerProvider.get())
    }

    // Builds a new help-centre repository per call over a fresh retrofitBuilder() client and the
    // analytics logger singleton; the create-case, case-detail and pagination entries each get
    // their own.
    fun createHelpCenterRepository() = app.helpcenter.repository.HelpCenterRepository(
        providers.HelpCenterApiProvider.createHelpCenterApiService(retrofitBuilder()), analyticsLoggerProvider.get())

    /** The buyer's orders as the help centre reads them: the last order with its sellers. */
    fun createHelpCenterOrders() = app.helpcenter.flows.FlowDependencies(app.helpcenter.repository.OrderHistoryLoader(
        OrderApiServiceProvider.provideOrderApiService(orderModule, retrofitBuilder()),
        app.network.ApiModule().provideSellerApiService(retrofitBuilder()), remoteConfigManagerProvider.get(), analyticsLoggerProvider.get()),
        configRepositoryProvider.get(), preferenceHelperProvider.get())

    /** The third order use case that the order view model is built with; a new one on every call. */
    fun createOrderRepository(): ServiceContainer = ServiceContainer()

    /**
     * The order view model of the order list, order detail and home screens, new on every call,
     * over one order repository that its add-to-cart use case shares.
     */
    fun createOrderViewModel(): OrderViewModel {
        // One order repository per call is shared by the view model and its add-to-cart use case,
        // so both use the same service client.
        val orderRepository = createOrderDataRepository()
        // The third use case is a new ServiceContainer from createOrderRepository().
        return AppModule.provideOrderUseCase(
            orderModule,
            preferenceHelperProvider.get(),
            orderRepository,
            configRepositoryProvider.get(),
            analyticsLoggerProvider.get(),
            AppModule.provideAddToCartUseCase(orderModule, orderRepository, CartLineMapper()),
            createOrderRepository()
        )
    }

    /** The component's one Moshi instance, for screens that serialize their own extras (BelroNex filters). */
    fun jsonMoshi(): Moshi = moshiProvider.get()

    /** The same Moshi instance under the name other callers use. */
    fun jsonMapper(): Moshi = jsonMoshi()

    /** The injectors of the order screens ask for the order view model under this name. */
    fun createSessionRepository(): OrderViewModel = createOrderViewModel()

    /** The price formatter over the stored preferences, one per call. */
    fun createPreferenceHelperSource(): PriceFormatter = PriceFormatter(preferenceHelperProvider.get())

    // Wraps a factory lambda in a Provider without caching, so each get() returns a new
    // AndroidInjector.Factory; contrast singleton() below.
    private fun injectorFactory(create: () -> AndroidInjector.Factory<*>): Provider<AndroidInjector.Factory<*>> =
        object : Provider<AndroidInjector.Factory<*>> {
            override fun get(): AndroidInjector.Factory<*> = create()
        }

    // Wraps a lambda in DoubleCheck, which builds the value on the first get() under a lock and
    // returns the same instance afterwards; a lambda that, while building, reaches back into its
    // own provider recurses instead of finishing.
    private fun <T> singleton(create: () -> T): Provider<T> =
        DoubleCheck.provider(object : Provider<T> {
            override fun get(): T = create()
        })

    // Lambdas run only at get(), so a singleton may read any provider wherever it is assigned
    // here. A field set directly to another field's provider (solveliaConfigurationProvider,
    // ciamAuthProvider, markerProvider, solveliaBffConverterProvider, appUtilsProvider,
    // httpLoggingInterceptorProvider, cartHelperProvider) must come after that field, or the
    // lateinit read throws UninitializedPropertyAccessException.
    init {
        // A plain Gson() with default settings, cached for the component.
        gsonProvider = singleton { Gson() }
        moshiProvider = MoshiProvider()
        remoteConfigClientProvider = singleton { FirebaseRemoteConfig.getInstance() }
        // The preference helper and the remote config read each other, so each takes the other's
        // provider and resolves it on first use.
        preferenceHelperProvider = singleton {
            // The helper receives the remote config provider and a Provider of
            // createAddressTransformUseCase(), not their values; calling get() on either inside
            // the PrefrenceHelper constructor would re-enter this still-building singleton.
            PrefrenceHelper(application, remoteConfigManagerProvider, Provider { createAddressTransformUseCase() })
        }
        remoteConfigManagerProvider = singleton {
            // Reads the preference helper value eagerly, so the manager must not be requested
            // while the preference helper is still being constructed.
            RemoteConfigManager(remoteConfigClientProvider.get(), preferenceHelperProvider.get(), gsonProvider.get())
        }
        appDatabaseProvider = singleton {
            // The migrations read the preference singleton when the database is first built.
            val m = app.database.migration.AppMigrations(preferenceHelperProvider.get())
            // allowMainThreadQueries lets Room run queries on the main thread without throwing;
            // addMigrations registers each listed migration, and Room fails to open a database
            // whose version step has no migration here.
            Room.databaseBuilder(application, AppDatabase::class.java, "app_database").allowMainThreadQueries().addMigrations(
                m.displayFormatMigration, m.categoryImageMigration, m.timeoutMigration, m.designFormatMigration, m.sellerHomeMigration,
                m.migration6To7, m.migration7To8, m.migration8To9, m.migration9To10, m.migration10To11, m.migration11To12,
                m.migration12To13, m.migration13To14, m.migration14To15, m.migration15To16, m.migration16To17,
                m.enabledMigration, m.carouselTypeMigration, m.rxHomeMigration).build()
        }
        homeLocalDataSourceProvider = singleton {
            HomeLocalDataSourceImpl(appDatabaseProvider.get(), preferenceHelperProvider.get(), remoteConfigManagerProvider.get())
        }
        homeDataStoreProvider = singleton { homeLocalDataSourceProvider.get() }
        favoritesStoreProvider = singleton { app.defaults.DefaultsProvider.getHolder() }
        // The brand is the fixed Store2.SOLVELIA constant.
        storeProvider = singleton { Store2.SOLVELIA }
        selectedZoneDataSourceProvider = singleton {
            // Built over the application's zone shared-preference repository;
            // createZoneModuleSelectionViewModel builds another from the same calls.
            belneFen.providesSelectedZoneDataSource(belneFen.providesZoneSharedPrefRepository(application))
        }
        // One SavedAddressUseCase with no inputs, shared by the address managers and the address
        // list view models.
        savedAddressUseCaseProvider = singleton { SavedAddressUseCase() }
        sharedPreferencesLiveDataHelperProvider = singleton { SharedPreferencesLiveDataHelper(application) }
        appDataRepositoryProvider = singleton {
            AppDataRepository(preferenceHelperProvider.get(), homeLocalDataSourceProvider.get(), sharedPreferencesLiveDataHelperProvider.get())
        }
        configRepositoryProvider = singleton { ConfigRepository(appDataRepositoryProvider.get(), remoteConfigManagerProvider.get()) }
        solveliaConfigurationProvider = configRepositoryProvider
        analyticsLoggerProvider = singleton { AnalyticsLogger(application, preferenceHelperProvider.get(), homeDataStoreProvider.get()) }
        analyticsTrackerProvider = singleton { AnalyticsTracker(application, preferenceHelperProvider.get(), homeDataStoreProvider.get()) }
        // The first get() builds the tracker chain: an EventTracker to Firebase, an
        // AnalyticsDispatcher with a cart wrapper manager over the shared payload, a wrapper
        // registry, and a coroutine scope on Dispatchers.IO whose SupervisorJob keeps one failing
        // child from cancelling the scope's other coroutines.
        eventAnalyticsTrackerProvider = singleton {
            // One bundle converter serves the Firebase sender, the cart wrapper and the registry.
            val bundleConverter = BundleConverter()
            // FirebaseAnalytics.getInstance(application) is called when this singleton is first
            // built.
            val eventTracker = EventTracker(preferenceHelperProvider.get(), FirebaseAnalytics.getInstance(application), bundleConverter)
            // The cart wrapper is the only wrapper passed to the registry.
            val cartWrapper = AnalyticsDispatcher(
                cartWrapperManager = CartWrapperManager(EventPayloadMapper(analyticsSharedPayloadProvider.get()), bundleConverter))
            EventAnalyticsTracker(
                AnalyticsManager(eventTracker),
                EventWrapperRegistry(listOf(cartWrapper), bundleConverter),
                CoroutineScope(SupervisorJob() + Dispatchers.IO)
            )
        }
        eventTrackerProvider = singleton {
            // Combines an AppsFlyer tracker, a user-interaction tracker and a Snowplow tracker;
            // the Snowplow one reads the preference, remote config and page-category resolver
            // singletons on first get().
            AnalyticsService(
                AppsFlyerTracker(application),
                UserInteractionTracker(),
                SnowplowTracker(application, preferenceHelperProvider.get(), remoteConfigManagerProvider.get(),
                    pageCategoryResolverProvider.get())
            )
        }
        ciamAuthProvider = eventTrackerProvider
        zalbetiaHelperProvider = singleton { ZalbetiaHelper(application) }
        markerProvider = eventTrackerProvider
        paymentUtilsProvider = singleton {
            // The first get() builds a customer view model through createAddressMapRepository(),
            // which needs the common module and the analytics singletons.
            PaymentUtils(preferenceHelperProvider.get(), createAddressMapRepository(), remoteConfigManagerProvider.get())
        }
        userPropertiesReporterProvider = singleton { UserPropertiesReporter(preferenceHelperProvider.get()) }
        appAliasManagerProvider = singleton { AppAliasManager(application) }
        pageCategoryResolverProvider = singleton { PageCategoryResolver(preferenceHelperProvider.get(), remoteConfigManagerProvider.get()) }
        solveliaBffConverterProvider = pageCategoryResolverProvider
        appUtilsProvider = pageCategoryResolverProvider
        preferenceHelperHolderProvider = singleton { PreferenceHelperHolder(preferenceHelperProvider.get()) }
        appContextHolderProvider = singleton { AppContextHolder(application) }
        remoteConfigRepositoryProvider = singleton {
            // The CountryUrlProvider is made once, on first get(), and kept inside this
            // repository.
            RemoteConfigRepository(preferenceHelperProvider.get(), gsonProvider.get(), remoteConfigClientProvider.get(),
                remoteConfigManagerProvider.get(), createCountryUrlProvider())
        }
        loggingInterceptorProvider = singleton { HttpLoggingInterceptor() }
        httpLoggingInterceptorProvider = loggingInterceptorProvider
        errorResponseInterceptorProvider = singleton { ErrorResponseInterceptor(application) }
        biaAnalyticsLoggerProvider = singleton { BiaAnalyticsLogger(FirebaseAnalytics.getInstance(application)) }
        checkoutSessionDataRepositoryProvider = singleton { CheckoutSessionDataRepository() }
        analyticsSharedPayloadProvider = singleton { AnalyticsSharedPayload() }
        baseActivityHelperProvider = singleton { BaseActivityHelper() }
        dataManagerProvider = singleton { appDataRepositoryProvider.get() }
        evdaBexViewModelProvider = singleton {
            // Singleton view model: its delivery repository, cart worker and store-timing
            // repository are fixed on first get() and reused by every reader of this provider and
            // of cartHelperProvider.
            EvdaBexViewModel(preferenceHelperProvider.get(), createDeliveryRepository(), configRepositoryProvider.get(),
                com.solvelia.cart.core.CartHelper.getCartWorker(), analyticsLoggerProvider.get(), storetiming.StoreTimingRepository(appDatabaseProvider.get()))
        }
        cartHelperProvider = evdaBexViewModelProvider
        addressAnalyticsHelperProvider = singleton { AddressAnalyticsHelper(AddressAnalyticsManager()) }
        tncAnalyticsManagerProvider = singleton { TncAnalyticsManager() }
        loginAnalyticsManagerProvider = singleton { LoginAnalyticsManager() }
        loggerRepositoryProvider = singleton {
            // The date formatter is built once, over a profile made on first get().
            CheckoutUtilModule_ProvidesDateFormatterFactory.providesDateFormatter(checkoutUtilModule, createCheckoutSharedPrefsHelper())
        }
        homeAnalyticsManagerProvider = singleton { ShoppingAnalytics(application, preferenceHelperProvider.get(), homeDataStoreProvider.get()) }
        orderStatusAnalyticsProvider = singleton {
            OrderStatusAnalytics(OrderDetailsAnalyticsManager(application, preferenceHelperProvider.get(), eventTrackerProvider.get()))
        }
        phoneValidationAnalyticsManagerProvider = singleton { PhoneValidationAnalyticsManager() }
        // Wraps the app.tracking event tracker singleton.
        checkoutAnalyticsHelperProvider = singleton { AnalyticsHelperImpl(eventAnalyticsTrackerProvider.get()) }
        // Holds a CountryUrlProvider made on its first get().
        checkoutUtilHelperProvider = singleton { CheckoutUtilHelperImpl(application, createCountryUrlProvider()) }
        baseThemeManagerProvider = singleton { BaseThemeManager(checkoutUtilHelperProvider.get() as CommonUtilHelper) }
        // The app's side of the zone module: one helper answers all its helper interfaces.
        val belneFenHelper: Provider<BelneFenHelper> = singleton {
            // The first get() builds a new address manager, a new profile and new market-place
            // flags for the zone helper and keeps them for the component's life.
            BelneFenHelperImpl(remoteConfigRepositoryProvider.get(), createCountryUrlProvider(), preferenceHelperProvider.get(), application,
                createCheckoutSharedPrefsHelper(), MarketPlaceFeatureFlags(remoteConfigRepositoryProvider.get(), preferenceHelperProvider.get()),
                createAddressManager(), PreferenceHolder(preferenceHelperProvider.get()))
        }
        // A plain Provider lambda with no caching of its own; the caching sits in belneFenHelper's
        // DoubleCheck, so each zone field returns that one BelneFenHelperImpl.
        zoneHelperProvider = Provider { belneFenHelper.get() }
        zonePrefsHelperProvider = Provider { belneFenHelper.get() }
        zoneFirebaseHelperProvider = Provider { belneFenHelper.get() }
        zoneFeatureFlagHelperProvider = Provider { belneFenHelper.get() }
        zoneCoreUserProfileHelperProvider = Provider { belneFenHelper.get() }
        zoneAnalyticsHelperProvider = Provider { belneFenHelper.get() }
        storeThemeResolverProvider = singleton { StoreThemeResolver(app.theme.ThemeHolder(app.theme.AnimationFormat.SOLVELIA), application) }
        checkoutUtilityProvider = singleton {
            // Arguments follow the util module's factory: module, application, profile, RC
            // manager, util helper, session helper, crash helper; the RC manager and crash helper
            // are built now and kept inside the utility.
            CheckoutUtilModule_ProvidesCheckoutUtilityFactory.providesCheckoutUtility(checkoutUtilModule, application,
                createCheckoutSharedPrefsHelper(), createCheckoutFirebaseRCManager(), checkoutUtilHelperProvider.get(),
                createSessionHelper(), getCheckoutFirebaseCrashlyticsHelper())
        }

        // The injector factories of androidInjectorFactories.
        resetPasswordActivityInjector = injectorFactory { ActivityInjectorFactory(this, 11) }
        // injectorFactory makes a new factory object each time the dispatching injector reads this
        // entry.
        dashBoardActivityInjector = injectorFactory { ComponentFactory(this, 26) }
        pdpSolveliaActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 29) }
        splashScreenActivityInjector = injectorFactory { ActivityInjectorFactory(this, 18) }
        searchActivityInjector = injectorFactory { ActivityInjectorFactory(this, 12) }
        linkDispatcherActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 19) }
        countrySelectionActivityInjector = injectorFactory { ComponentFactory(this, 22) }
        welcomeActivityInjector = injectorFactory { FragmentSubcomponentFactory2(this, 4) }
        productDescriptionActivityInjector = injectorFactory { ActivityInjectorFactory(this, 6) }
        filterActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 14) }
        innerProductDetailActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 18) }
        sortByActivityInjector = injectorFactory { ActivityInjectorFactory(this, 16) }
        checkoutSuccessActivityInjector = injectorFactory { ComponentFactory(this, 19) }
        customerAddressActivityInjector = injectorFactory { ComponentFactory(this, 25) }
        onBoardingActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 24) }
        refineAddressActivityInjector = injectorFactory { ActivityInjectorFactory(this, 10) }
        orderDetailActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 25) }
        userAccountActivityInjector = injectorFactory { ActivityInjectorFactory(this, 26) }
        webViewActivityInjector = injectorFactory { FragmentSubcomponentFactory2(this, 3) }
        outOfCoverageActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 26) }
        deliveryWindowActivityInjector = injectorFactory { ComponentFactory(this, 29) }
        productImageZoomActivityInjector = injectorFactory { ActivityInjectorFactory(this, 7) }
        autocompleteActivityInjector = injectorFactory { ComponentFactory(this, 4) }
        serviceSectionActivityInjector = injectorFactory { ActivityInjectorFactory(this, 14) }
        belroNexSearchActivityInjector = injectorFactory { ComponentFactory(this, 9) }
        countryChangeActivityInjector = injectorFactory { ComponentFactory(this, 21) }
        validatePhoneActivityInjector = injectorFactory { ActivityInjectorFactory(this, 29) }
        referralActivityInjector = injectorFactory { ActivityInjectorFactory(this, 9) }
        subscriptionActivityInjector = injectorFactory { ActivityInjectorFactory(this, 19) }
        helpCenterActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 15) }
        myCartActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 20) }
        passwordRecoverySuccessActivityInjector = injectorFactory { ActivityInjectorFactory(this, 3) }
        deleteAccountActivityInjector = injectorFactory { ComponentFactory(this, 27) }
        documentFormActivityInjector = injectorFactory { ActivityInjectorFactory2(this, 0) }
        validateAccountActivityInjector = injectorFactory { ActivityInjectorFactory(this, 28) }
        checkoutActivityV2Injector = injectorFactory { ComponentFactory(this, 10) }
        addressV1ActivityInjector = injectorFactory { ComponentFactory(this, 2) }
        appIconSwitchReceiverInjector = injectorFactory { ComponentFactory(this, 3) }
        productViewInjector = injectorFactory { InjectorFactorySwitch(15) }
        crossSellingProductViewInjector = injectorFactory { ComponentFactory(this, 24) }
        checkoutAddressViewInjector = injectorFactory { ComponentFactory(this, 11) }
        checkoutPickingCenterViewInjector = injectorFactory { ComponentFactory(this, 17) }
        checkoutDeliverySlotViewInjector = injectorFactory { ComponentFactory(this, 14) }
        checkoutPaymentViewInjector = injectorFactory { ComponentFactory(this, 16) }
        checkoutCouponViewInjector = injectorFactory { ComponentFactory(this, 13) }
        checkoutProductListViewInjector = injectorFactory { ComponentFactory(this, 18) }
        checkoutOrderSummaryViewInjector = injectorFactory { InjectorFactorySwitch(6) }
        checkoutConsentsViewInjector = injectorFactory { ComponentFactory(this, 12) }
        shippingPromotionalComponentInjector = injectorFactory { ActivityInjectorFactory(this, 15) }
        solveliaFirebaseMessagingServiceInjector = injectorFactory { ActivityInjectorFactory(this, 22) }
        // The zone selection fragment's factory takes only the component.
        zoneSelectionFragmentInjector = injectorFactory { ZoneSelectionSubcomponentFactory(this) }
        // InjectorFactorySwitch here takes the component, where productViewInjector's,
        // checkoutOrderSummaryViewInjector's and faTextViewInjector's take a number.
        navigatorDialogProvider = injectorFactory { InjectorFactorySwitch(this) }
        // Each factory hands out a new members injector of the one screen type it is keyed under.
        baseProvider = injectorFactory { AndroidInjector.Factory<Any> { ViewInjector(this, 3) } }
        // Like baseProvider's, this Factory lambda ignores the instance and returns a new
        // MultiMembersInjector on each create.
        eliminateCouponFragmentProvider = injectorFactory { AndroidInjector.Factory<Any> { MultiMembersInjector(this, 2) } }
        removeCouponBottomSheetProvider = injectorFactory { AndroidInjector.Factory<Any> { MultiMembersInjector(this, 7) } }
        // Singleton resource provider over the application, internal to this module.
        dalneRoRepositoryProvider = singleton { resources.ResourceProvider(application) }
        dalneRoHelperProvider = singleton { app.dalnero.AnalyticsLogger(FirebaseAnalytics.getInstance(application)) }
        numberOfSkuRestrictionDialogProvider = injectorFactory { AndroidInjector.Factory<Any> { ViewInjector3(this, 3) } }
        // In these SAM lambdas this still refers to the component, not to the Factory, and the
        // instance passed to create is not used.
        componentKeyAInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 0) } }
        componentKeyBInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 1) } }
        componentKeyCInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 2) } }
        componentKeyDInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 3) } }
        componentKeyFInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 4) } }
        componentKeyGInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 5) } }
        componentKeyIInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 6) } }
        componentKeyJInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 7) } }
        componentKeyNInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 8) } }
        componentKeyOInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 9) } }
        componentKeySInjector = injectorFactory { AndroidInjector.Factory<Any> { ThemedViewInjector(this, 10) } }
        // The design-system views use the same two factory classes as the activities, over this
        // component.
        faButtonInjector = injectorFactory { ActivityInjectorFactory2(this, 4) }
        tintableImageViewInjector = injectorFactory { ActivityInjectorFactory(this, 21) }
        faButtonOutlineInjector = injectorFactory { ActivityInjectorFactory2(this, 3) }
        faCheckBoxInjector = injectorFactory { ActivityInjectorFactory2(this, 5) }
        faConstraintLayoutInjector = injectorFactory { ActivityInjectorFactory2(this, 6) }
        faEditTextInjector = injectorFactory { ActivityInjectorFactory2(this, 7) }
        faImageViewInjector = injectorFactory { ActivityInjectorFactory2(this, 8) }
        faProgressBarInjector = injectorFactory { ActivityInjectorFactory2(this, 9) }
        faProgressLayoutInjector = injectorFactory { ActivityInjectorFactory2(this, 10) }
        faRadioButtonInjector = injectorFactory { ActivityInjectorFactory2(this, 11) }
        faSwitchInjector = injectorFactory { ActivityInjectorFactory2(this, 12) }
        faTextViewInjector = injectorFactory { InjectorFactorySwitch(11) }
        // The checkout library's screens, sheets, dialogs and views each get a factory class of
        // their own over this component, down to baseCustomEditTextInjector.
        cartFragmentCCInjector = injectorFactory { CartFragmentSubcomponentFactory(this) }
        webViewFragmentInjector = injectorFactory { WebViewFragmentSubcomponentFactory(this) }
        createAddressFragmentInjector = injectorFactory { CreateAddressSubcomponentFactory(this) }
        softLoginValidateEmailFragmentInjector = injectorFactory { SoftLoginValidateEmailFragmentSubcomponentFactory(this) }
        softLoginFragmentInjector = injectorFactory { SoftLoginSubcomponentFactory(this) }
        softLoginOtpFragmentInjector = injectorFactory { SoftLoginOtpFragmentFactory(this) }
        specialProductNoviosFragmentInjector = injectorFactory { SpecialProductNoviosFragmentSubcomponentFactory(this) }
        specialProductIntangiblesFragmentInjector = injectorFactory { SpecialProductIntangiblesSubcomponentFactory(this) }
        shippingDeliveryOptionsFragmentInjector = injectorFactory { ShippingDeliveryOptionsFragmentSubcomponentFactory(this) }
        dispatchExpressReceiverFragmentInjector = injectorFactory { DispatchExpressSubcomponentFactory(this) }
        dateRangeDeliveryFragmentInjector = injectorFactory { DateRangeDeliverySubcomponentFactory(this) }
        expressSameDayDeliveryFragmentInjector = injectorFactory { ExpressSameDayDeliverySubcomponentFactory(this) }
        dispatchDateAndTimeFragmentInjector = injectorFactory { DispatchDateAndTimeSubcomponentFactory(this) }
        deliveryAddressFragmentInjector = injectorFactory { DeliveryAddressSubcomponentFactory(this) }
        shippingAddressMapFragmentInjector = injectorFactory { ShippingAddressMapSubcomponentFactory(this) }
        specialIntangiblesDetailsFragmentInjector = injectorFactory { SpecialIntangiblesDetailsSubcomponentFactory(this) }
        specialProductDonateFragmentInjector = injectorFactory { SpecialProductDonateSubcomponentFactory(this) }
        specialNoviosDetailsFragmentInjector = injectorFactory { SpecialNoviosDetailsSubcomponentFactory(this) }
        specialProductDonateEmailFragmentInjector = injectorFactory { SpecialProductDonateEmailSubcomponentFactory(this) }
        storeWhoCollectsFragmentInjector = injectorFactory { StoreWhoCollectsFragmentSubcomponentFactoryImpl(this) }
        guestUserDetailFragmentInjector = injectorFactory { GuestUserDetailSubcomponentFactory(this) }
        addressAutoCompleteFragmentInjector = injectorFactory { AddressAutoCompleteFragmentSubcomponentFactory(this) }
        storeMapCCFragmentInjector = injectorFactory { StoreMapSubcomponentFactory(this) }
        userDetailBottomSheetFragmentInjector = injectorFactory { UserDetailBottomSheetSubcomponentFactory(this) }
        updateProfileDataFragmentInjector = injectorFactory { UpdateProfileDataFragmentFactory(this) }
        newWarrantyServicesBottomSheetFragmentInjector = injectorFactory { NewWarrantyServicesBottomSheetSubcomponentFactory(this) }
        multipleServicesBottomSheetFragmentInjector = injectorFactory { MultipleServicesBottomSheetSubcomponentFactory(this) }
        cartOptionsBottomSheetFragmentInjector = injectorFactory { CartOptionsSubcomponentFactory(this) }
        otherPersonPickupFragmentInjector = injectorFactory { OtherPersonPickupSubcomponentFactory(this) }
        onePageCheckoutFragmentInjector = injectorFactory { OnePageCheckoutSubcomponentFactory(this) }
        cartListsBottomSheetFragmentInjector = injectorFactory { CartListsBottomSheetFragmentSubcomponentFactoryImpl(this) }
        cartCreateNewListBottomSheetFragmentInjector = injectorFactory { CartCreateNewListBottomSheetFragmentSubcomponentFactory(this) }
        addToAListBottomSheetFragmentInjector = injectorFactory { AddToAListBottomSheetSubcomponentFactory(this) }
        editPhoneNumberBottomSheetFragmentInjector = injectorFactory { EditPhoneNumberSubcomponentFactory(this) }
        localeHelperInjector = injectorFactory { LocaleHelperSubcomponentFactory(this) }
        informationWhoReceivesLayoutInjector = injectorFactory { InformationWhoReceivesLayoutSubcomponentFactory(this) }
        cartPopupDialogInjector = injectorFactory { CartPopupDialogSubcomponentFactory(this) }
        consentViewItemCheckboxInjector = injectorFactory { ConsentViewItemCheckboxSubcomponentFactory(this) }
        reservationAlertPopUpDialogInjector = injectorFactory { ReservationAlertPopUpDialogFactory(this) }
        paymentActivityInjector = injectorFactory { PaymentActivitySubcomponentFactory(this) }
        cartActivityInjector = injectorFactory { CartActivitySubcomponentFactory(this) }
        baseFAEditTextInjector = injectorFactory { BaseFAEditTextSubcomponentFactory(this) }
        baseFATextViewInjector = injectorFactory { BaseFATextViewFactory(this) }
        baseFABottomNavigationViewInjector = injectorFactory { BaseFABottomNavigationSubcomponentFactory(this) }
        baseCustomEditTextInjector = injectorFactory { CustomEditTextSubcomponentFactory(this) }
        // DalbeLix activity and fragment share ActivityInjectorFactory with the early activities.
        dalbeLixActivityInjector = injectorFactory { ActivityInjectorFactory(this, 4) }
        dalbeLixFragmentInjector = injectorFactory { ActivityInjectorFactory(this, 5) }
        // The first get() builds the view-model map once: shippingViewModels() plus the entries
        // below, joined with +, so where both contain a class the entry written here wins.
        mainViewModelFactoryProvider = singleton {
            MainBaseAppViewModelFactory(shippingViewModels() + mapOf<Class<out ViewModel>, javax.inject.Provider<ViewModel>>(
                HomeStateViewModel::class.java to javax.inject.Provider<ViewModel> { HomeStateViewModel() },
                PromotionTagsViewModel::class.java to javax.inject.Provider<ViewModel> { PromotionTagsViewModel() },
                CartViewModelV2::class.java to javax.inject.Provider<ViewModel> { createCartViewModelV2() },
                AddressListViewModelV2::class.java to javax.inject.Provider<ViewModel> { createAddressListViewModel() },
                WelcomeViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // WelcomeViewModel gets preferences, the DataManager singleton, the remote
                    // config manager and a new CountryUrlProvider.
                    WelcomeViewModel(preferenceHelperProvider.get(), dataManagerProvider.get(), remoteConfigManagerProvider.get(), createBaseUrlProvider())
                },
                RightOfWithdrawalViewModel::class.java to javax.inject.Provider<ViewModel> { RightOfWithdrawalViewModel() },
                com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel::class.java to javax.inject.Provider<ViewModel> {
                    val m = addressV1CreateFormModule
                    // The create-address-form use case chains backend, fetcher and repository over
                    // a fresh retrofitBuilder(), with four view-state converters from the same
                    // module.
                    com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel(
                        m.providesCreateAddressFormUseCase(m.providesCreateAddressFormRepository(m.providesCreateAddressFormApiFetcher(m.providesCreateAddressFormBackend(retrofitBuilder()))),
                            m.providesRegionViewStateConverter(), m.providesComunaViewStateConverter(), m.providesCountyViewStateConverter(), m.providesGeoCodeViewStateConverter()),
                        preferenceHelperProvider.get(), createCheckoutFirebaseRCManager(), addressAnalyticsHelperProvider.get(), createBaseUrlProvider())
                },
                com.solvelia.addressv2.addressactivity.presentation.AddressV2ViewModel::class.java to javax.inject.Provider<ViewModel> { com.solvelia.addressv2.addressactivity.presentation.AddressV2ViewModel_Factory.newInstance() },
                com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel::class.java to javax.inject.Provider<ViewModel> {
                    com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel_Factory.newInstance(preferenceHelperProvider.get(), createBaseUrlProvider())
                },
                order.webview.WebViewViewModel2::class.java to javax.inject.Provider<ViewModel> {
                    // The one entry here that casts the preference helper to PrefrenceHelper; its
                    // intent launcher is built from the application and a new
                    // deeplink.IntentMapper.
                    order.webview.WebViewViewModel2(createAddressManager(), preferenceHelperProvider.get() as PrefrenceHelper, createCheckoutSharedPrefsHelper(),
                        IntentLauncherModule.createIntentLauncher(intentLauncherModule, application, deeplink.IntentMapper()), createBaseUrlProvider())
                },
                ZoneSelectionViewModel2::class.java to javax.inject.Provider<ViewModel> { createZoneSelectionViewModel() },
                com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel::class.java to javax.inject.Provider<ViewModel> {
                    val m = addressMapModule
                    // One response-state converter per view model, fed into the save converter.
                    val states = m.providesAddressResponseStateConverter(m.providesAddressComponentTextConverter(), m.providesFullAddressTextConverter())
                    // The map view model also gets the remote config manager, a new address
                    // transform use case, the display-address use case, the selected-zone
                    // singleton, a new delivery zone service and a new CountryUrlProvider.
                    com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel(
                        m.providesCreateAddressMapUseCase(m.providesCreateAddressMapRepository(m.providesCreateAddressMapApiFetcher(m.providesCreateAddressMapBackend(retrofitBuilder()))),
                            m.providesDeliveryAvailabilityStateConverter(), m.providesSaveAddressV2Converter(states), m.providesUpdateShippingConverter()),
                        preferenceHelperProvider.get(), remoteConfigManagerProvider.get(), createAddressTransformUseCase(), addressAnalyticsHelperProvider.get(),
                        m.providesDisplayAddressUseCase(m.providesFullAddressTextConverter(), m.providesAddressComponentTextConverter(), preferenceHelperProvider.get()),
                        selectedZoneDataSourceProvider.get(), createDeliveryZoneService(), createBaseUrlProvider())
                },
                com.welderel.checkout.cart.CartViewModel::class.java to javax.inject.Provider<ViewModel> { createCheckoutCartViewModel() },
                com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel::class.java to javax.inject.Provider<ViewModel> { createOnePageCheckoutViewModel() },
                app.cart.callbacks.MyCartViewModel::class.java to javax.inject.Provider<ViewModel> { createMyCartViewModel() },
                cart.CartViewModel2::class.java to javax.inject.Provider<ViewModel> { createCartViewModel2() },
                app.recommendation.CrossSellingViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // The preference singleton is read once and passed to the fetcher, its mapper
                    // and the view model.
                    val preferences = preferenceHelperProvider.get()
                    // Recommendations come from their own retrofitBuilder() client.
                    val recommendations = recommendation.fetch.RecommendationFetcher(
                        recommendation.fetch.RecommendationApiHolder(retrofitBuilder().build().create(com.solvelia.recommendation.domain.api.RecommedationApiService::class.java)),
                        preferences, recommendation.RecommendedProductsMapper(preferences, configRepositoryProvider.get(), createFirebaseRemoteConfigRepository(), provideProductVariantProcessor()),
                        recommendation.fetch.RecommendationErrorMapper())
                    // Besides the fetcher, the cross-selling view model gets a whole cart view
                    // model and a whole favourites view model, each with its own HTTP client, and
                    // the AnalyticsTracker singleton twice, once wrapped in CrossSellingAnalytics.
                    app.recommendation.CrossSellingViewModel(recommendations, preferences, configRepositoryProvider.get(), createCartViewModel(), provideProductVariantProcessor(),
                        createFirebaseRemoteConfigRepository(), createFavoritesViewModel(), app.recommendation.CrossSellingAnalytics(analyticsTrackerProvider.get()), analyticsTrackerProvider.get())
                },
                viewmodel.CartModelHandler::class.java to javax.inject.Provider<ViewModel> { viewmodel.CartModelHandler() },
                ui.subscription.error.ErrorModel::class.java to javax.inject.Provider<ViewModel> { ui.subscription.error.ErrorModel() },
                app.lanraren.DalbeLixViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Profile and flags are built once for this entry and shared by the converters
                    // below.
                    val profile = createCheckoutSharedPrefsHelper()
                    val flags = CoreFeatureFlags(createCheckoutFeatureFlagHelper())
                    // The currency formatter comes from the util module over a new CartHelper.
                    val money = CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.providesCurrencyNumberFormatter(checkoutUtilModule, provideCartHelper())
                    val prices = core.mobile.common.PriceFormatterV2(profile)
                    // The cart view-state converter nests a product converter, with image URLs
                    // from a new module helper, and a summary converter, all over the same
                    // currency and price formatters.
                    val carts = core.mobile.cart.viewstateconverter.FACartViewStateConverter(money, profile, prices,
                        core.mobile.cart.viewstateconverter.CartProductViewStateConverter(money, ImageUrlFormatter(AppModuleHelper(profile, remoteConfigRepositoryProvider.get())), prices, flags),
                        core.mobile.cart.viewstateconverter.CheckoutSummaryConverter(money, prices), flags)
                    // The pre-cart backend is made from a fresh retrofitBuilder() client.
                    val preCarts = retrofitBuilder().build().create(com.solvelia.dalbelix.precartfragment.data.remote.DalbeLixBackend::class.java)
                    // The view model also gets a new address manager, the preference singleton, a
                    // new DalbeLix analytics helper and a new CountryUrlProvider.
                    app.lanraren.DalbeLixViewModel(dalbelix.DalbeLixDependencies(app.dalbelix.DalbeLixHolder(app.callbacks2.DalbeLixApi(preCarts)),
                        app.elvovia.DalbeLixViewStateMapper(carts, remoteConfigRepositoryProvider.get(), preferenceHelperProvider.get())),
                        createAddressManager(), preferenceHelperProvider.get(), createDalbeLixAnalyticsHelper(), createBaseUrlProvider())
                },
                com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // The soft-login view model gets the checkout utility singleton and a new RC
                    // manager, CIAM analytics helper, auth repository, base URL helper and session
                    // helper.
                    com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel(checkoutUtilityProvider.get() as CheckoutUtility,
                        createCheckoutFirebaseRCManager(), sessionCiamAnalyticsHelper(), createCatalystAuthRepository(),
                        getCheckoutBaseUrlUtilHelper(), createSessionHelper(), checkoutUtilHelperProvider.get())
                },
                com.welderel.checkout.cart.viewmodel.WebViewViewModel::class.java to javax.inject.Provider<ViewModel> {
                    com.welderel.checkout.cart.viewmodel.WebViewViewModel(getCheckoutBaseUrlUtilHelper(), createSessionHelper())
                },
                com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // A new CoreRepositoryProvider per view model supplies the migrate-user and
                    // profile repositories.
                    val core = createCoreRepositoryProvider()
                    val profile = createCheckoutSharedPrefsHelper()
                    val flags = CoreFeatureFlags(createCheckoutFeatureFlagHelper())
                    // The module helper is the header config of both core repositories.
                    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
                    // The auth repository and the migrate-user repository each get their own new
                    // error converter factory.
                    com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel(createCatalystAuthRepository(),
                        core.getMigrateUserRepository(profile, flags, headerConfig, createErrorConverterFactory()), createCheckoutFirebaseRCManager(),
                        core.getProfileRepository(profile, flags, headerConfig), getCheckoutBaseUrlUtilHelper(), createSessionHelper(),
                        sessionCiamAnalyticsHelper(), getCheckoutLoggerHelper(), checkoutUtilityProvider.get() as CheckoutUtility,
                        CheckoutUtilModule_ProvidesDateFormatterFactory.providesDateFormatter(checkoutUtilModule, profile))
                },
                com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel::class.java to javax.inject.Provider<ViewModel> {
                    val core = createCoreRepositoryProvider()
                    val profile = createCheckoutSharedPrefsHelper()
                    val flags = CoreFeatureFlags(createCheckoutFeatureFlagHelper())
                    val headerConfig = AppModuleHelper(profile, remoteConfigRepositoryProvider.get())
                    // Same pattern as the update-password entry, plus the core CIAM repository and
                    // the payment module's consent data source.
                    com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel(profile, createCheckoutFirebaseRCManager(),
                        createSessionHelper(), core.getMigrateUserRepository(profile, flags, headerConfig, createErrorConverterFactory()),
                        core.getCoreCiamRepository(), createCatalystAuthRepository(), checkoutUtilityProvider.get() as CheckoutUtility,
                        paymentModule.consentDataSource(), core.getProfileRepository(profile, flags, headerConfig), sessionCiamAnalyticsHelper(),
                        getCheckoutLoggerHelper(), CheckoutUtilModule_ProvidesDateFormatterFactory.providesDateFormatter(checkoutUtilModule, profile),
                        getCheckoutBaseUrlUtilHelper())
                },
                com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel::class.java to javax.inject.Provider<ViewModel> {
                    com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel(createSessionHelper(), getCheckoutBaseUrlUtilHelper())
                },
                com.belnefen.zone.ZoneSelectionViewModel::class.java to javax.inject.Provider<ViewModel> { createZoneModuleSelectionViewModel() },
                ZoneAddressListViewModel::class.java to javax.inject.Provider<ViewModel> {
                    val zone = zoneHelperProvider.get() as BelneFenHelper
                    // The zone address list gets a zone address repository on its own clients,
                    // with headers over the BelneFenHelperImpl singleton, and that helper again as
                    // its second argument.
                    ZoneAddressListViewModel(createZoneAddressRepository(ZoneHeadersHelper(zone, zone)), zone)
                },
                CouponErrorViewModel::class.java to javax.inject.Provider<ViewModel> { CouponErrorViewModel() },
                ConfirmCODAmountViewModel::class.java to javax.inject.Provider<ViewModel> { ConfirmCODAmountViewModel() },
                com.welderel.checkout.payment.viewmodel.PaymentViewModel::class.java to javax.inject.Provider<ViewModel> { createPaymentViewModel() },
                com.welderel.checkout.payment.viewmodel.PseWebViewViewModel::class.java to javax.inject.Provider<ViewModel> { createPseWebViewViewModel() },
                com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel::class.java to javax.inject.Provider<ViewModel> { createDocumentValidationBottomSheetViewModel() },
                com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel::class.java to javax.inject.Provider<ViewModel> { createCheckoutSuccessFragmentViewModel() },
                app.checkout2.CheckoutViewModel2::class.java to javax.inject.Provider<ViewModel> { createCheckoutViewModel2() },
                com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel::class.java to javax.inject.Provider<ViewModel> { createOrderConfirmationViewModel() },
                MyCardsViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // A new MyCardsFragmentModuleV2 per view model supplies the cards repository
                    // chain over a fresh retrofitBuilder() client.
                    val module = MyCardsFragmentModuleV2()
                    // One customer view model is shared by the payment options helper and the
                    // my-cards view model's last argument.
                    val customer = createAddressMapRepository()
                    MyCardsViewModel(
                        module.provideMyCardsRepository(
                            module.providesMyCardsApiFetcher(module.providesMyCardsApiService(retrofitBuilder())),
                            module.provideMyCardsComponentConvertor(module.provideMyCardsComponentErrorConverter()),
                            module.providGetFpayPspIframeConverter(module.provideGetFpayPspIframeErrorConverter()),
                            module.provideDeleteCardConverter(module.provideDeleteCardErrorConverter()),
                            CheckoutThrowableErrorMapper()
                        ),
                        preferenceHelperProvider.get(),
                        PaymentOptionsHelper(preferenceHelperProvider.get(), customer, createFirebaseRemoteConfigRepository()),
                        paymentUtilsProvider.get(), configRepositoryProvider.get(),
                        MyCardsAnalyticsManager(eventTrackerProvider.get()), createFirebaseRemoteConfigRepository(), customer
                    )
                },
                DeleteAccountBaseFragment::class.java to javax.inject.Provider<ViewModel> { DeleteAccountBaseFragment() },
                DeleteAccountStatusBaseFragment::class.java to javax.inject.Provider<ViewModel> { DeleteAccountStatusBaseFragment() },
                DataViewModel::class.java to javax.inject.Provider<ViewModel> { DataViewModel(dataManagerProvider.get()) },
                SessionViewModel::class.java to javax.inject.Provider<ViewModel> { SessionViewModel(dataManagerProvider.get()) },
                RemoteConfigViewModel::class.java to javax.inject.Provider<ViewModel> {
                    RemoteConfigViewModel(preferenceHelperProvider.get(), dataManagerProvider.get(), createFirebaseRemoteConfigRepository())
                },
                DeleteAccountCustomerViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Takes the customerRepository from a new customer view model made for this
                    // entry.
                    DeleteAccountCustomerViewModel(createAddressMapRepository().customerRepository, preferenceHelperProvider.get(),
                        dataManagerProvider.get(), analyticsLoggerProvider.get())
                },
                PhoneOtpViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // The OTP view model's dependencies are a phone-validation fetcher over a
                    // fresh retrofitBuilder() client, a new ModuleProvider and a new scheduling
                    // factory over the new-thread and main-thread schedulers.
                    PhoneOtpViewModel(preferenceHelperProvider.get(), PhoneNumberValidationDependencies(
                        PhoneNumberValidationApiFetcher(retrofitBuilder().build().create(PhoneNumberValidationApiService::class.java)),
                        ModuleProvider(4), SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())),
                        analyticsLoggerProvider.get())
                },
                app.ui.phonechange.PhoneChangeViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Same dependencies as PhoneOtpViewModel's, plus a user session store, the
                    // remote config manager and the analytics logger.
                    app.ui.phonechange.PhoneChangeViewModel(preferenceHelperProvider.get(), PhoneNumberValidationDependencies(
                        PhoneNumberValidationApiFetcher(retrofitBuilder().build().create(PhoneNumberValidationApiService::class.java)),
                        ModuleProvider(4), SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())),
                        createUserSessionStore(), createFirebaseRemoteConfigRepository(), analyticsLoggerProvider.get())
                },
                app.passwordrecovery.ButtonModel::class.java to javax.inject.Provider<ViewModel> { app.passwordrecovery.ButtonModel() },
                app.passwordrecovery.core.PasswordRecoveryViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Password recovery runs on its own retrofitBuilder() client, with a new
                    // FeatureFlag and scheduling factory, and reports to the AnalyticsTracker
                    // singleton.
                    app.passwordrecovery.core.PasswordRecoveryViewModel(app.passwordrecovery.core.PasswordRecoveryRepository(
                        app.passwordrecovery.core.PasswordRecoveryApiFetcher(retrofitBuilder().build().create(com.solvelia.ui.passwordRecovery.PasswordRecoveryAPIService::class.java)),
                        app.async.FeatureFlag(4), SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())),
                        preferenceHelperProvider.get(), analyticsTrackerProvider.get())
                },
                app.helpcenter.nav.HelpCenterViewModel::class.java to javax.inject.Provider<ViewModel> { createHelpCenterViewModel() },
                help.HelpViewModel::class.java to javax.inject.Provider<ViewModel> { help.HelpViewModel(app.callbacks4.MultiDispatchAdapter(10)) },
                app.helpcenter.createcase.CreateCaseViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Create-case gets a new help-centre repository wrapped in a create-case use
                    // case.
                    app.helpcenter.createcase.CreateCaseViewModel(remoteConfigManagerProvider.get(), preferenceHelperProvider.get(),
                        app.helpcenter.flows.CreateCaseUseCase(createHelpCenterRepository()), analyticsTrackerProvider.get())
                },
                app.helpcenter.createcase.HelpCenterViewModel::class.java to javax.inject.Provider<ViewModel> {
                    app.helpcenter.createcase.HelpCenterViewModel(app.helpcenter.flows.SupportEmailProvider(preferenceHelperProvider.get()))
                },
                app.helpcenter.createcase.CreateCaseSuccessViewModel::class.java to javax.inject.Provider<ViewModel> {
                    app.helpcenter.createcase.CreateCaseSuccessViewModel(preferenceHelperProvider.get(), callbacks.IndexedCallback(2))
                },
                app.helpcenter.casedetail.CaseDetailsViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // The support email provider and the view model both take the preference
                    // singleton.
                    app.helpcenter.casedetail.CaseDetailsViewModel(app.helpcenter.flows.CaseDetailUseCase(createHelpCenterRepository()),
                        app.helpcenter.flows.SupportEmailProvider(preferenceHelperProvider.get()), preferenceHelperProvider.get())
                },
                app.adapters2.CasesPaginationViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Pagination gets its own help-centre repository and a date formatter over
                    // preferences.
                    app.adapters2.CasesPaginationViewModel(app.helpcenter.flows.HelpCenterDependencies(createHelpCenterRepository(),
                        app.address.util.DateFormatter2(preferenceHelperProvider.get())))
                },
                app.helpcenter.orderlist.OrderListViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // The order list reads orders through a new FlowDependencies, which brings two
                    // more retrofitBuilder() clients.
                    app.helpcenter.orderlist.OrderListViewModel(createHelpCenterOrders())
                },
                ValidateAccountViewModel::class.java to javax.inject.Provider<ViewModel> {
                    // Built through the generated factory's newInstance with a new registration
                    // repository, preferences, the analytics logger, the AnalyticsService and the
                    // application.
                    ValidateAccountViewModel_Factory.newInstance(createRegistrationRepository(), preferenceHelperProvider.get(), analyticsLoggerProvider.get(), eventTrackerProvider.get(), application)
                }))
        }
    }
}
