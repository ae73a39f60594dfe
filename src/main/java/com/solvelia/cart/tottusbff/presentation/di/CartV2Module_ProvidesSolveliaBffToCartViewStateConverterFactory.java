package com.solvelia.cart.tottusbff.presentation.di;

import Nl.b;
import Nl.c_2;

import app.address.util.PageCategoryResolver;
import app.address.util.PriceFormatter;

import com.solvelia.cart.tottusbff.domain.usecase.converter.SolveliaBffToCartViewStateConverter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.ui5.g6_2;

/**
 * Supplies SolveliaBffToCartViewStateConverter from preferences, price formatting and page-category
 * resolution.
 */
public final class CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory implements b {
  private final CartV2Module module;

  private final c_2 iPreferenceHelperProvider;

  private final c_2 priceUtilProvider;

  private final c_2 solveliaUtilsProvider;

  /**
   * Some names differ from their types: priceUtilProvider must yield a PriceFormatter and
   * solveliaUtilsProvider a PageCategoryResolver. Positions must stay preferences, price, category,
   * or get() throws ClassCastException.
   */
  public CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory(CartV2Module module,
      c_2 iPreferenceHelperProvider,
      c_2 priceUtilProvider,
      c_2 solveliaUtilsProvider) {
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
      CartV2Module module, c_2 iPreferenceHelperProvider,
      c_2 priceUtilProvider,
      c_2 solveliaUtilsProvider) {
    return new CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory(module, iPreferenceHelperProvider, priceUtilProvider, solveliaUtilsProvider);
  }

  public static SolveliaBffToCartViewStateConverter providesSolveliaBffToCartViewStateConverter(
      CartV2Module module, IPrefrenceHelper iPreferenceHelper, PriceFormatter priceUtil,
      PageCategoryResolver solveliaUtils) {
    // The converter the module returns is passed back as is; the g6_2.c call leaves the reference
    // unchanged.
    SolveliaBffToCartViewStateConverter converter = module.providesSolveliaBffToCartViewStateConverter(iPreferenceHelper, priceUtil, solveliaUtils);
    g6_2.c(converter);
    return converter;
  }
}
