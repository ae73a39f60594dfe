/*
 * Produces RefreshTokenRepository through RefreshTokenModule. get() resolves a fetcher, a
 * preference helper and a view-state converter from three providers and passes them, with the
 * stored module instance, to providesRefreshTokenRepository. The static helper checks the module's
 * result for null before returning it. The providers stay unresolved until get() runs, so any cost
 * or failure of building the fetcher and converter appears at each get() call.
 */
package com.solvelia.network.refreshtoken.di;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.network.refreshtoken.RefreshTokenFetcher;
import com.solvelia.network.refreshtoken.RefreshTokenRepository;
import com.solvelia.network.refreshtoken.RefreshTokenViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Module-backed source of RefreshTokenRepository. It passes only a fetcher, a preference helper
 * and a converter. Unlike RefreshTokenRepository_Factory, no SchedulingStrategyFactory argument reaches the module
 * method.
 */
public final class RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory implements Factory<RefreshTokenRepository> {
  /**
   * The module is held directly rather than through a provider, so every call goes to the same
   * module object.
   */
  private final RefreshTokenModule module;

  private final Provider<RefreshTokenFetcher> refreshTokenFetcherProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider;

  public RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory(RefreshTokenModule module,
      Provider<RefreshTokenFetcher> refreshTokenFetcherProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider) {
    this.module = module;
    this.refreshTokenFetcherProvider = refreshTokenFetcherProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.refreshTokenViewStateConverterProvider = refreshTokenViewStateConverterProvider;
  }

  @Override
  public RefreshTokenRepository get() {
    // Resolution order is fetcher, preference helper, then converter, and each call resolves them
    // again and calls the module method again.
    return providesRefreshTokenRepository(module, refreshTokenFetcherProvider.get(), iPrefrenceHelperProvider.get(), refreshTokenViewStateConverterProvider.get());
  }

  /**
   * create only stores the module and the three providers; it resolves nothing.
   */
  public static RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory create(
      RefreshTokenModule module, Provider<RefreshTokenFetcher> refreshTokenFetcherProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory(module, refreshTokenFetcherProvider, iPrefrenceHelperProvider, refreshTokenViewStateConverterProvider);
  }

  /**
   * The module method must not return null, because checkNotNullFromProvides throws a
   * NullPointerException in that case.
   */
  public static RefreshTokenRepository providesRefreshTokenRepository(RefreshTokenModule instance,
      RefreshTokenFetcher refreshTokenFetcher, IPrefrenceHelper iPrefrenceHelper,
      RefreshTokenViewStateConverter refreshTokenViewStateConverter) {
    // The module's return value goes through Preconditions.e before it is handed back.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenRepository(refreshTokenFetcher, iPrefrenceHelper, refreshTokenViewStateConverter));
  }
}
