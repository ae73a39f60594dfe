package com.solvelia.ui.login.di;

import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesCiamOtpLoginSuccessStateConverterFactory implements Factory<CiamOtpLoginSuccessStateConverter> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvidesCiamOtpLoginSuccessStateConverterFactory(
      LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public CiamOtpLoginSuccessStateConverter get() {
    return providesCiamOtpLoginSuccessStateConverter(module);
  }

  public static LoginActivityModule_ProvidesCiamOtpLoginSuccessStateConverterFactory create(
      LoginActivityModule module) {
    return new LoginActivityModule_ProvidesCiamOtpLoginSuccessStateConverterFactory(module);
  }

  public static CiamOtpLoginSuccessStateConverter providesCiamOtpLoginSuccessStateConverter(
      LoginActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCiamOtpLoginSuccessStateConverter());
  }
}
