/*
 * Supplies ResetPasswordViewModel objects by calling providesResetPasswordViewModel on a stored
 * ResetPasswordActivityModule, with a repository and an IPrefrenceHelper taken from two providers.
 * Every get resolves both providers again and calls the module again. The module method alone
 * decides whether repeated calls return the same view model.
 */
package com.solvelia.ui.forgotpassword.resetpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordRepository;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordViewModel;

import dagger.internal.Preconditions;

public final class ResetPasswordActivityModule_ProvidesResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
  private final ResetPasswordActivityModule module;

  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  /**
   * Provides the preference helper that the module receives as its second argument.
   */
  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public ResetPasswordActivityModule_ProvidesResetPasswordViewModelFactory(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.module = module;
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The repository provider is read first, then the preference helper. If either one throws, the
    // module method is not called and no view model is built.
    return providesResetPasswordViewModel(module, resetPasswordRepositoryProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static ResetPasswordActivityModule_ProvidesResetPasswordViewModelFactory create(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new ResetPasswordActivityModule_ProvidesResetPasswordViewModelFactory(module, resetPasswordRepositoryProvider, iPrefrenceHelperProvider);
  }

  public static ResetPasswordViewModel providesResetPasswordViewModel(
      ResetPasswordActivityModule instance, ResetPasswordRepository resetPasswordRepository,
      IPrefrenceHelper iPrefrenceHelper) {
    // The module's result is passed to Preconditions.checkNotNull, and the same reference is then
    // returned.
    ResetPasswordViewModel model = instance.providesResetPasswordViewModel(resetPasswordRepository, iPrefrenceHelper);
    // A null from the module throws NullPointerException here, so get never returns null.
    Preconditions.checkNotNull(model);
    return model;
  }
}
