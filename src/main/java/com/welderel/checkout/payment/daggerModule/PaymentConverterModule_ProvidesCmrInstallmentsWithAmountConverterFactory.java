/*
 * Provides an InstallmentsConverter built by
 * PaymentConverterModule.providesCmrInstallmentsWithAmountConverter from a CurrencyNumberFormatter
 * and a PriceFormatterV2. The bound type is the general InstallmentsConverter. The
 * installments-with-amount behaviour comes only from which module method is called. Each get()
 * resolves both providers and calls the module again, and the result is checked for null.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.InstallmentsConverter;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

/**
 * Implements Factory of InstallmentsConverter, so this factory is what the graph uses for that
 * type through this module method.
 */
public final class PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory implements Factory<InstallmentsConverter> {
  private final PaymentConverterModule module;

  private final Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider;

  /**
   * Paired with the currency formatter provider. Both are required for every get().
   */
  private final Provider<PriceFormatterV2> priceFormatterProvider;

  public PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public InstallmentsConverter get() {
    // No cached instance, so each call yields whatever the module returns for freshly resolved
    // formatters.
    return providesCmrInstallmentsWithAmountConverter(module, currencyNumberFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory create(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    return new PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory(module, currencyNumberFormatterProvider, priceFormatterProvider);
  }

  public static InstallmentsConverter providesCmrInstallmentsWithAmountConverter(
      PaymentConverterModule instance, CurrencyNumberFormatter currencyNumberFormatter,
      PriceFormatterV2 priceFormatter) {
    // Rejects a null converter with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesCmrInstallmentsWithAmountConverter(currencyNumberFormatter, priceFormatter));
  }
}
