/*
 * Produces the ForgotPasswordViewModel for the activity graph from an IPrefrenceHelper and a
 * ForgotPasswordRespository. get() reads the preference helper provider first and the repository
 * provider second, casts both, and passes them to the module's providesForgotPasswordModel. A null
 * result is rejected. No instance is kept, so each get() returns whatever the module builds from
 * fresh provider values.
 */
package com.solvelia.ui.forgotpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.ForgotPasswordViewModel;

import dagger.internal.Preconditions;

public final class ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory implements Factory {
  private final ForgotPasswordActivityModule module;

  private final Provider iPrefrenceHelperProvider;

  private final Provider forgotPasswordRespositoryProvider;

  /**
   * The helper provider comes before the repository provider. Both are raw Providers, so swapping
   * them still compiles but fails in get() with a ClassCastException.
   */
  public ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory(
      ForgotPasswordActivityModule module, Provider iPrefrenceHelperProvider,
      Provider forgotPasswordRespositoryProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.forgotPasswordRespositoryProvider = forgotPasswordRespositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The helper is fetched before the repository, so if the helper provider throws, the
    // repository provider is never called.
    return providesForgotPasswordModel(module, (IPrefrenceHelper) iPrefrenceHelperProvider.get(), (ForgotPasswordRespository) forgotPasswordRespositoryProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory create(
      ForgotPasswordActivityModule module, Provider iPrefrenceHelperProvider,
      Provider forgotPasswordRespositoryProvider) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory(module, iPrefrenceHelperProvider, forgotPasswordRespositoryProvider);
  }

  /**
   * A static path for callers that already have both dependencies. Whatever the module returns is
   * passed to Preconditions.checkNotNullFromProvides before being handed back.
   */
  public static ForgotPasswordViewModel providesForgotPasswordModel(
      ForgotPasswordActivityModule instance, IPrefrenceHelper iPrefrenceHelper,
      ForgotPasswordRespository forgotPasswordRespository) {
    ForgotPasswordViewModel model = instance.providesForgotPasswordModel(iPrefrenceHelper, forgotPasswordRespository);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
