/*
 * Supplies the GenericConverterErrorFactory that PaymentModule builds from a PriceFormatterV2. The
 * payments repository factory in this package takes a provider of this same type.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.GenericConverterErrorFactory;

import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesGenericErrorConverterFactoryFactory implements Factory<GenericConverterErrorFactory> {
  private final PaymentModule module;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  public PaymentModule_ProvidesGenericErrorConverterFactoryFactory(PaymentModule module,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.module = module;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static PaymentModule_ProvidesGenericErrorConverterFactoryFactory create(
      PaymentModule module, Provider<PriceFormatterV2> priceFormatterProvider) {
    return new PaymentModule_ProvidesGenericErrorConverterFactoryFactory(module, priceFormatterProvider);
  }

  public static GenericConverterErrorFactory providesGenericErrorConverterFactory(
      PaymentModule instance, PriceFormatterV2 priceFormatter) {
    GenericConverterErrorFactory factory = instance.providesGenericErrorConverterFactory(priceFormatter);
    // Rejects a null from the module with NullPointerException rather than returning it.
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public GenericConverterErrorFactory get() {
    // Resolves the formatter first, then calls the module, so if the formatter provider throws,
    // the module method is never reached. No result is cached between calls.
    return providesGenericErrorConverterFactory(module, priceFormatterProvider.get());
  }
}
