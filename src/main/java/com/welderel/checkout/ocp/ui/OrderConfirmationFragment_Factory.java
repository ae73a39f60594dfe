/*
 * Builds a fully wired order confirmation fragment for Dagger. The constructor, or the static
 * create method that forwards to it, stores twenty-seven providers, one per injectable member.
 * Each call to get() makes a fresh fragment through the no-argument constructor, then pulls one
 * value from every provider and hands each to a members-injector setter. Injection runs in three
 * groups, from the most general type outward: first the Android injector for the support fragment
 * base, then fourteen members declared on BaseMvvmFragmentCC, then twelve members of
 * OrderConfirmationFragment itself. No provider is called before get(), so a provider failure
 * surfaces there rather than when the factory is built.
 */
package com.welderel.checkout.ocp.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.theme.StoreThemeResolver;

import androidx.lifecycle.ViewModelProvider;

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

/**
 * Implements Dagger's Factory contract, so the holder of this factory can ask it for fragments any
 * number of times; its only state is the provider references, all final and fixed at construction.
 */
public final class OrderConfirmationFragment_Factory implements Factory<OrderConfirmationFragment> {
  /**
   * The one value injected through the dagger.android support injector rather than through a
   * checkout injector; it fills the AndroidInjector member of DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  /**
   * This field and the thirteen below it, down to checkoutFirebaseCrashlyticsHelperProvider, feed
   * members declared on BaseMvvmFragmentCC and are set through that class's members injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Typed CheckoutFirebaseRCManager though named as a Firebase helper; it is the type, not the
   * field name, that decides which binding the graph supplies, and the value goes to
   * injectCheckoutFirebaseHelper.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final Provider<CheckoutSessionHelper> sessionHelperProvider;

  private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * Named faThemeFactoryProvider but typed StoreThemeResolver; the name follows its
   * injectFaThemeFactory target, while the binding is chosen by type.
   */
  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * This provider and the eleven after it feed members declared on OrderConfirmationFragment
   * itself, set through its own members injector.
   */
  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  /**
   * Same type as checkoutNavigatorHelperProvider but a separate provider: that one fills the base
   * class member, this one the fragment's own injectCheckoutNavigator target. Because the types
   * match, swapping the two in a constructor or create call still compiles, so argument position
   * is the only guard.
   */
  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider;

  /**
   * Pairs with featureFlagHelperProvider in the same way: one type, two providers, one for the
   * base class member and this one for the fragment's own injectCheckoutFeatureFlagHelper target.
   */
  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<AppUpdateHelper> appUpdateHelperProvider;

  private final Provider<ZalbetiaHelper> zalbetiaHelperProvider;

  private final Provider<NotificationComposableProvider> notificationComposableProvider;

  private final Provider<OptInNotificationHelper> optInNotificationHelperProvider;

  private final Provider<OrderConfirmationAdapter> orderConfirmationAdapterProvider;

  private final Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider;

  private final Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory does no dependency
   * work. The parameter order must match create exactly, since two pairs of parameters share a
   * type and a swap would not be caught by the compiler.
   */
  public OrderConfirmationFragment_Factory(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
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
    // The assignments carry no checks, so a null provider is only noticed when get() dereferences
    // it and throws a NullPointerException.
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
   * Each call yields a new fragment, since newInstance always constructs one; whether the injected
   * helpers are shared between fragments depends on how each provider is scoped, not on this
   * method.
   */
  @Override
  public OrderConfirmationFragment get() {
    // The fragment starts bare; each member below stays unset until its injector call runs, so no
    // step before the return should rely on them.
    OrderConfirmationFragment instance = newInstance();
    // The support base member goes first, then BaseMvvmFragmentCC's, then the fragment's own,
    // following the class hierarchy from the top down; a new member belongs in the group of the
    // class that declares it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each of these calls pulls a value from its provider at this moment; if a provider throws,
    // get() aborts and the partly injected fragment is lost, because it is never returned.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
    // Base class navigator member; the fragment's own navigator member is filled later from
    // checkoutNavigatorProvider, a distinct provider of the same type.
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, sessionHelperProvider.get());
    // Base class feature flag member; the fragment's own one is filled further down from
    // checkoutFeatureFlagHelperProvider.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
    // From here on, OrderConfirmationFragment_MembersInjector sets members declared on the
    // fragment class itself, after every base class member is already in place.
    OrderConfirmationFragment_MembersInjector.injectCheckoutBaseUrlUtilHelper(instance, checkoutBaseUrlUtilHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectCheckoutNavigator(instance, checkoutNavigatorProvider.get());
    OrderConfirmationFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectAppUpdateHelper(instance, appUpdateHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectZalbetiaHelper(instance, zalbetiaHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectNotificationComposableProvider(instance, notificationComposableProvider.get());
    OrderConfirmationFragment_MembersInjector.injectOptInNotificationHelper(instance, optInNotificationHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectOrderConfirmationAdapter(instance, orderConfirmationAdapterProvider.get());
    OrderConfirmationFragment_MembersInjector.injectCheckoutAnalyticsHelper(instance, checkoutAnalyticsHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectOrderConfirmationAnalyticsHelper(instance, orderConfirmationAnalyticsHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
    OrderConfirmationFragment_MembersInjector.injectCheckoutSessionDataRepository(instance, checkoutSessionDataRepositoryProvider.get());
    // Returned only after all twenty-seven members have been set, one per provider field.
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor's parameter list one for one, so the two lists
   * must stay in the same order whenever a dependency is added or removed.
   */
  public static OrderConfirmationFragment_Factory create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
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
    // Arguments pass straight through in declared order; with two pairs of same-typed providers, a
    // reordering here would compile and silently cross the base class and fragment members.
    return new OrderConfirmationFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutNavigatorProvider, checkoutFeatureFlagHelperProvider, appUpdateHelperProvider, zalbetiaHelperProvider, notificationComposableProvider, optInNotificationHelperProvider, orderConfirmationAdapterProvider, checkoutAnalyticsHelperProvider, orderConfirmationAnalyticsHelperProvider, shippingAnalyticsHelperProvider, checkoutSessionDataRepositoryProvider);
  }

  /**
   * Plain construction with no injection; a fragment made only through this method has none of the
   * members set by get().
   */
  public static OrderConfirmationFragment newInstance() {
    return new OrderConfirmationFragment();
  }
}
