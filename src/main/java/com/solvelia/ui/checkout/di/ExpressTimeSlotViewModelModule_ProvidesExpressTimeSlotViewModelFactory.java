/*
 * Creates ExpressTimeSlotViewModel instances through the stored module's no-argument
 * providesExpressTimeSlotViewModel. get() delegates to the static helper, which checks the result
 * for null, so both paths return the same kind of value.
 */
package com.solvelia.ui.checkout.di;

import dagger.internal.Factory;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotViewModel;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory implements Factory<ExpressTimeSlotViewModel> {
  private final ExpressTimeSlotViewModelModule module;

  public ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory(
      ExpressTimeSlotViewModelModule module) {
    this.module = module;
  }

  @Override
  public ExpressTimeSlotViewModel get() {
    // Each call goes back to the module; no instance is kept here.
    return providesExpressTimeSlotViewModel(module);
  }

  public static ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory create(
      ExpressTimeSlotViewModelModule module) {
    return new ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory(module);
  }

  public static ExpressTimeSlotViewModel providesExpressTimeSlotViewModel(
      ExpressTimeSlotViewModelModule instance) {
    ExpressTimeSlotViewModel model = instance.providesExpressTimeSlotViewModel();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNull(model);
    return model;
  }
}
