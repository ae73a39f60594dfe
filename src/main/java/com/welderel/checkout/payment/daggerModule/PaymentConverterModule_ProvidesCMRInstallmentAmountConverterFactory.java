/*
 * Produces a CMRInstallmentAmountConverter from the same two formatter dependencies the amount
 * converter uses. get() pulls a CurrencyNumberFormatter and a PriceFormatterV2 from their
 * providers, then calls PaymentConverterModule.providesCMRInstallmentAmountConverter with them.
 * There is no caching, and a null return is rejected.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.CMRInstallmentAmountConverter;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

/**
 * Binding for the installment amount converter type. Each get() builds through the module rather
 * than reusing an earlier result.
 */
public final class PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory implements Factory<CMRInstallmentAmountConverter> {
  private final PaymentConverterModule module;

  /**
   * Provider rather than a direct instance, so the formatter is not created until get() runs.
   */
  private final Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  public PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory(PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public CMRInstallmentAmountConverter get() {
    // Both provider lookups happen on every call, before the module method runs. If either
    // provider fails, the module is never reached.
    return providesCMRInstallmentAmountConverter(module, currencyNumberFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory create(
      PaymentConverterModule module, Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    return new PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory(module, currencyNumberFormatterProvider, priceFormatterProvider);
  }

  public static CMRInstallmentAmountConverter providesCMRInstallmentAmountConverter(
      PaymentConverterModule instance, CurrencyNumberFormatter currencyNumberFormatter,
      PriceFormatterV2 priceFormatter) {
    // Static counterpart of get(), taking already-resolved formatters. It throws
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCMRInstallmentAmountConverter(currencyNumberFormatter, priceFormatter));
  }
}
