/*
 * Supplies a ForgotPasswordStateConvertor for the bottom-sheet graph straight from the module. It
 * has no upstream dependencies, so get() needs only the stored module.
 */
package com.solvelia.ui.forgotpassword.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import dagger.internal.Preconditions;

public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory implements Factory {
  /**
   * This is the only state. It must be non-null, or get() fails with a NullPointerException when
   * it calls the module.
   */
  private final PasswordRecoveryBottomSheetFragmentModule module;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory(
      PasswordRecoveryBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordStateConvertor get() {
    // Delegating to the static method keeps the null check in one place for both get() and direct
    // static callers.
    return providesForgotPasswordStateConverter(module);
  }

  /**
   * create only wraps the public constructor, so the two are equivalent.
   */
  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory create(
      PasswordRecoveryBottomSheetFragmentModule module) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory(module);
  }

  public static ForgotPasswordStateConvertor providesForgotPasswordStateConverter(
      PasswordRecoveryBottomSheetFragmentModule instance) {
    // Each get() calls the module again, and the result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    ForgotPasswordStateConvertor convertor = instance.providesForgotPasswordStateConverter();
    Preconditions.checkNotNullFromProvides(convertor);
    return convertor;
  }
}
