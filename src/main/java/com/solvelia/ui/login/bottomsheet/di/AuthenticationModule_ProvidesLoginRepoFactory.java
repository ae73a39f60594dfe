/*
 * Assembles the AuthRepository by passing five values to AuthenticationModule.providesLoginRepo:
 * the AuthApiFetcher, LoginViewStateConvertor, RemoteConfigManager, preference helper and
 * CountryUrlProvider. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each get() reads every provider once and forwards the values through the static
 * method. The static method also serves callers that already hold the values, and both paths end
 * with the same null check.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.login.AuthApiFetcher;
import com.solvelia.ui.login.AuthRepository;
import com.solvelia.ui.login.LoginViewStateConvertor;

import app.injection3.CountryUrlProvider;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfigManager;

public final class AuthenticationModule_ProvidesLoginRepoFactory implements Factory {
  private final AuthenticationModule module;

  private final Provider authApiFetcherProvider;

  private final Provider loginViewStateConvertorProvider;

  /**
   * Cast to RemoteConfigManager, not ConfigRepository as in the bottom-sheet view model factory,
   * so the two config providers cannot be swapped.
   */
  private final Provider solveliaRemoteConfigProvider;

  private final Provider iPrefrenceHelperProvider;

  /**
   * Cast to CountryUrlProvider in get() and passed as the baseUrl argument.
   */
  private final Provider baseUrlProvider;

  public AuthenticationModule_ProvidesLoginRepoFactory(AuthenticationModule module,
      Provider authApiFetcherProvider, Provider loginViewStateConvertorProvider,
      Provider solveliaRemoteConfigProvider, Provider iPrefrenceHelperProvider,
      Provider baseUrlProvider) {
    this.module = module;
    this.authApiFetcherProvider = authApiFetcherProvider;
    this.loginViewStateConvertorProvider = loginViewStateConvertorProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static AuthenticationModule_ProvidesLoginRepoFactory create(
      AuthenticationModule module, Provider authApiFetcherProvider,
      Provider loginViewStateConvertorProvider, Provider solveliaRemoteConfigProvider,
      Provider iPrefrenceHelperProvider, Provider baseUrlProvider) {
    return new AuthenticationModule_ProvidesLoginRepoFactory(module, authApiFetcherProvider, loginViewStateConvertorProvider, solveliaRemoteConfigProvider, iPrefrenceHelperProvider, baseUrlProvider);
  }

  public static AuthRepository providesLoginRepo(AuthenticationModule module,
      AuthApiFetcher loginApiFetcher, LoginViewStateConvertor loginViewStateConvertor,
      RemoteConfigManager solveliaRemoteConfig, IPrefrenceHelper iPrefrenceHelper,
      CountryUrlProvider baseUrl) {
    AuthRepository repository = module.providesLoginRepo(loginApiFetcher, loginViewStateConvertor, solveliaRemoteConfig, iPrefrenceHelper, baseUrl);
    // A null repository from the module triggers an exception here instead of being returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public AuthRepository get() {
    return providesLoginRepo(module, (AuthApiFetcher) authApiFetcherProvider.get(), (LoginViewStateConvertor) loginViewStateConvertorProvider.get(), (RemoteConfigManager) solveliaRemoteConfigProvider.get(), (IPrefrenceHelper) iPrefrenceHelperProvider.get(), (CountryUrlProvider) baseUrlProvider.get());
  }
}
