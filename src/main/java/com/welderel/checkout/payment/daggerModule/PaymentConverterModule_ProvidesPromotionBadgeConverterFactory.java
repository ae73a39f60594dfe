/*
 * Supplies a PromotionBadgeConverter from PaymentConverterModule, which needs no other
 * dependencies; get simply forwards to the static proxy.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import core.mobile.payment.converters.PromotionBadgeConverter;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing
 * {@link PaymentConverterModule#providesPromotionBadgeConverter()}
 */
public final class PaymentConverterModule_ProvidesPromotionBadgeConverterFactory implements Factory {
  /**
   * The only state. A null module is accepted by the constructor and fails with a
   * NullPointerException on the first get.
   */
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesPromotionBadgeConverterFactory(PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public PromotionBadgeConverter get() {
    return providesPromotionBadgeConverter(module);
  }

  public static PaymentConverterModule_ProvidesPromotionBadgeConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesPromotionBadgeConverterFactory(module);
  }

  /**
   * Proxies {@link PaymentConverterModule#providesPromotionBadgeConverter()}
   */
  public static PromotionBadgeConverter providesPromotionBadgeConverter(
      PaymentConverterModule instance) {
    PromotionBadgeConverter converter = instance.providesPromotionBadgeConverter();
    // Each get calls the module method afresh and fails with a NullPointerException if it returns
    // null.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
