/*
 * Supplies a ValidatePhoneViewStateConverter by calling the module's no-argument method; with no
 * providers to read, the module is the only state the factory holds.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter;

import dagger.internal.Preconditions;

public final class RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory implements Factory<ValidatePhoneViewStateConverter> {
  private final RegistrationBottomSheetFragmentModule module;

  public RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory(
      RegistrationBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public ValidatePhoneViewStateConverter get() {
    // No instance is kept, so repeated get() calls each ask the module again.
    return providesValidatePhoneViewStateConverter(module);
  }

  public static RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory create(
      RegistrationBottomSheetFragmentModule module) {
    return new RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module raises NullPointerException
   * instead of being returned.
   */
  public static ValidatePhoneViewStateConverter providesValidatePhoneViewStateConverter(
      RegistrationBottomSheetFragmentModule instance) {
    ValidatePhoneViewStateConverter result = instance.providesValidatePhoneViewStateConverter();
    Preconditions.checkNotNull(result);
    return result;
  }
}
