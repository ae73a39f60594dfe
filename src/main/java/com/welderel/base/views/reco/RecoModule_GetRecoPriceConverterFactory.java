/*
 * Yields a RecoPriceConverter from RecoModule.getRecoPriceConverter, fed with a CommonUtilHelper
 * resolved when get() runs, and throws NullPointerException if the module returns null. Its output
 * type is an input to both product converter factories in this package.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.di.CommonUtilHelper;
import com.welderel.base.recommendation.converter.RecoPriceConverter;

import dagger.internal.Preconditions;

public final class RecoModule_GetRecoPriceConverterFactory implements Factory<RecoPriceConverter> {
  private final RecoModule module;

  private final Provider<CommonUtilHelper> commonUtilHelperProvider;

  public RecoModule_GetRecoPriceConverterFactory(RecoModule module,
      Provider<CommonUtilHelper> commonUtilHelperProvider) {
    this.module = module;
    this.commonUtilHelperProvider = commonUtilHelperProvider;
  }

  public static RecoModule_GetRecoPriceConverterFactory create(RecoModule module,
      Provider<CommonUtilHelper> commonUtilHelperProvider) {
    return new RecoModule_GetRecoPriceConverterFactory(module, commonUtilHelperProvider);
  }

  /**
   * Static so that a caller already holding the helper can build the converter without a provider;
   * the null check still applies on that path.
   */
  public static RecoPriceConverter getRecoPriceConverter(RecoModule instance,
      CommonUtilHelper commonUtilHelper) {
    RecoPriceConverter recoPriceConverter = instance.getRecoPriceConverter(commonUtilHelper);
    Preconditions.checkNotNull(recoPriceConverter);
    return recoPriceConverter;
  }

  @Override
  public RecoPriceConverter get() {
    return getRecoPriceConverter(module, commonUtilHelperProvider.get());
  }
}
