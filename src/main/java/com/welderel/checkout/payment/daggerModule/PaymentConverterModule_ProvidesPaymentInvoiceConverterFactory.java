/*
 * Provides a PaymentInvoiceConverter by delegating each get() to the no-argument
 * PaymentConverterModule.providesPaymentInvoiceConverter. The returned value is checked for null.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import core.mobile.payment.converters.PaymentInvoiceConverter;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory implements Factory<PaymentInvoiceConverter> {
  /**
   * Only state the factory keeps.
   */
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory(
      PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public PaymentInvoiceConverter get() {
    // Goes back to the module on every call.
    return providesPaymentInvoiceConverter(module);
  }

  public static PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory(module);
  }

  public static PaymentInvoiceConverter providesPaymentInvoiceConverter(
      PaymentConverterModule instance) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentInvoiceConverter());
  }
}
