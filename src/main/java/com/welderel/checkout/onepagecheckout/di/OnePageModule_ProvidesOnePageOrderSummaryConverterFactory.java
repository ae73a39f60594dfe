/*
 * Supplies a OnePageOrderSummaryConverter that OnePageModule builds from a PriceFormatterV2 and a
 * CurrencyNumberFormatter. Both formatters come from providers captured at construction. get()
 * resolves them at call time and hands them to the module through the static helper, which also
 * rejects a null result.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderSummaryConverter;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageOrderSummaryConverterFactory implements Factory<OnePageOrderSummaryConverter> {
  private final OnePageModule module;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  private final Provider<CurrencyNumberFormatter> currencyFormatterProvider;

  /**
   * Only stores the two providers; neither formatter is resolved until get() runs.
   */
  public OnePageModule_ProvidesOnePageOrderSummaryConverterFactory(OnePageModule module,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CurrencyNumberFormatter> currencyFormatterProvider) {
    this.module = module;
    this.priceFormatterProvider = priceFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static OnePageModule_ProvidesOnePageOrderSummaryConverterFactory create(OnePageModule module,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CurrencyNumberFormatter> currencyFormatterProvider) {
    return new OnePageModule_ProvidesOnePageOrderSummaryConverterFactory(module, priceFormatterProvider, currencyFormatterProvider);
  }

  /**
   * Parameter order here is the price formatter, then the currency formatter, matching the module
   * method and the get() call. A null converter from the module throws NullPointerException.
   */
  public static OnePageOrderSummaryConverter providesOnePageOrderSummaryConverter(OnePageModule instance,
      PriceFormatterV2 priceFormatter, CurrencyNumberFormatter currencyFormatter) {
    OnePageOrderSummaryConverter converter = instance.providesOnePageOrderSummaryConverter(priceFormatter, currencyFormatter);
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public OnePageOrderSummaryConverter get() {
    // Both providers are queried on each call in field order, and this class caches no result.
    return providesOnePageOrderSummaryConverter(module, priceFormatterProvider.get(), currencyFormatterProvider.get());
  }
}
