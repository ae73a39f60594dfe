/*
 * Supplies a ValidateGiftCardViewStateConverter by resolving a currency number formatter, a date
 * formatter and a price formatter from three providers and passing them to PaymentConverterModule.
 * The constructor or create only stores the module and providers. The work happens in get, which
 * routes through the static proxy, so the module's result is always null-checked.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.ValidateGiftCardViewStateConverter;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.DateFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing
 * {@link PaymentConverterModule#providesValidateGiftCardViewStateConverter(CurrencyNumberFormatter, DateFormatter, PriceFormatterV2)}
 */
public final class PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory implements Factory {
  private final PaymentConverterModule module;
  /**
   * Raw providers: each value is cast to its expected type only in get, so a mismatch shows up
   * there as a ClassCastException.
   */
  private final Provider currencyNumberFormatterProvider;
  private final Provider dateFormatterProvider;
  private final Provider priceFormatterProvider;

  /**
   * Stores its arguments as given, with no null checks; a missing provider fails only when get
   * first dereferences it.
   */
  public PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory(
      PaymentConverterModule module, Provider currencyNumberFormatterProvider,
      Provider dateFormatterProvider, Provider priceFormatterProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ValidateGiftCardViewStateConverter get() {
    // Arguments are evaluated left to right, so the providers are asked for currency, then date,
    // then price; an exception from one stops the rest.
    return providesValidateGiftCardViewStateConverter(module, (CurrencyNumberFormatter) currencyNumberFormatterProvider.get(), (DateFormatter) dateFormatterProvider.get(), (PriceFormatterV2) priceFormatterProvider.get());
  }

  public static PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory create(
      PaymentConverterModule module, Provider currencyNumberFormatterProvider,
      Provider dateFormatterProvider, Provider priceFormatterProvider) {
    // Same as the constructor; each call yields a new factory sharing the given module and
    // providers.
    return new PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory(module, currencyNumberFormatterProvider, dateFormatterProvider, priceFormatterProvider);
  }

  /**
   * Proxies {@link PaymentConverterModule#providesValidateGiftCardViewStateConverter(CurrencyNumberFormatter, DateFormatter, PriceFormatterV2)}
   */
  public static ValidateGiftCardViewStateConverter providesValidateGiftCardViewStateConverter(
      PaymentConverterModule instance, CurrencyNumberFormatter currencyNumberFormatter,
      DateFormatter dateFormatter, PriceFormatterV2 priceFormatter) {
    // Parameters are forwarded in the same order as the module method declares them.
    ValidateGiftCardViewStateConverter converter = instance.providesValidateGiftCardViewStateConverter(currencyNumberFormatter, dateFormatter, priceFormatter);
    // A null converter is rejected with a NullPointerException.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
