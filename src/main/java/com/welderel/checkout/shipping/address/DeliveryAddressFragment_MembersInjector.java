/*
 * Fills the dependency fields of a DeliveryAddressFragment from eighteen providers that are stored
 * once at construction. injectMembers first sets the Android injector field from the
 * dagger-android fragment base. It then sets fourteen fields of the BaseMvvmFragmentCC layer
 * through that layer's own static setters, and finally the three fields declared on
 * DeliveryAddressFragment through the static setters at the bottom of this class. Each provider is
 * asked for its value once per injectMembers call, at injection time rather than when the injector
 * is built, so one injector instance can serve many fragments.
 */
package com.welderel.checkout.shipping.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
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
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Holds only providers, never resolved values, so it keeps no per-fragment state between calls.
 */
public final class DeliveryAddressFragment_MembersInjector implements MembersInjector<DeliveryAddressFragment> {
  /**
   * Its value goes only into the dagger-android base field, which is the first field written on
   * every injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Supplies a CheckoutFirebaseRCManager that is passed to the base-class setter
   * injectCheckoutFirebaseHelper.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final Provider<CheckoutSessionHelper> sessionHelperProvider;

  /**
   * First of two providers of CheckoutFeatureFlagHelper; this one feeds the base-class field
   * through injectFeatureFlagHelper.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * Supplies a StoreThemeResolver, which goes to the base-class setter injectFaThemeFactory.
   */
  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * Second CheckoutFeatureFlagHelper provider; this one feeds the fragment's own
   * checkoutFeatureFlagHelper field, separately from the base-class one.
   */
  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider;

  /**
   * Stores each provider as given with no null check, so a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public DeliveryAddressFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
      Provider<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider) {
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
    this.preSchedulingAnalyticsHelperProvider = preSchedulingAnalyticsHelperProvider;
  }

  /**
   * Forwards every argument positionally to the constructor and returns the injector as its
   * interface type. Two parameters share the type CheckoutFeatureFlagHelper, so swapping them
   * would still compile but would fill the wrong fields.
   */
  public static MembersInjector<DeliveryAddressFragment> create(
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
      Provider<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider) {
    return new DeliveryAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, preSchedulingAnalyticsHelperProvider);
  }

  /**
   * Writes the fields in hierarchy order: the dagger-android base first, then BaseMvvmFragmentCC,
   * then this fragment. If any get call throws, the fields before it keep their new values and the
   * ones after it are not assigned.
   */
  @Override
  public void injectMembers(DeliveryAddressFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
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
    // This get and the one for checkoutFeatureFlagHelperProvider are two separate calls. Whether
    // they return the same object depends on how the binding is scoped, not on this class.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
    // From here on, the setters used are the ones in this class, because these three fields belong
    // to DeliveryAddressFragment itself.
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
    injectPreSchedulingAnalyticsHelper(instance, preSchedulingAnalyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package. A null value is
   * stored as given, and a null instance throws a NullPointerException.
   */
  public static void injectCheckoutFeatureFlagHelper(DeliveryAddressFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  /**
   * Same direct assignment as the setter above, for the pre-scheduling analytics field.
   */
  public static void injectPreSchedulingAnalyticsHelper(DeliveryAddressFragment instance,
      PreSchedulingAnalyticsHelper preSchedulingAnalyticsHelper) {
    instance.preSchedulingAnalyticsHelper = preSchedulingAnalyticsHelper;
  }

  /**
   * Same direct assignment, for the shipping analytics field. The call order inside injectMembers
   * does not have to match the order of these methods.
   */
  public static void injectShippingAnalyticsHelper(DeliveryAddressFragment instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }
}
