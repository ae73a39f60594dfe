/*
 * Supplies a SavedAddressUseCase from SavedAddressUseCaseModule. Its provider method takes no
 * arguments, so this factory holds only the module and no Providers. Each get() asks the module
 * again, and the static helper throws a NullPointerException if the module returns null.
 */
package com.solvelia.addressv2.addressList.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase;

import dagger.internal.Preconditions;

public final class SavedAddressUseCaseModule_ProvidesSavedAddressUseCaseFactory implements Factory<SavedAddressUseCase> {
  private final SavedAddressUseCaseModule module;

  public SavedAddressUseCaseModule_ProvidesSavedAddressUseCaseFactory(
      SavedAddressUseCaseModule module) {
    this.module = module;
  }

  @Override
  public SavedAddressUseCase get() {
    return providesSavedAddressUseCase(module);
  }

  /**
   * Returns a new factory on every call, each bound to the module passed in.
   */
  public static SavedAddressUseCaseModule_ProvidesSavedAddressUseCaseFactory create(
      SavedAddressUseCaseModule module) {
    return new SavedAddressUseCaseModule_ProvidesSavedAddressUseCaseFactory(module);
  }

  public static SavedAddressUseCase providesSavedAddressUseCase(SavedAddressUseCaseModule instance) {
    SavedAddressUseCase savedAddressUseCase = instance.providesSavedAddressUseCase();
    Preconditions.checkNotNull(savedAddressUseCase);
    return savedAddressUseCase;
  }
}
