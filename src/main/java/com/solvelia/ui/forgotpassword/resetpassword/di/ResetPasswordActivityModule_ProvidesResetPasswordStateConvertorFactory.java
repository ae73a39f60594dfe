/*
 * Supplies ResetPasswordStateConvertor objects by calling the no-argument
 * providesResetPasswordStateConvertor method on a stored ResetPasswordActivityModule. It needs no
 * providers, and every get goes straight to the module. Whether callers share one convertor or get
 * new ones therefore depends only on that module method.
 */
package com.solvelia.ui.forgotpassword.resetpassword.di;

import dagger.internal.Factory;

import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordStateConvertor;

import dagger.internal.Preconditions;

public final class ResetPasswordActivityModule_ProvidesResetPasswordStateConvertorFactory implements Factory<ResetPasswordStateConvertor> {
  private final ResetPasswordActivityModule module;

  public ResetPasswordActivityModule_ProvidesResetPasswordStateConvertorFactory(
      ResetPasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordStateConvertor get() {
    return providesResetPasswordStateConvertor(module);
  }

  public static ResetPasswordActivityModule_ProvidesResetPasswordStateConvertorFactory create(
      ResetPasswordActivityModule module) {
    return new ResetPasswordActivityModule_ProvidesResetPasswordStateConvertorFactory(module);
  }

  public static ResetPasswordStateConvertor providesResetPasswordStateConvertor(
      ResetPasswordActivityModule instance) {
    // The module's result goes through Preconditions.checkNotNull before being returned unchanged.
    ResetPasswordStateConvertor convertor = instance.providesResetPasswordStateConvertor();
    // If the module yields null, NullPointerException is thrown here.
    Preconditions.checkNotNull(convertor);
    return convertor;
  }
}
