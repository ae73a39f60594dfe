/*
 * Supplies a CheckoutFirebaseCrashlyticsHelper to the dependency graph by asking
 * CheckoutUtilHelperModule to build one from a CheckoutUtilHelper. get() pulls the
 * CheckoutUtilHelper from its provider and hands both to the static builder. The builder delegates
 * to the module and rejects a null result, so both ways in get the same null check.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory implements Factory<CheckoutFirebaseCrashlyticsHelper> {
  private final CheckoutUtilHelperModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  public CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory(
      CheckoutUtilHelperModule module, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
  }

  @Override
  public CheckoutFirebaseCrashlyticsHelper get() {
    // The helper provider is read on each call, so whether the same CheckoutUtilHelper comes back
    // depends on how that provider is scoped, not on this class.
    return providesCheckoutFirebaseLoggerHelper(module, checkoutUtilHelperProvider.get());
  }

  public static CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory create(
      CheckoutUtilHelperModule module, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    return new CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory(
        module, checkoutUtilHelperProvider);
  }

  public static CheckoutFirebaseCrashlyticsHelper providesCheckoutFirebaseLoggerHelper(
      CheckoutUtilHelperModule instance, CheckoutUtilHelper checkoutUtilHelper) {
    CheckoutFirebaseCrashlyticsHelper helper =
        instance.providesCheckoutFirebaseLoggerHelper(checkoutUtilHelper);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
