/*
 * Supplies a CheckoutZoneHelper that CheckoutZoneHelperModule builds from a CheckoutLibraryHelper.
 * get() reads the library helper provider and hands it to the static builder. The builder
 * delegates to the module and rejects a null result with NullPointerException.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneHelper;

import dagger.internal.Preconditions;

public final class CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory implements Factory<CheckoutZoneHelper> {
  /**
   * This factory calls CheckoutZoneHelperModule rather than CheckoutUtilModule or
   * CheckoutUtilHelperModule.
   */
  private final CheckoutZoneHelperModule module;

  private final Provider<CheckoutLibraryHelper> checkoutLibraryHelperProvider;

  public CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory(CheckoutZoneHelperModule module,
      Provider<CheckoutLibraryHelper> checkoutLibraryHelperProvider) {
    this.module = module;
    this.checkoutLibraryHelperProvider = checkoutLibraryHelperProvider;
  }

  @Override
  public CheckoutZoneHelper get() {
    // The module method runs on every call; this class caches nothing.
    return providesCheckoutZoneHelper(module, checkoutLibraryHelperProvider.get());
  }

  public static CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory create(
      CheckoutZoneHelperModule module,
      Provider<CheckoutLibraryHelper> checkoutLibraryHelperProvider) {
    return new CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory(module, checkoutLibraryHelperProvider);
  }

  public static CheckoutZoneHelper providesCheckoutZoneHelper(CheckoutZoneHelperModule instance,
      CheckoutLibraryHelper checkoutLibraryHelper) {
    CheckoutZoneHelper helper = instance.providesCheckoutZoneHelper(checkoutLibraryHelper);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
