/*
 * Builds an AmountConverter from a CurrencyNumberFormatter and a PriceFormatterV2. It takes one
 * instance of each from its providers and passes both to
 * PaymentConverterModule.providesAmountConverter. Each get() repeats both lookups and the module
 * call, so any reuse of instances is decided by the providers and the module, not by this class.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.payment.converters.AmountConverter;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesAmountConverterFactory implements Factory<AmountConverter> {
  private final PaymentConverterModule module;

  /**
   * Resolved lazily: the provider is stored at construction and queried only inside get().
   */
  private final Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider;

  /**
   * Second argument to the module method, so it is kept alongside the currency formatter provider.
   */
  private final Provider<PriceFormatterV2> priceFormatterProvider;

  public PaymentConverterModule_ProvidesAmountConverterFactory(PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public AmountConverter get() {
    // The currency formatter is fetched before the price formatter, matching the module method's
    // parameter order. Both are fetched fresh on every call.
    return providesAmountConverter(module, currencyNumberFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentConverterModule_ProvidesAmountConverterFactory create(PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    return new PaymentConverterModule_ProvidesAmountConverterFactory(module, currencyNumberFormatterProvider, priceFormatterProvider);
  }

  public static AmountConverter providesAmountConverter(PaymentConverterModule instance,
      CurrencyNumberFormatter currencyNumberFormatter, PriceFormatterV2 priceFormatter) {
    // Any null from the module surfaces as a NullPointerException at this point instead of later
    // in payment code.
    return Preconditions.checkNotNullFromProvides(instance.providesAmountConverter(currencyNumberFormatter, priceFormatter));
  }
}
