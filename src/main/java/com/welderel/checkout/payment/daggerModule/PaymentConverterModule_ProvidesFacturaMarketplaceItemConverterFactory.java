/*
 * Delivers a FacturaMarketplaceItemConverter by calling the argument-free
 * PaymentConverterModule.providesFacturaMarketplaceItemConverter whenever get() is invoked. The
 * result is null-checked.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import core.mobile.payment.converters.FacturaMarketplaceItemConverter;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory implements Factory<FacturaMarketplaceItemConverter> {
  /**
   * The single dependency, kept for all later get() calls.
   */
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory(
      PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public FacturaMarketplaceItemConverter get() {
    // Each request triggers a new module call, with no cached value.
    return providesFacturaMarketplaceItemConverter(module);
  }

  public static PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory(module);
  }

  public static FacturaMarketplaceItemConverter providesFacturaMarketplaceItemConverter(
      PaymentConverterModule instance) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFacturaMarketplaceItemConverter());
  }
}
