/*
 * Builds a PaymentOptionsV2Converter on demand by pulling nine dependencies from their providers
 * and handing them to the matching method on PaymentConverterModule. A caller first builds the
 * factory with create or the constructor, which stores the module and the providers. Each later
 * get call resolves every provider in declared order, casts the results to their expected types
 * and routes them through the static providesPaymentOptionsV2Converter. That static method is the
 * one place where the module is invoked and a null result is rejected, so it can also be called
 * directly with dependencies already in hand. No converter is cached here.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.PaymentOptionsV2Converter;

import core.mobile.cart.viewstateconverter.CartProductViewStateConverter;
import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter;
import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.DateFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.payment.converters.AmountConverter;
import core.mobile.payment.converters.CMRPuntosViewStateConverter;
import core.mobile.payment.converters.FacturaMarketplaceItemConverter;
import core.mobile.payment.converters.PaymentInvoiceConverter;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing
 * {@link PaymentConverterModule#providesPaymentOptionsV2Converter(PaymentInvoiceConverter, CurrencyNumberFormatter, CartProductViewStateConverter, FacturaMarketplaceItemConverter, CMRPuntosViewStateConverter, AmountConverter, DateFormatter, CheckoutSummaryConverter, PriceFormatterV2)}
 */
public final class PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory implements Factory {
  /**
   * The module whose method actually constructs the converter; it is held for the factory's
   * lifetime and never reassigned.
   */
  private final PaymentConverterModule module;
  /**
   * These providers are raw, untyped Provider references. Their values are only type-checked by
   * the casts in get, so a provider yielding the wrong type fails there with a ClassCastException
   * rather than at construction.
   */
  private final Provider invoiceConverterProvider;
  private final Provider currencyNumberFormatterProvider;
  private final Provider cartProductViewStateConverterProvider;
  private final Provider facturaMarketplaceItemConverterProvider;
  private final Provider cmrPuntosViewStateConverterProvider;
  private final Provider amountConverterProvider;
  private final Provider dateFormatterProvider;
  private final Provider checkoutSummaryConverterProvider;
  private final Provider priceFormatterProvider;

  public PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory(PaymentConverterModule module,
      Provider invoiceConverterProvider, Provider currencyNumberFormatterProvider,
      Provider cartProductViewStateConverterProvider,
      Provider facturaMarketplaceItemConverterProvider,
      Provider cmrPuntosViewStateConverterProvider, Provider amountConverterProvider,
      Provider dateFormatterProvider, Provider checkoutSummaryConverterProvider,
      Provider priceFormatterProvider) {
    // No argument is checked here; a null module or provider is accepted and only surfaces as a
    // NullPointerException when get runs.
    this.module = module;
    this.invoiceConverterProvider = invoiceConverterProvider;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.cartProductViewStateConverterProvider = cartProductViewStateConverterProvider;
    this.facturaMarketplaceItemConverterProvider = facturaMarketplaceItemConverterProvider;
    this.cmrPuntosViewStateConverterProvider = cmrPuntosViewStateConverterProvider;
    this.amountConverterProvider = amountConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.checkoutSummaryConverterProvider = checkoutSummaryConverterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PaymentOptionsV2Converter get() {
    // Java evaluates these arguments left to right, so providers are queried in the order invoice,
    // currency, cart product, factura, CMR puntos, amount, date, checkout summary, price. If one
    // throws, the later ones are never asked. Every call asks all nine again, so whether instances
    // are shared depends on the providers.
    return providesPaymentOptionsV2Converter(module, (PaymentInvoiceConverter) invoiceConverterProvider.get(), (CurrencyNumberFormatter) currencyNumberFormatterProvider.get(), (CartProductViewStateConverter) cartProductViewStateConverterProvider.get(), (FacturaMarketplaceItemConverter) facturaMarketplaceItemConverterProvider.get(), (CMRPuntosViewStateConverter) cmrPuntosViewStateConverterProvider.get(), (AmountConverter) amountConverterProvider.get(), (DateFormatter) dateFormatterProvider.get(), (CheckoutSummaryConverter) checkoutSummaryConverterProvider.get(), (PriceFormatterV2) priceFormatterProvider.get());
  }

  public static PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory create(
      PaymentConverterModule module, Provider invoiceConverterProvider,
      Provider currencyNumberFormatterProvider, Provider cartProductViewStateConverterProvider,
      Provider facturaMarketplaceItemConverterProvider,
      Provider cmrPuntosViewStateConverterProvider, Provider amountConverterProvider,
      Provider dateFormatterProvider, Provider checkoutSummaryConverterProvider,
      Provider priceFormatterProvider) {
    // Equivalent to calling the constructor; it adds no checks and no caching.
    return new PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory(module, invoiceConverterProvider, currencyNumberFormatterProvider, cartProductViewStateConverterProvider, facturaMarketplaceItemConverterProvider, cmrPuntosViewStateConverterProvider, amountConverterProvider, dateFormatterProvider, checkoutSummaryConverterProvider, priceFormatterProvider);
  }

  /**
   * Proxies {@link PaymentConverterModule#providesPaymentOptionsV2Converter(PaymentInvoiceConverter, CurrencyNumberFormatter, CartProductViewStateConverter, FacturaMarketplaceItemConverter, CMRPuntosViewStateConverter, AmountConverter, DateFormatter, CheckoutSummaryConverter, PriceFormatterV2)}
   */
  public static PaymentOptionsV2Converter providesPaymentOptionsV2Converter(
      PaymentConverterModule instance, PaymentInvoiceConverter invoiceConverter,
      CurrencyNumberFormatter currencyNumberFormatter,
      CartProductViewStateConverter cartProductViewStateConverter,
      FacturaMarketplaceItemConverter facturaMarketplaceItemConverter,
      CMRPuntosViewStateConverter cmrPuntosViewStateConverter, AmountConverter amountConverter,
      DateFormatter dateFormatter, CheckoutSummaryConverter checkoutSummaryConverter,
      PriceFormatterV2 priceFormatter) {
    // All nine arguments are passed straight through in the same order as the module method's
    // parameters.
    PaymentOptionsV2Converter converter = instance.providesPaymentOptionsV2Converter(invoiceConverter, currencyNumberFormatter, cartProductViewStateConverter, facturaMarketplaceItemConverter, cmrPuntosViewStateConverter, amountConverter, dateFormatter, checkoutSummaryConverter, priceFormatter);
    // A null result from the module is turned into a NullPointerException here, so callers of get
    // never receive null.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
