/*
 * Supplies a PelroDorManager to the graph by handing a Context and a
 * CheckoutFirebaseCrashlyticsHelper to CheckoutUtilModule. get() reads both providers in that
 * order. The static builder then calls the module method and rejects a null manager. It can also
 * be used directly with arguments the caller already holds.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.utils.PelroDorManager;

import dagger.internal.Preconditions;

/**
 * Supplies a PelroDorManager built from a Context and the crashlytics helper. Both are
 * fetched from their providers on every get(), so no single manager is held here.
 */
public final class CheckoutUtilModule_ProvidePelroDorManagerFactory implements Factory<PelroDorManager> {
  private final CheckoutUtilModule module;

  private final Provider<Context> contextProvider;

  /**
   * Its value is passed to the module method as the second argument, after the Context.
   */
  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  public CheckoutUtilModule_ProvidePelroDorManagerFactory(CheckoutUtilModule module,
      Provider<Context> contextProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
  }

  @Override
  public PelroDorManager get() {
    return providePelroDorManager(module, contextProvider.get(), checkoutFirebaseCrashlyticsHelperProvider.get());
  }

  /**
   * Stores the module and providers only; nothing is read from them until get() is called.
   */
  public static CheckoutUtilModule_ProvidePelroDorManagerFactory create(
      CheckoutUtilModule module, Provider<Context> contextProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
    return new CheckoutUtilModule_ProvidePelroDorManagerFactory(module, contextProvider, checkoutFirebaseCrashlyticsHelperProvider);
  }

  public static PelroDorManager providePelroDorManager(CheckoutUtilModule instance,
      Context context, CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
    PelroDorManager manager = instance.providePelroDorManager(context, checkoutFirebaseCrashlyticsHelper);
    // A null manager makes checkNotNull throw NullPointerException, so a faulty module method
    // fails at injection time rather than at first use.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
