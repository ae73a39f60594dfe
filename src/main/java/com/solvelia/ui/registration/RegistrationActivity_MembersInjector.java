/*
 * Sets the registrationViewModel field of a RegistrationActivity. injectMembers takes one value
 * from the provider per call and passes it to the static setter. That setter assigns the field
 * directly and can also be used alone with an existing view model.
 */
package com.solvelia.ui.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationViewModel> registrationViewModelProvider;

  public RegistrationActivity_MembersInjector(
      Provider<RegistrationViewModel> registrationViewModelProvider) {
    this.registrationViewModelProvider = registrationViewModelProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<RegistrationViewModel> registrationViewModelProvider) {
    return new RegistrationActivity_MembersInjector(registrationViewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // There is no null check here, so whatever the provider returns ends up in the field
    // unchanged.
    injectRegistrationViewModel(instance, registrationViewModelProvider.get());
  }

  public static void injectRegistrationViewModel(
      RegistrationActivity instance, RegistrationViewModel registrationViewModel) {
    instance.registrationViewModel = registrationViewModel;
  }
}
