/*
 * Exposes CardPreferenceEmptyResponseConverter to the Dagger graph through
 * PaymentConverterModule.providesCardPreferenceEmptyResponseConverter. The module method takes no
 * arguments, so the factory needs nothing but the module.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.CardPreferenceEmptyResponseConverter;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory implements Factory<CardPreferenceEmptyResponseConverter> {
  /**
   * Only field. With no providers, get() has no other dependencies that could fail.
   */
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory(
      PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public CardPreferenceEmptyResponseConverter get() {
    // Calls the module afresh on every request.
    return providesCardPreferenceEmptyResponseConverter(module);
  }

  public static PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory(module);
  }

  public static CardPreferenceEmptyResponseConverter providesCardPreferenceEmptyResponseConverter(
      PaymentConverterModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCardPreferenceEmptyResponseConverter());
  }
}
