package com.solvelia.ui.common.ageconsent.di;

import dagger.internal.Factory;

import com.solvelia.ui.common.ageconsent.AgeConsentFragmentViewModel;

import dagger.internal.Preconditions;

public final class AgeConsentModule_ProvidesAgeConsentViewModelFactory
    implements Factory {
  private final AgeConsentModule module;

  public AgeConsentModule_ProvidesAgeConsentViewModelFactory(AgeConsentModule module) {
    this.module = module;
  }

  @Override
  public AgeConsentFragmentViewModel get() {
    // Same path as direct callers of the static method, so both get the Preconditions.checkNotNullFromProvides step.
    return providesAgeConsentViewModel(module);
  }

  public static AgeConsentModule_ProvidesAgeConsentViewModelFactory create(AgeConsentModule module) {
    return new AgeConsentModule_ProvidesAgeConsentViewModelFactory(module);
  }

  /**
   * Static form of get(). It asks the module for a view model on every call and applies Preconditions.checkNotNullFromProvides
   * before returning it.
   */
  public static AgeConsentFragmentViewModel providesAgeConsentViewModel(AgeConsentModule instance) {
    AgeConsentFragmentViewModel model = instance.providesAgeConsentViewModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
