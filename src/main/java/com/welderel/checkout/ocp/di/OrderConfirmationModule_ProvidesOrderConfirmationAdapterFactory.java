/*
 * Lets Dagger obtain an OrderConfirmationAdapter from OrderConfirmationModule's
 * providesOrderConfirmationAdapter method. The module receives six values, each drawn from its own
 * provider: the checkout utility, the store theme resolver, the checkout feature flag helper, the
 * Store2 value, the CheckoutFirebaseRCManager and the date formatter. create or the constructor
 * stores the module and the six providers. get fetches the values left to right, and the static
 * method forwards them to the module and rejects a null adapter.
 */
package com.welderel.checkout.ocp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.theme.StoreThemeResolver;
import app.checkout.theme.Store2;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.ocp.adapter.OrderConfirmationAdapter;

import core.mobile.common.DateFormatter;

import dagger.internal.Preconditions;

public final class OrderConfirmationModule_ProvidesOrderConfirmationAdapterFactory implements Factory {
  /**
   * The factory holds the module for its whole life, and every get calls the same module instance.
   */
  private final OrderConfirmationModule module;

  private final Provider checkoutUtilityProvider;

  private final Provider faThemeFactoryProvider;

  /**
   * get casts this provider's value to CheckoutFeatureFlagHelper and passes the helper object
   * itself to the module.
   */
  private final Provider featureFlagManagerProvider;

  private final Provider storeProvider;

  private final Provider firebaseRCManagerProvider;

  private final Provider dateFormatterProvider;

  public OrderConfirmationModule_ProvidesOrderConfirmationAdapterFactory(
      OrderConfirmationModule module, Provider checkoutUtilityProvider,
      Provider faThemeFactoryProvider,
      Provider featureFlagManagerProvider,
      Provider storeProvider,
      Provider firebaseRCManagerProvider,
      Provider dateFormatterProvider) {
    this.module = module;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.storeProvider = storeProvider;
    this.firebaseRCManagerProvider = firebaseRCManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static OrderConfirmationModule_ProvidesOrderConfirmationAdapterFactory create(
      OrderConfirmationModule module, Provider checkoutUtilityProvider,
      Provider faThemeFactoryProvider,
      Provider featureFlagManagerProvider,
      Provider storeProvider,
      Provider firebaseRCManagerProvider,
      Provider dateFormatterProvider) {
    return new OrderConfirmationModule_ProvidesOrderConfirmationAdapterFactory(module, checkoutUtilityProvider, faThemeFactoryProvider, featureFlagManagerProvider, storeProvider, firebaseRCManagerProvider, dateFormatterProvider);
  }

  /**
   * The argument order matches the module method: utility, theme resolver, feature flags, store,
   * CheckoutFirebaseRCManager, date formatter.
   */
  public static OrderConfirmationAdapter providesOrderConfirmationAdapter(
      OrderConfirmationModule instance, CheckoutUtility checkoutUtility,
      StoreThemeResolver faThemeFactory,
      CheckoutFeatureFlagHelper featureFlagManagerSingleton, Store2 store,
      CheckoutFirebaseRCManager firebaseRc, DateFormatter dateFormatter) {
    OrderConfirmationAdapter adapter = instance.providesOrderConfirmationAdapter(checkoutUtility, faThemeFactory, featureFlagManagerSingleton, store, firebaseRc, dateFormatter);
    // A null adapter from the module throws NullPointerException here rather than being injected.
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }

  @Override
  public OrderConfirmationAdapter get() {
    return providesOrderConfirmationAdapter(module, (CheckoutUtility) checkoutUtilityProvider.get(), (StoreThemeResolver) faThemeFactoryProvider.get(), (CheckoutFeatureFlagHelper) featureFlagManagerProvider.get(), (Store2) storeProvider.get(), (CheckoutFirebaseRCManager) firebaseRCManagerProvider.get(), (DateFormatter) dateFormatterProvider.get());
  }
}
