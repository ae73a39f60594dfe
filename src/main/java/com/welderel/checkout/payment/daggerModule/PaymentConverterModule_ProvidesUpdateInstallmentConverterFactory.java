/*
 * Supplies an UpdateInstallmentConverter by delegating to PaymentConverterModule, with no
 * dependencies beyond the module itself.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.UpdateInstallmentConverter;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing
 * {@link PaymentConverterModule#providesUpdateInstallmentConverter()}
 */
public final class PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory implements Factory {
  /**
   * Held for the factory's whole life; create and the constructor store it without a null check.
   */
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory(
      PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public UpdateInstallmentConverter get() {
    // Routed through the static proxy so that the null check in providesUpdateInstallmentConverter
    // also applies to every get call.
    return providesUpdateInstallmentConverter(module);
  }

  public static PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory(module);
  }

  /**
   * Proxies {@link PaymentConverterModule#providesUpdateInstallmentConverter()}
   */
  public static UpdateInstallmentConverter providesUpdateInstallmentConverter(
      PaymentConverterModule instance) {
    UpdateInstallmentConverter converter = instance.providesUpdateInstallmentConverter();
    // Throws a NullPointerException when the module yields null rather than passing null on.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
