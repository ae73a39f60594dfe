/*
 * Assembles a RecommendedProductConverter from four dependencies: a price converter, a
 * CoreMobileFirebaseHelper, an image URL formatter and a RecoConfigHelper. Each one is pulled from
 * its provider inside get(), then all four go to RecoModule.getRecoProductConverter and the result
 * is checked for null. The constructor and create() take the same five arguments in the same order
 * and only store them. The converter produced is one of the inputs that
 * RecoModule_GetRecoRepositoryFactory asks for.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.imageLoader.ImageUrlFormatter;
import com.welderel.base.recommendation.CoreMobileFirebaseHelper;
import com.welderel.base.recommendation.converter.RecoPriceConverter;
import com.welderel.base.recommendation.converter.RecommendedProductConverter;
import com.welderel.base.recommendation.util.RecoConfigHelper;

import dagger.internal.Preconditions;

public final class RecoModule_GetRecoProductConverterFactory implements Factory<RecommendedProductConverter> {
  private final RecoModule module;

  private final Provider<RecoPriceConverter> recoPriceConverterProvider;

  /**
   * Unlike the non-Andes converter factory, this one takes the Firebase helper and a config helper
   * and no CommonUtilHelper, while sharing the price converter and image formatter inputs.
   */
  private final Provider<CoreMobileFirebaseHelper> coreMobileFirebaseHelperProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<RecoConfigHelper> recoConfigHelperProvider;

  public RecoModule_GetRecoProductConverterFactory(RecoModule module,
      Provider<RecoPriceConverter> recoPriceConverterProvider,
      Provider<CoreMobileFirebaseHelper> coreMobileFirebaseHelperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<RecoConfigHelper> recoConfigHelperProvider) {
    this.module = module;
    this.recoPriceConverterProvider = recoPriceConverterProvider;
    this.coreMobileFirebaseHelperProvider = coreMobileFirebaseHelperProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.recoConfigHelperProvider = recoConfigHelperProvider;
  }

  public static RecoModule_GetRecoProductConverterFactory create(RecoModule module,
      Provider<RecoPriceConverter> recoPriceConverterProvider,
      Provider<CoreMobileFirebaseHelper> coreMobileFirebaseHelperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<RecoConfigHelper> recoConfigHelperProvider) {
    return new RecoModule_GetRecoProductConverterFactory(module, recoPriceConverterProvider, coreMobileFirebaseHelperProvider, imageUrlFormatterProvider, recoConfigHelperProvider);
  }

  public static RecommendedProductConverter getRecoProductConverter(RecoModule instance,
      RecoPriceConverter recoPriceConverter,
      CoreMobileFirebaseHelper coreMobileFirebaseHelper, ImageUrlFormatter imageUrlFormatter,
      RecoConfigHelper recoConfigHelper) {
    RecommendedProductConverter recoProductConverter = instance.getRecoProductConverter(recoPriceConverter, coreMobileFirebaseHelper, imageUrlFormatter, recoConfigHelper);
    // A null converter never leaves this method; it becomes a NullPointerException here.
    Preconditions.checkNotNull(recoProductConverter);
    return recoProductConverter;
  }

  @Override
  public RecommendedProductConverter get() {
    // Providers are asked in parameter order (price converter, Firebase helper, image formatter,
    // config helper), and each call to get() asks them all again.
    return getRecoProductConverter(module, recoPriceConverterProvider.get(), coreMobileFirebaseHelperProvider.get(), imageUrlFormatterProvider.get(), recoConfigHelperProvider.get());
  }
}
