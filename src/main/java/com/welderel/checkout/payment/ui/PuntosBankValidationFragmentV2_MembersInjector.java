/*
 * Dagger members injector that fills the injectable fields of a PuntosBankValidationFragmentV2
 * from seventeen providers. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers calls get on each provider and passes the value
 * to a setter. The first fifteen values go to setters of the DaggerFragment and BaseMvvmFragmentCC
 * injectors, and the last two go to this class's own static setters for fields declared on the
 * fragment. Each value is cast to the type its setter expects, so a binding of the wrong type
 * fails only at injection time.
 */
package com.welderel.checkout.payment.ui;

import androidx.lifecycle.ViewModelProvider;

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
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import app.theme.StoreThemeResolver;

public final class PuntosBankValidationFragmentV2_MembersInjector implements dagger.MembersInjector {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment's injector stores on the fragment.
   */
  private final dagger.internal.Provider androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the base fragment injector stores.
   */
  private final dagger.internal.Provider viewModelFactoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  /**
   * Its value is cast to CheckoutFirebaseRCManager at injection.
   */
  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  private final dagger.internal.Provider checkoutUtilityHelperProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutNavigatorHelperProvider;

  private final dagger.internal.Provider sessionHelperProvider;

  /**
   * Feeds the base class feature-flag field through BaseMvvmFragmentCC's setter.
   */
  private final dagger.internal.Provider featureFlagHelperProvider;

  private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;

  /**
   * Yields a StoreThemeResolver, which is stored through the base injector's theme-factory setter.
   */
  private final dagger.internal.Provider faThemeFactoryProvider;

  private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * A second, independent provider of CheckoutFeatureFlagHelper that feeds the fragment's own
   * field. Whether it gives the same object as featureFlagHelperProvider depends on how that
   * binding is scoped, not on this class.
   */
  private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;

  /**
   * Yields a PaymentAnalyticsHelper, which is assigned to the fragment's checkoutAnalyticsHelper
   * field.
   */
  private final dagger.internal.Provider checkoutAnalyticsHelperProvider;

  /**
   * Stores the providers only. All seventeen share the same raw Provider type, so a swapped pair
   * of arguments compiles and fails only at a cast inside injectMembers.
   */
  public PuntosBankValidationFragmentV2_MembersInjector(
      dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider checkoutAnalyticsHelperProvider) {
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
    this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and does no checks. A null
   * provider surfaces only as a NullPointerException when injectMembers calls get on it.
   */
  public static dagger.MembersInjector create(
      dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider checkoutAnalyticsHelperProvider) {
    return new PuntosBankValidationFragmentV2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, checkoutAnalyticsHelperProvider);
  }

  /**
   * Static so that it can write the field directly without an injector instance. The field must
   * therefore be reachable from this package.
   */
  public static void injectCheckoutAnalyticsHelper(PuntosBankValidationFragmentV2 instance,
      PaymentAnalyticsHelper checkoutAnalyticsHelper) {
    instance.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
  }

  /**
   * Sets the fragment's own checkoutFeatureFlagHelper, which is separate from the base class field
   * set through injectFeatureFlagHelper.
   */
  public static void injectCheckoutFeatureFlagHelper(PuntosBankValidationFragmentV2 instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  /**
   * Raw-typed entry point of the MembersInjector interface. The cast means that passing any other
   * type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PuntosBankValidationFragmentV2) instance);
  }

  /**
   * Injects the DaggerFragment field first, then the base class fields, then this fragment's two
   * fields, so superclass values are written before subclass values. Each get runs at this moment,
   * so an unscoped binding builds a new object on every call.
   */
  public void injectMembers(PuntosBankValidationFragmentV2 instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.get());
    // These two providers are read last. If either get throws, the fields above are already set
    // and the fragment is left partly injected.
    injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) checkoutFeatureFlagHelperProvider.get());
    injectCheckoutAnalyticsHelper(instance, (PaymentAnalyticsHelper) checkoutAnalyticsHelperProvider.get());
  }
}
