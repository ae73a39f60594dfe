/*
 * Supplies a OnePagePaymentConverter that OnePageModule assembles from four collaborators: a
 * currency formatter, a price formatter, a CMRPuntosViewStateConverter and an AmountConverter. The
 * factory keeps a provider for each and resolves all four on every get() call. It then delegates
 * to the static helper, which calls the module and fails with NullPointerException if the module
 * returns null.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.converters.OnePagePaymentConverter;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.payment.converters.AmountConverter;
import core.mobile.payment.converters.CMRPuntosViewStateConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePagePaymentConverterFactory implements Factory<OnePagePaymentConverter> {
  private final OnePageModule module;

  private final Provider<CurrencyNumberFormatter> currencyFormatterProvider;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  private final Provider<CMRPuntosViewStateConverter> cmrPuntosViewStateConverterProvider;

  private final Provider<AmountConverter> amountConverterProvider;

  /**
   * Here the currency formatter comes before the price formatter, the reverse of the order summary
   * factory. create, the constructor, the static helper and get() all follow this same order.
   */
  public OnePageModule_ProvidesOnePagePaymentConverterFactory(OnePageModule module,
      Provider<CurrencyNumberFormatter> currencyFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CMRPuntosViewStateConverter> cmrPuntosViewStateConverterProvider,
      Provider<AmountConverter> amountConverterProvider) {
    this.module = module;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.cmrPuntosViewStateConverterProvider = cmrPuntosViewStateConverterProvider;
    this.amountConverterProvider = amountConverterProvider;
  }

  public static OnePageModule_ProvidesOnePagePaymentConverterFactory create(OnePageModule module,
      Provider<CurrencyNumberFormatter> currencyFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CMRPuntosViewStateConverter> cmrPuntosViewStateConverterProvider,
      Provider<AmountConverter> amountConverterProvider) {
    return new OnePageModule_ProvidesOnePagePaymentConverterFactory(module, currencyFormatterProvider, priceFormatterProvider, cmrPuntosViewStateConverterProvider, amountConverterProvider);
  }

  public static OnePagePaymentConverter providesOnePagePaymentConverter(OnePageModule instance,
      CurrencyNumberFormatter currencyFormatter, PriceFormatterV2 priceFormatter,
      CMRPuntosViewStateConverter cmrPuntosViewStateConverter,
      AmountConverter amountConverter) {
    // The module receives the dependencies in exactly the order it declares them. The returned
    // converter is checked for null before being handed back.
    OnePagePaymentConverter converter = instance.providesOnePagePaymentConverter(currencyFormatter, priceFormatter, cmrPuntosViewStateConverter, amountConverter);
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public OnePagePaymentConverter get() {
    // Each get() resolves fresh values from the four providers left to right and builds through
    // the module again. This factory remembers no instance.
    return providesOnePagePaymentConverter(module, currencyFormatterProvider.get(), priceFormatterProvider.get(), cmrPuntosViewStateConverterProvider.get(), amountConverterProvider.get());
  }
}
