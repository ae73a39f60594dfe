/*
 * Supplies the OnePagePrepareConverter, which OnePageModule composes from two formatters, the cart
 * price, shipping, payment, order summary and consent converters, an ImageUrlFormatter and a
 * CheckoutSummaryConverter. The payment and order summary converter types it takes are the same
 * types OnePageModule also provides through the payment and summary factories. The constructor
 * only stores the module and nine providers; nothing is resolved until get() runs, so building
 * this factory never builds a converter. Each get() resolves all nine dependencies, calls the
 * module through the static helper and rejects a null result.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.imageLoader.ImageUrlFormatter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageCartPriceConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageConsentConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderSummaryConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePaymentConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageShippingConverter;

import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter;
import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePagePrepareConverterFactory implements Factory<OnePagePrepareConverter> {
  private final OnePageModule module;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  private final Provider<CurrencyNumberFormatter> currencyFormatterProvider;

  private final Provider<OnePageCartPriceConverter> onePageCartPriceConverterProvider;

  private final Provider<OnePageShippingConverter> onePageShippingConverterProvider;

  /**
   * Provider of the same OnePagePaymentConverter type that OnePageModule also supplies. Resolving
   * it during get() may build that converter's own four dependencies, depending on which provider
   * is passed in.
   */
  private final Provider<OnePagePaymentConverter> onePagePaymentConverterProvider;

  private final Provider<OnePageOrderSummaryConverter> onePageOrderSummaryConverterProvider;

  private final Provider<OnePageConsentConverter> onePageConsentConverterProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<CheckoutSummaryConverter> checkoutSummaryConverterProvider;

  /**
   * Stores providers only and invokes none of them. The order in which dependencies are resolved
   * is therefore set by get(), not by construction.
   */
  public OnePageModule_ProvidesOnePagePrepareConverterFactory(OnePageModule module,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CurrencyNumberFormatter> currencyFormatterProvider,
      Provider<OnePageCartPriceConverter> onePageCartPriceConverterProvider,
      Provider<OnePageShippingConverter> onePageShippingConverterProvider,
      Provider<OnePagePaymentConverter> onePagePaymentConverterProvider,
      Provider<OnePageOrderSummaryConverter> onePageOrderSummaryConverterProvider,
      Provider<OnePageConsentConverter> onePageConsentConverterProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<CheckoutSummaryConverter> checkoutSummaryConverterProvider) {
    this.module = module;
    this.priceFormatterProvider = priceFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.onePageCartPriceConverterProvider = onePageCartPriceConverterProvider;
    this.onePageShippingConverterProvider = onePageShippingConverterProvider;
    this.onePagePaymentConverterProvider = onePagePaymentConverterProvider;
    this.onePageOrderSummaryConverterProvider = onePageOrderSummaryConverterProvider;
    this.onePageConsentConverterProvider = onePageConsentConverterProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.checkoutSummaryConverterProvider = checkoutSummaryConverterProvider;
  }

  /**
   * Equivalent to the constructor, taking the same nine providers in the same order.
   */
  public static OnePageModule_ProvidesOnePagePrepareConverterFactory create(OnePageModule module,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CurrencyNumberFormatter> currencyFormatterProvider,
      Provider<OnePageCartPriceConverter> onePageCartPriceConverterProvider,
      Provider<OnePageShippingConverter> onePageShippingConverterProvider,
      Provider<OnePagePaymentConverter> onePagePaymentConverterProvider,
      Provider<OnePageOrderSummaryConverter> onePageOrderSummaryConverterProvider,
      Provider<OnePageConsentConverter> onePageConsentConverterProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<CheckoutSummaryConverter> checkoutSummaryConverterProvider) {
    return new OnePageModule_ProvidesOnePagePrepareConverterFactory(module, priceFormatterProvider, currencyFormatterProvider, onePageCartPriceConverterProvider, onePageShippingConverterProvider, onePagePaymentConverterProvider, onePageOrderSummaryConverterProvider, onePageConsentConverterProvider, imageUrlFormatterProvider, checkoutSummaryConverterProvider);
  }

  /**
   * Forwards the nine resolved dependencies to the module in declaration order: price formatter,
   * currency formatter, cart price, shipping, payment, order summary, consent, image URL
   * formatter, checkout summary. Callers that already hold these objects can call this static
   * method directly without building a factory.
   */
  public static OnePagePrepareConverter providesOnePagePrepareConverter(OnePageModule instance,
      PriceFormatterV2 priceFormatter, CurrencyNumberFormatter currencyFormatter,
      OnePageCartPriceConverter onePageCartPriceConverter,
      OnePageShippingConverter onePageShippingConverter,
      OnePagePaymentConverter onePagePaymentConverter,
      OnePageOrderSummaryConverter onePageOrderSummaryConverter,
      OnePageConsentConverter onePageConsentConverter,
      ImageUrlFormatter imageUrlFormatter,
      CheckoutSummaryConverter checkoutSummaryConverter) {
    OnePagePrepareConverter converter = instance.providesOnePagePrepareConverter(priceFormatter, currencyFormatter, onePageCartPriceConverter, onePageShippingConverter, onePagePaymentConverter, onePageOrderSummaryConverter, onePageConsentConverter, imageUrlFormatter, checkoutSummaryConverter);
    // Throws NullPointerException if the module returned null, so a null converter never reaches a
    // caller.
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public OnePagePrepareConverter get() {
    // Calls the providers in argument order on every invocation. Because nothing is cached, each
    // call yields whatever the module returns for that set of dependencies.
    return providesOnePagePrepareConverter(module, priceFormatterProvider.get(), currencyFormatterProvider.get(), onePageCartPriceConverterProvider.get(), onePageShippingConverterProvider.get(), onePagePaymentConverterProvider.get(), onePageOrderSummaryConverterProvider.get(), onePageConsentConverterProvider.get(), imageUrlFormatterProvider.get(), checkoutSummaryConverterProvider.get());
  }
}
