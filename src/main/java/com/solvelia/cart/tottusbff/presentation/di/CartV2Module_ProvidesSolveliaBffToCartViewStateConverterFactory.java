package com.solvelia.cart.tottusbff.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.address.util.PageCategoryResolver;
import app.address.util.PriceFormatter;

import com.solvelia.cart.tottusbff.domain.usecase.converter.SolveliaBffToCartViewStateConverter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import dagger.internal.Preconditions;

/**
 * Supplies SolveliaBffToCartViewStateConverter from preferences, price formatting and page-category
 * resolution.
 */
public final class CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory implements Factory {
  private final CartV2Module module;

  private final Provider iPreferenceHelperProvider;

  private final Provider priceUtilProvider;

  private final Provider solveliaUtilsProvider;

  /**
   * Some names differ from their types: priceUtilProvider must yield a PriceFormatter and
   * solveliaUtilsProvider a PageCategoryResolver. Positions must stay preferences, price, category,
   * or get() throws ClassCastException.
   */
  public CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory(CartV2Module module,
      Provider iPreferenceHelperProvider,
      Provider priceUtilProvider,
      Provider solveliaUtilsProvider) {
    this.module = module;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.priceUtilProvider = priceUtilProvider;
    this.solveliaUtilsProvider = solveliaUtilsProvider;
  }

  @Override
  public SolveliaBffToCartViewStateConverter get() {
    return providesSolveliaBffToCartViewStateConverter(module, (IPrefrenceHelper) iPreferenceHelperProvider.get(), (PriceFormatter) priceUtilProvider.get(), (PageCategoryResolver) solveliaUtilsProvider.get());
  }

  public static CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory create(
      CartV2Module module, Provider iPreferenceHelperProvider,
      Provider priceUtilProvider,
      Provider solveliaUtilsProvider) {
    return new CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory(module, iPreferenceHelperProvider, priceUtilProvider, solveliaUtilsProvider);
  }

  public static SolveliaBffToCartViewStateConverter providesSolveliaBffToCartViewStateConverter(
      CartV2Module module, IPrefrenceHelper iPreferenceHelper, PriceFormatter priceUtil,
      PageCategoryResolver solveliaUtils) {
    // The converter the module returns is passed back as is; the Preconditions.checkNotNullFromProvides call leaves the reference
    // unchanged.
    SolveliaBffToCartViewStateConverter converter = module.providesSolveliaBffToCartViewStateConverter(iPreferenceHelper, priceUtil, solveliaUtils);
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
