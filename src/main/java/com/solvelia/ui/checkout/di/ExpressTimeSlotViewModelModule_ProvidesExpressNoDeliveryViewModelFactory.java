/*
 * Creates ExpressNoDeliveryViewModel instances by calling the stored module's no-argument
 * providesExpressNoDeliveryViewModel. get() routes through the static helper, which rejects a null
 * view model, so both entry points behave the same.
 */
package com.solvelia.ui.checkout.di;

import dagger.internal.Factory;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryViewModel;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpressTimeSlotViewModelModule_ProvidesExpressNoDeliveryViewModelFactory implements Factory<ExpressNoDeliveryViewModel> {
  private final ExpressTimeSlotViewModelModule module;

  public ExpressTimeSlotViewModelModule_ProvidesExpressNoDeliveryViewModelFactory(
      ExpressTimeSlotViewModelModule module) {
    this.module = module;
  }

  @Override
  public ExpressNoDeliveryViewModel get() {
    // Nothing is cached, so each call asks the module for a view model again.
    return providesExpressNoDeliveryViewModel(module);
  }

  public static ExpressTimeSlotViewModelModule_ProvidesExpressNoDeliveryViewModelFactory create(
      ExpressTimeSlotViewModelModule module) {
    return new ExpressTimeSlotViewModelModule_ProvidesExpressNoDeliveryViewModelFactory(module);
  }

  public static ExpressNoDeliveryViewModel providesExpressNoDeliveryViewModel(
      ExpressTimeSlotViewModelModule instance) {
    ExpressNoDeliveryViewModel model = instance.providesExpressNoDeliveryViewModel();
    // A null from the module ends here with a NullPointerException rather than reaching the
    // caller.
    Preconditions.checkNotNull(model);
    return model;
  }
}
