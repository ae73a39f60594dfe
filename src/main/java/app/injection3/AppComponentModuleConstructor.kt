/*
 * Builds the application's dependency graph in a single constructor. The module instances are
 * passed in, and about forty of them are kept as fields. init then creates id-tagged providers
 * that each hold the component, followed by a long chain of binding factories, where each factory
 * receives the factories it reads from. delegateProvider breaks that order: it is handed to most
 * factories while still empty and is filled once addressTransformProvider exists. Most API
 * factories use retrofitProvider, while the V2 cart backend uses bffRetrofitProvider. init ends
 * with helper calls that receive modules never stored as fields, and it reads
 * zoneAnalyticsDependency and themeDependency last.
 */
package app.injection3

import account.AccountModule
import addressdata.AddressApiFactory
import addressdata.AddressModule
import billing.BillingModule
import bindings.SelectorBindingFactory
import bindings.SimpleBindingFactory
import cartextras.CartExtrasApiFactory
import cartextras.CartExtrasModule
import cartscreen.CartScreenViewModelFactory
import catalog.CatalogApiFactory
import catalog.CatalogModule
import com.welderel.base.di.BaseModule
import com.welderel.base.di.BaseModule_ProvideZalbetiaHelperFactory
import com.welderel.base.di.BaseModule_ProvidesBaseHeaderConfigHelperFactory
import com.welderel.base.di.BaseModule_ProvidesBaseTenantsHelperFactory
import com.welderel.base.imageLoader.di.ImageLoaderModule
import com.welderel.base.theme.di.BaseThemeModule
import com.welderel.base.theme.di.BaseThemeModule_ProvideThemeManagerFactory
import com.welderel.base.utils.headers.HeaderModule
import com.welderel.base.utils.headers.HeaderModule_ProvidesHeadersHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutSessionDataRepositoryModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesDateFormatterFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule
import com.welderel.checkout.cart.viewmodel.WebViewViewModel_Factory
import com.welderel.checkout.ocp.di.VassEventModule
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.daggerModule.PseConverterModule
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2_Factory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListApiFetcherrFactory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListBackendFactory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListUseCaseFactory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressList.presentation.di.SavedAddressUseCaseModule
import com.solvelia.addressv2.addressList.presentation.di.SavedAddressUseCaseModule_ProvidesSavedAddressUseCaseFactory
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel_Factory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesGeoCodeViewStateConverterFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesAddressTransformUseCaseFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel_Factory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel_Factory
import com.solvelia.cart.di.CartModule
import com.solvelia.cart.di.CartModule_ProvidesCartApiFetcherFactory
import com.solvelia.cart.di.CartModule_ProvidesCartApiServiceFactory
import com.solvelia.cart.di.CartModule_ProvidesCartRepoFactory
import com.solvelia.cart.di.CartModule_ProvidesCartStateConvertorFactory
import com.solvelia.cart.di.CartModule_ProvidesCartViewModelFactory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartApiFetcherV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartApiRepositoryImplV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartBackendFactory
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel_Factory
import com.solvelia.database.prefrences.SharedPreferencesLiveDataHelper_Factory
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.ui.categories.di.CategoriesModule
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule
import com.solvelia.ui.myaccount.mycards.analytics.MyCardsAnalyticsManager_Factory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideDeleteCardConverterFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideDeleteCardErrorConverterFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideGetFpayPspIframeErrorConverterFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideMyCardsComponentErrorConverterFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM_Factory
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsViewModel_Factory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.belnefen.common.headers.ZoneHeaderModule
import com.belnefen.common.headers.ZoneHeaderModule_ProvidesZoneAnalyticHelperFactory
import com.belnefen.zone.di.BelneFen
import com.belnefen.zone.di.BelneFen_ProvidesSelectedZoneDataSourceFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneSharedPrefRepositoryFactory
import common.CommonModule
import common.LinkedValueFactory
import common.ModuleValueFactory
import common.SessionValueFactory
import composite.CompositeFactory
import config.ConfigModule
import converters.ConverterFactory
import converters.ConverterSetFactory
import core.AppModule
import currency.CurrencyModule
import data.DataModule
import delivery.DeliveryModule
import delivery.DeliveryOptionsViewModelFactory
import delivery.DeliveryViewModelFactory
import endpoints.EndpointModule
import environment.EnvironmentModule
import feed.FeedApiFactory
import feed.FeedSourceFactory
import home.HomeApiFactory
import home.HomeModule
import insights.InsightsModule
import locale.LocaleModule
import loyalty.LoyaltyApiFactory
import loyalty.LoyaltyModule
import media.MediaModule
import orderflow.OrderConfirmationModule
import orderflow.OrderFlowFactory
import orderhistory.OrdersViewModelFactory
import orders.OrdersApiFactory
import orders.OrdersModule
import paymentapi.CardsApiFactory
import paymentapi.MethodsApiFactory
import paymentapi.TransactionsApiFactory
import paymentflow.PaymentActionFactory
import paymentflow.PaymentStepFactory
import profileview.ProfileViewModelFactory
import promotions.ApiRepositoryFactory
import promotions.PromotionsApiFactory
import promotions.PromotionsModule
import reporting.ReportingModule
import screens.ScreenViewModelFactory
import search.SearchModule
import settings.SettingsModule
import shared.CompoundBindingFactory
import shared.DelegatingBindingFactory
import shared.DependentBindingFactory
import shared.GroupedBindingFactory
import shared.ModuleBindingFactory
import shared.ProfileApiFactory
import shared.ProfileBindingFactory
import shared.ProfileModule
import shared.ProfileStateFactory
import shared.WalletApiFactory
import shared.WalletModule
import shared.WideBindingFactory
import shoppinglist.ShoppingListApiFactory
import shoppinglist.ShoppingListModule
import suggestions.SuggestionsModule
import tenant.TenantModule
import tenant.TenantSessionModule
import tracking.TrackingModule
import vouchers.VouchersApiFactory
import vouchers.VouchersModule
import wishlist.WishlistApiFactory
import wishlist.WishlistModule

// Application-wide dependency graph; the constructor stores the modules and builds the
// provider chain in dependency order.
class AppComponent(
    appModule: AppModule,
    addressModule: AddressModule,
    createMapViewModule: AddressV1CreateMapViewModule,
    catalogModule: CatalogModule,
    searchModule: SearchModule,
    cartModule: CartModule,
    settingsModule: SettingsModule,
    secondaryAppModule: AppModule,
    trackingModule: TrackingModule,
    geocoderModule: GeocoderModule,
    networkModule: NetworkModule,
    dataModule: DataModule,
    featureDataModule: DataModule,
    categoriesModule: CategoriesModule,
    cartExtrasModule: CartExtrasModule,
    reportingModule: ReportingModule,
    addressConverterModule: AddressConverterModule,
    savedAddressUseCaseModule: SavedAddressUseCaseModule,
    authenticationModule: AuthenticationModule,
    ordersModule: OrdersModule,
    accountModule: AccountModule,
    profileModule: ProfileModule,
    walletModule: WalletModule,
    billingModule: BillingModule,
    loyaltyModule: LoyaltyModule,
    orderConfirmationModule: OrderConfirmationModule,
    promotionsModule: PromotionsModule,
    cartDataModule: DataModule,
    cartConfigModule: ConfigModule,
    vouchersModule: VouchersModule,
    myCardsFragmentModuleV2: MyCardsFragmentModuleV2,
    shoppingListModule: ShoppingListModule,
    wishlistModule: WishlistModule,
    registrationModule: RegistrationBottomSheetFragmentModule,
    homeModule: HomeModule,
    createFormModule: AddressV1CreateFormModule,
    addressListViewModule: AddressListViewModule,
    deliveryModule: DeliveryModule,
    mediaModule: MediaModule,
    belneFen: BelneFen,
    zoneHeaderModule: ZoneHeaderModule,
    urlConfigModule: ConfigModule,
    localeModule: LocaleModule,
    environmentModule: EnvironmentModule,
    tenantModule: TenantModule,
    currencyModule: CurrencyModule,
    checkoutLocaleModule: LocaleModule,
    endpointModule: EndpointModule,
    tenantSessionModule: TenantSessionModule,
    checkoutEnvironmentModule: EnvironmentModule,
    checkoutEndpointModule: EndpointModule,
    checkoutConfigModule: ConfigModule,
    shippingCurrencyModule: CurrencyModule,
    commonModule: CommonModule,
    insightsModule: InsightsModule,
    appTenantSessionModule: TenantSessionModule,
    checkoutUtilModule: CheckoutUtilModule,
    checkoutShippingModule: CheckoutShippingModule,
    checkoutShippingAddressModule: CheckoutShippingAddressModule,
    shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule,
    paymentModule: PaymentModule,
    pseConverterModule: PseConverterModule,
    paymentConverterModule: PaymentConverterModule,
    documentValidationConverterModule: DocumentValidationConverterModule,
    checkoutPaymentAnalyticsHelperModule: CheckoutPaymentAnalyticsHelperModule,
    vassEventModule: VassEventModule,
    onePageModule: OnePageModule,
    onePageNetworkModule: OnePageNetworkModule,
    checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule,
    checkoutUtilHelperModule: CheckoutUtilHelperModule,
    checkoutZoneHelperModule: CheckoutZoneHelperModule,
    cartAnalyticsHelperModule: CartAnalyticsHelperModule,
    checkoutSessionDataRepositoryModule: CheckoutSessionDataRepositoryModule,
    baseTenantModule: TenantModule,
    baseThemeModule: BaseThemeModule,
    baseModule: BaseModule,
    headerModule: HeaderModule,
    imageLoaderModule: ImageLoaderModule,
    cartV2Module: CartV2Module,
    suggestionsModule: SuggestionsModule,
    secondaryAccountModule: AccountModule,
    application: SolveliaApplication,
) : BaseAppComponent {
    // Unlike the vals below, these four fields are mutable and start null. zoneAnalyticsDependency
    // and themeDependency are read at the end of init, and each is passed by its current
    // reference. A value assigned to either field after that read never reaches the helper built
    // from it.
    @JvmField var webViewViewModelFactory: WebViewViewModel_Factory? = null
    @JvmField var okHttpInterceptorFactory: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory? = null
    // In init, only the zone analytic helper reads this field. It is passed there as the second
    // argument, after zoneHeaderModule, so whatever it holds at that moment, including null, is
    // what that helper factory receives.
    @JvmField var zoneAnalyticsDependency: CompositeFactory? = null
    // In init, only the theme manager factory reads this field, as its second argument after
    // baseThemeModule. baseThemeModule has no other use in init, so the theme manager's inputs are
    // this field and that module alone.
    @JvmField var themeDependency: ModuleBindingFactory? = null
    // This holds the same instance as this, exposed as a field.
    @JvmField val component: AppComponent = this
    // Only these modules from the constructor are kept as fields. The remaining modules are
    // reachable only through init's parameters and the helper calls at its end.
    @JvmField val appModule: AppModule
    // Only the first AccountModule argument is kept. It feeds accountProvider0,
    // accountCompoundProvider0 and accountModuleProvider0, while secondaryAccountModule is passed
    // only to initZoneDependencies.
    @JvmField val accountModule: AccountModule
    @JvmField val application: SolveliaApplication
    @JvmField val networkModule: NetworkModule
    @JvmField val addressModule: AddressModule
    @JvmField val createMapViewModule: AddressV1CreateMapViewModule
    @JvmField val categoriesModule: CategoriesModule
    @JvmField val addressListViewModule: AddressListViewModule
    @JvmField val addressConverterModule: AddressConverterModule
    // The second AppModule argument is stored but takes part in none of init's bindings. Every
    // binding built in init uses appModule, and secondaryAppModule reaches only
    // initZoneDependencies.
    @JvmField val secondaryAppModule: AppModule
    @JvmField val authenticationModule: AuthenticationModule
    @JvmField val deliveryModule: DeliveryModule
    @JvmField val cartV2Module: CartV2Module
    // Of the two TenantModule arguments, only this one is stored; it backs tenantProvider5.
    // baseTenantModule is not a field, yet it produces baseTenantProvider19 and
    // baseTenantProvider8 and is passed to the second initialize call.
    @JvmField val tenantModule: TenantModule
    @JvmField val profileModule: ProfileModule
    @JvmField val cartExtrasModule: CartExtrasModule
    @JvmField val homeModule: HomeModule
    @JvmField val catalogModule: CatalogModule
    @JvmField val cartModule: CartModule
    @JvmField val wishlistModule: WishlistModule
    @JvmField val shoppingListModule: ShoppingListModule
    @JvmField val registrationModule: RegistrationBottomSheetFragmentModule
    @JvmField val orderConfirmationModule: OrderConfirmationModule
    @JvmField val loyaltyModule: LoyaltyModule
    @JvmField val geocoderModule: GeocoderModule
    @JvmField val belneFen: BelneFen
    @JvmField val checkoutUtilModule: CheckoutUtilModule
    @JvmField val checkoutUtilHelperModule: CheckoutUtilHelperModule
    @JvmField val checkoutPaymentAnalyticsHelperModule: CheckoutPaymentAnalyticsHelperModule
    @JvmField val checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule
    @JvmField val createFormModule: AddressV1CreateFormModule
    @JvmField val imageLoaderModule: ImageLoaderModule
    @JvmField val cartAnalyticsHelperModule: CartAnalyticsHelperModule
    @JvmField val checkoutShippingModule: CheckoutShippingModule
    @JvmField val shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule
    // The stored EndpointModule is the checkout one, passed to the first initialize call.
    // endpointModule is not stored, and it is the one used for endpointValue6 and
    // initCheckoutServices.
    @JvmField val checkoutEndpointModule: EndpointModule
    @JvmField val paymentModule: PaymentModule
    @JvmField val paymentConverterModule: PaymentConverterModule
    @JvmField val checkoutZoneHelperModule: CheckoutZoneHelperModule
    @JvmField val onePageModule: OnePageModule
    // These nine providers are declared and created ahead of the rest, out of numeric order. Each
    // field's numeric suffix matches the integer passed when it is created.
    @JvmField val switchingProvider12: SwitchingProvider
    @JvmField val switchingProvider23: SwitchingProvider
    @JvmField val extraProvider4: ExtraSwitchingProvider
    @JvmField val extraProvider14: ExtraSwitchingProvider
    @JvmField val extraProvider21: ExtraSwitchingProvider
    @JvmField val extraProvider28: ExtraSwitchingProvider
    @JvmField val helperProvider2: HelperSwitchingProvider
    @JvmField val helperProvider3: HelperSwitchingProvider
    @JvmField val helperProvider4: HelperSwitchingProvider
    // This run is declared in numeric order from 0 to 29, skipping 12 and 23, which head the list.
    // Ids 2 and 3 keep their numeric place here even though init assigns them after every injector
    // provider.
    @JvmField val switchingProvider0: SwitchingProvider
    @JvmField val switchingProvider1: SwitchingProvider
    @JvmField val switchingProvider2: SwitchingProvider
    @JvmField val switchingProvider3: SwitchingProvider
    @JvmField val switchingProvider4: SwitchingProvider
    @JvmField val switchingProvider5: SwitchingProvider
    @JvmField val switchingProvider6: SwitchingProvider
    @JvmField val switchingProvider7: SwitchingProvider
    @JvmField val switchingProvider8: SwitchingProvider
    @JvmField val switchingProvider9: SwitchingProvider
    @JvmField val switchingProvider10: SwitchingProvider
    @JvmField val switchingProvider11: SwitchingProvider
    @JvmField val switchingProvider13: SwitchingProvider
    @JvmField val switchingProvider14: SwitchingProvider
    @JvmField val switchingProvider15: SwitchingProvider
    @JvmField val switchingProvider16: SwitchingProvider
    @JvmField val switchingProvider17: SwitchingProvider
    @JvmField val switchingProvider18: SwitchingProvider
    @JvmField val switchingProvider19: SwitchingProvider
    @JvmField val switchingProvider20: SwitchingProvider
    @JvmField val switchingProvider21: SwitchingProvider
    @JvmField val switchingProvider22: SwitchingProvider
    @JvmField val switchingProvider24: SwitchingProvider
    @JvmField val switchingProvider25: SwitchingProvider
    @JvmField val switchingProvider26: SwitchingProvider
    @JvmField val switchingProvider27: SwitchingProvider
    @JvmField val switchingProvider28: SwitchingProvider
    @JvmField val switchingProvider29: SwitchingProvider
    // From here down to factoryProvider13, the interleaving of extra, factory, standalone and
    // helper fields matches the order init creates them in. A new provider added here should go at
    // the same point in both lists to keep them easy to compare.
    @JvmField val extraProvider0: ExtraSwitchingProvider
    @JvmField val extraProvider1: ExtraSwitchingProvider
    @JvmField val extraProvider2: ExtraSwitchingProvider
    @JvmField val extraProvider3: ExtraSwitchingProvider
    @JvmField val extraProvider5: ExtraSwitchingProvider
    @JvmField val extraProvider6: ExtraSwitchingProvider
    @JvmField val extraProvider7: ExtraSwitchingProvider
    @JvmField val factoryProvider0: FactorySwitchingProvider
    @JvmField val extraProvider8: ExtraSwitchingProvider
    @JvmField val extraProvider9: ExtraSwitchingProvider
    @JvmField val extraProvider10: ExtraSwitchingProvider
    @JvmField val extraProvider11: ExtraSwitchingProvider
    @JvmField val extraProvider12: ExtraSwitchingProvider
    @JvmField val extraProvider13: ExtraSwitchingProvider
    @JvmField val extraProvider15: ExtraSwitchingProvider
    @JvmField val factoryProvider1: FactorySwitchingProvider
    @JvmField val extraProvider16: ExtraSwitchingProvider
    @JvmField val extraProvider17: ExtraSwitchingProvider
    @JvmField val extraProvider18: ExtraSwitchingProvider
    // Unlike its neighbours in these runs, this provider is created with the component alone and
    // carries no id. A second provider of this class would therefore need some other way to be
    // told apart.
    @JvmField val standaloneProvider: StandaloneProvider
    @JvmField val extraProvider19: ExtraSwitchingProvider
    @JvmField val extraProvider20: ExtraSwitchingProvider
    @JvmField val factoryProvider2: FactorySwitchingProvider
    @JvmField val factoryProvider3: FactorySwitchingProvider
    @JvmField val factoryProvider4: FactorySwitchingProvider
    @JvmField val factoryProvider5: FactorySwitchingProvider
    @JvmField val extraProvider22: ExtraSwitchingProvider
    @JvmField val extraProvider23: ExtraSwitchingProvider
    @JvmField val extraProvider24: ExtraSwitchingProvider
    @JvmField val factoryProvider6: FactorySwitchingProvider
    @JvmField val factoryProvider7: FactorySwitchingProvider
    @JvmField val extraProvider25: ExtraSwitchingProvider
    @JvmField val extraProvider26: ExtraSwitchingProvider
    @JvmField val extraProvider27: ExtraSwitchingProvider
    @JvmField val extraProvider29: ExtraSwitchingProvider
    @JvmField val helperProvider0: HelperSwitchingProvider
    @JvmField val helperProvider1: HelperSwitchingProvider
    @JvmField val factoryProvider8: FactorySwitchingProvider
    @JvmField val factoryProvider9: FactorySwitchingProvider
    @JvmField val factoryProvider10: FactorySwitchingProvider
    @JvmField val factoryProvider11: FactorySwitchingProvider
    @JvmField val factoryProvider12: FactorySwitchingProvider
    @JvmField val factoryProvider13: FactorySwitchingProvider
    // Injector numbering starts at 1, not 0, and runs to 45 without gaps, with one class per
    // number. The field suffix therefore names the class as well as the slot.
    @JvmField val injectorFactoryProvider1: InjectorFactoryProvider1
    @JvmField val injectorFactoryProvider2: InjectorFactoryProvider2
    @JvmField val injectorFactoryProvider3: InjectorFactoryProvider3
    @JvmField val injectorFactoryProvider4: InjectorFactoryProvider4
    @JvmField val injectorFactoryProvider5: InjectorFactoryProvider5
    @JvmField val injectorFactoryProvider6: InjectorFactoryProvider6
    @JvmField val injectorFactoryProvider7: InjectorFactoryProvider7
    @JvmField val injectorFactoryProvider8: InjectorFactoryProvider8
    @JvmField val injectorFactoryProvider9: InjectorFactoryProvider9
    @JvmField val injectorFactoryProvider10: InjectorFactoryProvider10
    @JvmField val injectorFactoryProvider11: InjectorFactoryProvider11
    @JvmField val injectorFactoryProvider12: InjectorFactoryProvider12
    @JvmField val injectorFactoryProvider13: InjectorFactoryProvider13
    @JvmField val injectorFactoryProvider14: InjectorFactoryProvider14
    @JvmField val injectorFactoryProvider15: InjectorFactoryProvider15
    @JvmField val injectorFactoryProvider16: InjectorFactoryProvider16
    @JvmField val injectorFactoryProvider17: InjectorFactoryProvider17
    @JvmField val injectorFactoryProvider18: InjectorFactoryProvider18
    @JvmField val injectorFactoryProvider19: InjectorFactoryProvider19
    @JvmField val injectorFactoryProvider20: InjectorFactoryProvider20
    @JvmField val injectorFactoryProvider21: InjectorFactoryProvider21
    @JvmField val injectorFactoryProvider22: InjectorFactoryProvider22
    @JvmField val injectorFactoryProvider23: InjectorFactoryProvider23
    @JvmField val injectorFactoryProvider24: InjectorFactoryProvider24
    @JvmField val injectorFactoryProvider25: InjectorFactoryProvider25
    @JvmField val injectorFactoryProvider26: InjectorFactoryProvider26
    @JvmField val injectorFactoryProvider27: InjectorFactoryProvider27
    @JvmField val injectorFactoryProvider28: InjectorFactoryProvider28
    @JvmField val injectorFactoryProvider29: InjectorFactoryProvider29
    @JvmField val injectorFactoryProvider30: InjectorFactoryProvider30
    @JvmField val injectorFactoryProvider31: InjectorFactoryProvider31
    @JvmField val injectorFactoryProvider32: InjectorFactoryProvider32
    @JvmField val injectorFactoryProvider33: InjectorFactoryProvider33
    @JvmField val injectorFactoryProvider34: InjectorFactoryProvider34
    @JvmField val injectorFactoryProvider35: InjectorFactoryProvider35
    @JvmField val injectorFactoryProvider36: InjectorFactoryProvider36
    @JvmField val injectorFactoryProvider37: InjectorFactoryProvider37
    @JvmField val injectorFactoryProvider38: InjectorFactoryProvider38
    @JvmField val injectorFactoryProvider39: InjectorFactoryProvider39
    @JvmField val injectorFactoryProvider40: InjectorFactoryProvider40
    @JvmField val injectorFactoryProvider41: InjectorFactoryProvider41
    @JvmField val injectorFactoryProvider42: InjectorFactoryProvider42
    @JvmField val injectorFactoryProvider43: InjectorFactoryProvider43
    @JvmField val injectorFactoryProvider44: InjectorFactoryProvider44
    @JvmField val injectorFactoryProvider45: InjectorFactoryProvider45

    // The constructor takes the same module type several times: AppModule, TenantModule,
    // AccountModule and TenantSessionModule twice each; DataModule and ConfigModule three times;
    // and LocaleModule, EnvironmentModule, EndpointModule and CurrencyModule twice each. Swapping
    // two arguments of one type still compiles but wires the wrong instance into every binding
    // below.
    init {
        // These assignments come before any provider is created. A provider constructor that read
        // one of these module fields from the component it receives would find it already set, but
        // it would find the binding fields further down still unset.
        this.appModule = appModule
        this.accountModule = accountModule
        this.application = application
        this.networkModule = networkModule
        this.addressModule = addressModule
        this.createMapViewModule = createMapViewModule
        this.categoriesModule = categoriesModule
        this.addressListViewModule = addressListViewModule
        this.addressConverterModule = addressConverterModule
        // Stored under its own name, although no binding in init reads it. appModule is the
        // AppModule instance behind every appModuleProvider, and both instances go to different
        // helper calls at the end.
        this.secondaryAppModule = secondaryAppModule
        this.authenticationModule = authenticationModule
        this.deliveryModule = deliveryModule
        this.cartV2Module = cartV2Module
        // tenantModule is used once in init, for tenantProvider5. The base tenant bindings come
        // from the other TenantModule argument.
        this.tenantModule = tenantModule
        this.profileModule = profileModule
        this.cartExtrasModule = cartExtrasModule
        this.homeModule = homeModule
        this.catalogModule = catalogModule
        this.cartModule = cartModule
        this.wishlistModule = wishlistModule
        this.shoppingListModule = shoppingListModule
        this.registrationModule = registrationModule
        this.orderConfirmationModule = orderConfirmationModule
        this.loyaltyModule = loyaltyModule
        this.geocoderModule = geocoderModule
        this.belneFen = belneFen
        this.checkoutUtilModule = checkoutUtilModule
        this.checkoutUtilHelperModule = checkoutUtilHelperModule
        this.checkoutPaymentAnalyticsHelperModule = checkoutPaymentAnalyticsHelperModule
        this.checkoutAnalyticsHelperModule = checkoutAnalyticsHelperModule
        this.createFormModule = createFormModule
        this.imageLoaderModule = imageLoaderModule
        this.cartAnalyticsHelperModule = cartAnalyticsHelperModule
        this.checkoutShippingModule = checkoutShippingModule
        this.shippingAnalyticsHelperModule = shippingAnalyticsHelperModule
        // This is the EndpointModule instance passed to the first initialize call. endpointValue6
        // is built from endpointModule instead, so the two endpoint arguments never meet in one
        // binding.
        this.checkoutEndpointModule = checkoutEndpointModule
        this.paymentModule = paymentModule
        this.paymentConverterModule = paymentConverterModule
        this.checkoutZoneHelperModule = checkoutZoneHelperModule
        this.onePageModule = onePageModule
        // Every provider here receives this before init has finished. Any field assigned later in
        // this block is still unset while these constructors run. The trailing integer is the only
        // thing that tells providers of one class apart, so SwitchingProvider(this, 12) and
        // SwitchingProvider(this, 23) differ only by that id.
        switchingProvider12 = SwitchingProvider(this, 12)
        switchingProvider23 = SwitchingProvider(this, 23)
        extraProvider4 = ExtraSwitchingProvider(this, 4)
        extraProvider14 = ExtraSwitchingProvider(this, 14)
        extraProvider21 = ExtraSwitchingProvider(this, 21)
        extraProvider28 = ExtraSwitchingProvider(this, 28)
        helperProvider2 = HelperSwitchingProvider(this, 2)
        helperProvider3 = HelperSwitchingProvider(this, 3)
        helperProvider4 = HelperSwitchingProvider(this, 4)
        // Ids repeat across classes. For example, switchingProvider4 gets 4 here and
        // extraProvider4 above also got 4, so only the class together with the id identifies a
        // provider.
        switchingProvider0 = SwitchingProvider(this, 0)
        switchingProvider1 = SwitchingProvider(this, 1)
        switchingProvider4 = SwitchingProvider(this, 4)
        switchingProvider5 = SwitchingProvider(this, 5)
        switchingProvider6 = SwitchingProvider(this, 6)
        switchingProvider7 = SwitchingProvider(this, 7)
        switchingProvider8 = SwitchingProvider(this, 8)
        switchingProvider9 = SwitchingProvider(this, 9)
        switchingProvider10 = SwitchingProvider(this, 10)
        switchingProvider11 = SwitchingProvider(this, 11)
        switchingProvider13 = SwitchingProvider(this, 13)
        switchingProvider14 = SwitchingProvider(this, 14)
        switchingProvider15 = SwitchingProvider(this, 15)
        switchingProvider16 = SwitchingProvider(this, 16)
        switchingProvider17 = SwitchingProvider(this, 17)
        switchingProvider18 = SwitchingProvider(this, 18)
        switchingProvider19 = SwitchingProvider(this, 19)
        switchingProvider20 = SwitchingProvider(this, 20)
        switchingProvider21 = SwitchingProvider(this, 21)
        switchingProvider22 = SwitchingProvider(this, 22)
        switchingProvider24 = SwitchingProvider(this, 24)
        switchingProvider25 = SwitchingProvider(this, 25)
        switchingProvider26 = SwitchingProvider(this, 26)
        switchingProvider27 = SwitchingProvider(this, 27)
        switchingProvider28 = SwitchingProvider(this, 28)
        switchingProvider29 = SwitchingProvider(this, 29)
        extraProvider0 = ExtraSwitchingProvider(this, 0)
        extraProvider1 = ExtraSwitchingProvider(this, 1)
        extraProvider2 = ExtraSwitchingProvider(this, 2)
        extraProvider3 = ExtraSwitchingProvider(this, 3)
        extraProvider5 = ExtraSwitchingProvider(this, 5)
        extraProvider6 = ExtraSwitchingProvider(this, 6)
        extraProvider7 = ExtraSwitchingProvider(this, 7)
        factoryProvider0 = FactorySwitchingProvider(this, 0)
        extraProvider8 = ExtraSwitchingProvider(this, 8)
        extraProvider9 = ExtraSwitchingProvider(this, 9)
        extraProvider10 = ExtraSwitchingProvider(this, 10)
        extraProvider11 = ExtraSwitchingProvider(this, 11)
        extraProvider12 = ExtraSwitchingProvider(this, 12)
        extraProvider13 = ExtraSwitchingProvider(this, 13)
        extraProvider15 = ExtraSwitchingProvider(this, 15)
        factoryProvider1 = FactorySwitchingProvider(this, 1)
        extraProvider16 = ExtraSwitchingProvider(this, 16)
        extraProvider17 = ExtraSwitchingProvider(this, 17)
        extraProvider18 = ExtraSwitchingProvider(this, 18)
        // This sits between extraProvider18 and extraProvider19, the same slot its field has in
        // the declarations. Moving it would change only creation order, but any provider that
        // reads fields of the component during construction depends on that order.
        standaloneProvider = StandaloneProvider(this)
        extraProvider19 = ExtraSwitchingProvider(this, 19)
        extraProvider20 = ExtraSwitchingProvider(this, 20)
        factoryProvider2 = FactorySwitchingProvider(this, 2)
        factoryProvider3 = FactorySwitchingProvider(this, 3)
        factoryProvider4 = FactorySwitchingProvider(this, 4)
        factoryProvider5 = FactorySwitchingProvider(this, 5)
        extraProvider22 = ExtraSwitchingProvider(this, 22)
        extraProvider23 = ExtraSwitchingProvider(this, 23)
        extraProvider24 = ExtraSwitchingProvider(this, 24)
        factoryProvider6 = FactorySwitchingProvider(this, 6)
        factoryProvider7 = FactorySwitchingProvider(this, 7)
        extraProvider25 = ExtraSwitchingProvider(this, 25)
        extraProvider26 = ExtraSwitchingProvider(this, 26)
        extraProvider27 = ExtraSwitchingProvider(this, 27)
        extraProvider29 = ExtraSwitchingProvider(this, 29)
        // helperProvider0 and helperProvider1 are created only here, well after helperProvider2 to
        // helperProvider4, which were made first. Helper ids are therefore not created in numeric
        // order either.
        helperProvider0 = HelperSwitchingProvider(this, 0)
        helperProvider1 = HelperSwitchingProvider(this, 1)
        factoryProvider8 = FactorySwitchingProvider(this, 8)
        factoryProvider9 = FactorySwitchingProvider(this, 9)
        factoryProvider10 = FactorySwitchingProvider(this, 10)
        factoryProvider11 = FactorySwitchingProvider(this, 11)
        factoryProvider12 = FactorySwitchingProvider(this, 12)
        factoryProvider13 = FactorySwitchingProvider(this, 13)
        // Each injector provider has its own class and takes only the component, with no id.
        injectorFactoryProvider1 = InjectorFactoryProvider1(this)
        injectorFactoryProvider2 = InjectorFactoryProvider2(this)
        injectorFactoryProvider3 = InjectorFactoryProvider3(this)
        injectorFactoryProvider4 = InjectorFactoryProvider4(this)
        injectorFactoryProvider5 = InjectorFactoryProvider5(this)
        injectorFactoryProvider6 = InjectorFactoryProvider6(this)
        injectorFactoryProvider7 = InjectorFactoryProvider7(this)
        injectorFactoryProvider8 = InjectorFactoryProvider8(this)
        injectorFactoryProvider9 = InjectorFactoryProvider9(this)
        injectorFactoryProvider10 = InjectorFactoryProvider10(this)
        injectorFactoryProvider11 = InjectorFactoryProvider11(this)
        injectorFactoryProvider12 = InjectorFactoryProvider12(this)
        injectorFactoryProvider13 = InjectorFactoryProvider13(this)
        injectorFactoryProvider14 = InjectorFactoryProvider14(this)
        injectorFactoryProvider15 = InjectorFactoryProvider15(this)
        injectorFactoryProvider16 = InjectorFactoryProvider16(this)
        injectorFactoryProvider17 = InjectorFactoryProvider17(this)
        injectorFactoryProvider18 = InjectorFactoryProvider18(this)
        injectorFactoryProvider19 = InjectorFactoryProvider19(this)
        injectorFactoryProvider20 = InjectorFactoryProvider20(this)
        injectorFactoryProvider21 = InjectorFactoryProvider21(this)
        injectorFactoryProvider22 = InjectorFactoryProvider22(this)
        injectorFactoryProvider23 = InjectorFactoryProvider23(this)
        injectorFactoryProvider24 = InjectorFactoryProvider24(this)
        injectorFactoryProvider25 = InjectorFactoryProvider25(this)
        injectorFactoryProvider26 = InjectorFactoryProvider26(this)
        injectorFactoryProvider27 = InjectorFactoryProvider27(this)
        injectorFactoryProvider28 = InjectorFactoryProvider28(this)
        injectorFactoryProvider29 = InjectorFactoryProvider29(this)
        injectorFactoryProvider30 = InjectorFactoryProvider30(this)
        injectorFactoryProvider31 = InjectorFactoryProvider31(this)
        injectorFactoryProvider32 = InjectorFactoryProvider32(this)
        injectorFactoryProvider33 = InjectorFactoryProvider33(this)
        injectorFactoryProvider34 = InjectorFactoryProvider34(this)
        injectorFactoryProvider35 = InjectorFactoryProvider35(this)
        injectorFactoryProvider36 = InjectorFactoryProvider36(this)
        injectorFactoryProvider37 = InjectorFactoryProvider37(this)
        injectorFactoryProvider38 = InjectorFactoryProvider38(this)
        injectorFactoryProvider39 = InjectorFactoryProvider39(this)
        injectorFactoryProvider40 = InjectorFactoryProvider40(this)
        injectorFactoryProvider41 = InjectorFactoryProvider41(this)
        injectorFactoryProvider42 = InjectorFactoryProvider42(this)
        injectorFactoryProvider43 = InjectorFactoryProvider43(this)
        injectorFactoryProvider44 = InjectorFactoryProvider44(this)
        injectorFactoryProvider45 = InjectorFactoryProvider45(this)
        // switchingProvider2 and switchingProvider3 are created only after all the other
        // switching, extra, helper, factory and injector providers.
        switchingProvider2 = SwitchingProvider(this, 2)
        // This is the last provider built with the component. Everything after it in init is a
        // binding factory that takes other factories or modules, not this.
        switchingProvider3 = SwitchingProvider(this, 3)
        // appModuleProvider13 combines appModuleProvider24, delegateProvider and
        // baseTenantProvider19, so all three must exist before it.
        appModuleProvider24 = Nl.a_2.a(ModuleBindingFactory(appModule, 24))
        // Id 7 wraps the application itself. It later feeds the data chain, appModuleProvider14
        // and appModuleProvider17, several featureData bindings, the shared-preferences live data
        // helper, accountProvider0, the wallet, profile and order confirmation bindings, and the
        // address transform selector.
        applicationProvider = SimpleBindingFactory(application, 7)
        // delegateProvider is created empty and is passed to most of the factories below before it
        // holds anything. It gets its delegate only once addressTransformProvider has been built.
        delegateProvider = DelegatingBindingFactory()
        // Besides appModuleProvider13, this id-19 binding goes to environmentProvider4, both
        // Firebase helpers, retrofitProvider, bffRetrofitProvider and the order confirmation flow.
        // All of these therefore share one base tenant binding, separate from the id-8 one built
        // later.
        baseTenantProvider19 = Nl.a_2.a(SimpleBindingFactory(baseTenantModule, 19))
        // Since delegateProvider is one of its inputs, this compound also leads to
        // addressTransformProvider once the delegate is set. A large share of the bindings below
        // take it, so its position above the data chain is fixed.
        appModuleProvider13 = CompoundBindingFactory(appModule, appModuleProvider24, delegateProvider, baseTenantProvider19, 13)
        // dataProvider0 and dataProvider2 are used only to build storedDataProvider. The chain
        // runs dataProvider0 to dataProvider2 to storedDataProvider to dataProvider3, and the
        // later data bindings use only storedDataProvider and dataProvider3.
        val dataProvider0 = Nl.a_2.a(SimpleBindingFactory(dataModule, 0))
        // This takes delegateProvider while it is still empty, along with applicationProvider.
        // Both therefore have to be created before this line, and the data chain cannot start
        // before the delegate object exists.
        val dataProvider2 = Nl.a_2.a(CompoundBindingFactory(dataModule, dataProvider0, applicationProvider, delegateProvider, 2))
        // Its three inputs are dataProvider2, delegateProvider and appModuleProvider13, so the
        // data chain depends on the compound built at the top. Moving appModuleProvider13 below
        // this line would break compilation order.
        storedDataProvider = Nl.a_2.a(CompoundBindingFactory(dataProvider2, delegateProvider, appModuleProvider13, 3))
        // This takes dataModule directly in addition to storedDataProvider, under id 3. Both
        // updateShippingAddressConverterFactory and addressTransformUseCaseFactory take it, which
        // is why the data chain must be complete before the address converters.
        dataProvider3 = Nl.a_2.a(DelegatingBindingFactory(dataModule, storedDataProvider, 3))
        // This needs dataProvider3, so it cannot move above the data chain.
        updateShippingAddressConverterFactory =
            AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory.create(addressConverterModule, dataProvider3)
        // This use case takes delegateProvider, and that same delegate is later pointed at
        // addressTransformProvider, which wraps this factory. The address transform therefore
        // reaches itself through the delegate. This is only possible because the delegate can be
        // filled after the factory exists.
        addressTransformUseCaseFactory = AddressConverterModule_ProvidesAddressTransformUseCaseFactory.create(
            addressConverterModule, updateShippingAddressConverterFactory,
            AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory.create(addressConverterModule),
            delegateProvider, dataProvider3
        )
        // In this SelectorBindingFactory overload the id comes first. Other overloads further down
        // take it last or not at all.
        val addressTransformProvider = Nl.a_2.a(
            SelectorBindingFactory(3, addressTransformUseCaseFactory, applicationProvider, appModuleProvider13, appModule)
        )
        // The delegate closes a dependency cycle and may be set only once.
        if (delegateProvider.delegate != null) {
            // Thrown with no message when delegate is already non-null at this point. Construction
            // of the component then fails here, and the stack trace is the only clue to the cause.
            throw IllegalStateException()
        }
        // From here on, delegateProvider stands for addressTransformProvider. That includes every
        // factory above that received it while it was still empty.
        delegateProvider.delegate = addressTransformProvider
        // liveDataPreferencesProvider and savedDataProvider both use this one factory.
        sharedPreferencesLiveDataHelperFactory = SharedPreferencesLiveDataHelper_Factory.create(applicationProvider)
        // Like every factory after the assignment, this passes delegateProvider rather than the
        // local addressTransformProvider. That local is not referenced again once it becomes the
        // delegate.
        liveDataPreferencesProvider = Nl.a_2.a(
            CompoundBindingFactory(delegateProvider, storedDataProvider, sharedPreferencesLiveDataHelperFactory, 1)
        )
        // appModuleProvider7 needs liveDataPreferencesProvider and appModuleProvider13. Many
        // view-model factories below take it.
        appModuleProvider7 = Nl.a_2.a(DependentBindingFactory(appModule, liveDataPreferencesProvider, appModuleProvider13, 7))
        // reportingModule is not stored, and this id-6 binding over delegateProvider is its one
        // use in init.
        reportingProvider6 = Nl.a_2.a(DelegatingBindingFactory(reportingModule, delegateProvider, 6))
        // appModuleProvider14 depends only on applicationProvider. It feeds the zone shared-pref
        // repository, tenant, locale, URL config and the profile delegate.
        appModuleProvider14 = DelegatingBindingFactory(appModule, applicationProvider, 14)
        // Id 11, built on appModuleProvider14. Like appModuleProvider14, it does not involve
        // delegateProvider, so it does not depend on the address transform.
        appModuleProvider11 = Nl.a_2.a(SimpleBindingFactory(appModule, appModuleProvider14, 11))
        // This takes delegateProvider then appModuleProvider13, while appModuleProvider4 below
        // takes the same two in the opposite order with id 4. The argument order and the id, not
        // just the set of inputs, separate the two bindings.
        appModuleProvider5 = DependentBindingFactory(appModule, delegateProvider, appModuleProvider13, 5)
        // This needs appModuleProvider5 as its sixth input, so it follows that line.
        // environmentValue4, currencyProvider12 and baseTenantProvider8 build on it later, so
        // checkout currency and the header config trace back here.
        environmentProvider4 = Nl.a_2.a(
            OrderFlowFactory(
                environmentModule, delegateProvider, baseTenantProvider19, appModuleProvider24,
                appModuleProvider13, appModuleProvider5, 4
            )
        )
        // Both arguments of this factory come from the earlier chain: appModuleProvider13 and
        // delegateProvider. The converter set below depends on it.
        appModuleProvider4 = Nl.a_2.a(DependentBindingFactory(appModule, appModuleProvider13, delegateProvider, 4))
        // This shares id 13 with appModuleProvider13 but is a different binding: it wraps
        // applicationProvider directly, not the compound chain, and so does not reach the
        // delegate.
        appModuleDelegateProvider13 = Nl.a_2.a(DelegatingBindingFactory(appModule, applicationProvider, 13))
        // This uses featureDataModule, the second DataModule argument. Because it takes
        // dataProvider3, it must follow the data chain. It is reused by address, orders, payment,
        // feed, catalog, wishlist, loyalty, cart and checkout-success bindings below.
        featureDataProvider4 = Nl.a_2.a(
            CompoundBindingFactory(featureDataModule, applicationProvider, delegateProvider, dataProvider3, 4)
        )
        // Created with no arguments, so it depends on no module or earlier binding and could stand
        // anywhere in init.
        standaloneNetworkProvider = Nl.a_2.a(StandaloneNetworkFactory())
        featureDataProvider5 = Nl.a_2.a(DelegatingBindingFactory(featureDataModule, applicationProvider, 5))
        featureDataProvider8 = Nl.a_2.a(ModuleBindingFactory(featureDataModule, 8))
        // This takes appModuleProvider4, which is why appModuleProvider4 is built earlier. It is a
        // local because featureDataCompoundProvider8 is its only consumer.
        val featureConverterProvider0 = Nl.a_2.a(
            ConverterSetFactory(
                featureDataModule, applicationProvider, delegateProvider, appModuleProvider13,
                appModuleProvider4, 0
            )
        )
        // Both this compound and featureDataProvider8 carry id 8. The compound is the one passed
        // on, to accountProvider0, accountCompoundProvider0, the card analytics manager, the feed
        // screen and delivery options.
        featureDataCompoundProvider8 = Nl.a_2.a(
            CompoundBindingFactory(featureDataModule, featureDataProvider5, featureDataProvider8, featureConverterProvider0, 8)
        )
        // These steps build the network stack in this order: networkProvider6, networkProvider8,
        // networkClientProvider, networkProvider2, and then retrofitProvider. Each step takes the
        // ones before it.
        networkProvider6 = Nl.a_2.a(SimpleBindingFactory(networkModule, 6))
        // This takes appModuleProvider14, so the network stack depends on the application binding
        // but not on the delegate at this step.
        networkProvider8 = Nl.a_2.a(DelegatingBindingFactory(networkModule, appModuleProvider14, 8))
        // appModuleProvider17 is used only by networkClientProvider.
        val appModuleProvider17 = DelegatingBindingFactory(appModule, applicationProvider, 17)
        // Six inputs and no id. Through delegateProvider, appModuleProvider7 and
        // appModuleProvider13, the HTTP client binding reaches the address transform and the
        // shared-preferences compound.
        networkClientProvider = WideBindingFactory(
            networkModule, appModuleProvider17, delegateProvider, appModuleProvider7,
            appModuleProvider13, appModuleProvider5
        )
        // This is the id-first SelectorBindingFactory shape with id 2. networkModule comes last,
        // after the three network bindings it selects from.
        networkProvider2 = SelectorBindingFactory(2, networkClientProvider, networkProvider6, networkProvider8, networkModule)
        // Every ApiFactory and BackendFactory below takes retrofitProvider, so none of them can
        // move above this point.
        retrofitProvider = RetrofitFactory(networkModule, appModuleProvider5, networkProvider2, baseTenantProvider19)
        // The address API is built on retrofitProvider and used only to make addressProvider16, so
        // it stays a local.
        val addressApiFactory = AddressApiFactory(addressModule, retrofitProvider)
        addressProvider16 = ConverterFactory(addressModule, addressApiFactory, 16)
        // Id 0. savedDataProvider goes on to addressFlowProvider, savedDataCompoundProvider18,
        // savedDataValue10 and savedDataValue11, the address converter set and the feed screen
        // view model.
        savedDataProvider = Nl.a_2.a(
            SelectorBindingFactory(0, sharedPreferencesLiveDataHelperFactory, delegateProvider, storedDataProvider, dataModule)
        )
        // The component-text and full-text converters are each created once. They are shared by
        // the response-state converter, the display-address use case and both delivery compound
        // providers.
        addressComponentTextConverterFactory =
            AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.create(createMapViewModule)
        fullAddressTextConverterFactory =
            AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.create(createMapViewModule)
        // This must follow both text converters, which it takes in component-then-full order. Its
        // own consumers are addressProvider17, the save converter and the address list use case.
        addressResponseStateConverterFactory = AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.create(
            createMapViewModule, addressComponentTextConverterFactory, fullAddressTextConverterFactory
        )
        val addressProvider17 = ConverterFactory(addressModule, addressResponseStateConverterFactory, 17)
        // These are three values of the same addressModule under ids 13, 12 and 11, created in
        // descending order. addressFlowProvider receives them in its fifth, seventh and eighth
        // argument slots, so swapping two would still compile.
        val addressValue13 = ModuleValueFactory(addressModule, 13)
        val addressValue12 = ModuleValueFactory(addressModule, 12)
        val addressValue11 = ModuleValueFactory(addressModule, 11)
        // addressFlowProvider takes address module values 13, 12 and 11 together with
        // appModuleProvider7. The orders flow, profile view model, payment bindings and converter
        // set all build on it.
        addressFlowProvider = OrderFlowFactory(
            addressModule, addressProvider16, savedDataProvider, addressProvider17, addressValue13,
            appModuleProvider7, addressValue12, addressValue11
        )
        val featureDataProvider2 = Nl.a_2.a(ModuleBindingFactory(featureDataModule, 2))
        // featureDataProvider0 wraps featureDataProvider2. Both address view models, the address
        // list view model and addressProvider10 take it.
        featureDataProvider0 = Nl.a_2.a(ConverterFactory(featureDataModule, featureDataProvider2, 0))
        // addressProvider10 builds on addressFlowProvider. settingsProvider9,
        // addressCompoundProvider11 and the card view model take it.
        addressProvider10 = OrderFlowFactory(
            addressModule, addressFlowProvider, delegateProvider, featureDataProvider4, featureDataProvider0, 10
        )
        // settingsModule is not stored, and this is its one binding in init. It needs
        // addressProvider10, so it must come after the address flow bindings.
        settingsProvider9 = Nl.a_2.a(
            GroupedBindingFactory(settingsModule, delegateProvider, addressProvider10, appModuleProvider13, 9)
        )
        // The nesting runs backend, then fetcher, then repository. Only the innermost backend sees
        // retrofitProvider.
        createAddressFormRepositoryFactory = AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory.create(
            createFormModule,
            AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory.create(
                createFormModule,
                AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory.create(createFormModule, retrofitProvider)
            )
        )
        // Each of these three converters takes only createFormModule, so their order among
        // themselves does not matter. All three must exist before the form use case that combines
        // them.
        regionViewStateConverterFactory = AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory.create(createFormModule)
        comunaViewStateConverterFactory = AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory.create(createFormModule)
        countyViewStateConverterFactory = AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory.create(createFormModule)
        // The use case combines the repository with four view-state converters. The geocode
        // converter is created inline because nothing else uses it.
        createAddressFormUseCaseFactory = AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory.create(
            createFormModule, createAddressFormRepositoryFactory, regionViewStateConverterFactory,
            comunaViewStateConverterFactory, countyViewStateConverterFactory,
            AddressV1CreateFormModule_ProvidesGeoCodeViewStateConverterFactory.create(createFormModule)
        )
        // Id 4 over environmentProvider4, which also carries 4. Its one consumer is the Firebase
        // RC manager helper just below.
        val environmentValue4 = LinkedValueFactory(environmentModule, environmentProvider4, 4)
        // This uses shippingCurrencyModule, the second CurrencyModule argument, with id 13.
        // currencyModule gets ids 12 and 21 further down, so the two currency modules never share
        // an id.
        val shippingCurrencyProvider13 = DependentBindingFactory(shippingCurrencyModule, dataProvider3, delegateProvider, 13)
        // tenantProvider5 needs shippingCurrencyProvider13 and dataProvider3. localeProvider17
        // needs tenantProvider5, so the order is currency, tenant, locale.
        tenantProvider5 = OrderFlowFactory(
            tenantModule, delegateProvider, appModuleProvider14, dataProvider3, shippingCurrencyProvider13, 5
        )
        // localeModule is used here. checkoutLocaleModule, the other LocaleModule argument,
        // reaches only the helper calls at the end. localeProvider17 feeds the Firebase manager,
        // price and date formatters, cart helper, baseTenantProvider8, the checkout composite and
        // bffRetrofitProvider.
        localeProvider17 = GroupedBindingFactory(localeModule, delegateProvider, tenantProvider5, appModuleProvider14, 17)
        // This helper needs localeProvider17, environmentValue4 and baseTenantProvider19, so it
        // must follow the locale binding.
        checkoutFirebaseRcManagerHelperFactory = CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory.create(
            checkoutUtilHelperModule, environmentValue4, baseTenantProvider19, localeProvider17
        )
        // This uses endpointModule, not the stored checkoutEndpointModule, with id 6. Its input is
        // appModuleProvider14, so it has no dependency on the delegate.
        val endpointValue6 = LinkedValueFactory(endpointModule, appModuleProvider14, 6)
        // urlConfigProvider15 combines appModuleProvider14, appModuleProvider5 and endpointValue6.
        // Only the base-URL helper uses it here.
        urlConfigProvider15 = Nl.a_2.a(
            GroupedBindingFactory(urlConfigModule, appModuleProvider14, appModuleProvider5, endpointValue6, 15)
        )
        // The base-URL helper reads the URL config binding, which is why urlConfigProvider15 comes
        // first.
        checkoutBaseUrlUtilHelperFactory =
            CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory.create(checkoutUtilHelperModule, urlConfigProvider15)
        // This combines the manager helper and the base-URL helper, so both lines above must run
        // first. createAddressFormViewModelFactory is its consumer in init.
        checkoutFirebaseRcConfigHelperFactory = CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory.create(
            checkoutUtilModule, checkoutFirebaseRcManagerHelperFactory, checkoutBaseUrlUtilHelperFactory, baseTenantProvider19
        )
        // These are five inputs in a fixed slot order. The Firebase config chain above is why this
        // view model comes after the locale and URL bindings rather than next to the form use
        // case.
        createAddressFormViewModelFactory = CreateAddressFormViewModel_Factory.create(
            createAddressFormUseCaseFactory, delegateProvider, checkoutFirebaseRcConfigHelperFactory,
            featureDataProvider0, appModuleProvider5
        )
        // This follows the same backend, fetcher, repository nesting as the address form. Only the
        // innermost backend sees retrofitProvider.
        createAddressMapRepositoryFactory = AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory.create(
            createMapViewModule,
            AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory.create(
                createMapViewModule,
                AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory.create(createMapViewModule, retrofitProvider)
            )
        )
        deliveryAvailabilityStateConverterFactory =
            AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory.create(createMapViewModule)
        // The save converter reuses addressResponseStateConverterFactory. The address list use
        // case also takes both of these factories.
        saveAddressV2ConverterFactory = AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory.create(
            createMapViewModule, addressResponseStateConverterFactory
        )
        // The update-shipping converter passed here is the map module's own, created inline. It is
        // separate from updateShippingAddressConverterFactory from the address converter module
        // near the top of init.
        createAddressMapUseCaseFactory = AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory.create(
            createMapViewModule, createAddressMapRepositoryFactory, deliveryAvailabilityStateConverterFactory,
            saveAddressV2ConverterFactory,
            AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory.create(createMapViewModule)
        )
        // The two text converters are passed here in the opposite order from the response-state
        // converter: full text first, then component text. Swapping them would compile, because
        // both are factories built from createMapViewModule.
        displayAddressUseCaseFactory = AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory.create(
            createMapViewModule, fullAddressTextConverterFactory, addressComponentTextConverterFactory, delegateProvider
        )
        // This one zone data source is shared by the map, address list and delivery view models.
        // It is built from the shared-pref repository on appModuleProvider14.
        selectedZoneDataSourceProvider = Nl.a_2.a(
            BelneFen_ProvidesSelectedZoneDataSourceFactory.create(
                belneFen,
                BelneFen_ProvidesZoneSharedPrefRepositoryFactory.create(belneFen, appModuleProvider14)
            )
        )
        // This needs localeProvider17. Price formatting reaches the checkout composite twice:
        // directly, and inside errorConverterFactoryFactory.
        priceFormatterFactory = PaymentConverterModule_ProvidesPriceFormatterFactory.create(paymentConverterModule, localeProvider17)
        // The currency chain runs currencyProvider12, then currencyConverterProvider12, then
        // currencyProvider21. Both the checkout composite and bffRetrofitProvider take the last
        // one.
        currencyProvider12 = DependentBindingFactory(currencyModule, environmentProvider4, delegateProvider, 12)
        // The casts fix which ConverterFactory constructor is chosen. Without them, an overload
        // with the same arity but different parameter types could be selected.
        currencyConverterProvider12 = ConverterFactory(
            currencyModule as Any, currencyProvider12 as Nl.b, delegateProvider as Nl.c_2, 12
        )
        // currencyProvider12 and currencyConverterProvider12 share id 12, and this binding wraps
        // the converter under 21. Since the chain starts from environmentProvider4, currency
        // follows the environment binding.
        currencyProvider21 = SimpleBindingFactory(currencyModule, currencyConverterProvider12, 21)
        // baseTenantProvider8 and baseTenantProvider19 come from the same baseTenantModule under
        // different ids. Only id 8 depends on locale and environment, and it feeds the header and
        // tenants helpers.
        baseTenantProvider8 = DependentBindingFactory(baseTenantModule, localeProvider17, environmentProvider4, 8)
        // The header config helper is shared: the headers helper below takes it, and so does the
        // checkout composite.
        baseHeaderConfigHelperProvider = Nl.a_2.a(
            BaseModule_ProvidesBaseHeaderConfigHelperFactory.create(baseModule, baseTenantProvider8)
        )
        // The tenants helper is created inline and consumed only by the headers helper.
        headersHelperProvider = Nl.a_2.a(
            HeaderModule_ProvidesHeadersHelperFactory.create(
                headerModule,
                Nl.a_2.a(BaseModule_ProvidesBaseTenantsHelperFactory.create(baseModule, baseTenantProvider8)),
                baseHeaderConfigHelperProvider
            )
        )
        // Both the date formatter and the cart helper are built from checkoutUtilModule plus
        // localeProvider17 alone.
        dateFormatterProvider = Nl.a_2.a(CheckoutUtilModule_ProvidesDateFormatterFactory.create(checkoutUtilModule, localeProvider17))
        cartHelperFactory = CheckoutUtilModule_ProvidesCartHelperFactory.create(checkoutUtilModule, localeProvider17)
        // Built on priceFormatterFactory, so it must follow that line.
        errorConverterFactoryFactory = PaymentModule_ProvidesErrorConverterFactoryFactory.create(paymentModule, priceFormatterFactory)
        // The checkout composite gathers nine inputs: price, locale, currency, header config,
        // headers, date, cart helper and error converters, plus checkoutEnvironmentModule. Its id
        // is 1. deliveryProvider3 takes it.
        checkoutCompositeProvider = CompositeFactory(
            checkoutEnvironmentModule, priceFormatterFactory, localeProvider17, currencyProvider21,
            baseHeaderConfigHelperProvider, headersHelperProvider, dateFormatterProvider, cartHelperFactory,
            errorConverterFactoryFactory, 1
        )
        // GroupedBindingFactory here takes the id 3 first and the module last.
        // createAddressMapViewModelFactory is the one place in init that takes it.
        deliveryProvider3 = GroupedBindingFactory(3, checkoutCompositeProvider, delegateProvider, appModuleProvider5, deliveryModule)
        // Nine inputs. The view model receives addressTransformUseCaseFactory directly and also
        // delegateProvider, which now stands for the selector wrapping that factory. It is also
        // the one consumer in init of displayAddressUseCaseFactory.
        createAddressMapViewModelFactory = CreateAddressMapViewModel_Factory.create(
            createAddressMapUseCaseFactory, delegateProvider, appModuleProvider13, addressTransformUseCaseFactory,
            featureDataProvider0, displayAddressUseCaseFactory, selectedZoneDataSourceProvider, deliveryProvider3,
            appModuleProvider5
        )
        // accountProvider0 needs featureDataCompoundProvider8 and settingsProvider9, so it must
        // follow both. The card limit, profile and app bindings take it.
        accountProvider0 = WideBindingFactory(
            accountModule, applicationProvider, delegateProvider, dataProvider3, featureDataCompoundProvider8,
            settingsProvider9, 0
        )
        // Two inputs. accountProvider0 must exist first, which puts the card limit view model
        // after the account binding.
        limitCardsBottomSheetVmFactory = LimitCardsBottomSheetVM_Factory.create(appModuleProvider13, accountProvider0)
        // This has the same argument list as featureDataProvider4 except for the last value, so
        // ids 4 and 7 alone separate the two bindings. For example, writing 4 here would give a
        // second binding with matching inputs and matching id.
        featureDataProvider7 = Nl.a_2.a(
            CompoundBindingFactory(featureDataModule, applicationProvider, delegateProvider, dataProvider3, 7)
        )
        // featureDataDelegateProvider10 wraps featureDataProvider7 and
        // featureDataDelegateProvider9 wraps featureDataProvider4. The ids 10 and 9 differ even
        // though both are delegating bindings.
        featureDataDelegateProvider10 = DelegatingBindingFactory(featureDataProvider7, 10)
        featureDataDelegateProvider9 = DelegatingBindingFactory(featureDataProvider4, 9)
        // The orders chain runs API factory, binding 27, then binding 28 with module value 4. Only
        // ordersProvider28 leaves the chain, so 27 and value 4 stay locals.
        val ordersApiFactory = OrdersApiFactory(ordersModule, retrofitProvider)
        val ordersProvider27 = SimpleBindingFactory(ordersModule, ordersApiFactory, 27)
        val ordersValue4 = ModuleValueFactory(ordersModule, 4)
        val ordersProvider28 = SimpleBindingFactory(ordersModule, ordersProvider27, ordersValue4, 28)
        // The two orders view-model providers share all their inputs and differ only by id 0 and
        // 1.
        ordersViewModelProvider0 = OrdersViewModelFactory(delegateProvider, ordersProvider28, featureDataProvider4, 0)
        ordersViewModelProvider1 = OrdersViewModelFactory(delegateProvider, ordersProvider28, featureDataProvider4, 1)
        // OrderFlowFactory with neither module nor id. It joins ordersProvider28 with
        // addressFlowProvider, so the orders flow depends on the whole address flow chain.
        ordersFlowProvider = OrderFlowFactory(
            delegateProvider, ordersProvider28, addressFlowProvider, appModuleProvider13, featureDataProvider4
        )
        // vouchersModule is not stored, so its API factory, bindings 24 and 25 and value 1 are all
        // built here from the constructor argument.
        val vouchersApiFactory = VouchersApiFactory(vouchersModule, retrofitProvider)
        val vouchersProvider24 = SimpleBindingFactory(vouchersModule, vouchersApiFactory, 24)
        // vouchersProvider25 layers module value 1 over the API binding vouchersProvider24.
        val vouchersValue1 = ModuleValueFactory(vouchersModule, 1)
        val vouchersProvider25 = SimpleBindingFactory(vouchersModule, vouchersProvider24, vouchersValue1, 25)
        // Id 14, with vouchersProvider25 first and featureDataProvider7, not featureDataProvider4,
        // as its last input.
        vouchersGroupedProvider14 = GroupedBindingFactory(vouchersProvider25, delegateProvider, featureDataProvider7, 14)
        // The API service is created inline on retrofitProvider and passed to the fetcher alone,
        // so no other binding shares it.
        myCardsApiFetcherFactory = MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory.create(
            myCardsFragmentModuleV2,
            MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory.create(myCardsFragmentModuleV2, retrofitProvider)
        )
        // Each of the three card converters wraps its own error converter, created inline and not
        // shared. The component and iframe converters are kept as fields, while the delete
        // converter stays a local.
        myCardsComponentConvertorFactory = MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory.create(
            myCardsFragmentModuleV2,
            MyCardsFragmentModuleV2_ProvideMyCardsComponentErrorConverterFactory.create(myCardsFragmentModuleV2)
        )
        getFpayPspIframeConverterFactory = MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory.create(
            myCardsFragmentModuleV2,
            MyCardsFragmentModuleV2_ProvideGetFpayPspIframeErrorConverterFactory.create(myCardsFragmentModuleV2)
        )
        val deleteCardConverterFactory = MyCardsFragmentModuleV2_ProvideDeleteCardConverterFactory.create(
            myCardsFragmentModuleV2,
            MyCardsFragmentModuleV2_ProvideDeleteCardErrorConverterFactory.create(myCardsFragmentModuleV2)
        )
        // appModuleProvider22 is shared by the card repository, the profile grouped provider and
        // the wallet grouped provider.
        appModuleProvider22 = ModuleBindingFactory(appModule, 22)
        myCardsRepositoryFactory = MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory.create(
            myCardsFragmentModuleV2, myCardsApiFetcherFactory, myCardsComponentConvertorFactory,
            getFpayPspIframeConverterFactory, deleteCardConverterFactory, appModuleProvider22
        )
        // addressCompoundProvider11 is built before the card view model and is reused by
        // profileDependentProvider0 and the profile view model.
        addressCompoundProvider11 = CompoundBindingFactory(delegateProvider, addressProvider10, appModuleProvider13, 11)
        // This takes addressCompoundProvider11 and addressProvider10, which that compound wraps,
        // so the view model reaches the address binding both directly and through the compound.
        // The analytics manager is created inline on featureDataCompoundProvider8.
        myCardsViewModelFactory = MyCardsViewModel_Factory.create(
            myCardsRepositoryFactory, delegateProvider, addressCompoundProvider11, settingsProvider9, appModuleProvider7,
            MyCardsAnalyticsManager_Factory.create(featureDataCompoundProvider8), appModuleProvider13, addressProvider10
        )
        // Id 18 over savedDataProvider. This is the delegate-first CompoundBindingFactory shape,
        // with no module.
        savedDataCompoundProvider18 = CompoundBindingFactory(delegateProvider, savedDataProvider, appModuleProvider13, 18)
        // This ConverterSetFactory takes four providers and no module or id, unlike
        // featureConverterProvider0 earlier, which has featureDataModule and id 0.
        addressConverterSetProvider = ConverterSetFactory(
            addressFlowProvider, delegateProvider, savedDataProvider, featureDataProvider4
        )
        // Both values come from savedDataProvider and differ only by id 10 and 11.
        savedDataValue10 = LinkedValueFactory(savedDataProvider, 10)
        savedDataValue11 = LinkedValueFactory(savedDataProvider, 11)
        appCompoundProvider12 = CompoundBindingFactory(delegateProvider, appModuleProvider7, featureDataProvider4, 12)
        // The profile API factory is built on retrofitProvider and goes only into
        // profileConverterProvider2.
        val profileApiFactory = ProfileApiFactory(profileModule, retrofitProvider)
        val profileConverterProvider2 = ConverterFactory(profileApiFactory, appModuleProvider13, 2)
        // Id 0 over profileModule and delegateProvider. It is taken by the profile binding and
        // state factories, the profile composite, the profile view model,
        // delegateProfileBindingFactory and paymentGroupedProvider5.
        profileProvider0 = DelegatingBindingFactory(profileModule, delegateProvider, 0)
        val appDelegateProvider12 = DelegatingBindingFactory(appModuleProvider13, 12)
        // This is the three-argument form with module, delegate, then provider.
        // profileStateBindingFactory and delegateProfileBindingFactory below use other
        // constructors of the same class.
        val profileBindingFactory = ProfileBindingFactory(profileModule, delegateProvider, profileProvider0)
        // Nine inputs and no id. It mixes profile and app bindings with the map module's
        // fullAddressTextConverterFactory.
        val profileCompositeFactory = CompositeFactory(
            profileModule, appModuleProvider13, delegateProvider, profileProvider0, appDelegateProvider12,
            profileBindingFactory, applicationProvider, appModuleProvider7, fullAddressTextConverterFactory
        )
        // Id 0 over the profile API converter, the composite and appModuleProvider22. This grouped
        // binding is what the profile view model receives as its first input.
        val profileGroupedProvider0 = GroupedBindingFactory(
            profileModule, profileConverterProvider2, profileCompositeFactory, appModuleProvider22, 0
        )
        val shoppingListApiFactory = ShoppingListApiFactory(shoppingListModule, retrofitProvider)
        // ApiRepositoryFactory ids differ per feature: promotions 0, wishlist 2 and shopping list
        // 3.
        val shoppingListRepositoryFactory = ApiRepositoryFactory(shoppingListModule, shoppingListApiFactory, 3)
        // wishlistValue10 is declared here because the shopping-list converter needs it. The
        // wishlist converter further down takes the same instance.
        val wishlistValue10 = ModuleValueFactory(wishlistModule, 10)
        // The profile view model and shoppingListConverterProvider both take this converter.
        val shoppingListConverterFactory = ConverterFactory(shoppingListModule, shoppingListRepositoryFactory, wishlistValue10)
        // The Byte argument selects a different ProfileBindingFactory constructor from the one
        // used for profileBindingFactory. Its provider and delegate arguments also come in the
        // opposite order.
        val profileStateBindingFactory = ProfileBindingFactory(profileModule, profileProvider0, delegateProvider, 0.toByte())
        // Id 0 over appModuleProvider13 and addressCompoundProvider11, so it must follow the card
        // section, where that compound is built.
        val profileDependentProvider0 = DependentBindingFactory(profileModule, appModuleProvider13, addressCompoundProvider11, 0)
        // Both profile state factories share profileProvider0 and delegateProvider. Id 0 takes
        // appModuleProvider13, while id 1 takes applicationProvider.
        val profileStateFactory0 = ProfileStateFactory(profileModule, profileProvider0, delegateProvider, appModuleProvider13, 0)
        val profileStateFactory1 = ProfileStateFactory(profileModule, profileProvider0, delegateProvider, applicationProvider, 1)
        // Id 0, like accountProvider0, which it wraps together with featureDataCompoundProvider8
        // and the delegate.
        val accountCompoundProvider0 = CompoundBindingFactory(
            accountModule, accountProvider0, featureDataCompoundProvider8, delegateProvider, 0
        )
        // The wallet chain runs API, apiProvider2, delegate 2 on appModuleProvider13, grouped 1,
        // then grouped 2. Only walletGroupedProvider2 goes on, into the profile view model.
        val walletApiFactory = WalletApiFactory(walletModule, retrofitProvider)
        val walletApiProvider2 = SimpleBindingFactory(walletApiFactory, 2)
        val walletDelegateProvider2 = DelegatingBindingFactory(walletModule, appModuleProvider13, 2)
        val walletGroupedProvider1 = GroupedBindingFactory(
            walletModule, delegateProvider, walletDelegateProvider2, applicationProvider, 1
        )
        val walletGroupedProvider2 = GroupedBindingFactory(
            walletModule, walletApiProvider2, walletGroupedProvider1, appModuleProvider22, 2
        )
        // Id 1 over appModuleProvider14, so unlike profileProvider0 it does not reach the
        // delegate.
        val profileDelegateProvider1 = DelegatingBindingFactory(profileModule, appModuleProvider14, 1)
        val accountModuleProvider0 = ModuleBindingFactory(accountModule, 0)
        // The profile view model takes eighteen providers. Every one must already exist, which is
        // why the wallet, account and profile bindings are built just above it.
        profileViewModelFactory = ProfileViewModelFactory(
            profileGroupedProvider0, addressFlowProvider, appModuleProvider7, delegateProvider,
            shoppingListConverterFactory, accountProvider0, profileStateBindingFactory, profileDependentProvider0,
            profileStateFactory0, profileStateFactory1, accountCompoundProvider0, addressCompoundProvider11,
            walletGroupedProvider2, profileProvider0, profileDelegateProvider1, accountModuleProvider0,
            appModuleProvider13, addressTransformUseCaseFactory
        )
        // DependentBindingFactory with two providers and neither module nor id.
        appDependentProvider = DependentBindingFactory(appModuleProvider7, appModuleProvider13)
        val methodsApiFactory = MethodsApiFactory(retrofitProvider)
        // Id 4 over the payment methods API. It is passed to the methods binding, both payment
        // steps, both action factories, methodsConverterProvider6 and paymentSelectorProvider4.
        val methodsConverterProvider4 = ConverterFactory(methodsApiFactory, appModuleProvider7, 4)
        val cardsApiFactory = CardsApiFactory(retrofitProvider)
        val cardsApiProvider9 = SimpleBindingFactory(cardsApiFactory, 9)
        // Id 12 on appModule, built from the module alone. It also goes to
        // appModuleDelegateProvider16 and deliveryViewModelFactory.
        appModuleProvider12 = SimpleBindingFactory(appModule, 12)
        // Six inputs, starting with addressFlowProvider, with no module or id.
        // paymentSelectorProvider is its one consumer.
        val paymentMethodsFactory = WideBindingFactory(
            addressFlowProvider, methodsConverterProvider4, cardsApiProvider9, appModuleProvider7,
            appModuleProvider12, delegateProvider
        )
        // billingModule is not stored. Its id-2 binding goes to paymentSelectorProvider and the
        // delivery options view model.
        val billingProvider2 = DependentBindingFactory(billingModule, delegateProvider, appModuleProvider13, 2)
        // paymentSelectorProvider combines addressFlowProvider, the payment methods binding,
        // billingProvider2 and delegateProvider.
        paymentSelectorProvider = SelectorBindingFactory(addressFlowProvider, paymentMethodsFactory, billingProvider2, delegateProvider)
        val transactionsApiFactory = TransactionsApiFactory(retrofitProvider)
        val transactionsConverterProvider5 = ConverterFactory(transactionsApiFactory, appModuleProvider13, 5)
        // This is the two-argument form with delegate and provider and no module. It is used only
        // inside paymentGroupedProvider5.
        val delegateProfileBindingFactory = ProfileBindingFactory(delegateProvider, profileProvider0)
        // The casts fix which GroupedBindingFactory constructor is chosen for these arguments.
        val paymentGroupedProvider5 = GroupedBindingFactory(
            delegateProvider, profileProvider0 as Nl.b, delegateProfileBindingFactory as Nl.c_2, 5
        )
        // The two payment steps take identical providers and differ only by id 0 and 1.
        val paymentStepFactory0 = PaymentStepFactory(
            methodsConverterProvider4, transactionsConverterProvider5, appModuleProvider7, paymentGroupedProvider5,
            delegateProvider, 0
        )
        val paymentStepFactory1 = PaymentStepFactory(
            methodsConverterProvider4, transactionsConverterProvider5, appModuleProvider7, paymentGroupedProvider5,
            delegateProvider, 1
        )
        // Both action factories take addressTransformUseCaseFactory directly as their last input,
        // next to delegateProvider, which stands for the selector that wraps that same factory.
        val paymentActionFactory = PaymentActionFactory(
            paymentGroupedProvider5, appModuleProvider7, methodsConverterProvider4, transactionsConverterProvider5,
            delegateProvider, addressTransformUseCaseFactory
        )
        // Id 6 over methodsConverterProvider4 and the delegate. The delivery options view model is
        // its one consumer.
        val methodsConverterProvider6 = ConverterFactory(methodsConverterProvider4, delegateProvider, 6)
        // This factory takes the same six providers as paymentActionFactory, but its first
        // argument is methodsConverterProvider4 instead of paymentGroupedProvider5. The delivery
        // options factory takes both, each in its own slot.
        val secondaryPaymentActionFactory = PaymentActionFactory(
            methodsConverterProvider4, transactionsConverterProvider5, appModuleProvider7, paymentGroupedProvider5,
            delegateProvider, addressTransformUseCaseFactory
        )
        // This has the same first three inputs as the payment steps, then
        // addressTransformUseCaseFactory where the steps have paymentGroupedProvider5, with id 4
        // last.
        val paymentSelectorProvider4 = SelectorBindingFactory(
            methodsConverterProvider4, transactionsConverterProvider5, appModuleProvider7,
            addressTransformUseCaseFactory, 4
        )
        // Eleven inputs. This is where both payment steps, both action factories,
        // methodsConverterProvider6 and paymentSelectorProvider4 end up, since no other binding in
        // init takes them.
        deliveryOptionsViewModelFactory = DeliveryOptionsViewModelFactory(
            paymentStepFactory0, paymentStepFactory1, paymentActionFactory, methodsConverterProvider6,
            secondaryPaymentActionFactory, paymentSelectorProvider4, delegateProvider, billingProvider2,
            featureDataCompoundProvider8, appModuleProvider13, featureDataProvider4
        )
        val feedApiFactory = FeedApiFactory(retrofitProvider)
        // feedConverterProvider8 feeds four feed sources with ids 3, 2, 0 and 1, as well as
        // feedConverterProvider9.
        val feedConverterProvider8 = ConverterFactory(feedApiFactory, featureDataProvider4, 8)
        // The feed sources are created in the id order 3, 2, 0, 1, each near its consumer: 3 and 2
        // go to the feed screen, 0 to feedSelectorProvider, and 1 to feedGroupedProvider12.
        val feedSourceFactory3 = FeedSourceFactory(feedConverterProvider8, 3)
        val appDelegateProvider21 = DelegatingBindingFactory(appModuleProvider13, 21)
        val appBindingProvider15 = SimpleBindingFactory(appDelegateProvider21, 15)
        val catalogApiFactory = CatalogApiFactory(catalogModule, retrofitProvider)
        // This one loyalty API factory serves both the catalog selector below and the loyalty
        // bindings 4 and 5 further down.
        val loyaltyApiFactory = LoyaltyApiFactory(loyaltyModule, retrofitProvider)
        val catalogSelectorProvider7 = SelectorBindingFactory(
            catalogApiFactory, loyaltyApiFactory, appModuleProvider13, featureDataProvider4, 7
        )
        // Id 11. It feeds the feed screen view model and catalogBindingProvider29.
        val catalogGroupedProvider11 = GroupedBindingFactory(catalogSelectorProvider7, appModuleProvider7, delegateProvider, 11)
        val feedSourceFactory2 = FeedSourceFactory(feedConverterProvider8, 2)
        // ScreenViewModelFactory is used twice. Here it takes id 4 with feed and catalog sources,
        // and the home screen takes id 1 with home bindings.
        feedScreenViewModelFactory = ScreenViewModelFactory(
            feedSourceFactory3, appBindingProvider15, catalogGroupedProvider11, feedSourceFactory2, savedDataProvider,
            delegateProvider, featureDataCompoundProvider8, 4
        )
        catalogBindingProvider29 = SimpleBindingFactory(catalogGroupedProvider11, 29)
        // commonValue3 takes only an id and no module.
        commonValue3 = ModuleValueFactory(3)
        val feedSourceFactory0 = FeedSourceFactory(feedConverterProvider8, 0)
        feedSelectorProvider = SelectorBindingFactory(appModuleProvider13, delegateProvider, feedSourceFactory0, featureDataProvider7)
        delegateProvider23 = DelegatingBindingFactory(delegateProvider, 23)
        // delegateProvider22 and delegateProvider23 both wrap delegateProvider under different
        // ids. Only 23 is kept as a field.
        val delegateProvider22 = DelegatingBindingFactory(delegateProvider, 22)
        delegateBindingProvider16 = SimpleBindingFactory(delegateProvider22, 16)
        val feedConverterProvider9 = ConverterFactory(feedConverterProvider8, delegateProvider, 9)
        feedBindingProvider26 = SimpleBindingFactory(feedConverterProvider9, 26)
        val feedSourceFactory1 = FeedSourceFactory(feedConverterProvider8, 1)
        // This takes delegateProvider22 and delegateProvider side by side. The former wraps the
        // latter under id 22, so both inputs lead back to one delegate.
        feedGroupedProvider12 = GroupedBindingFactory(feedSourceFactory1, delegateProvider22, delegateProvider, 12)
        // This ConverterFactory overload puts the delegate first and takes no id. It wraps the
        // shoppingListConverterFactory instance the profile view model also receives.
        shoppingListConverterProvider = ConverterFactory(delegateProvider, shoppingListConverterFactory)
        val wishlistApiFactory = WishlistApiFactory(wishlistModule, retrofitProvider)
        val wishlistRepositoryFactory = ApiRepositoryFactory(wishlistModule, wishlistApiFactory, 2)
        val wishlistValue9 = ModuleValueFactory(wishlistModule, 9)
        val wishlistConverterFactory = ConverterFactory(wishlistModule, wishlistRepositoryFactory, wishlistValue10, wishlistValue9)
        wishlistGroupedProvider18 = GroupedBindingFactory(delegateProvider, wishlistConverterFactory, featureDataProvider4, 18)
        // The loyalty chain runs API factory, id 4, id 5, then converter 3 over
        // featureDataProvider4. Only the converter is kept as a field.
        val loyaltyProvider4 = SimpleBindingFactory(loyaltyModule, loyaltyApiFactory, 4)
        val loyaltyProvider5 = SimpleBindingFactory(loyaltyModule, loyaltyProvider4, 5)
        loyaltyConverterProvider3 = ConverterFactory(loyaltyProvider5, featureDataProvider4, 3)
        // The repository here comes from addressListViewModule's own provider with its own backend
        // on retrofitProvider. It is a separate instance from createAddressFormRepositoryFactory,
        // even though the provider name mentions the create form.
        addressListUseCaseFactory = AddressListViewModule_ProvidesAddressListUseCaseFactory.create(
            addressListViewModule,
            AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory.create(
                addressListViewModule,
                AddressListViewModule_ProvidesAddressListApiFetcherrFactory.create(
                    addressListViewModule,
                    AddressListViewModule_ProvidesAddressListBackendFactory.create(addressListViewModule, retrofitProvider)
                )
            ),
            addressResponseStateConverterFactory, saveAddressV2ConverterFactory
        )
        // Built from savedAddressUseCaseModule alone, with no other binding as input.
        savedAddressUseCaseProvider = Nl.a_2.a(
            SavedAddressUseCaseModule_ProvidesSavedAddressUseCaseFactory.create(savedAddressUseCaseModule)
        )
        // Nine inputs. Along with its own list use case, it takes createAddressMapUseCaseFactory
        // and addressTransformUseCaseFactory from the map flow.
        addressListViewModelV2Factory = AddressListViewModelV2_Factory.create(
            addressListUseCaseFactory, savedAddressUseCaseProvider, createAddressMapUseCaseFactory,
            addressTransformUseCaseFactory, delegateProvider, appModuleProvider7, featureDataProvider0,
            selectedZoneDataSourceProvider, appModuleProvider5
        )
        // Id 1 over dataProvider3 and appModuleProvider7. With the flow binding id 0 below, it
        // goes into the inline selector for the checkout success view model.
        val orderConfirmationProvider1 = DependentBindingFactory(orderConfirmationModule, dataProvider3, appModuleProvider7, 1)
        // networkProvider6 reaches this flow directly, in addition to feeding networkProvider2 and
        // bffRetrofitProvider.
        val orderConfirmationFlowProvider0 = OrderFlowFactory(
            orderConfirmationModule, applicationProvider, appModuleProvider13, baseTenantProvider19, networkProvider6, 0
        )
        // The selector passed here is created inline. It combines orderConfirmationFlowProvider0,
        // dataProvider3 and orderConfirmationProvider1 under id 1.
        checkoutSuccessFragmentViewModelFactory = CheckoutSuccessFragmentViewModel_Factory.create(
            delegateProvider, featureDataProvider4, featureDataProvider7,
            SelectorBindingFactory(1, orderConfirmationFlowProvider0, dataProvider3, orderConfirmationProvider1, orderConfirmationModule)
        )
        // Two inputs: the delegate and appModuleProvider5.
        outOfCoverageViewModelFactory = OutOfCoverageViewModel_Factory.create(delegateProvider, appModuleProvider5)
        val promotionsApiFactory = PromotionsApiFactory(promotionsModule, retrofitProvider)
        val promotionsRepositoryFactory = ApiRepositoryFactory(promotionsModule, promotionsApiFactory, 0)
        // cartDataProvider19 comes from cartDataModule, not dataModule. Both the promotions
        // selector and the cart screen factory take it.
        cartDataProvider19 = DelegatingBindingFactory(cartDataModule, appModuleProvider7, 19)
        // This is the module-first selector shape with no id. cartDataProvider19 must exist before
        // it.
        val promotionsSelectorProvider = SelectorBindingFactory(
            promotionsModule, delegateProvider, appModuleProvider7, appModuleProvider13, cartDataProvider19
        )
        val promotionsValue5 = ModuleValueFactory(promotionsModule, 5)
        // This combines the promotions repository, the delegate, the selector above and value 5.
        // cartScreenViewModelFactory takes it as its first input.
        promotionsProvider = SelectorBindingFactory(
            promotionsModule, promotionsRepositoryFactory, delegateProvider, promotionsSelectorProvider, promotionsValue5
        )
        // The fetcher is kept as a field, while the API service inside it is created inline on
        // retrofitProvider.
        cartApiFetcherFactory = CartModule_ProvidesCartApiFetcherFactory.create(
            cartModule,
            CartModule_ProvidesCartApiServiceFactory.create(cartModule, retrofitProvider)
        )
        // The cart view model is created inline from the cart repository, fetcher and state
        // converter, and is consumed only by cartScreenViewModelFactory.
        val cartViewModelFactory = CartModule_ProvidesCartViewModelFactory.create(
            cartModule, delegateProvider,
            CartModule_ProvidesCartRepoFactory.create(
                cartModule, cartApiFetcherFactory,
                CartModule_ProvidesCartStateConvertorFactory.create(cartModule), appModuleProvider7
            ),
            appModuleProvider7, featureDataProvider4, addressTransformUseCaseFactory
        )
        val cartExtrasApiFactory = CartExtrasApiFactory(cartExtrasModule, retrofitProvider)
        val cartExtrasGroupedProvider6 = GroupedBindingFactory(cartExtrasModule, cartExtrasApiFactory, appModuleProvider13, 6)
        // homeProvider14 is declared before the cart extras bindings because
        // cartExtrasGroupedProvider8 needs it. The home converter reuses it.
        val homeProvider14 = SimpleBindingFactory(homeModule, 14)
        // The casts fix which GroupedBindingFactory constructor is chosen for these arguments.
        val cartExtrasGroupedProvider8 = GroupedBindingFactory(
            cartExtrasModule as Any, appModuleProvider13 as Nl.c_2, homeProvider14 as Nl.c_2, 8
        )
        // Id 7 combines grouped 6 and grouped 8, so it must follow both.
        val cartExtrasGroupedProvider7 = GroupedBindingFactory(
            cartExtrasModule, cartExtrasGroupedProvider6, cartExtrasGroupedProvider8, 7
        )
        // Here the selector id comes first, in the same overload shape as the one used for the
        // address transform and the network selector.
        cartExtrasSelectorProvider6 = SelectorBindingFactory(
            6, cartExtrasGroupedProvider7, delegateProvider, dataProvider3, cartExtrasModule
        )
        // There are three ConfigModule arguments: cartConfigModule here, urlConfigModule for
        // urlConfigProvider15, and checkoutConfigModule only in the helper calls.
        val cartConfigValue9 = LinkedValueFactory(cartConfigModule, delegateProvider, 9)
        // Nine inputs. The cart view model comes from CartModule on retrofitProvider, while
        // promotions and cart extras arrive through promotionsProvider and
        // cartExtrasSelectorProvider6.
        cartScreenViewModelFactory = CartScreenViewModelFactory(
            promotionsProvider, delegateProvider, appModuleProvider7, cartViewModelFactory, cartDataProvider19,
            appModuleProvider13, cartExtrasSelectorProvider6, cartConfigValue9, featureDataProvider7
        )
        val homeApiFactory = HomeApiFactory(homeModule, retrofitProvider)
        val homeProvider13 = SimpleBindingFactory(homeModule, homeApiFactory, 13)
        val homeConverterProvider7 = ConverterFactory(homeModule, appModuleProvider13, homeProvider14, 7)
        val homeModuleProvider25 = ModuleBindingFactory(homeModule, 25)
        homeScreenViewModelFactory = ScreenViewModelFactory(
            homeModule, homeProvider13, delegateProvider, homeConverterProvider7, homeModuleProvider25,
            appModuleProvider7, appModuleProvider13, 1
        )
        // This has the same five arguments as deliveryCompoundProvider10 except the id. Ids 9 and
        // 10 go into separate slots of the delivery view model, so the id alone decides which slot
        // gets which binding.
        val deliveryCompoundProvider9 = CompoundBindingFactory(
            deliveryModule, delegateProvider, addressComponentTextConverterFactory, fullAddressTextConverterFactory, 9
        )
        // deliveryModuleProvider9 and deliveryCompoundProvider9 share id 9 but are different
        // classes with different inputs.
        val deliveryModuleProvider14 = ModuleBindingFactory(deliveryModule, 14)
        val deliveryModuleProvider9 = ModuleBindingFactory(deliveryModule, 9)
        val deliveryCompoundProvider10 = CompoundBindingFactory(
            deliveryModule, delegateProvider, addressComponentTextConverterFactory, fullAddressTextConverterFactory, 10
        )
        val appModuleProvider23 = ModuleBindingFactory(appModule, 23)
        val appModuleDelegateProvider16 = DelegatingBindingFactory(appModule, appModuleProvider12, 16)
        // This takes accountProvider0, so these app bindings depend on the account chain.
        // appModuleDelegateProvider16 brings in appModuleProvider12.
        val appWideBindingFactory = WideBindingFactory(
            appModule, appModuleProvider13, delegateProvider, appModuleProvider23, accountProvider0,
            appModuleDelegateProvider16
        )
        // Id 10 over the wide binding. It is the last input of the delivery view model.
        val appModuleProvider10 = SimpleBindingFactory(appModule, appWideBindingFactory, 10)
        // The delivery view model needs the zone data source and the saved-address use case. Both
        // were built once above and are shared with the address list view model.
        deliveryViewModelFactory = DeliveryViewModelFactory(
            deliveryModule, delegateProvider, appModuleProvider13, appModuleProvider7, appModuleProvider12,
            deliveryCompoundProvider9, deliveryModuleProvider14, deliveryModuleProvider9,
            selectedZoneDataSourceProvider, savedAddressUseCaseProvider, deliveryCompoundProvider10, appModuleProvider10
        )
        // bffRetrofitProvider reuses networkProvider6, networkProvider8 and networkClientProvider
        // from the main network chain and adds locale and currency. It must therefore follow
        // localeProvider17 and currencyProvider21.
        bffRetrofitProvider = BffRetrofitFactory(
            networkModule, networkProvider6, networkProvider8, networkClientProvider, localeProvider17,
            currencyProvider21, appModuleProvider5, baseTenantProvider19
        )
        // The V2 cart backend takes bffRetrofitProvider, not retrofitProvider.
        cartApiRepositoryImplV2Factory = CartV2Module_ProvidesCartApiRepositoryImplV2Factory.create(
            cartV2Module,
            CartV2Module_ProvidesCartApiFetcherV2Factory.create(
                cartV2Module,
                CartV2Module_ProvidesCartBackendFactory.create(cartV2Module, bffRetrofitProvider)
            )
        )
        // Several modules reach the helper methods only through these arguments, because the
        // constructor never stores them as fields. Examples are featureDataModule,
        // checkoutLocaleModule, mediaModule, zoneHeaderModule and secondaryAccountModule.
        initCartAndLoginFactories(featureDataModule, authenticationModule, registrationModule, deliveryModule, cartV2Module)
        // These helper calls run after every field assigned above, so any of those fields they
        // read is already set. The bindings built above took their inputs as arguments, though, so
        // a field first assigned inside a helper never reaches them. baseModule and
        // suggestionsModule here are not fields.
        initCheckoutFactories(
            deliveryModule, checkoutLocaleModule, checkoutUtilModule, paymentConverterModule, baseModule,
            imageLoaderModule, suggestionsModule
        )
        // This receives secondaryAppModule rather than appModule. It runs before
        // zoneAnalyticsDependency is read near the end of init.
        initZoneDependencies(
            secondaryAppModule, networkModule, deliveryModule, mediaModule, belneFen, zoneHeaderModule,
            checkoutLocaleModule, secondaryAccountModule
        )
        // currencyModule, endpointModule and checkoutEnvironmentModule are not stored, so this
        // argument list is how they reach this helper.
        initCheckoutServices(
            belneFen, zoneHeaderModule, currencyModule, checkoutLocaleModule, endpointModule,
            checkoutEnvironmentModule, checkoutUtilModule, paymentModule, checkoutUtilHelperModule,
            checkoutZoneHelperModule
        )
        // initialize and initViewModels are each called with different argument lists, which
        // selects separate overloads.
        initialize(
            checkoutEndpointModule, checkoutShippingModule, paymentModule, paymentConverterModule, onePageModule,
            checkoutAnalyticsHelperModule, checkoutUtilHelperModule, checkoutSessionDataRepositoryModule
        )
        // Eleven arguments, against eight in the first call. tenantSessionModule,
        // pseConverterModule and vassEventModule appear in no other statement of init.
        initialize(
            checkoutLocaleModule, tenantSessionModule, checkoutConfigModule, commonModule, paymentModule,
            pseConverterModule, checkoutPaymentAnalyticsHelperModule, vassEventModule, cartAnalyticsHelperModule,
            baseTenantModule, baseModule
        )
        // Eight arguments. This call is the one place where checkoutShippingAddressModule appears
        // together with shippingCurrencyModule.
        initViewModels(
            environmentModule, checkoutConfigModule, shippingCurrencyModule, commonModule, checkoutShippingModule,
            checkoutShippingAddressModule, shippingAnalyticsHelperModule, paymentModule
        )
        // Four arguments. documentValidationConverterModule appears only in this call.
        initViewModels(checkoutShippingAddressModule, paymentModule, documentValidationConverterModule, onePageNetworkModule)
        // This runs between the second and third initViewModels calls, and onePageNetworkModule
        // also went to the call just before.
        initOnePageProviders(onePageModule, onePageNetworkModule)
        // This call also has four arguments, like the one before, so the argument types, not their
        // count, pick the overload. trackingModule appears only here.
        initViewModels(appModule, trackingModule, featureDataModule, onePageModule)
        // zoneAnalyticsDependency is read here exactly as it stands after the helper calls above.
        zoneAnalyticHelperProvider = Nl.a_2.a(
            ZoneHeaderModule_ProvidesZoneAnalyticHelperFactory.create(zoneHeaderModule, zoneAnalyticsDependency)
        )
        // tenantSessionProvider1 is used only to build tenantSessionGroupedProvider16.
        // tenantSessionProvider0 is kept as a field.
        val tenantSessionProvider1 = Nl.a_2.a(SessionValueFactory(appTenantSessionModule, 1))
        // Id 16 uses appTenantSessionModule, the second TenantSessionModule argument. The first
        // one, tenantSessionModule, goes only to the second initialize call.
        tenantSessionGroupedProvider16 = Nl.a_2.a(
            GroupedBindingFactory(appTenantSessionModule, tenantSessionProvider1, appModuleProvider14, 16)
        )
        // This is created after the grouped binding although both use the same module. The one
        // ordering need among these three lines is that value 1 precedes grouped 16.
        tenantSessionProvider0 = Nl.a_2.a(SessionValueFactory(appTenantSessionModule, 0))
        // This depends only on baseModule and appModuleProvider14, so it reads neither of the two
        // mutable dependency fields.
        zalbetiaHelperProvider = Nl.a_2.a(BaseModule_ProvideZalbetiaHelperFactory.create(baseModule, appModuleProvider14))
        // themeDependency is read here exactly as it stands at the end of init.
        themeManagerProvider = Nl.a_2.a(BaseThemeModule_ProvideThemeManagerFactory.create(baseThemeModule, themeDependency))
    }
}
