/*
 * Supplies a JwtTokenStateConverter through PaymentConverterModule.providesJwtokenStateConverter,
 * with no further dependencies. A null return is rejected.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.JwtTokenStateConverter;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesJwtokenStateConverterFactory implements Factory<JwtTokenStateConverter> {
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesJwtokenStateConverterFactory(PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public JwtTokenStateConverter get() {
    // Delegates on every call, so no instance is held by the factory.
    return providesJwtokenStateConverter(module);
  }

  public static PaymentConverterModule_ProvidesJwtokenStateConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesJwtokenStateConverterFactory(module);
  }

  public static JwtTokenStateConverter providesJwtokenStateConverter(PaymentConverterModule instance) {
    // The module method name is used exactly as the module declares it. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesJwtokenStateConverter());
  }
}
