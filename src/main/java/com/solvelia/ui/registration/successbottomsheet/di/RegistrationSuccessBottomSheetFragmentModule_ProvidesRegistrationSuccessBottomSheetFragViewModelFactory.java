/*
 * Supplies RegistrationSuccessBottomSheetFragViewModel by calling the held module's provides
 * method each time get() runs. It rejects a null result, and it keeps no cached value, so any
 * reuse of instances depends on the module.
 */
package com.solvelia.ui.registration.successbottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragViewModel;

import dagger.internal.Preconditions;

public final class RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory implements Factory<RegistrationSuccessBottomSheetFragViewModel> {
  private final RegistrationSuccessBottomSheetFragmentModule module;

  public RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory(
      RegistrationSuccessBottomSheetFragmentModule module) {
    this.module = module;
  }

  public static RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory create(
      RegistrationSuccessBottomSheetFragmentModule module) {
    return new RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory(module);
  }

  /**
   * Static entry point that lets a caller use any module instance without building this factory.
   */
  public static RegistrationSuccessBottomSheetFragViewModel providesRegistrationSuccessBottomSheetFragViewModel(
      RegistrationSuccessBottomSheetFragmentModule instance) {
    RegistrationSuccessBottomSheetFragViewModel viewModel = instance.providesRegistrationSuccessBottomSheetFragViewModel();
    // Dagger's Preconditions.checkNotNull throws NullPointerException if the module returns null,
    // so callers never receive null.
    Preconditions.checkNotNull(viewModel);
    return viewModel;
  }

  @Override
  public RegistrationSuccessBottomSheetFragViewModel get() {
    return providesRegistrationSuccessBottomSheetFragViewModel(module);
  }
}
