/*
 * Wires a ValidatePhoneActivity with everything it needs. inject casts the incoming object, sets
 * one field directly and fills the rest through static member-injector calls. The arguments come
 * from shared providers and factory methods on the AppComponent, from the ValidatePhoneModule, or
 * from this class's own two builders. createCustomerViewModel and createFragmentInjectorMap
 * rebuild their results on every call and keep nothing between calls. The fragment map links 126
 * classes to injector factories: 125 are fields of the AppComponent, and one, for the registration
 * success bottom sheet, is created by this component with a reference back to itself.
 */
package app.injection3;

import app.binding.NumberOfSkuRestrictionDialog;
import dagger.internal.MapBuilder;
import app.data.repository.AppProviderFactory;
import app.di.ServiceProviderFactory;
import app.di2.DependencyFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import app.digits.BaseActivityHelper;
import app.handlers.AddressStateMapper;
import app.handlers.CustomerViewModel;
import app.injection2.ServiceFactory;
import cart.EliminateCouponFragment;
import cart.OutOfStockFragment;
import app.favorites.di.FavoritesModule;
import app.handlers.ResponseMapper;
import mapping.RegistrationStateMapper;
import network.api.CustomerApiServiceProvider;
import app.base.viewmodel.NavigatorDialog;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.base.views.base.BaseFABottomNavigationView;
import com.welderel.base.views.base.BaseFAEditText;
import com.welderel.base.views.base.BaseFATextView;
import com.welderel.checkout.base.helper.locale.LocaleHelper;
import com.welderel.checkout.cart.CartActivity;
import com.welderel.checkout.cart.CartFragmentCC;
import com.welderel.checkout.cart.WebViewFragment;
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment;
import com.welderel.checkout.cart.customcomponent.CartPopupDialog;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment;
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment;
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.payment.ui.PaymentActivity;
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog;
import com.welderel.checkout.shipping.address.DeliveryAddressFragment;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment;
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment;
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment;
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment;
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment;
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment;
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAButtonOutline;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FAProgressBar;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FASwitch;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity;
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory;
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory;
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory;
import com.solvelia.cartv2.presentation.MyCartActivity;
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity;
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView;
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity;
import com.solvelia.crossselling.presentation.component.CrossSellingProductView;
import com.solvelia.customer.deleteaccount.DeleteAccountActivity;
import com.solvelia.deeplinking.LinkDispatcherActivity;
import com.solvelia.helpcenter.HelpCenterActivity;
import com.solvelia.helper.appicon.AppIconSwitchReceiver;
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity;
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment;
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService;
import com.solvelia.search.SearchActivity;
import com.solvelia.ui.catplp.search.BelroNexSearchActivity;
import com.solvelia.ui.countrychange.CountryChangeActivity;
import com.solvelia.ui.countryselection.CountrySelectionActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.dashboard.DashBoardActivity;
import com.solvelia.ui.filters.FilterActivity;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity;
import com.solvelia.ui.innerpdp.InnerProductDetailActivity;
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity;
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity;
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity;
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity;
import com.solvelia.ui.onboarding.OnBoardingActvity;
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity;
import com.solvelia.ui.pdp.PDPSolveliaActivity;
import com.solvelia.ui.productdescription.ProductDescriptionActivity;
import com.solvelia.ui.productdescription.ShippingOptionConverter;
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity;
import com.solvelia.ui.referral.ReferralActivity;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity_MembersInjector;
import com.solvelia.ui.registration.validatephone.di.ValidatePhoneModule;
import com.solvelia.ui.registration.validatephone.di.ValidatePhoneModule_ProvidesValidatePhoneViewModelFactory;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;
import com.solvelia.ui.sortby.SortByActivity;
import com.solvelia.ui.splash.SplashScreenActivity;
import com.solvelia.ui.subscription.SubscriptionActivity;
import com.solvelia.ui.updatedocument.DocumentFormActivity;
import com.solvelia.ui.webview.WebViewActivity;
import com.solvelia.ui.welcome.WelcomeActivity;
import com.solvelia.widget.productview.ProductView;
import com.belnefen.zone.ZoneSelectionFragment;

import java.util.Map;
import com.welderel.uidesignsystem.components.AppDivider;
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator;
import com.welderel.uidesignsystem.components.CartCountTextView;
import com.welderel.uidesignsystem.components.FABottomNavigationView;
import com.welderel.uidesignsystem.components.FACustomButton;
import com.welderel.uidesignsystem.components.FaCustomSwitch;
import com.welderel.uidesignsystem.components.FAToolbar;
import com.welderel.uidesignsystem.components.FAButtonWithImage;
import com.welderel.uidesignsystem.components.ToolbarView;
import com.welderel.uidesignsystem.components.BadgeNumberView;
import com.welderel.uidesignsystem.components.BadgeView;

/**
 * Implements the raw AndroidInjector, so inject takes a plain Object and only the cast inside it
 * decides which objects are accepted. The fields are public and final, so one instance stays tied
 * to one AppComponent and one ValidatePhoneModule for its whole life.
 */
public final class ValidatePhoneComponent implements AndroidInjector {
	/**
	 * Source of every shared provider, module instance and factory method used in this class.
	 * Values fetched with get() come from whatever scope each provider has, while the module
	 * fields such as commonModule, addressMapModule and checkoutDataModule are passed to the
	 * static factory calls as they are.
	 */
	public final AppComponent appComponent;
	/**
	 * Read in only one place, to build the phone validation view model in inject; every other view
	 * model comes from appComponent or from createCustomerViewModel.
	 */
	public final ValidatePhoneModule validatePhoneModule;
	/**
	 * Set by a field initializer, which runs before the constructor body, so it already equals
	 * this when the constructor passes it to the registration success provider.
	 */
	public final ValidatePhoneComponent self = this;
	/**
	 * Injector factory for RegistrationSuccessBottomSheetFragment. It is created once per
	 * component and is the same object in every map that createFragmentInjectorMap returns, even
	 * though the map around it is rebuilt each time.
	 */
	public final RegistrationSuccessFactoryProvider fragmentSubcomponent;

	public ValidatePhoneComponent(AppComponent appComponent,
			ValidatePhoneModule validatePhoneModule) {

		this.appComponent = appComponent;
		this.validatePhoneModule = validatePhoneModule;
		// appComponent and validatePhoneModule are assigned on the two lines above, so the
		// instance handed over as self already has both set; fragmentSubcomponent itself is still
		// null until this assignment completes.
		this.fragmentSubcomponent = new RegistrationSuccessFactoryProvider(self);
	}

	/**
	 * Builds a new CustomerViewModel on each call with no caching. inject calls it once per
	 * activity, so two injected activities never share the object this method returns.
	 */
	public final CustomerViewModel createCustomerViewModel() {

		// Read from the inside out. A customer API service is made over
		// appComponent.retrofitBuilder() and wrapped by provideCustomerRepository. An address
		// state repository is built from one response-state converter, which itself combines a
		// component text converter and a full address text converter from addressMapModule.
		// createCustomerRepository joins these two with the data manager, config repository, a new
		// AddressStateMapper and two new ResponseMapper instances. createCustomerFlow then adds
		// the preference helper, analytics logger and address analytics helper. The mapper
		// constructor arguments are passed as they stand.
		return DependencyFactory.createCustomerFlow(appComponent.commonModule,DependencyFactory.createCustomerRepository(appComponent.commonModule,ServiceFactory.provideCustomerRepository(appComponent.commonModule,CustomerApiServiceProvider.createCustomerApiService(appComponent.commonModule,appComponent.retrofitBuilder())),appComponent.dataManagerProvider.get(),ServiceFactory.provideAddressStateRepository(appComponent.commonModule,AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(appComponent.addressMapModule,AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(appComponent.addressMapModule),AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(appComponent.addressMapModule))),new AddressStateMapper(0),appComponent.configRepositoryProvider.get(),new ResponseMapper(2),new ResponseMapper(6)),appComponent.preferenceHelperProvider.get(),appComponent.analyticsLoggerProvider.get(),appComponent.addressAnalyticsHelperProvider.get());
	}

	// Injector factories keyed by the class each one injects.
	public final Map createFragmentInjectorMap() {

		// 126 equals the number of put calls below. MapBuilder only uses it to size the backing
		// map, so a mismatch after adding or removing entries changes sizing but not content.
		MapBuilder builder = MapBuilder.newMapBuilder(126);
		// Keys are Class objects and values are providers of injector factories. Each key appears
		// once; a key put twice would keep only its later value. The dispatching injector built
		// from this map looks an instance up by its exact runtime class, so a subclass of a listed
		// type does not match its parent's entry.
		builder.put(OutOfStockFragment.class,appComponent.baseProvider);
		builder.put(EliminateCouponFragment.class,appComponent.eliminateCouponFragmentProvider);
		builder.put(NumberOfSkuRestrictionDialog.class,appComponent.numberOfSkuRestrictionDialogProvider);
		builder.put(NavigatorDialog.class,appComponent.navigatorDialogProvider);
		// Activity keys share this map with fragments, dialogs, views, a receiver and a service.
		// The dispatcher built from it accepts any listed type, whatever its kind, despite the
		// method's name.
		builder.put(ResetPasswordActivity.class,appComponent.resetPasswordActivityInjector);
		builder.put(DashBoardActivity.class,appComponent.dashBoardActivityInjector);
		builder.put(PDPSolveliaActivity.class,appComponent.pdpSolveliaActivityInjector);
		builder.put(SplashScreenActivity.class,appComponent.splashScreenActivityInjector);
		builder.put(SearchActivity.class,appComponent.searchActivityInjector);
		builder.put(LinkDispatcherActivity.class,appComponent.linkDispatcherActivityInjector);
		builder.put(CountrySelectionActivity.class,appComponent.countrySelectionActivityInjector);
		builder.put(WelcomeActivity.class,appComponent.welcomeActivityInjector);
		builder.put(ProductDescriptionActivity.class,appComponent.productDescriptionActivityInjector);
		builder.put(FilterActivity.class,appComponent.filterActivityInjector);
		builder.put(InnerProductDetailActivity.class,appComponent.innerProductDetailActivityInjector);
		builder.put(SortByActivity.class,appComponent.sortByActivityInjector);
		builder.put(CheckoutSuccessActivity.class,appComponent.checkoutSuccessActivityInjector);
		builder.put(CustomerAddressActivity.class,appComponent.customerAddressActivityInjector);
		builder.put(OnBoardingActvity.class,appComponent.onBoardingActivityInjector);
		builder.put(RefineAddressActivity.class,appComponent.refineAddressActivityInjector);
		builder.put(OrderDetailActivity.class,appComponent.orderDetailActivityInjector);
		builder.put(UserAccountActivity.class,appComponent.userAccountActivityInjector);
		builder.put(WebViewActivity.class,appComponent.webViewActivityInjector);
		builder.put(OutOfCoverageActivity.class,appComponent.outOfCoverageActivityInjector);
		builder.put(DeliveryWindowActivity.class,appComponent.deliveryWindowActivityInjector);
		builder.put(ProductImageZoomActivity.class,appComponent.productImageZoomActivityInjector);
		builder.put(AutocompleteActivity.class,appComponent.autocompleteActivityInjector);
		builder.put(ServiceSectionActivity.class,appComponent.serviceSectionActivityInjector);
		builder.put(BelroNexSearchActivity.class,appComponent.belroNexSearchActivityInjector);
		builder.put(CountryChangeActivity.class,appComponent.countryChangeActivityInjector);
		// ValidatePhoneActivity has its own entry here, and it points at appComponent's injector
		// for that activity, not at this component.
		builder.put(ValidatePhoneActivity.class,appComponent.validatePhoneActivityInjector);
		builder.put(ReferralActivity.class,appComponent.referralActivityInjector);
		builder.put(SubscriptionActivity.class,appComponent.subscriptionActivityInjector);
		builder.put(HelpCenterActivity.class,appComponent.helpCenterActivityInjector);
		builder.put(MyCartActivity.class,appComponent.myCartActivityInjector);
		builder.put(PasswordRecoverySuccessActivity.class,appComponent.passwordRecoverySuccessActivityInjector);
		builder.put(DeleteAccountActivity.class,appComponent.deleteAccountActivityInjector);
		builder.put(DocumentFormActivity.class,appComponent.documentFormActivityInjector);
		builder.put(ValidateAccountActivity.class,appComponent.validateAccountActivityInjector);
		builder.put(CheckoutActivityV2.class,appComponent.checkoutActivityV2Injector);
		builder.put(AddressV1Activity.class,appComponent.addressV1ActivityInjector);
		// This entry and the ones after it key non-fragment types: a broadcast receiver, custom
		// views and a messaging service. Each is paired with its value only by the put call
		// itself.
		builder.put(AppIconSwitchReceiver.class,appComponent.appIconSwitchReceiverInjector);
		builder.put(ProductView.class,appComponent.productViewInjector);
		builder.put(CrossSellingProductView.class,appComponent.crossSellingProductViewInjector);
		builder.put(CheckoutAddressView.class,appComponent.checkoutAddressViewInjector);
		builder.put(CheckoutPickingCenterView.class,appComponent.checkoutPickingCenterViewInjector);
		builder.put(CheckoutDeliverySlotView.class,appComponent.checkoutDeliverySlotViewInjector);
		builder.put(CheckoutPaymentView.class,appComponent.checkoutPaymentViewInjector);
		builder.put(CheckoutCouponView.class,appComponent.checkoutCouponViewInjector);
		builder.put(CheckoutProductListView.class,appComponent.checkoutProductListViewInjector);
		builder.put(CheckoutOrderSummaryView.class,appComponent.checkoutOrderSummaryViewInjector);
		builder.put(CheckoutConsentsView.class,appComponent.checkoutConsentsViewInjector);
		builder.put(ShippingPromotionalComponent.class,appComponent.shippingPromotionalComponentInjector);
		builder.put(SolveliaFirebaseMessagingService.class,appComponent.solveliaFirebaseMessagingServiceInjector);
		builder.put(ZoneSelectionFragment.class,appComponent.zoneSelectionFragmentInjector);
		builder.put(FAButton.class,appComponent.faButtonInjector);
		builder.put(TintableImageView.class,appComponent.tintableImageViewInjector);
		// Several values below have names that do not follow their key class. The pairing exists
		// only in these lines, so moving or renaming an entry must keep each key with the value it
		// is shown with.
		builder.put(AppDivider.class,appComponent.componentKeyAInjector);
		builder.put(AppScrollingPagerIndicator.class,appComponent.componentKeyBInjector);
		builder.put(CartCountTextView.class,appComponent.componentKeyFInjector);
		builder.put(FABottomNavigationView.class,appComponent.componentKeyGInjector);
		builder.put(FAButtonOutline.class,appComponent.faButtonOutlineInjector);
		builder.put(FACheckBox.class,appComponent.faCheckBoxInjector);
		builder.put(FAConstraintLayout.class,appComponent.faConstraintLayoutInjector);
		builder.put(FACustomButton.class,appComponent.componentKeyJInjector);
		builder.put(FaCustomSwitch.class,appComponent.componentKeyOInjector);
		builder.put(FAEditText.class,appComponent.faEditTextInjector);
		builder.put(FAImageView.class,appComponent.faImageViewInjector);
		builder.put(FAProgressBar.class,appComponent.faProgressBarInjector);
		builder.put(FAProgressLayout.class,appComponent.faProgressLayoutInjector);
		builder.put(FARadioButton.class,appComponent.faRadioButtonInjector);
		builder.put(FASwitch.class,appComponent.faSwitchInjector);
		builder.put(FATextView.class,appComponent.faTextViewInjector);
		builder.put(FAToolbar.class,appComponent.componentKeyNInjector);
		builder.put(FAButtonWithImage.class,appComponent.componentKeyIInjector);
		builder.put(ToolbarView.class,appComponent.componentKeySInjector);
		builder.put(BadgeNumberView.class,appComponent.componentKeyCInjector);
		builder.put(BadgeView.class,appComponent.componentKeyDInjector);
		// Fragment and bottom sheet entries begin here. Like the rest, they reuse appComponent's
		// providers unchanged, so each map instance shares these provider objects with every other
		// map.
		builder.put(CartFragmentCC.class,appComponent.cartFragmentCCInjector);
		builder.put(WebViewFragment.class,appComponent.webViewFragmentInjector);
		builder.put(CreateAddressFragment.class,appComponent.createAddressFragmentInjector);
		builder.put(SoftLoginValidateEmailFragment.class,appComponent.softLoginValidateEmailFragmentInjector);
		builder.put(SoftLoginFragment.class,appComponent.softLoginFragmentInjector);
		builder.put(SoftLoginOtpFragment.class,appComponent.softLoginOtpFragmentInjector);
		builder.put(SpecialProductNoviosFragment.class,appComponent.specialProductNoviosFragmentInjector);
		builder.put(SpecialProductIntangiblesFragment.class,appComponent.specialProductIntangiblesFragmentInjector);
		builder.put(ShippingDeliveryOptionsFragment.class,appComponent.shippingDeliveryOptionsFragmentInjector);
		builder.put(DispatchExpressReceiverFragment.class,appComponent.dispatchExpressReceiverFragmentInjector);
		builder.put(DateRangeDeliveryFragment.class,appComponent.dateRangeDeliveryFragmentInjector);
		builder.put(ExpressSameDayDeliveryFragment.class,appComponent.expressSameDayDeliveryFragmentInjector);
		builder.put(DispatchDateAndTimeFragment.class,appComponent.dispatchDateAndTimeFragmentInjector);
		builder.put(DeliveryAddressFragment.class,appComponent.deliveryAddressFragmentInjector);
		builder.put(ShippingAddressMapFragment.class,appComponent.shippingAddressMapFragmentInjector);
		builder.put(SpecialIntangiblesDetailsFragment.class,appComponent.specialIntangiblesDetailsFragmentInjector);
		builder.put(SpecialProductDonateFragment.class,appComponent.specialProductDonateFragmentInjector);
		builder.put(SpecialNoviosDetailsFragment.class,appComponent.specialNoviosDetailsFragmentInjector);
		builder.put(SpecialProductDonateEmailFragment.class,appComponent.specialProductDonateEmailFragmentInjector);
		builder.put(StoreWhoCollectsFragment.class,appComponent.storeWhoCollectsFragmentInjector);
		builder.put(GuestUserDetailFragment.class,appComponent.guestUserDetailFragmentInjector);
		builder.put(AddressAutoCompleteFragment.class,appComponent.addressAutoCompleteFragmentInjector);
		builder.put(StoreMapCCFragment.class,appComponent.storeMapCCFragmentInjector);
		builder.put(UserDetailBottomSheetFragment.class,appComponent.userDetailBottomSheetFragmentInjector);
		builder.put(UpdateProfileDataFragment.class,appComponent.updateProfileDataFragmentInjector);
		builder.put(NewWarrantyServicesBottomSheetFragment.class,appComponent.newWarrantyServicesBottomSheetFragmentInjector);
		builder.put(MultipleServicesBottomSheetFragment.class,appComponent.multipleServicesBottomSheetFragmentInjector);
		builder.put(CartOptionsBottomSheetFragment.class,appComponent.cartOptionsBottomSheetFragmentInjector);
		builder.put(OtherPersonPickupFragment.class,appComponent.otherPersonPickupFragmentInjector);
		builder.put(OnePageCheckoutFragment.class,appComponent.onePageCheckoutFragmentInjector);
		builder.put(CartListsBottomSheetFragment.class,appComponent.cartListsBottomSheetFragmentInjector);
		builder.put(CartCreateNewListBottomSheetFragment.class,appComponent.cartCreateNewListBottomSheetFragmentInjector);
		builder.put(AddToAListBottomSheetFragment.class,appComponent.addToAListBottomSheetFragmentInjector);
		builder.put(EditPhoneNumberBottomSheetFragment.class,appComponent.editPhoneNumberBottomSheetFragmentInjector);
		// LocaleHelper, the layout, the popup dialogs and the consent checkbox are keyed the same
		// way as the screens around them.
		builder.put(LocaleHelper.class,appComponent.localeHelperInjector);
		builder.put(InformationWhoReceivesLayout.class,appComponent.informationWhoReceivesLayoutInjector);
		builder.put(CartPopupDialog.class,appComponent.cartPopupDialogInjector);
		builder.put(ConsentViewItemCheckbox.class,appComponent.consentViewItemCheckboxInjector);
		builder.put(ReservationAlertPopUpDialog.class,appComponent.reservationAlertPopUpDialogInjector);
		builder.put(PaymentActivity.class,appComponent.paymentActivityInjector);
		builder.put(CartActivity.class,appComponent.cartActivityInjector);
		builder.put(BaseFAEditText.class,appComponent.baseFAEditTextInjector);
		builder.put(BaseFATextView.class,appComponent.baseFATextViewInjector);
		builder.put(BaseFABottomNavigationView.class,appComponent.baseFABottomNavigationViewInjector);
		builder.put(BaseCustomEditText.class,appComponent.baseCustomEditTextInjector);
		builder.put(DalbeLixActivity.class,appComponent.dalbeLixActivityInjector);
		builder.put(DalbeLixFragment.class,appComponent.dalbeLixFragmentInjector);
		// The only value not taken from appComponent. It is this component's own provider, created
		// in the constructor with self, so this fragment is the one entry tied to this particular
		// ValidatePhoneComponent.
		builder.put(RegistrationSuccessBottomSheetFragment.class,fragmentSubcomponent);
		// Each call returns a separate map instance. inject passes it straight to the dispatching
		// injector together with an empty second map, so lookups rely on these class keys alone.
		return builder.build();
	}

	/**
	 * Fills every listed member of one ValidatePhoneActivity. Each call builds new view models and
	 * a new fragment injector from the builders, and takes shared objects from appComponent's
	 * providers.
	 */
	@Override
	public final void inject(Object object) {

		// A null argument passes this cast and then fails with NullPointerException on the next
		// line. An object of any other type throws ClassCastException here, so only
		// ValidatePhoneActivity instances may be routed to this component.
		ValidatePhoneActivity activity = (ValidatePhoneActivity)  object;
		// The only member set by a plain field assignment instead of a member-injector call. The
		// cast throws ClassCastException if the provider ever yields an object of another type.
		activity.baseActivityHelper = (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();
		// The phone validation view model is the one value built through validatePhoneModule. It
		// receives a registration repository from appComponent, the shared preference helper, the
		// application object and the RegistrationStateMapper.INSTANCE singleton.
		ValidatePhoneActivity_MembersInjector.injectValidatePhoneActivityViewModel(activity,ValidatePhoneModule_ProvidesValidatePhoneViewModelFactory.providesValidatePhoneViewModel(validatePhoneModule,appComponent.createRegistrationRepository(),appComponent.preferenceHelperProvider.get(),appComponent.application,RegistrationStateMapper.INSTANCE));
		// The registration bottom sheet view model, the remote config repository and the cart view
		// model come from appComponent's create methods, each called once for this injection.
		ValidatePhoneActivity_MembersInjector.injectRegistrationBottomSheetViewModel(activity,appComponent.createRegistrationBottomSheetViewModel());
		ValidatePhoneActivity_MembersInjector.injectSolveliaRemoteConfig(activity,appComponent.createFirebaseRemoteConfigRepository());
		ValidatePhoneActivity_MembersInjector.injectAppAnalyticsManager(activity,appComponent.analyticsLoggerProvider.get());
		// Uses this class's own builder, so each injection gets a customer view model assembled
		// from scratch by createCustomerViewModel.
		ValidatePhoneActivity_MembersInjector.injectCustomerViewModel(activity,createCustomerViewModel());
		ValidatePhoneActivity_MembersInjector.injectCartViewModel(activity,appComponent.createCartViewModel());
		// Built inside out. The favorites API service is made over retrofitBuilder(). An API
		// fetcher pairs that service with a remote config repository, and a view-state converter
		// pairs another createFirebaseRemoteConfigRepository() result with a new
		// ShippingOptionConverter. The favorites repository combines the fetcher and the
		// converter, and provideFavoriteManager adds the preference helper and home data store.
		// The config method runs twice here and once above; whether those calls share an instance
		// depends on that method.
		ValidatePhoneActivity_MembersInjector.injectFavoritesViewModel(activity,AppProviderFactory.provideFavoriteManager(appComponent.checkoutDataModule,appComponent.preferenceHelperProvider.get(),appComponent.homeDataStoreProvider.get(),ServiceProviderFactory.createFavoritesRepository(appComponent.checkoutDataModule,ServiceProviderFactory.createFavoritesApiFetcher(appComponent.checkoutDataModule,FavoritesModule.provideFavoritesApiService(appComponent.checkoutDataModule,appComponent.retrofitBuilder()),appComponent.createFirebaseRemoteConfigRepository()),ServiceProviderFactory.createFavoritesViewStateConverter(appComponent.checkoutDataModule,appComponent.createFirebaseRemoteConfigRepository(),new ShippingOptionConverter()))));
		// preferenceHelperProvider.get() here and createPreferenceHelper() further down feed two
		// different members; they are separate sources and need not be the same object.
		ValidatePhoneActivity_MembersInjector.injectIPreferenceHelper(activity,appComponent.preferenceHelperProvider.get());
		ValidatePhoneActivity_MembersInjector.injectTagsAnalyticsManager(activity,appComponent.analyticsTrackerProvider.get());
		ValidatePhoneActivity_MembersInjector.injectEventTracker(activity,appComponent.ciamAuthProvider.get());
		ValidatePhoneActivity_MembersInjector.injectBaseAppDataManager(activity,appComponent.appDataRepositoryProvider.get());
		// A new map and a new DispatchingInjector are built on every inject call; nothing here
		// caches them.
		ValidatePhoneActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity,dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (createFragmentInjectorMap()), java.util.Collections.emptyMap()));
		// This member receives a tags analytics helper from createTagsAnalyticsHelper, which is a
		// different source from the tags analytics manager injected above from
		// analyticsTrackerProvider.
		ValidatePhoneActivity_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(activity,appComponent.createTagsAnalyticsHelper());
		ValidatePhoneActivity_MembersInjector.injectPrefrenceHelper(activity,appComponent.createPreferenceHelper());
		// The members are set in a fixed order, but no argument here reads a member already set on
		// the activity. Every value comes from appComponent, validatePhoneModule or this class's
		// builders, so reordering these calls changes no input.
		ValidatePhoneActivity_MembersInjector.injectViewModelFactory(activity,appComponent.mainViewModelFactoryProvider.get());

	}

}
