/*
 * Fills the injectable fields of a CreateAddressFragment from eighteen Dagger providers. The
 * constructor, or create, only stores the providers. injectMembers then takes one value from each
 * provider and writes it into the fragment in three groups. First comes the Android injector
 * through the DaggerFragment setter, then the fourteen values set through
 * BaseMvvmFragmentCC_MembersInjector, and last the three fields the fragment declares itself. The
 * three static inject methods set single fields directly, so they can also be called without any
 * provider.
 */
package com.welderel.checkout.shipping.address.createaddress;

import androidx.lifecycle.ViewModelProvider;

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
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class CreateAddressFragment_MembersInjector implements dagger.MembersInjector<CreateAddressFragment> {
  /**
   * Each field holds a provider rather than a value. Values are therefore fetched at injection
   * time, once per injectMembers call, not when the injector is built.
   */
  private final dagger.internal.Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider;

  /**
   * Its value goes to the base-class view model factory setter, not to a field of this fragment.
   */
  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider<CheckoutUtility> checkoutUtilityProvider;

  private final dagger.internal.Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final dagger.internal.Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final dagger.internal.Provider<CheckoutSessionHelper> sessionHelperProvider;

  private final dagger.internal.Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final dagger.internal.Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * Its type is StoreThemeResolver; the value it yields is passed to injectFaThemeFactory.
   */
  private final dagger.internal.Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final dagger.internal.Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * A second provider of CheckoutFeatureFlagHelper, separate from featureFlagHelperProvider. That
   * one feeds the base-class setter, while this one feeds the fragment's own
   * checkoutFeatureFlagHelper field, each through its own get() call.
   */
  private final dagger.internal.Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final dagger.internal.Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  /**
   * Parameters are matched by position. Swapping two providers of the same type, such as the two
   * CheckoutFeatureFlagHelper ones, still compiles but fills the wrong field.
   */
  public CreateAddressFragment_MembersInjector(
      dagger.internal.Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider,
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
      dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
    // Assignments only: no provider's get() runs here, so nothing is resolved until injectMembers.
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
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
  }

  /**
   * Static entry point that forwards to the constructor in the same order. It returns the
   * MembersInjector interface, so callers depend only on that type.
   */
  public static dagger.MembersInjector<CreateAddressFragment> create(
      dagger.internal.Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider,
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
      dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
    return new CreateAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, checkoutBaseUrlUtilHelperProvider);
  }

  /**
   * The order places the Android injector first, then the base-class values, then the fields this
   * fragment declares, so supertype members are set before subclass ones. There are eighteen get()
   * calls in all, one per provider. A provider that throws partway leaves the fragment with only
   * the earlier fields set.
   */
  @Override
  public void injectMembers(CreateAddressFragment instance) {
    // Uses the DaggerFragment injector's static setter because that member belongs to the
    // DaggerFragment base type.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These fourteen setters come from the base fragment's own injector class, not from this one.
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
    // Only these last three setters are defined in this class. They cover the fields
    // CreateAddressFragment declares itself.
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
    injectCheckoutBaseUrlUtilHelper(instance, checkoutBaseUrlUtilHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. A null argument is stored as-is,
   * since nothing here checks for it.
   */
  public static void injectCheckoutFeatureFlagHelper(CreateAddressFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  /**
   * Same direct write; injectMembers passes the value from shippingAnalyticsHelperProvider.get().
   */
  public static void injectShippingAnalyticsHelper(CreateAddressFragment instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }

  /**
   * Last value set during injectMembers; by the time it runs, all seventeen other values are
   * already in place.
   */
  public static void injectCheckoutBaseUrlUtilHelper(CreateAddressFragment instance,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
    instance.checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper;
  }
}
