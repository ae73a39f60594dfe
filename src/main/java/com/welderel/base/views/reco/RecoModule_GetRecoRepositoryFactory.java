/*
 * Builds the RecoRepository, where the products of the other factories in this package meet: a
 * RecommendedProductConverter, a HeadersHelper, a RecoApiFetcher and a
 * NonAndesRecommendedProductConverter. Each provider is resolved inside get() and passed to
 * RecoModule.getRecoRepository, and only a non-null result is returned. Because resolution happens
 * on each call, if these providers are the factories shown here, one repository request also runs
 * the converter, fetcher and backend factories behind them. The constructor and create() only
 * record the module and the four providers.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.recommendation.api.RecoApiFetcher;
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter;
import com.welderel.base.recommendation.converter.RecommendedProductConverter;
import com.welderel.base.recommendation.repository.RecoRepository;
import com.welderel.base.utils.headers.HeadersHelper;

import dagger.internal.Preconditions;

public final class RecoModule_GetRecoRepositoryFactory implements Factory<RecoRepository> {
  private final RecoModule module;

  /**
   * Both kinds of product converter are passed in, and this factory does not choose between them.
   */
  private final Provider<RecommendedProductConverter> recommendedProductConverterProvider;

  private final Provider<HeadersHelper> headersHelperProvider;

  private final Provider<RecoApiFetcher> recoApiFetcherProvider;

  private final Provider<NonAndesRecommendedProductConverter> nonAndesRecommendedProductConverterProvider;

  public RecoModule_GetRecoRepositoryFactory(RecoModule module,
      Provider<RecommendedProductConverter> recommendedProductConverterProvider,
      Provider<HeadersHelper> headersHelperProvider,
      Provider<RecoApiFetcher> recoApiFetcherProvider,
      Provider<NonAndesRecommendedProductConverter> nonAndesRecommendedProductConverterProvider) {
    this.module = module;
    this.recommendedProductConverterProvider = recommendedProductConverterProvider;
    this.headersHelperProvider = headersHelperProvider;
    this.recoApiFetcherProvider = recoApiFetcherProvider;
    this.nonAndesRecommendedProductConverterProvider = nonAndesRecommendedProductConverterProvider;
  }

  public static RecoModule_GetRecoRepositoryFactory create(RecoModule module,
      Provider<RecommendedProductConverter> recommendedProductConverterProvider,
      Provider<HeadersHelper> headersHelperProvider,
      Provider<RecoApiFetcher> recoApiFetcherProvider,
      Provider<NonAndesRecommendedProductConverter> nonAndesRecommendedProductConverterProvider) {
    return new RecoModule_GetRecoRepositoryFactory(module, recommendedProductConverterProvider, headersHelperProvider, recoApiFetcherProvider, nonAndesRecommendedProductConverterProvider);
  }

  public static RecoRepository getRecoRepository(RecoModule instance,
      RecommendedProductConverter recommendedProductConverter, HeadersHelper headersHelper,
      RecoApiFetcher recoApiFetcher,
      NonAndesRecommendedProductConverter nonAndesRecommendedProductConverter) {
    RecoRepository recoRepository = instance.getRecoRepository(recommendedProductConverter, headersHelper, recoApiFetcher, nonAndesRecommendedProductConverter);
    // A null repository from the module raises NullPointerException here instead of being handed
    // to callers.
    Preconditions.checkNotNull(recoRepository);
    return recoRepository;
  }

  @Override
  public RecoRepository get() {
    // Resolution follows argument order (recommended converter, headers helper, fetcher, non-Andes
    // converter), and an exception from any provider aborts before the module method runs.
    return getRecoRepository(module, recommendedProductConverterProvider.get(), headersHelperProvider.get(), recoApiFetcherProvider.get(), nonAndesRecommendedProductConverterProvider.get());
  }
}
