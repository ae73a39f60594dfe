package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory implements Factory<CheckoutUtilityHelper> {
  private final CheckoutUtilHelperModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  public CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory(
      CheckoutUtilHelperModule module, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
  }

  @Override
  public CheckoutUtilityHelper get() {
    // Each call invokes the module method again; this class keeps no copy of what it returned.
    return providesCheckoutUtilityHelper(module, checkoutUtilHelperProvider.get());
  }

  public static CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory create(
      CheckoutUtilHelperModule module, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    return new CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory(
        module, checkoutUtilHelperProvider);
  }

  public static CheckoutUtilityHelper providesCheckoutUtilityHelper(
      CheckoutUtilHelperModule instance, CheckoutUtilHelper checkoutUtilHelper) {
    CheckoutUtilityHelper helper = instance.providesCheckoutUtilityHelper(checkoutUtilHelper);
    // Throws NullPointerException if the module returned null, so dependents can rely on a
    // non-null helper.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
