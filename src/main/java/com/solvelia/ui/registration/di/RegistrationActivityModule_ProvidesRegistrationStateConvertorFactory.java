/*
 * Supplies a RegistrationViewStateConvertor by calling the module's no-argument
 * providesRegistrationStateConvertor method. With no dependencies, get only forwards the stored
 * module to the static helper. Whether each call yields a new converter is decided by the module.
 */
package com.solvelia.ui.registration.di;

import com.solvelia.ui.registration.RegistrationViewStateConvertor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationActivityModule_ProvidesRegistrationStateConvertorFactory implements Factory<RegistrationViewStateConvertor> {
  private final RegistrationActivityModule module;

  public RegistrationActivityModule_ProvidesRegistrationStateConvertorFactory(
      RegistrationActivityModule module) {
    this.module = module;
  }

  @Override
  public RegistrationViewStateConvertor get() {
    return providesRegistrationStateConvertor(module);
  }

  public static RegistrationActivityModule_ProvidesRegistrationStateConvertorFactory create(
      RegistrationActivityModule module) {
    return new RegistrationActivityModule_ProvidesRegistrationStateConvertorFactory(module);
  }

  public static RegistrationViewStateConvertor providesRegistrationStateConvertor(
      RegistrationActivityModule instance) {
    // The module's result must be non-null, because checkNotNull throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNull(instance.providesRegistrationStateConvertor());
  }
}
