/*
 * Builds the CheckoutSummaryConverter used by this payment module. get() pulls a
 * CurrencyNumberFormatter and a PriceFormatterV2 from their providers and passes them to
 * PaymentConverterModule.providesNewSummaryConverter. The bound type is CheckoutSummaryConverter,
 * even though the module method is named for a new summary converter. Nothing is reused between
 * calls, and a null from the module fails fast.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter;
import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesNewSummaryConverterFactory implements Factory<CheckoutSummaryConverter> {
  private final PaymentConverterModule module;

  /**
   * Queried once per get(), never during construction.
   */
  private final Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  public PaymentConverterModule_ProvidesNewSummaryConverterFactory(PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public CheckoutSummaryConverter get() {
    // Currency formatter first, then price formatter, matching the module method's parameters.
    return providesNewSummaryConverter(module, currencyNumberFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentConverterModule_ProvidesNewSummaryConverterFactory create(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    // Wraps the constructor with the same argument order.
    return new PaymentConverterModule_ProvidesNewSummaryConverterFactory(module, currencyNumberFormatterProvider, priceFormatterProvider);
  }

  public static CheckoutSummaryConverter providesNewSummaryConverter(PaymentConverterModule instance,
      CurrencyNumberFormatter currencyNumberFormatter, PriceFormatterV2 priceFormatter) {
    // Throws NullPointerException on a null result, so summary rendering never receives a missing
    // converter.
    return Preconditions.checkNotNullFromProvides(instance.providesNewSummaryConverter(currencyNumberFormatter, priceFormatter));
  }
}
