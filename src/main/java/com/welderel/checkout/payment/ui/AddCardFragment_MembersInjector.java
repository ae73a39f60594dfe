/*
 * Fills the injectable members of an AddCardFragment from sixteen providers held in fields.
 * create() and the constructor only store the providers; nothing is fetched until injectMembers
 * runs. That method calls get() on each provider in turn and hands the value to a setter: first
 * the Android injector setter of DaggerFragment_MembersInjector, then the fourteen base-fragment
 * setters of BaseMvvmFragmentCC_MembersInjector, and last injectStore for the one field declared
 * on AddCardFragment itself. Because the providers are raw types, each value is cast to the
 * setter's parameter type, so a provider bound to the wrong type fails only at injection time, not
 * when the injector is built.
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
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

public final class AddCardFragment_MembersInjector implements MembersInjector<AddCardFragment> {
  /**
   * With the raw provider type, get() returns Object; the concrete type is recovered only by the
   * matching cast in injectMembers.
   */
  private final dagger.internal.Provider androidInjectorProvider;

  private final dagger.internal.Provider viewModelFactoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  private final dagger.internal.Provider checkoutUtilityHelperProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutNavigatorHelperProvider;

  private final dagger.internal.Provider sessionHelperProvider;

  private final dagger.internal.Provider featureFlagHelperProvider;

  private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;

  private final dagger.internal.Provider faThemeFactoryProvider;

  private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * Supplies the Store2 value that injectStore writes into the fragment; it is the only provider
   * not routed through a base-class setter.
   */
  private final dagger.internal.Provider storeProvider;

  /**
   * All sixteen holders share the static type dagger.internal.Provider, so the compiler cannot catch two swapped
   * arguments. Keep this order identical to the field list, to create() and to every caller.
   */
  public AddCardFragment_MembersInjector(dagger.internal.Provider androidInjectorProvider,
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
      dagger.internal.Provider storeProvider) {
    // The constructor does no null checks, so a null provider is stored as is and fails with a
    // NullPointerException only when injectMembers calls get() on it.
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
    this.storeProvider = storeProvider;
  }

  /**
   * Static factory with the same sixteen-argument order as the constructor; it returns the
   * injector typed as MembersInjector<AddCardFragment>, so callers see only injectMembers.
   */
  public static MembersInjector<AddCardFragment> create(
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
      dagger.internal.Provider storeProvider) {
    return new AddCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, storeProvider);
  }

  /**
   * Writes the store field directly, which needs that field to be visible from this package; being
   * static, it can set this one field without running the other fifteen setters.
   */
  public static void injectStore(AddCardFragment instance, Store2 store) {
    instance.store = store;
  }

  /**
   * Runs all sixteen provider lookups in a fixed order on every call; calling it twice on the same
   * fragment fetches and assigns every member again.
   */
  @Override
  public void injectMembers(AddCardFragment instance) {
    // The Android injector is set before any base-fragment member; get() is called anew per
    // injection, so a provider that creates a fresh value gives each fragment its own instance.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) androidInjectorProvider.get());
    // Each line pairs a provider with the base-class setter of the same member; a cast that does
    // not match the provider's value throws ClassCastException, leaving members set by earlier
    // lines in place and later ones unset.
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
    // The faThemeFactory provider is cast to StoreThemeResolver, so the setter name and the value
    // type differ; match providers to setters by position when editing.
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.get());
    // The subclass field is filled last, after every inherited member has been set.
    injectStore(instance, (Store2) storeProvider.get());
  }
}
