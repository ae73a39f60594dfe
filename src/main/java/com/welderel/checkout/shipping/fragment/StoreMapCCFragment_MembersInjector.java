/*
 * Sets the fields of a StoreMapCCFragment from twenty providers held by one injector object. The
 * constructor or create stores the providers once. Each later injectMembers call asks every
 * provider for a value and passes it to a static setter. Most of these setters are on the injector
 * classes of DaggerFragment, BaseMvvmFragmentCC and BaseDeliveryOptionFragment, and the last two
 * are on this class. Nothing is cached here, so the fragment gets whatever each provider returns
 * at the time of that call. The two public static setters also let other code assign a single
 * field without running the full injection.
 */
package com.welderel.checkout.shipping.fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Its only state is the final provider fields, which are set once in the constructor and never
 * reassigned, so the instance keeps no per-fragment data between injectMembers calls.
 */
public final class StoreMapCCFragment_MembersInjector implements dagger.MembersInjector<com.welderel.checkout.shipping.fragment.StoreMapCCFragment> {
  /**
   * Feeds the android injector on DaggerFragment, the first value written in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final Provider<CheckoutSessionHelper> sessionHelperProvider;

  /**
   * Feeds the feature-flag field of BaseMvvmFragmentCC. checkoutFeatureFlagHelperProvider below
   * has the same type but feeds BaseDeliveryOptionFragment, and whether the two fields end up
   * holding one object depends only on the providers passed in.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * The name matches the setter injectFaThemeFactory it feeds, not the StoreThemeResolver type it
   * supplies.
   */
  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  /**
   * This provider and storeProvider feed fields declared on StoreMapCCFragment itself, which are
   * written through the static setters below.
   */
  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<Store2> storeProvider;

  /**
   * Stores each provider as given, with no null check, so a null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it. Parameters are positional, and the
   * 12th and 16th share the type Provider<CheckoutFeatureFlagHelper>. Swapping those two at a call
   * site still compiles but sends each value to the other base class's field.
   */
  public StoreMapCCFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<Store2> storeProvider) {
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
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Forwards its twenty arguments, in the same order, to the constructor and returns a new
   * injector on each call. The result is typed as the dagger.MembersInjector interface, so callers
   * see only injectMembers.
   */
  public static dagger.MembersInjector<com.welderel.checkout.shipping.fragment.StoreMapCCFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<Store2> storeProvider) {
    return new StoreMapCCFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, cartHelperProvider, checkoutBaseUrlUtilHelperProvider, storeProvider);
  }

  /**
   * Writes the field directly, so StoreMapCCFragment must declare checkoutBaseUrlUtilHelper with
   * at least package access; sharing its package is enough. The value is assigned as given, null
   * included, and replaces any earlier value.
   */
  public static void injectCheckoutBaseUrlUtilHelper(
      com.welderel.checkout.shipping.fragment.StoreMapCCFragment instance,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
    instance.checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper;
  }

  /**
   * Same direct write as above, for the Store2 field store; calling it again replaces the previous
   * value.
   */
  public static void injectStore(com.welderel.checkout.shipping.fragment.StoreMapCCFragment instance,
      Store2 store) {
    instance.store = store;
  }

  /**
   * Fields are set from the outermost base type inward. First comes the DaggerFragment_MembersInjector.injectAndroidInjector call, then the
   * BaseMvvmFragmentCC fields, then the BaseDeliveryOptionFragment fields, and finally this
   * fragment's own two fields. If a provider throws, the fields set before it stay set and the
   * later ones stay unset.
   */
  @Override
  public void injectMembers(com.welderel.checkout.shipping.fragment.StoreMapCCFragment instance) {
    // Each provider's get runs just before its own setter, so no provider is asked for a value
    // until every earlier field has been written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, sessionHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
    // This second CheckoutFeatureFlagHelper comes from checkoutFeatureFlagHelperProvider, not from
    // featureFlagHelperProvider used above. Each of the two providers is asked once per
    // injectMembers call.
    BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
    BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, cartHelperProvider.get());
    // The fragment's own fields go through the same public static setters that other code may call
    // directly, so both paths write these fields the same way.
    injectCheckoutBaseUrlUtilHelper(instance, checkoutBaseUrlUtilHelperProvider.get());
    injectStore(instance, storeProvider.get());
  }
}
