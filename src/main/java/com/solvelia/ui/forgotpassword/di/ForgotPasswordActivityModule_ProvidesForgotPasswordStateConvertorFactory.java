/*
 * Supplies a ForgotPasswordStateConvertor for the activity graph directly from
 * ForgotPasswordActivityModule and needs no other dependency.
 */
package com.solvelia.ui.forgotpassword.di;

import dagger.internal.Factory;

import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import dagger.internal.Preconditions;

public final class ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory implements Factory {
  /**
   * This is the only state. A null module makes get() fail with a NullPointerException at the
   * module call.
   */
  private final ForgotPasswordActivityModule module;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory(
      ForgotPasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordStateConvertor get() {
    // Routing through the static method keeps the non-null check shared between get() and direct
    // callers.
    return providesForgotPasswordStateConvertor(module);
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory create(
      ForgotPasswordActivityModule module) {
    // Equivalent to calling the public constructor.
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordStateConvertorFactory(module);
  }

  public static ForgotPasswordStateConvertor providesForgotPasswordStateConvertor(
      ForgotPasswordActivityModule instance) {
    // A fresh module call happens on every get(). The result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    ForgotPasswordStateConvertor convertor = instance.providesForgotPasswordStateConvertor();
    Preconditions.checkNotNullFromProvides(convertor);
    return convertor;
  }
}
