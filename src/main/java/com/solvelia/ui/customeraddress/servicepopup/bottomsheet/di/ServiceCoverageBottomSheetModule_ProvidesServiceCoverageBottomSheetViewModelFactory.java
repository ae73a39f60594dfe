/*
 * Produces ServiceCoverageBottomSheetViewModel instances by calling the no-argument
 * providesServiceCoverageBottomSheetViewModel on a stored ServiceCoverageBottomSheetModule. get
 * hands off to the static method, which callers can also call directly with their own module.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheetViewModel;

import dagger.internal.Preconditions;

public final class ServiceCoverageBottomSheetModule_ProvidesServiceCoverageBottomSheetViewModelFactory implements Factory<ServiceCoverageBottomSheetViewModel> {
  private final ServiceCoverageBottomSheetModule module;

  public ServiceCoverageBottomSheetModule_ProvidesServiceCoverageBottomSheetViewModelFactory(
      ServiceCoverageBottomSheetModule module) {
    this.module = module;
  }

  public static ServiceCoverageBottomSheetModule_ProvidesServiceCoverageBottomSheetViewModelFactory create(
      ServiceCoverageBottomSheetModule module) {
    return new ServiceCoverageBottomSheetModule_ProvidesServiceCoverageBottomSheetViewModelFactory(module);
  }

  public static ServiceCoverageBottomSheetViewModel providesServiceCoverageBottomSheetViewModel(
      ServiceCoverageBottomSheetModule instance) {
    ServiceCoverageBottomSheetViewModel value = instance.providesServiceCoverageBottomSheetViewModel();
    // The module's result is checked before it is handed out, so a null value throws here instead
    // of reaching callers.
    Preconditions.checkNotNullFromProvides(value);
    return value;
  }

  @Override public ServiceCoverageBottomSheetViewModel get() {
    // No providers are read here, so each result depends only on what the module method returns.
    return providesServiceCoverageBottomSheetViewModel(module);
  }
}
