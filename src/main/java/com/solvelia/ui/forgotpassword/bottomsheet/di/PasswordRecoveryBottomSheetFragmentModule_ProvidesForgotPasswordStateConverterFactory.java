package com.solvelia.ui.forgotpassword.bottomsheet.di;

import Nl.b;

import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import app.ui5.g6_2;

/**
 * Supplies ForgotPasswordStateConvertor. It needs nothing but the module, so it holds no
 * providers.
 */
public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory implements b {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory(
      PasswordRecoveryBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordStateConvertor get() {
    return providesForgotPasswordStateConverter(module);
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory create(
      PasswordRecoveryBottomSheetFragmentModule module) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory(module);
  }

  public static ForgotPasswordStateConvertor providesForgotPasswordStateConverter(
      PasswordRecoveryBottomSheetFragmentModule instance) {
    // Each get() calls the module again, and the result passes through g6_2.c before it is
    // returned.
    ForgotPasswordStateConvertor convertor = instance.providesForgotPasswordStateConverter();
    g6_2.c(convertor);
    return convertor;
  }
}
