/*
 * Supplies a PriceFormatterV2 by reading a CoreUserProfileHelper from its provider and passing it
 * to PaymentConverterModule.providesPriceFormatter. get goes through the static proxy, which adds
 * a non-null check on the result.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing
 * {@link PaymentConverterModule#providesPriceFormatter(CoreUserProfileHelper)}
 */
public final class PaymentConverterModule_ProvidesPriceFormatterFactory implements Factory {
  private final PaymentConverterModule module;
  private final Provider coreUserProfileHelperProvider;

  public PaymentConverterModule_ProvidesPriceFormatterFactory(PaymentConverterModule module,
      Provider coreUserProfileHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public PriceFormatterV2 get() {
    // The helper is requested again on each get call and cast from the raw provider; a provider of
    // the wrong type fails here with a ClassCastException.
    return providesPriceFormatter(module, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
  }

  public static PaymentConverterModule_ProvidesPriceFormatterFactory create(
      PaymentConverterModule module, Provider coreUserProfileHelperProvider) {
    return new PaymentConverterModule_ProvidesPriceFormatterFactory(module, coreUserProfileHelperProvider);
  }

  /**
   * Proxies {@link PaymentConverterModule#providesPriceFormatter(CoreUserProfileHelper)}
   */
  public static PriceFormatterV2 providesPriceFormatter(PaymentConverterModule instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    PriceFormatterV2 priceFormatter = instance.providesPriceFormatter(coreUserProfileHelper);
    // Rejects a null formatter with a NullPointerException instead of returning it to the caller.
    Preconditions.checkNotNull(priceFormatter);
    return priceFormatter;
  }
}
