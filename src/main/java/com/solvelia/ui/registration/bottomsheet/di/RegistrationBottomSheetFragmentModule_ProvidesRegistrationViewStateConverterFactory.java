/*
 * Supplies a RegistrationViewStateConvertor straight from the module; it needs no other
 * dependency, so get() makes one module call and checks the result for null.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.registration.RegistrationViewStateConvertor;

import dagger.internal.Preconditions;

public final class RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory implements Factory<RegistrationViewStateConvertor> {
  private final RegistrationBottomSheetFragmentModule module;

  public RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory(
      RegistrationBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public RegistrationViewStateConvertor get() {
    // The factory keeps no instance, so each call reaches the module again.
    return providesRegistrationViewStateConverter(module);
  }

  /**
   * Static way to build the factory from just the module, equivalent to the constructor.
   */
  public static RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory create(
      RegistrationBottomSheetFragmentModule module) {
    return new RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory(module);
  }

  public static RegistrationViewStateConvertor providesRegistrationViewStateConverter(
      RegistrationBottomSheetFragmentModule instance) {
    RegistrationViewStateConvertor result = instance.providesRegistrationViewStateConverter();
    // A null convertor from the module throws NullPointerException here.
    Preconditions.checkNotNull(result);
    return result;
  }
}
