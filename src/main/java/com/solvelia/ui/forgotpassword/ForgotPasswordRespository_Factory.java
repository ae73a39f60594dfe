/*
 * Assembles a ForgotPasswordRespository from three collaborators: the API fetcher, the state
 * convertor and a SchedulingStrategyFactory. Each one sits behind its own provider. get reads all
 * three and hands them to newInstance, which passes them to the constructor in the same order.
 * create and the public constructor are two equal ways to build the factory.
 */
package com.solvelia.ui.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;
import core.mobile.common.rx.SchedulingStrategyFactory;

public final class ForgotPasswordRespository_Factory implements Factory<ForgotPasswordRespository> {
  private final Provider<ForgotPasswordApiFetcher> forgotPasswordApiFetcherProvider;

  private final Provider<ForgotPasswordStateConvertor> forgotPasswordStateConvertorProvider;

  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public ForgotPasswordRespository_Factory(
      Provider<ForgotPasswordApiFetcher> forgotPasswordApiFetcherProvider,
      Provider<ForgotPasswordStateConvertor> forgotPasswordStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.forgotPasswordApiFetcherProvider = forgotPasswordApiFetcherProvider;
    this.forgotPasswordStateConvertorProvider = forgotPasswordStateConvertorProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  public static ForgotPasswordRespository_Factory create(
      Provider<ForgotPasswordApiFetcher> forgotPasswordApiFetcherProvider,
      Provider<ForgotPasswordStateConvertor> forgotPasswordStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new ForgotPasswordRespository_Factory(forgotPasswordApiFetcherProvider, forgotPasswordStateConvertorProvider, schedulingStrategyFactoryProvider);
  }

  public static ForgotPasswordRespository newInstance(
      ForgotPasswordApiFetcher forgotPasswordApiFetcher,
      ForgotPasswordStateConvertor forgotPasswordStateConvertor,
      SchedulingStrategyFactory schedulingStrategyFactory) {
    // The arguments follow the constructor's order: fetcher, convertor, scheduling factory. The
    // three types differ, so swapping two of them would fail to compile.
    return new ForgotPasswordRespository(forgotPasswordApiFetcher, forgotPasswordStateConvertor, schedulingStrategyFactory);
  }

  @Override
  public ForgotPasswordRespository get() {
    // Java evaluates arguments left to right, so the fetcher is obtained first, then the
    // convertor, then the scheduling factory.
    return newInstance(forgotPasswordApiFetcherProvider.get(), forgotPasswordStateConvertorProvider.get(), schedulingStrategyFactoryProvider.get());
  }
}
