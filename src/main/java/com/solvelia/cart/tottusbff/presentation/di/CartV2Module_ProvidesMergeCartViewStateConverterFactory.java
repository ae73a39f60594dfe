package com.solvelia.cart.tottusbff.presentation.di;

import Nl.b;

import com.solvelia.cart.tottusbff.domain.usecase.converter.MergeCartViewStateConverter;

import app.ui5.g6_2;

/**
 * Takes nothing but the module, so each get() asks CartV2Module again. Whether callers share one
 * converter is decided by the module.
 */
public final class CartV2Module_ProvidesMergeCartViewStateConverterFactory implements b {
  private final CartV2Module module;

  public CartV2Module_ProvidesMergeCartViewStateConverterFactory(CartV2Module module) {
    this.module = module;
  }

  @Override
  public MergeCartViewStateConverter get() {
    return providesMergeCartViewStateConverter(module);
  }

  public static CartV2Module_ProvidesMergeCartViewStateConverterFactory create(CartV2Module module) {
    return new CartV2Module_ProvidesMergeCartViewStateConverterFactory(module);
  }

  public static MergeCartViewStateConverter providesMergeCartViewStateConverter(
      CartV2Module module) {
    MergeCartViewStateConverter converter = module.providesMergeCartViewStateConverter();
    g6_2.c(converter);
    return converter;
  }
}
