/*
 * Supplies MergeCartViewStateConverter straight from the module. Unlike the other module factories
 * it takes no Provider, so get() only calls the static helper, which asks the module and
 * null-checks the answer.
 */
package com.solvelia.cart.tottusbff.presentation.di;

import dagger.internal.Factory;

import com.solvelia.cart.tottusbff.domain.usecase.converter.MergeCartViewStateConverter;

import dagger.internal.Preconditions;

public final class CartV2Module_ProvidesMergeCartViewStateConverterFactory implements Factory {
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
    // Throws NullPointerException if the module returns null; otherwise the same converter is
    // returned.
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
