/*
 * Constructs RefreshTokenRepository by resolving four dependencies from stored providers and
 * passing them to the repository constructor in this order: a fetcher, a preference helper, a
 * view-state converter and a scheduling strategy factory. The providers are only captured at
 * construction and nothing is resolved until get() runs, so a dependency that fails to build
 * surfaces on a get() call, not when the factory is made. newInstance is the one place that calls
 * the constructor, so a change to the repository's constructor signature needs matching edits in
 * newInstance, get and create.
 */
package com.solvelia.network.refreshtoken;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import core.mobile.common.rx.SchedulingStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-based counterpart to RefreshTokenModule_ProvidesRefreshTokenRepositoryFactory.
 * Unlike that path, it also needs a scheduling strategy factory.
 */
public final class RefreshTokenRepository_Factory implements Factory<RefreshTokenRepository> {
  private final Provider<RefreshTokenFetcher> refreshTokenFetcherProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider;

  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public RefreshTokenRepository_Factory(Provider<RefreshTokenFetcher> refreshTokenFetcherProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.refreshTokenFetcherProvider = refreshTokenFetcherProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.refreshTokenViewStateConverterProvider = refreshTokenViewStateConverterProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  @Override
  public RefreshTokenRepository get() {
    // The four providers are resolved left to right on every call, and each call returns a new
    // repository.
    return newInstance(refreshTokenFetcherProvider.get(), iPrefrenceHelperProvider.get(), refreshTokenViewStateConverterProvider.get(), schedulingStrategyFactoryProvider.get());
  }

  /**
   * create only stores the four providers and resolves none of them.
   */
  public static RefreshTokenRepository_Factory create(
      Provider<RefreshTokenFetcher> refreshTokenFetcherProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RefreshTokenViewStateConverter> refreshTokenViewStateConverterProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new RefreshTokenRepository_Factory(refreshTokenFetcherProvider, iPrefrenceHelperProvider, refreshTokenViewStateConverterProvider, schedulingStrategyFactoryProvider);
  }

  public static RefreshTokenRepository newInstance(RefreshTokenFetcher refresTokenFetcher,
      IPrefrenceHelper iPrefrenceHelper,
      RefreshTokenViewStateConverter refreshTokenViewStateConverter,
      SchedulingStrategyFactory schedulingStrategyFactory) {
    return new RefreshTokenRepository(refresTokenFetcher, iPrefrenceHelper, refreshTokenViewStateConverter, schedulingStrategyFactory);
  }
}
