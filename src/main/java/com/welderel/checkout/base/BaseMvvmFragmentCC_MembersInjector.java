/*
 * Fills the dependency fields of a BaseMvvmFragmentCC after Dagger has built it. Either create or
 * the constructor stores fifteen providers without calling them. injectMembers then calls get on
 * each provider in a fixed order, casts the result to the field's type and passes it to a public
 * static setter that assigns one field. The first provider goes to the DaggerFragment members
 * injector rather than to a field of this class. Each setter can also be called alone to set a
 * single field on an existing fragment.
 */
package com.welderel.checkout.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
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

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * T and V only shape the signatures of injectMembers and the setters. The class implements the raw
 * dagger.MembersInjector, so callers of the raw interface get no generic checking.
 */
public final class BaseMvvmFragmentCC_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel<?>> implements dagger.MembersInjector {
  /**
   * All fifteen sources share the single type dagger.internal.Provider, so the compiler cannot tell them apart. Only
   * their position ties each one to its field.
   */
  private final dagger.internal.Provider androidInjectorProvider;

  /**
   * Each provider field is final and assigned once in the constructor. None is read until
   * injectMembers runs.
   */
  private final dagger.internal.Provider viewModelFactoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  /**
   * Its value is cast to CheckoutFirebaseRCManager, not to a helper type, and stored in the field
   * named checkoutFirebaseHelper.
   */
  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  private final dagger.internal.Provider checkoutUtilityHelperProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutNavigatorHelperProvider;

  /**
   * Its value is cast to CheckoutSessionHelper and stored in sessionHelper.
   */
  private final dagger.internal.Provider sessionHelperProvider;

  /**
   * Its value is cast to CheckoutFeatureFlagHelper and stored in featureFlagHelper.
   */
  private final dagger.internal.Provider featureFlagHelperProvider;

  private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;

  /**
   * Its value is cast to StoreThemeResolver and stored in the field named faThemeFactory.
   */
  private final dagger.internal.Provider faThemeFactoryProvider;

  /**
   * This provider comes last in every parameter list here. The Compose injector in this package
   * has no matching provider.
   */
  private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * Only stores the providers, so building an injector creates no dependencies. Every parameter
   * has the same raw type, so swapping two arguments still compiles. The mistake shows up only at
   * the first injectMembers, as a ClassCastException at the cast for the misplaced value.
   */
  public BaseMvvmFragmentCC_MembersInjector(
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
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider) {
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
  }

  /**
   * Static factory taking the same fifteen parameters in the same order as the constructor. T and
   * V are inferred at the call site, but the declared return type is the raw MembersInjector, so
   * that inference does not reach the caller.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> dagger.MembersInjector create(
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
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider) {
    return new BaseMvvmFragmentCC_MembersInjector<T, V>(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider);
  }

  /**
   * Implements the raw interface method by casting to the raw BaseMvvmFragmentCC and delegating.
   * Any other object throws ClassCastException before a single provider is called.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseMvvmFragmentCC) instance);
  }

  /**
   * Every call asks each provider again, so injecting the same fragment twice runs all fifteen get
   * calls a second time. Whether the same objects come back depends on each provider. If a get or
   * a cast throws partway, the fields set before it keep their new values and the rest keep their
   * old ones.
   */
  public void injectMembers(BaseMvvmFragmentCC<T, V> instance) {
    // The value from androidInjectorProvider goes to dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector before any field
    // of this class is assigned.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) androidInjectorProvider.get());
    // From here the calls follow the parameter order. Each setter writes a distinct field, so the
    // order only decides which get runs first and where a failure stops.
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
    injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
    // The field named checkoutFirebaseHelper takes a CheckoutFirebaseRCManager.
    injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
    injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get());
    injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.get());
    injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get());
    injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.get());
    // The session helper type comes from the helper.session subpackage, not from helper like the
    // others.
    injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.get());
    injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.get());
    // The theme resolver goes into the field named faThemeFactory.
    injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
    // This last assignment is the one field that the Compose injector does not fill.
    injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.get());
  }

  /**
   * Each static setter assigns one field directly, with no null check, so a null argument is
   * stored as given. These fields must stay visible from this package, or the assignments no
   * longer compile.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectViewModelFactory(
      BaseMvvmFragmentCC<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Receives a CoreUserProfileHelper from the core.mobile.session.common package and stores it
   * unchanged.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCoreUserProfileHelper(
      BaseMvvmFragmentCC<T, V> instance, CoreUserProfileHelper coreUserProfileHelper) {
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutSharedPrefsHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
  }

  /**
   * The parameter and the field are named for a helper but typed as CheckoutFirebaseRCManager.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutFirebaseHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutFirebaseRCManager checkoutFirebaseHelper) {
    instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectSessionCiamAnalyticsHelper(
      BaseMvvmFragmentCC<T, V> instance, SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper) {
    instance.sessionCiamAnalyticsHelper = sessionCiamAnalyticsHelper;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutUtility(
      BaseMvvmFragmentCC<T, V> instance, CheckoutUtility checkoutUtility) {
    instance.checkoutUtility = checkoutUtility;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutUtilityHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutUtilityHelper checkoutUtilityHelper) {
    instance.checkoutUtilityHelper = checkoutUtilityHelper;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutLoggerHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutLoggerHelper checkoutLoggerHelper) {
    instance.checkoutLoggerHelper = checkoutLoggerHelper;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutNavigatorHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutNavigatorHelper checkoutNavigatorHelper) {
    instance.checkoutNavigatorHelper = checkoutNavigatorHelper;
  }

  /**
   * Sets sessionHelper. Its type is CheckoutSessionHelper.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectSessionHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutSessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Sets featureFlagHelper to the given CheckoutFeatureFlagHelper.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectFeatureFlagHelper(
      BaseMvvmFragmentCC<T, V> instance, CheckoutFeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutCommonAnalyticsHelper(
      BaseMvvmFragmentCC<T, V> instance,
      CheckoutCommonAnalyticsHelper checkoutCommonAnalyticsHelper) {
    instance.checkoutCommonAnalyticsHelper = checkoutCommonAnalyticsHelper;
  }

  /**
   * Stores a StoreThemeResolver in the field named faThemeFactory.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectFaThemeFactory(
      BaseMvvmFragmentCC<T, V> instance, StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }

  /**
   * Of the two injectors in this package, only this one has a setter for
   * checkoutFirebaseCrashlyticsHelper.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutFirebaseCrashlyticsHelper(
      BaseMvvmFragmentCC<T, V> instance,
      CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
    instance.checkoutFirebaseCrashlyticsHelper = checkoutFirebaseCrashlyticsHelper;
  }
}
