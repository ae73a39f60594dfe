package com.solvelia.network.refreshtoken.di;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.network.refreshtoken.RefreshTokenFetcher;
import com.solvelia.network.refreshtoken.RefreshTokenRepository;
import com.solvelia.network.refreshtoken.RefreshTokenViewStateConverter;

import hx.c_2;
import hx.e_2;

import ry.a_2;

/**
 * Module-backed source of RefreshTokenRepository. It passes only a fetcher, a preference helper
 * and a converter. Unlike RefreshTokenRepository_Factory, no b_2.a_2 argument reaches the module
 * method.
 */
public final class RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory implements c_2<RefreshTokenRepository> {
  private final RefreshTokenModule module;

  private final a_2<RefreshTokenFetcher> refreshTokenFetcherProvider;

  private final a_2<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final a_2<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider;

  public RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory(RefreshTokenModule module,
      a_2<RefreshTokenFetcher> refreshTokenFetcherProvider,
      a_2<IPrefrenceHelper> iPrefrenceHelperProvider,
      a_2<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider) {
    this.module = module;
    this.refreshTokenFetcherProvider = refreshTokenFetcherProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.refreshTokenViewStateConverterProvider = refreshTokenViewStateConverterProvider;
  }

  @Override
  public RefreshTokenRepository get() {
    // Each call queries all three providers, so the fetcher used is whatever
    // refreshTokenFetcherProvider yields at that moment.
    return providesRefreshTokenRepository(module, refreshTokenFetcherProvider.get(), iPrefrenceHelperProvider.get(), refreshTokenViewStateConverterProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory create(
      RefreshTokenModule module, a_2<RefreshTokenFetcher> refreshTokenFetcherProvider,
      a_2<IPrefrenceHelper> iPrefrenceHelperProvider,
      a_2<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory(module, refreshTokenFetcherProvider, iPrefrenceHelperProvider, refreshTokenViewStateConverterProvider);
  }

  public static RefreshTokenRepository providesRefreshTokenRepository(RefreshTokenModule instance,
      RefreshTokenFetcher refreshTokenFetcher, IPrefrenceHelper iPrefrenceHelper,
      RefreshTokenViewStateConverter refreshTokenViewStateConverter) {
    // The module's return value goes through e_2.e before it is handed back.
    return e_2.e(instance.providesRefreshTokenRepository(refreshTokenFetcher, iPrefrenceHelper, refreshTokenViewStateConverter));
  }
}
