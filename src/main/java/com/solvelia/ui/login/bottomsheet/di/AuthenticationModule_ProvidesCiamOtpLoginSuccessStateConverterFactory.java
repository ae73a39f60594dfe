/*
 * Supplies the CiamOtpLoginSuccessStateConverter from AuthenticationModule, with no inputs beyond
 * the module itself. get() and the static method share one path: the module call, then a non-null
 * check.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter;

import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory implements Factory {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory(
      AuthenticationModule module) {
    // The module is kept for the factory's whole lifetime and called again on every get().
    this.module = module;
  }

  public static AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory(module);
  }

  public static CiamOtpLoginSuccessStateConverter providesCiamOtpLoginSuccessStateConverter(
      AuthenticationModule module) {
    CiamOtpLoginSuccessStateConverter converter = module.providesCiamOtpLoginSuccessStateConverter();
    // A null from the module method ends in an exception here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }

  @Override
  public CiamOtpLoginSuccessStateConverter get() {
    return providesCiamOtpLoginSuccessStateConverter(module);
  }
}
