/*
 * Supplies MyCardsRepository objects to a Dagger graph by keeping one Provider for each of the
 * repository's five constructor dependencies and resolving them only when a repository is
 * requested. create wraps the providers in a factory. get pulls one value from each provider and
 * hands them to newInstance, which calls the repository constructor. Each get call therefore
 * builds a new repository, and whether its dependencies are shared depends on the providers passed
 * in.
 */
package com.solvelia.ui.myaccount.mycards.data.repository;

import com.solvelia.ui.myaccount.mycards.converter.DeleteCardConverter;
import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestConverter;
import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsConverter;
import com.solvelia.ui.myaccount.mycards.domain.repository.IMyCardsFetcher;
import checkout2.ThrowableErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardsRepository_Factory implements Factory<MyCardsRepository> {
  /**
   * Providers are stored instead of values, so no dependency is created until get runs.
   */
  private final Provider<IMyCardsFetcher> iMyCardsFetcherProvider;

  private final Provider<GetMySavedCardsConverter> getMySavedCardsConverterProvider;

  private final Provider<GetFpayPspIframeRequestConverter> getFpayPspIframeRequestConverterProvider;

  private final Provider<DeleteCardConverter> deleteCardConverterProvider;

  /**
   * Supplies the ThrowableErrorMapper that newInstance passes as the repository's final
   * constructor argument.
   */
  private final Provider<ThrowableErrorMapper> flowErrorConvertorProvider;

  public MyCardsRepository_Factory(Provider<IMyCardsFetcher> iMyCardsFetcherProvider,
      Provider<GetMySavedCardsConverter> getMySavedCardsConverterProvider,
      Provider<GetFpayPspIframeRequestConverter> getFpayPspIframeRequestConverterProvider,
      Provider<DeleteCardConverter> deleteCardConverterProvider,
      Provider<ThrowableErrorMapper> flowErrorConvertorProvider) {
    this.iMyCardsFetcherProvider = iMyCardsFetcherProvider;
    this.getMySavedCardsConverterProvider = getMySavedCardsConverterProvider;
    this.getFpayPspIframeRequestConverterProvider = getFpayPspIframeRequestConverterProvider;
    this.deleteCardConverterProvider = deleteCardConverterProvider;
    this.flowErrorConvertorProvider = flowErrorConvertorProvider;
  }

  @Override
  public MyCardsRepository get() {
    // Asks each provider once per call, in the same order as the constructor's parameters. If any
    // provider throws, construction stops before a repository exists.
    return newInstance(iMyCardsFetcherProvider.get(), getMySavedCardsConverterProvider.get(), getFpayPspIframeRequestConverterProvider.get(), deleteCardConverterProvider.get(), flowErrorConvertorProvider.get());
  }

  public static MyCardsRepository_Factory create(
      Provider<IMyCardsFetcher> iMyCardsFetcherProvider,
      Provider<GetMySavedCardsConverter> getMySavedCardsConverterProvider,
      Provider<GetFpayPspIframeRequestConverter> getFpayPspIframeRequestConverterProvider,
      Provider<DeleteCardConverter> deleteCardConverterProvider,
      Provider<ThrowableErrorMapper> flowErrorConvertorProvider) {
    return new MyCardsRepository_Factory(iMyCardsFetcherProvider, getMySavedCardsConverterProvider, getFpayPspIframeRequestConverterProvider, deleteCardConverterProvider, flowErrorConvertorProvider);
  }

  /**
   * Builds a repository directly from ready values, with no providers involved, for callers that
   * already hold the dependencies.
   */
  public static MyCardsRepository newInstance(IMyCardsFetcher iMyCardsFetcher,
      GetMySavedCardsConverter getMySavedCardsConverter,
      GetFpayPspIframeRequestConverter getFpayPspIframeRequestConverter,
      DeleteCardConverter deleteCardConverter, ThrowableErrorMapper flowErrorConvertor) {
    return new MyCardsRepository(iMyCardsFetcher, getMySavedCardsConverter, getFpayPspIframeRequestConverter, deleteCardConverter, flowErrorConvertor);
  }
}
