/*
 * Supplies a PspCaptureIntentViewStateConverter by delegating to PaymentConverterModule. The
 * factory holds only the module and adds a non-null check on the converter it returns.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.PspCaptureIntentViewStateConverter;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing
 * {@link PaymentConverterModule#providesPspCaptureIntentViewStateConverter()}
 */
public final class PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory implements Factory {
  private final PaymentConverterModule module;

  public PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory(
      PaymentConverterModule module) {
    this.module = module;
  }

  @Override
  public PspCaptureIntentViewStateConverter get() {
    // Nothing is cached between calls, so each get asks the module again, and any reuse of one
    // converter instance is up to the module.
    return providesPspCaptureIntentViewStateConverter(module);
  }

  public static PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory create(
      PaymentConverterModule module) {
    return new PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory(module);
  }

  /**
   * Proxies {@link PaymentConverterModule#providesPspCaptureIntentViewStateConverter()}
   */
  public static PspCaptureIntentViewStateConverter providesPspCaptureIntentViewStateConverter(
      PaymentConverterModule instance) {
    PspCaptureIntentViewStateConverter converter = instance.providesPspCaptureIntentViewStateConverter();
    // A null from the module becomes a NullPointerException here, so get never returns null.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
