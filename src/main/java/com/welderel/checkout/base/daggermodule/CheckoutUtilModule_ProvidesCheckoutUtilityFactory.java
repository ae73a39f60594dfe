/*
 * Supplies a CheckoutUtility that CheckoutUtilModule assembles from six dependencies: a Context, a
 * CoreUserProfileHelper, a CheckoutFirebaseRCManager, a CheckoutUtilHelper, a
 * CheckoutSharedPrefsHelper and a CheckoutFirebaseCrashlyticsHelper. Each get() reads all six
 * providers and passes the values to the static builder. The builder calls the module and throws
 * if it returned null. It can also be called directly when the caller already holds all six
 * values.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilModule_ProvidesCheckoutUtilityFactory implements Factory<CheckoutUtility> {
  private final CheckoutUtilModule module;

  /**
   * Supplies the Context handed to the module as its first argument; the provider, not this class,
   * decides which Context that is.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  /**
   * The field provides a CheckoutFirebaseRCManager, whatever its name suggests; its value goes to
   * the module as the third argument.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  public CheckoutUtilModule_ProvidesCheckoutUtilityFactory(CheckoutUtilModule module,
      Provider<Context> appContextProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
  }

  @Override
  public CheckoutUtility get() {
    // Providers are read left to right in parameter order on every call, so each get() makes six
    // lookups and one module call. The order matters only if a provider has side effects.
    return providesCheckoutUtility(module, appContextProvider.get(), coreUserProfileHelperProvider.get(), checkoutFirebaseHelperProvider.get(), checkoutUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), checkoutFirebaseCrashlyticsHelperProvider.get());
  }

  public static CheckoutUtilModule_ProvidesCheckoutUtilityFactory create(CheckoutUtilModule module,
      Provider<Context> appContextProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
    return new CheckoutUtilModule_ProvidesCheckoutUtilityFactory(module, appContextProvider, coreUserProfileHelperProvider, checkoutFirebaseHelperProvider, checkoutUtilHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseCrashlyticsHelperProvider);
  }

  /**
   * Parameter order is fixed: Context, profile helper, RC manager, util helper, shared prefs
   * helper, crashlytics helper. All six types differ, so swapping two arguments will not compile,
   * and the module receives them in exactly this sequence.
   */
  public static CheckoutUtility providesCheckoutUtility(CheckoutUtilModule instance, Context context,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutFirebaseRCManager checkoutFirebaseHelper,
      CheckoutUtilHelper checkoutUtilHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
    CheckoutUtility utility = instance.providesCheckoutUtility(context, coreUserProfileHelper, checkoutFirebaseHelper, checkoutUtilHelper, checkoutSharedPrefsHelper, checkoutFirebaseCrashlyticsHelper);
    // NullPointerException here if the module method returns null.
    Preconditions.checkNotNull(utility);
    return utility;
  }
}
