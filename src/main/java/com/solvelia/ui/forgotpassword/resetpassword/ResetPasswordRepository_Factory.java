/*
 * Builds ResetPasswordRepository objects from three providers: the API fetcher, the state
 * convertor and a scheduling-strategy factory. get resolves all three at call time and hands them
 * to newInstance, which calls the repository constructor, so every get yields a new repository.
 * create and the constructor only store the providers and resolve nothing.
 */
package com.solvelia.ui.forgotpassword.resetpassword;

import core.mobile.common.rx.SchedulingStrategyFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordRepository_Factory implements Factory<ResetPasswordRepository> {
  private final Provider<ResetPasswordApiFetcher> resetPasswordApiFetcherProvider;

  private final Provider<ResetPasswordStateConvertor> resetPasswordStateConvertorProvider;

  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public ResetPasswordRepository_Factory(
      Provider<ResetPasswordApiFetcher> resetPasswordApiFetcherProvider,
      Provider<ResetPasswordStateConvertor> resetPasswordStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.resetPasswordApiFetcherProvider = resetPasswordApiFetcherProvider;
    this.resetPasswordStateConvertorProvider = resetPasswordStateConvertorProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    // Providers are read left to right, in constructor parameter order. If any provider's get
    // throws, no repository is built and the exception reaches the caller.
    return newInstance(resetPasswordApiFetcherProvider.get(), resetPasswordStateConvertorProvider.get(), schedulingStrategyFactoryProvider.get());
  }

  public static ResetPasswordRepository_Factory create(
      Provider<ResetPasswordApiFetcher> resetPasswordApiFetcherProvider,
      Provider<ResetPasswordStateConvertor> resetPasswordStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new ResetPasswordRepository_Factory(resetPasswordApiFetcherProvider, resetPasswordStateConvertorProvider, schedulingStrategyFactoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding concrete objects can build a
   * repository without providers.
   */
  public static ResetPasswordRepository newInstance(
      ResetPasswordApiFetcher resetPasswordApiFetcher,
      ResetPasswordStateConvertor resetPasswordStateConvertor,
      SchedulingStrategyFactory schedulingStrategyFactory) {
    return new ResetPasswordRepository(resetPasswordApiFetcher, resetPasswordStateConvertor, schedulingStrategyFactory);
  }
}
