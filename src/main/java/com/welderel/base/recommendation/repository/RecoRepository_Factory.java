/*
 * Builds RecoRepository objects from four providers: an API fetcher, a headers helper and two
 * product converters. create and the constructor only store the providers. get resolves each one
 * and passes the results to newInstance, which calls the RecoRepository constructor. newInstance
 * can also be called directly with ready-made dependencies, without going through the providers.
 */
package com.welderel.base.recommendation.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.recommendation.api.RecoApiFetcher;
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter;
import com.welderel.base.recommendation.converter.RecommendedProductConverter;
import com.welderel.base.utils.headers.HeadersHelper;

/**
 * Factory for creating instances of RecoRepository.
 * This class will be used by Dagger for instantiation.
 */
public final class RecoRepository_Factory implements Factory<RecoRepository> {
    private final Provider<RecoApiFetcher> recoApiFetcherProvider;
    private final Provider<HeadersHelper> headersHelperProvider;
    private final Provider<RecommendedProductConverter> recommendedProductConverterProvider;
    /**
     * Kept separate from recommendedProductConverterProvider because RecoRepository takes the two
     * converter types as distinct constructor arguments.
     */
    private final Provider<NonAndesRecommendedProductConverter> nonAndesRecoProductConverterProvider;

    public RecoRepository_Factory(
            Provider<RecoApiFetcher> recoApiFetcherProvider,
            Provider<HeadersHelper> headersHelperProvider,
            Provider<RecommendedProductConverter> recommendedProductConverterProvider,
            Provider<NonAndesRecommendedProductConverter> nonAndesRecoProductConverterProvider) {
        this.recoApiFetcherProvider = recoApiFetcherProvider;
        this.headersHelperProvider = headersHelperProvider;
        this.recommendedProductConverterProvider = recommendedProductConverterProvider;
        this.nonAndesRecoProductConverterProvider = nonAndesRecoProductConverterProvider;
    }

    public static RecoRepository_Factory create(
            Provider<RecoApiFetcher> recoApiFetcherProvider,
            Provider<HeadersHelper> headersHelperProvider,
            Provider<RecommendedProductConverter> recommendedProductConverterProvider,
            Provider<NonAndesRecommendedProductConverter> nonAndesRecoProductConverterProvider) {
        return new RecoRepository_Factory(
                recoApiFetcherProvider,
                headersHelperProvider,
                recommendedProductConverterProvider,
                nonAndesRecoProductConverterProvider);
    }

    /**
     * Arguments go to the RecoRepository constructor in the order they arrive, with the fetcher
     * first and NonAndesRecommendedProductConverter last, so any change to that constructor's
     * parameter list must be matched here.
     */
    public static RecoRepository newInstance(
            RecoApiFetcher recoApiFetcher,
            HeadersHelper headersHelper,
            RecommendedProductConverter recommendedProductConverter,
            NonAndesRecommendedProductConverter nonAndesRecoProductConverter) {
        return new RecoRepository(
                recoApiFetcher,
                headersHelper,
                recommendedProductConverter,
                nonAndesRecoProductConverter);
    }

    @Override
    public RecoRepository get() {
        // The four providers are queried in declaration order on every get, with no caching in
        // this class, so each call builds a new RecoRepository from whatever instances the
        // providers return then.
        return newInstance(
                recoApiFetcherProvider.get(),
                headersHelperProvider.get(),
                recommendedProductConverterProvider.get(),
                nonAndesRecoProductConverterProvider.get());
    }
}
