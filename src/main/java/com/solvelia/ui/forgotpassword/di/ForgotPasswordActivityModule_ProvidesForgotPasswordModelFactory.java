package com.solvelia.ui.forgotpassword.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.ForgotPasswordViewModel;

import app.ui5.g6_2;

/**
 * Supplies ForgotPasswordViewModel from an IPrefrenceHelper and the repository. No value is held
 * between get() calls.
 */
public final class ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory implements b {
  private final ForgotPasswordActivityModule module;

  private final c_2 iPrefrenceHelperProvider;

  private final c_2 forgotPasswordRespositoryProvider;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory(
      ForgotPasswordActivityModule module, c_2 iPrefrenceHelperProvider,
      c_2 forgotPasswordRespositoryProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.forgotPasswordRespositoryProvider = forgotPasswordRespositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The preference helper is requested before the repository. The casts follow the module
    // method's parameter list, so reordering those parameters means reordering these casts too.
    return providesForgotPasswordModel(module, (IPrefrenceHelper) iPrefrenceHelperProvider.get(), (ForgotPasswordRespository) forgotPasswordRespositoryProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory create(
      ForgotPasswordActivityModule module, c_2 iPrefrenceHelperProvider,
      c_2 forgotPasswordRespositoryProvider) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordModelFactory(module, iPrefrenceHelperProvider, forgotPasswordRespositoryProvider);
  }

  /**
   * A static path for callers that already have both dependencies. Whatever the module returns is
   * passed to g6_2.c before being handed back.
   */
  public static ForgotPasswordViewModel providesForgotPasswordModel(
      ForgotPasswordActivityModule instance, IPrefrenceHelper iPrefrenceHelper,
      ForgotPasswordRespository forgotPasswordRespository) {
    ForgotPasswordViewModel model = instance.providesForgotPasswordModel(iPrefrenceHelper, forgotPasswordRespository);
    g6_2.c(model);
    return model;
  }
}
