package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory implements Factory<CheckoutLoggerHelper> {
  private final CheckoutUtilHelperModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  public CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory(
      CheckoutUtilHelperModule module, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
  }

  @Override
  public CheckoutLoggerHelper get() {
    return providesCheckoutLoggerHelper(module, checkoutUtilHelperProvider.get());
  }

  /**
   * Static create mirrors the constructor; both only store the module and provider, so no helper
   * is built until get() runs.
   */
  public static CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory create(
      CheckoutUtilHelperModule module, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    return new CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory(
        module, checkoutUtilHelperProvider);
  }

  public static CheckoutLoggerHelper providesCheckoutLoggerHelper(
      CheckoutUtilHelperModule instance, CheckoutUtilHelper checkoutUtilHelper) {
    CheckoutLoggerHelper helper = instance.providesCheckoutLoggerHelper(checkoutUtilHelper);
    // A null from the module triggers NullPointerException here instead of being handed to
    // dependent code.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
