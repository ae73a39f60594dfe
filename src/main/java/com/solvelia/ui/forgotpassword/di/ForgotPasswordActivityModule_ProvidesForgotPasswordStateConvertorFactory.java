package com.solvelia.ui.forgotpassword.di;

import Nl.b;

import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import app.ui5.g6_2;

/**
 * Supplies ForgotPasswordStateConvertor from the activity module. No providers are needed.
 */
public final class ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory implements b {
  private final ForgotPasswordActivityModule module;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory(
      ForgotPasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordStateConvertor get() {
    return providesForgotPasswordStateConvertor(module);
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory create(
      ForgotPasswordActivityModule module) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory(module);
  }

  public static ForgotPasswordStateConvertor providesForgotPasswordStateConvertor(
      ForgotPasswordActivityModule instance) {
    // A fresh module call happens on every get(). The result goes through g6_2.c before it is
    // returned.
    ForgotPasswordStateConvertor convertor = instance.providesForgotPasswordStateConvertor();
    g6_2.c(convertor);
    return convertor;
  }
}
