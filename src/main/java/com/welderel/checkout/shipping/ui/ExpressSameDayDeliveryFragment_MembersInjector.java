/*
 * Sets the injected fields of ExpressSameDayDeliveryFragment through dagger's MembersInjector
 * contract. The constructor or create captures nineteen providers once. injectMembers then pulls a
 * value from each and writes it into the fragment through the static inject methods of the
 * DaggerFragment, BaseMvvmFragmentCC and BaseDeliveryOptionFragment injectors, ending with the
 * fragment's own dateFormatter. None of these fields is set until injectMembers runs, so the
 * fragment must be injected before it reads any of them.
 */
package com.welderel.checkout.shipping.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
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

import core.mobile.common.DateFormatter;
import core.mobile.session.common.CoreUserProfileHelper;

public final class ExpressSameDayDeliveryFragment_MembersInjector implements dagger.MembersInjector<ExpressSameDayDeliveryFragment> {
  /**
   * Feeds the DaggerFragment level and is the first provider read in injectMembers.
   */
  private final dagger.internal.Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Typed CheckoutFirebaseRCManager; its value goes to the base class's checkoutFirebaseHelper
   * injection.
   */
  private final dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider<CheckoutUtility> checkoutUtilityProvider;

  private final dagger.internal.Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final dagger.internal.Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final dagger.internal.Provider<CheckoutSessionHelper> sessionHelperProvider;

  /**
   * Has the same type as checkoutFeatureFlagHelperProvider below but is a separate provider. This
   * one fills the BaseMvvmFragmentCC field and the other fills the BaseDeliveryOptionFragment
   * field, so the two fields can receive different instances depending on how each provider is
   * bound.
   */
  private final dagger.internal.Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final dagger.internal.Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * Typed StoreThemeResolver; its value goes to the base class's faThemeFactory injection.
   */
  private final dagger.internal.Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final dagger.internal.Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  private final dagger.internal.Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final dagger.internal.Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final dagger.internal.Provider<CartHelper> cartHelperProvider;

  /**
   * The only provider for a field declared on ExpressSameDayDeliveryFragment itself; every other
   * provider fills an inherited field.
   */
  private final dagger.internal.Provider<DateFormatter> dateFormatterProvider;

  /**
   * Parameters are positional and several share a type. Swapping featureFlagHelperProvider and
   * checkoutFeatureFlagHelperProvider would still compile and silently cross the two fields, so
   * keep this order in step with create and the field assignments.
   */
  public ExpressSameDayDeliveryFragment_MembersInjector(
      dagger.internal.Provider<DispatchingAndroidInjector> androidInjectorProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      dagger.internal.Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider<CheckoutUtility> checkoutUtilityProvider,
      dagger.internal.Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      dagger.internal.Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      dagger.internal.Provider<CheckoutSessionHelper> sessionHelperProvider,
      dagger.internal.Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      dagger.internal.Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider<StoreThemeResolver> faThemeFactoryProvider,
      dagger.internal.Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      dagger.internal.Provider<CartHelper> cartHelperProvider, dagger.internal.Provider<DateFormatter> dateFormatterProvider) {
    // Only the providers are stored and no value is fetched here, so building this injector
    // creates none of the injected objects.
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
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Static entry point with the constructor's parameter list, returning the instance typed as the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<ExpressSameDayDeliveryFragment> create(
      dagger.internal.Provider<DispatchingAndroidInjector> androidInjectorProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      dagger.internal.Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider<CheckoutUtility> checkoutUtilityProvider,
      dagger.internal.Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      dagger.internal.Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      dagger.internal.Provider<CheckoutSessionHelper> sessionHelperProvider,
      dagger.internal.Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      dagger.internal.Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider<StoreThemeResolver> faThemeFactoryProvider,
      dagger.internal.Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      dagger.internal.Provider<CartHelper> cartHelperProvider, dagger.internal.Provider<DateFormatter> dateFormatterProvider) {
    return new ExpressSameDayDeliveryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, cartHelperProvider, dateFormatterProvider);
  }

  /**
   * Assigns the field directly, so dateFormatter must stay accessible from this package for this
   * to compile. It can also be called on its own to set just this field, for example in a test.
   */
  public static void injectDateFormatter(ExpressSameDayDeliveryFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @Override
  public void injectMembers(ExpressSameDayDeliveryFragment instance) {
    // Runs from the top of the class hierarchy down: DaggerFragment, then BaseMvvmFragmentCC, then
    // BaseDeliveryOptionFragment, then the fragment itself. Superclass fields are set before
    // subclass ones.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, this.coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, this.checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, this.checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, this.sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, this.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, this.checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, this.checkoutLoggerHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, this.checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, this.sessionHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, this.featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, this.checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, this.faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.checkoutFirebaseCrashlyticsHelperProvider.get());
    // Here the value from checkoutFeatureFlagHelperProvider goes to the BaseDeliveryOptionFragment
    // field. The featureFlagHelperProvider value above went to the BaseMvvmFragmentCC field
    // instead.
    BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, this.checkoutFeatureFlagHelperProvider.get());
    BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, this.shippingAnalyticsHelperProvider.get());
    BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, this.cartHelperProvider.get());
    // Final step; once it returns, all nineteen fields are assigned. If any provider's get throws
    // earlier, the fields after that point stay unset.
    injectDateFormatter(instance, this.dateFormatterProvider.get());
  }
}
