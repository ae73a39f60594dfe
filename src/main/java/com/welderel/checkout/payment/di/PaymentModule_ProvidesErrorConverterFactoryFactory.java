/*
 * Supplies an ErrorConverterFactory by resolving a PriceFormatterV2 and handing it to
 * PaymentModule.providesErrorConverterFactory. get() goes through the same static method that
 * callers can use directly with a formatter they already hold.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.ErrorConverterFactory;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesErrorConverterFactoryFactory implements Factory<ErrorConverterFactory> {
  private final PaymentModule module;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  public PaymentModule_ProvidesErrorConverterFactoryFactory(PaymentModule module,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.module = module;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static PaymentModule_ProvidesErrorConverterFactoryFactory create(PaymentModule module,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    return new PaymentModule_ProvidesErrorConverterFactoryFactory(module, priceFormatterProvider);
  }

  public static ErrorConverterFactory providesErrorConverterFactory(PaymentModule instance,
      PriceFormatterV2 priceFormatter) {
    ErrorConverterFactory factory = instance.providesErrorConverterFactory(priceFormatter);
    // A null result from the module method fails here with NullPointerException instead of
    // reaching whoever injected the factory.
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public ErrorConverterFactory get() {
    // The formatter provider is queried on every call and nothing is stored, so each get() invokes
    // the module method again.
    return providesErrorConverterFactory(module, priceFormatterProvider.get());
  }
}
