package com.solvelia.ui.checkout.tottusonfazil.di;

import dagger.internal.Factory;

import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsViewModel;

import dagger.internal.Preconditions;

public final class SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory
    implements Factory {
  private final SolveliaOnFazilModule module;

  public SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory(
      SolveliaOnFazilModule module) {
    this.module = module;
  }

  @Override
  public SolveliaProductDetailsViewModel get() {
    // Delegates to the static method so injected and direct callers take the same path, including
    // the Preconditions.checkNotNullFromProvides step.
    return providesSolveliaProductDetailsViewModel(module);
  }

  public static SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory create(
      SolveliaOnFazilModule module) {
    return new SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory(module);
  }

  /**
   * Static form of get(). It calls the module method every time, so nothing is cached here, and it
   * runs the result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static SolveliaProductDetailsViewModel providesSolveliaProductDetailsViewModel(
      SolveliaOnFazilModule instance) {
    SolveliaProductDetailsViewModel model = instance.providesSolveliaProductDetailsViewModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
