/*
 * Creates a RegistrationViewModel from a preference helper and a registration repository through
 * the module's providesRegistrationModel method. get resolves the helper first and the repository
 * second. It then hands both values, together with the stored module, to the static helper. That
 * helper can also be called with values built elsewhere, and the same module instance serves every
 * call.
 */
package com.solvelia.ui.registration.di;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.RegistrationRespository;
import com.solvelia.ui.registration.RegistrationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationActivityModule_ProvidesRegistrationModelFactory implements Factory<RegistrationViewModel> {
  private final RegistrationActivityModule module;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<RegistrationRespository> registrationRepositoryProvider;

  public RegistrationActivityModule_ProvidesRegistrationModelFactory(
      RegistrationActivityModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RegistrationRespository> registrationRepositoryProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Both providers are queried anew on each call, so every view model built here gets whatever
    // the providers return at that moment.
    return providesRegistrationModel(module, iPrefrenceHelperProvider.get(), registrationRepositoryProvider.get());
  }

  public static RegistrationActivityModule_ProvidesRegistrationModelFactory create(
      RegistrationActivityModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RegistrationRespository> registrationRepositoryProvider) {
    return new RegistrationActivityModule_ProvidesRegistrationModelFactory(module, iPrefrenceHelperProvider, registrationRepositoryProvider);
  }

  public static RegistrationViewModel providesRegistrationModel(RegistrationActivityModule instance,
      IPrefrenceHelper iPrefrenceHelper, RegistrationRespository registrationRepository) {
    // The module must not return null, because checkNotNull throws a NullPointerException
    // otherwise, so get never returns null.
    return Preconditions.checkNotNull(instance.providesRegistrationModel(iPrefrenceHelper, registrationRepository));
  }
}
