/*
 * Supplies an AppUpdateHelper by asking CheckoutUtilModule to build one from a CheckoutUtilHelper.
 * get() reads the CheckoutUtilHelper provider each time and passes the value through the static
 * builder. The builder delegates to the module and throws on a null result.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.ocp.rating.AppUpdateHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilModule_ProvidesAppUpdateHelperFactory implements Factory<AppUpdateHelper> {
  private final CheckoutUtilModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  public CheckoutUtilModule_ProvidesAppUpdateHelperFactory(CheckoutUtilModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
  }

  @Override
  public AppUpdateHelper get() {
    return providesAppUpdateHelper(module, checkoutUtilHelperProvider.get());
  }

  public static CheckoutUtilModule_ProvidesAppUpdateHelperFactory create(CheckoutUtilModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider) {
    return new CheckoutUtilModule_ProvidesAppUpdateHelperFactory(module, checkoutUtilHelperProvider);
  }

  /**
   * Needs no factory instance, so it can be used when the caller already holds the module and a
   * CheckoutUtilHelper; it applies the same null check as get().
   */
  public static AppUpdateHelper providesAppUpdateHelper(CheckoutUtilModule instance,
      CheckoutUtilHelper checkoutUtilHelper) {
    AppUpdateHelper helper = instance.providesAppUpdateHelper(checkoutUtilHelper);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
