/*
 * Supplies a ValidatePhoneViewStateConverter by calling the module's parameterless
 * providesValidatePhoneViewStateConverter method. get forwards only the module it was built with
 * to the static helper. Each call therefore asks the module again, and any reuse of one converter
 * depends on the module or on scoping around this factory.
 */
package com.solvelia.ui.registration.di;

import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationActivityModule_ProvidesValidatePhoneViewStateConverterFactory implements Factory<ValidatePhoneViewStateConverter> {
  private final RegistrationActivityModule module;

  public RegistrationActivityModule_ProvidesValidatePhoneViewStateConverterFactory(
      RegistrationActivityModule module) {
    this.module = module;
  }

  @Override
  public ValidatePhoneViewStateConverter get() {
    return providesValidatePhoneViewStateConverter(module);
  }

  public static RegistrationActivityModule_ProvidesValidatePhoneViewStateConverterFactory create(
      RegistrationActivityModule module) {
    return new RegistrationActivityModule_ProvidesValidatePhoneViewStateConverterFactory(module);
  }

  public static ValidatePhoneViewStateConverter providesValidatePhoneViewStateConverter(
      RegistrationActivityModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException instead of passing it
    // on.
    return Preconditions.checkNotNull(instance.providesValidatePhoneViewStateConverter());
  }
}
