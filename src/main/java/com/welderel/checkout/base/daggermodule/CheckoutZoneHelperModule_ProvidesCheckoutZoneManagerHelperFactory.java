/*
 * Supplies CheckoutZoneManagerHelper to the dependency graph by delegating to
 * CheckoutZoneHelperModule's own provider method. The constructor and create only store the module
 * and a CheckoutZoneHelper provider. Each get pulls a helper from that provider and runs the
 * module method. The static providesCheckoutZoneManagerHelper does the same for callers that hold
 * no factory.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.zone.CheckoutZoneHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import dagger.internal.Preconditions;

/**
 * Supplies a CheckoutZoneManagerHelper from the zone module, using the CheckoutZoneHelper its
 * provider yields on each get().
 */
public final class CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory implements Factory<CheckoutZoneManagerHelper> {
  private final CheckoutZoneHelperModule module;

  private final Provider<CheckoutZoneHelper> checkoutZoneHelperProvider;

  public CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory(CheckoutZoneHelperModule module,
      Provider<CheckoutZoneHelper> checkoutZoneHelperProvider) {
    this.module = module;
    this.checkoutZoneHelperProvider = checkoutZoneHelperProvider;
  }

  @Override
  public CheckoutZoneManagerHelper get() {
    // The CheckoutZoneHelper is fetched on each get call rather than at construction, so its
    // provider decides whether successive calls see the same instance.
    return providesCheckoutZoneManagerHelper(module, checkoutZoneHelperProvider.get());
  }

  public static CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory create(
      CheckoutZoneHelperModule module, Provider<CheckoutZoneHelper> checkoutZoneHelperProvider) {
    return new CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory(module, checkoutZoneHelperProvider);
  }

  public static CheckoutZoneManagerHelper providesCheckoutZoneManagerHelper(
      CheckoutZoneHelperModule instance, CheckoutZoneHelper checkoutZoneHelper) {
    CheckoutZoneManagerHelper helper = instance.providesCheckoutZoneManagerHelper(checkoutZoneHelper);
    // A null result from the module method fails at this point instead of reaching whoever injects
    // the helper.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
