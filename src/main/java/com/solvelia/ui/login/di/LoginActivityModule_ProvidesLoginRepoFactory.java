package com.solvelia.ui.login.di;

import com.solvelia.ui.login.LoginApiFetcher;
import com.solvelia.ui.login.LoginRespository;
import com.solvelia.ui.login.LoginViewStateConvertor;
import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter;

import config.RemoteConfig;

import dagger.internal.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesLoginRepoFactory implements Factory<LoginRespository> {
  private final LoginActivityModule module;

  private final Provider<LoginApiFetcher> loginApiFetcherProvider;

  private final Provider<LoginViewStateConvertor> loginViewStateConvertorProvider;

  private final Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider;

  private final Provider<RemoteConfig> solveliaRemoteConfigProvider;

  public LoginActivityModule_ProvidesLoginRepoFactory(LoginActivityModule module,
      Provider<LoginApiFetcher> loginApiFetcherProvider,
      Provider<LoginViewStateConvertor> loginViewStateConvertorProvider,
      Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider,
      Provider<RemoteConfig> solveliaRemoteConfigProvider) {
    this.module = module;
    this.loginApiFetcherProvider = loginApiFetcherProvider;
    this.loginViewStateConvertorProvider = loginViewStateConvertorProvider;
    this.ciamOtpLoginSuccessStateConverterProvider = ciamOtpLoginSuccessStateConverterProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  @Override
  public LoginRespository get() {
    return providesLoginRepo(module, loginApiFetcherProvider.get(), loginViewStateConvertorProvider.get(), ciamOtpLoginSuccessStateConverterProvider.get(), solveliaRemoteConfigProvider.get());
  }

  public static LoginActivityModule_ProvidesLoginRepoFactory create(LoginActivityModule module,
      Provider<LoginApiFetcher> loginApiFetcherProvider,
      Provider<LoginViewStateConvertor> loginViewStateConvertorProvider,
      Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new LoginActivityModule_ProvidesLoginRepoFactory(module, loginApiFetcherProvider, loginViewStateConvertorProvider, ciamOtpLoginSuccessStateConverterProvider, remoteConfigProvider);
  }

  public static LoginRespository providesLoginRepo(LoginActivityModule instance,
      LoginApiFetcher loginApiFetcher, LoginViewStateConvertor loginViewStateConvertor,
      CiamOtpLoginSuccessStateConverter ciamOtpLoginSuccessStateConverter,
      RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginRepo(loginApiFetcher, loginViewStateConvertor, ciamOtpLoginSuccessStateConverter, remoteConfig));
  }
}
