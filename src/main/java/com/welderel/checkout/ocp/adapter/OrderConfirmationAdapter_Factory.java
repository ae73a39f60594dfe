/*
 * Builds OrderConfirmationAdapter objects for Dagger from six providers, one for each constructor
 * argument. create wraps the providers in a factory. get pulls one value from each provider and
 * hands them to newInstance, which calls the adapter constructor directly, so callers that already
 * hold the values can skip the providers. The factory keeps no state other than its final provider
 * fields.
 */
package com.welderel.checkout.ocp.adapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.utils.CheckoutUtility;

import core.mobile.common.DateFormatter;

public final class OrderConfirmationAdapter_Factory implements Factory {
  /**
   * The providers are stored raw, so get must cast each result to the type the constructor
   * expects.
   */
  private final Provider checkoutUtilityProvider;

  private final Provider isAndesEnabledProvider;

  private final Provider faThemeFactoryProvider;

  private final Provider storeProvider;

  private final Provider firebaseRCManagerProvider;

  private final Provider dateFormatterProvider;

  public OrderConfirmationAdapter_Factory(Provider checkoutUtilityProvider,
      Provider isAndesEnabledProvider, Provider faThemeFactoryProvider,
      Provider storeProvider, Provider firebaseRCManagerProvider,
      Provider dateFormatterProvider) {
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.isAndesEnabledProvider = isAndesEnabledProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
    this.storeProvider = storeProvider;
    this.firebaseRCManagerProvider = firebaseRCManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static OrderConfirmationAdapter_Factory create(
      Provider checkoutUtilityProvider,
      Provider isAndesEnabledProvider, Provider faThemeFactoryProvider,
      Provider storeProvider, Provider firebaseRCManagerProvider,
      Provider dateFormatterProvider) {
    return new OrderConfirmationAdapter_Factory(checkoutUtilityProvider, isAndesEnabledProvider, faThemeFactoryProvider, storeProvider, firebaseRCManagerProvider, dateFormatterProvider);
  }

  /**
   * The arguments go to the constructor unchanged and in the same order, and each call yields a
   * new adapter.
   */
  public static OrderConfirmationAdapter newInstance(CheckoutUtility checkoutUtility,
      boolean isAndesEnabled, app.theme.StoreThemeResolver faThemeFactory, app.checkout.theme.Store2 store,
      CheckoutFirebaseRCManager firebaseRCManager, DateFormatter dateFormatter) {
    return new OrderConfirmationAdapter(checkoutUtility, isAndesEnabled, faThemeFactory, store, firebaseRCManager, dateFormatter);
  }

  @Override
  public OrderConfirmationAdapter get() {
    // Each call reads the providers left to right. The Boolean result is unboxed into the
    // primitive parameter, so a null from isAndesEnabledProvider throws NullPointerException. A
    // provider bound to the wrong type throws ClassCastException at its cast.
    return newInstance((CheckoutUtility) checkoutUtilityProvider.get(), (Boolean) isAndesEnabledProvider.get(), (app.theme.StoreThemeResolver) faThemeFactoryProvider.get(), (app.checkout.theme.Store2) storeProvider.get(), (CheckoutFirebaseRCManager) firebaseRCManagerProvider.get(), (DateFormatter) dateFormatterProvider.get());
  }
}
