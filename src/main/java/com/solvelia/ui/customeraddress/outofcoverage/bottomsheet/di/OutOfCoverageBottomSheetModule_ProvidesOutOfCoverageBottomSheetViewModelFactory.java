/*
 * Supplies OutOfCoverageBottomSheetViewModel instances by calling the no-argument provider method
 * of OutOfCoverageBottomSheetModule. Because the view model takes no injected dependencies, the
 * module is the only state this factory keeps.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheetViewModel;

import dagger.internal.Preconditions;

public final class OutOfCoverageBottomSheetModule_ProvidesOutOfCoverageBottomSheetViewModelFactory implements Factory<OutOfCoverageBottomSheetViewModel> {
  private final OutOfCoverageBottomSheetModule module;

  public OutOfCoverageBottomSheetModule_ProvidesOutOfCoverageBottomSheetViewModelFactory(
      OutOfCoverageBottomSheetModule module) {
    this.module = module;
  }

  public static OutOfCoverageBottomSheetModule_ProvidesOutOfCoverageBottomSheetViewModelFactory create(
      OutOfCoverageBottomSheetModule module) {
    return new OutOfCoverageBottomSheetModule_ProvidesOutOfCoverageBottomSheetViewModelFactory(module);
  }

  public static OutOfCoverageBottomSheetViewModel providesOutOfCoverageBottomSheetViewModel(
      OutOfCoverageBottomSheetModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException here instead of
    // passing null into the graph.
    OutOfCoverageBottomSheetViewModel model = instance.providesOutOfCoverageBottomSheetViewModel();
    Preconditions.checkNotNull(model);
    return model;
  }

  @Override
  public OutOfCoverageBottomSheetViewModel get() {
    // Each get() calls the module method again, so whether the caller receives a new view model
    // depends on the module.
    return providesOutOfCoverageBottomSheetViewModel(module);
  }
}
