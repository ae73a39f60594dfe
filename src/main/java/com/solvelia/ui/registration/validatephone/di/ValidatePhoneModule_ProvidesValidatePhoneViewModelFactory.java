/*
 * Produces ValidatePhoneActivityViewModel for Dagger by handing four dependencies to
 * ValidatePhoneModule. The constructor, reached directly or through create, stores the module and
 * four providers. get resolves the providers in a fixed order and calls the static method, which
 * asks the module for the view model and rejects null. The static method also serves callers that
 * already hold every dependency.
 */
package com.solvelia.ui.registration.validatephone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.RegistrationRespository;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivityViewModel;

import dagger.internal.Preconditions;
import mapping.RegistrationStateMapper;

public final class ValidatePhoneModule_ProvidesValidatePhoneViewModelFactory implements Factory<ValidatePhoneActivityViewModel> {
  private final ValidatePhoneModule module;

  private final Provider<RegistrationRespository> registrationRepositoryProvider;

  private final Provider<IPrefrenceHelper> preferenceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the RegistrationStateMapper, which is passed to the module as the fourth argument.
   */
  private final Provider<RegistrationStateMapper> catalystRegistrationVSConvertorProvider;

  public ValidatePhoneModule_ProvidesValidatePhoneViewModelFactory(ValidatePhoneModule module,
      Provider<RegistrationRespository> registrationRepositoryProvider,
      Provider<IPrefrenceHelper> preferenceProvider, Provider<Application> applicationProvider,
      Provider<RegistrationStateMapper> catalystRegistrationVSConvertorProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.applicationProvider = applicationProvider;
    this.catalystRegistrationVSConvertorProvider = catalystRegistrationVSConvertorProvider;
  }

  @Override
  public ValidatePhoneActivityViewModel get() {
    // Resolves repository, preference helper, Application and mapper left to right on every call,
    // and this class caches no view model between calls.
    return providesValidatePhoneViewModel(module, registrationRepositoryProvider.get(), preferenceProvider.get(), applicationProvider.get(), catalystRegistrationVSConvertorProvider.get());
  }

  public static ValidatePhoneModule_ProvidesValidatePhoneViewModelFactory create(
      ValidatePhoneModule module, Provider<RegistrationRespository> registrationRepositoryProvider,
      Provider<IPrefrenceHelper> preferenceProvider, Provider<Application> applicationProvider,
      Provider<RegistrationStateMapper> catalystRegistrationVSConvertorProvider) {
    return new ValidatePhoneModule_ProvidesValidatePhoneViewModelFactory(module, registrationRepositoryProvider, preferenceProvider, applicationProvider, catalystRegistrationVSConvertorProvider);
  }

  public static ValidatePhoneActivityViewModel providesValidatePhoneViewModel(
      ValidatePhoneModule instance, RegistrationRespository registrationRepository,
      IPrefrenceHelper preference, Application application,
      RegistrationStateMapper catalystRegistrationVSConvertor) {
    // Argument order must match the module method: repository, preference helper, application,
    // then mapper.
    ValidatePhoneActivityViewModel model = instance.providesValidatePhoneViewModel(registrationRepository, preference, application, catalystRegistrationVSConvertor);
    // A null view model throws NullPointerException before any caller receives it.
    Preconditions.checkNotNull(model);
    return model;
  }
}
