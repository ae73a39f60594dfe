/*
 * Fills in the dependency fields of an OrderConfirmationFragment from Dagger providers. The
 * constructor, usually reached through create(), stores twenty-seven providers. injectMembers()
 * then pulls one object from each provider and hands it to a setter. The first fifteen go through
 * the DaggerFragment and BaseMvvmFragmentCC injectors, and the last twelve through this class's
 * own static setters, which write straight into the fragment's fields. The providers are kept for
 * the injector's lifetime, so one injector can fill any number of fragments.
 */
package com.welderel.checkout.ocp.ui;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.base.notification.optin.NotificationComposableProvider;
import com.welderel.base.notification.optin.OptInNotificationHelper;
import com.welderel.base.utils.ZalbetiaHelper;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.ocp.adapter.OrderConfirmationAdapter;
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper;
import com.welderel.checkout.ocp.rating.AppUpdateHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class OrderConfirmationFragment_MembersInjector implements MembersInjector<OrderConfirmationFragment> {
  /**
   * Only the provider is held here; it is not asked for an object until injectMembers() runs.
   * Whether repeated injections receive the same object depends on how the binding is scoped,
   * which this class does not decide.
   */
  private final Provider<AppUpdateHelper> appUpdateHelperProvider;

  private final Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * The name says Firebase helper, but the type is CheckoutFirebaseRCManager; its object feeds the
   * base class's injectCheckoutFirebaseHelper.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  /**
   * Same type as checkoutNavigatorHelperProvider, but the two fill different fields. The other one
   * sets the base-class navigator helper, while this one sets the fragment's own checkoutNavigator
   * field.
   */
  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider;

  private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  /**
   * Shares its type with checkoutFeatureFlagHelperProvider. This one sets the base-class
   * featureFlagHelper and the other sets the fragment's checkoutFeatureFlagHelper, so the fragment
   * ends up with two CheckoutFeatureFlagHelper references, each resolved separately.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Supplies a StoreThemeResolver despite its name; the object is passed to the base class's
   * injectFaThemeFactory.
   */
  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final Provider<ZalbetiaHelper> zalbetiaHelperProvider;

  /**
   * The field is the Provider wrapping a NotificationComposableProvider, so get() is still needed
   * to reach the helper, even though the name matches the wrapped type.
   */
  private final Provider<NotificationComposableProvider> notificationComposableProvider;

  private final Provider<OptInNotificationHelper> optInNotificationHelperProvider;

  private final Provider<OrderConfirmationAdapter> orderConfirmationAdapterProvider;

  private final Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutSessionHelper> sessionHelperProvider;

  /**
   * Parameters are positional, and two types appear twice: CheckoutNavigatorHelper at positions 10
   * and 17, and CheckoutFeatureFlagHelper at 12 and 18. Swapping either pair still compiles but
   * sends each object to the other field. This order, the order in create() and the field use in
   * injectMembers() must stay aligned.
   */
  public OrderConfirmationFragment_MembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      Provider<CheckoutSessionHelper> sessionHelperProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<AppUpdateHelper> appUpdateHelperProvider,
      Provider<ZalbetiaHelper> zalbetiaHelperProvider,
      Provider<NotificationComposableProvider> notificationComposableProvider,
      Provider<OptInNotificationHelper> optInNotificationHelperProvider,
      Provider<OrderConfirmationAdapter> orderConfirmationAdapterProvider,
      Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider,
      Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    // Providers are stored as given with no null check. A null provider surfaces only later, as a
    // NullPointerException inside injectMembers(), after the fields ahead of it have already been
    // set.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.checkoutCommonAnalyticsHelperProvider = checkoutCommonAnalyticsHelperProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutNavigatorProvider = checkoutNavigatorProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.appUpdateHelperProvider = appUpdateHelperProvider;
    this.zalbetiaHelperProvider = zalbetiaHelperProvider;
    this.notificationComposableProvider = notificationComposableProvider;
    this.optInNotificationHelperProvider = optInNotificationHelperProvider;
    this.orderConfirmationAdapterProvider = orderConfirmationAdapterProvider;
    this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    this.orderConfirmationAnalyticsHelperProvider = orderConfirmationAnalyticsHelperProvider;
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  /**
   * Static factory that forwards its twenty-seven arguments unchanged and in the same order to the
   * constructor. It returns the injector typed as the MembersInjector interface, so callers depend
   * only on injectMembers().
   */
  public static MembersInjector<OrderConfirmationFragment> create(
      Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      Provider<CheckoutSessionHelper> sessionHelperProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<AppUpdateHelper> appUpdateHelperProvider,
      Provider<ZalbetiaHelper> zalbetiaHelperProvider,
      Provider<NotificationComposableProvider> notificationComposableProvider,
      Provider<OptInNotificationHelper> optInNotificationHelperProvider,
      Provider<OrderConfirmationAdapter> orderConfirmationAdapterProvider,
      Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider,
      Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    return new OrderConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutNavigatorProvider, checkoutFeatureFlagHelperProvider, appUpdateHelperProvider, zalbetiaHelperProvider, notificationComposableProvider, optInNotificationHelperProvider, orderConfirmationAdapterProvider, checkoutAnalyticsHelperProvider, orderConfirmationAnalyticsHelperProvider, shippingAnalyticsHelperProvider, checkoutSessionDataRepositoryProvider);
  }

  /**
   * Injection follows the class hierarchy: DaggerFragment's android injector first, then fourteen
   * BaseMvvmFragmentCC fields, then the fragment's own twelve fields. Each provider is asked
   * exactly once per call. An exception from any get() stops the sequence, leaving earlier fields
   * set and later ones untouched.
   */
  public void injectMembers(OrderConfirmationFragment instance) {
    // The android injector is set first, before any checkout field, matching its place at the root
    // of the injected hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector)this.androidInjectorProvider.get());
    // These base-class setters live in BaseMvvmFragmentCC_MembersInjector, because the fields
    // belong to that superclass and not to OrderConfirmationFragment.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper)this.coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper)this.checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager)this.checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper)this.sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility)this.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper)this.checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper)this.checkoutLoggerHelperProvider.get());
    // Fills the base-class navigator helper; the fragment's own navigator field is filled further
    // down from a different provider.
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper)this.checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, (CheckoutSessionHelper)this.sessionHelperProvider.get());
    // Fills the base-class feature flag helper from featureFlagHelperProvider; the fragment-level
    // feature flag field comes later from checkoutFeatureFlagHelperProvider.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper)this.featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper)this.checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver)this.faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper)this.checkoutFirebaseCrashlyticsHelperProvider.get());
    // From here on, the fields belong to OrderConfirmationFragment itself and are set through this
    // class's static setters instead of a base-class injector.
    injectCheckoutBaseUrlUtilHelper(instance, (CheckoutBaseUrlUtilHelper)this.checkoutBaseUrlUtilHelperProvider.get());
    // Takes its object from checkoutNavigatorProvider, not from the
    // checkoutNavigatorHelperProvider used for the base-class field above.
    injectCheckoutNavigator(instance, (CheckoutNavigatorHelper)this.checkoutNavigatorProvider.get());
    // Takes its object from checkoutFeatureFlagHelperProvider, not from the
    // featureFlagHelperProvider used for the base-class field above.
    injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper)this.checkoutFeatureFlagHelperProvider.get());
    injectAppUpdateHelper(instance, (AppUpdateHelper)this.appUpdateHelperProvider.get());
    injectZalbetiaHelper(instance, (ZalbetiaHelper)this.zalbetiaHelperProvider.get());
    injectNotificationComposableProvider(instance, (NotificationComposableProvider)this.notificationComposableProvider.get());
    injectOptInNotificationHelper(instance, (OptInNotificationHelper)this.optInNotificationHelperProvider.get());
    injectOrderConfirmationAdapter(instance, (OrderConfirmationAdapter)this.orderConfirmationAdapterProvider.get());
    injectCheckoutAnalyticsHelper(instance, (CheckoutAnalyticsHelper)this.checkoutAnalyticsHelperProvider.get());
    injectOrderConfirmationAnalyticsHelper(instance, (OrderConfirmationAnalyticsHelper)this.orderConfirmationAnalyticsHelperProvider.get());
    injectShippingAnalyticsHelper(instance, (ShippingAnalyticsHelper)this.shippingAnalyticsHelperProvider.get());
    // The repository is injected last, so no earlier setter in this method can rely on it already
    // being present on the instance.
    injectCheckoutSessionDataRepository(instance, (CheckoutSessionDataRepositoryInterface)this.checkoutSessionDataRepositoryProvider.get());
  }

  /**
   * Each static setter below assigns one field of the fragment directly, so those fields must be
   * non-private and visible from this package. The setters do no null check and overwrite any
   * value already present, so calling one after injectMembers() replaces what injection set.
   */
  public static void injectAppUpdateHelper(OrderConfirmationFragment instance,
      AppUpdateHelper appUpdateHelper) {
    instance.appUpdateHelper = appUpdateHelper;
  }

  public static void injectCheckoutAnalyticsHelper(OrderConfirmationFragment instance,
      CheckoutAnalyticsHelper checkoutAnalyticsHelper) {
    // Writes the fragment's checkoutAnalyticsHelper, which is separate from the base-class
    // checkoutCommonAnalyticsHelper filled earlier.
    instance.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
  }

  public static void injectCheckoutBaseUrlUtilHelper(OrderConfirmationFragment instance,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
    instance.checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper;
  }

  public static void injectCheckoutFeatureFlagHelper(OrderConfirmationFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    // Sets the fragment-level checkoutFeatureFlagHelper; the base-class featureFlagHelper is
    // filled separately through featureFlagHelperProvider.
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  public static void injectCheckoutNavigator(OrderConfirmationFragment instance,
      CheckoutNavigatorHelper checkoutNavigator) {
    // Writes checkoutNavigator, a field separate from the base-class navigator helper even though
    // both hold a CheckoutNavigatorHelper.
    instance.checkoutNavigator = checkoutNavigator;
  }

  public static void injectCheckoutSessionDataRepository(OrderConfirmationFragment instance,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    // The parameter is typed by the repository interface, so any implementation bound to
    // CheckoutSessionDataRepositoryInterface is accepted unchanged.
    instance.checkoutSessionDataRepository = checkoutSessionDataRepository;
  }

  public static void injectZalbetiaHelper(OrderConfirmationFragment instance,
      ZalbetiaHelper zalbetiaHelper) {
    instance.zalbetiaHelper = zalbetiaHelper;
  }

  public static void injectNotificationComposableProvider(OrderConfirmationFragment instance,
      NotificationComposableProvider notificationComposableProvider) {
    instance.notificationComposableProvider = notificationComposableProvider;
  }

  public static void injectOptInNotificationHelper(OrderConfirmationFragment instance,
      OptInNotificationHelper optInNotificationHelper) {
    instance.optInNotificationHelper = optInNotificationHelper;
  }

  public static void injectOrderConfirmationAdapter(OrderConfirmationFragment instance,
      OrderConfirmationAdapter orderConfirmationAdapter) {
    // The adapter is stored as supplied; this setter does not attach it to any view.
    instance.orderConfirmationAdapter = orderConfirmationAdapter;
  }

  public static void injectOrderConfirmationAnalyticsHelper(OrderConfirmationFragment instance,
      OrderConfirmationAnalyticsHelper orderConfirmationAnalyticsHelper) {
    instance.orderConfirmationAnalyticsHelper = orderConfirmationAnalyticsHelper;
  }

  public static void injectShippingAnalyticsHelper(OrderConfirmationFragment instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }
}
