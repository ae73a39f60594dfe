/*
 * Builds a NonAndesRecommendedProductConverter by taking a price converter, an image URL formatter
 * and a common utility helper from their providers and passing them to RecoModule's matching
 * method. The constructor and create() only store the module and the three providers, so nothing
 * is resolved until get(). get() resolves the providers and then delegates to the static method,
 * which rejects a null result. Callers that already hold the three instances can call the static
 * method directly.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.di.CommonUtilHelper;
import com.welderel.base.imageLoader.ImageUrlFormatter;
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter;
import com.welderel.base.recommendation.converter.RecoPriceConverter;

import dagger.internal.Preconditions;

/**
 * Holds no instance of its own, so each get() runs the module method again; any reuse depends on
 * how the caller wraps this factory.
 */
public final class RecoModule_GetNonAndesRecoProductConverterFactory implements Factory<NonAndesRecommendedProductConverter> {
  private final RecoModule module;

  private final Provider<RecoPriceConverter> recoPriceConverterProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<CommonUtilHelper> commonUtilHelperProvider;

  public RecoModule_GetNonAndesRecoProductConverterFactory(RecoModule module,
      Provider<RecoPriceConverter> recoPriceConverterProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<CommonUtilHelper> commonUtilHelperProvider) {
    this.module = module;
    this.recoPriceConverterProvider = recoPriceConverterProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.commonUtilHelperProvider = commonUtilHelperProvider;
  }

  public static RecoModule_GetNonAndesRecoProductConverterFactory create(RecoModule module,
      Provider<RecoPriceConverter> recoPriceConverterProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<CommonUtilHelper> commonUtilHelperProvider) {
    return new RecoModule_GetNonAndesRecoProductConverterFactory(module, recoPriceConverterProvider, imageUrlFormatterProvider, commonUtilHelperProvider);
  }

  public static NonAndesRecommendedProductConverter getNonAndesRecoProductConverter(
      RecoModule instance, RecoPriceConverter recoPriceConverter,
      ImageUrlFormatter imageUrlFormatter, CommonUtilHelper commonUtilHelper) {
    NonAndesRecommendedProductConverter nonAndesRecoProductConverter = instance.getNonAndesRecoProductConverter(recoPriceConverter, imageUrlFormatter, commonUtilHelper);
    // A null from the module method fails here with a NullPointerException instead of reaching
    // whatever received the converter.
    Preconditions.checkNotNull(nonAndesRecoProductConverter);
    return nonAndesRecoProductConverter;
  }

  @Override
  public NonAndesRecommendedProductConverter get() {
    // Java evaluates arguments left to right, so the price converter is resolved first, then the
    // image formatter, then the helper; a provider that throws stops the later ones from being
    // asked.
    return getNonAndesRecoProductConverter(module, recoPriceConverterProvider.get(), imageUrlFormatterProvider.get(), commonUtilHelperProvider.get());
  }
}
