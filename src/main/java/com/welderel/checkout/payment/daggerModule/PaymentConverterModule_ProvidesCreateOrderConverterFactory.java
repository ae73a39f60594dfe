/*
 * Creates a CreateOrderConverter by passing an FAOrderViewStateConverter, taken from its provider,
 * to PaymentConverterModule.providesCreateOrderConverter. One converter is thus built on top of
 * another supplied by the graph. Each get() resolves the inner converter and calls the module
 * again.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.CreateOrderConverter;

import core.mobile.order.viewstateconverter.FAOrderViewStateConverter;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesCreateOrderConverterFactory implements Factory<CreateOrderConverter> {
  private final PaymentConverterModule module;

  /**
   * Inner converter dependency. It is fetched only when get() runs, so constructing this factory
   * does not build it.
   */
  private final Provider<FAOrderViewStateConverter> faOrderViewStateConverterProvider;

  public PaymentConverterModule_ProvidesCreateOrderConverterFactory(PaymentConverterModule module,
      Provider<FAOrderViewStateConverter> faOrderViewStateConverterProvider) {
    this.module = module;
    this.faOrderViewStateConverterProvider = faOrderViewStateConverterProvider;
  }

  @Override
  public CreateOrderConverter get() {
    // The provider is queried on every call. Whether the same order view state converter is reused
    // depends on that provider's own binding.
    return providesCreateOrderConverter(module, faOrderViewStateConverterProvider.get());
  }

  public static PaymentConverterModule_ProvidesCreateOrderConverterFactory create(
      PaymentConverterModule module,
      Provider<FAOrderViewStateConverter> faOrderViewStateConverterProvider) {
    return new PaymentConverterModule_ProvidesCreateOrderConverterFactory(module, faOrderViewStateConverterProvider);
  }

  public static CreateOrderConverter providesCreateOrderConverter(PaymentConverterModule instance,
      FAOrderViewStateConverter faOrderViewStateConverter) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateOrderConverter(faOrderViewStateConverter));
  }
}
