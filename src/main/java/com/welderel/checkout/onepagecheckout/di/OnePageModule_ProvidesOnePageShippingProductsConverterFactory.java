/*
 * Supplies OnePageShippingProductsConverter instances by taking a cart price converter, a currency
 * formatter and a price formatter from their providers and passing them to OnePageModule's
 * providesOnePageShippingProductsConverter. The shipping converter factory in this package depends
 * on this output, so this factory sits one level below it in the graph. Each get() builds a fresh
 * converter and fails fast on a null module result.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageCartPriceConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageShippingProductsConverter;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

/**
 * Keeps only the module and three providers; no converter is cached between get() calls.
 */
public final class OnePageModule_ProvidesOnePageShippingProductsConverterFactory implements Factory<OnePageShippingProductsConverter> {
    private final OnePageModule module;

    private final Provider<OnePageCartPriceConverter> onePageCartPriceConverterProvider;

    private final Provider<CurrencyNumberFormatter> currencyFormatterProvider;

    private final Provider<PriceFormatterV2> priceFormatterProvider;

    public OnePageModule_ProvidesOnePageShippingProductsConverterFactory(OnePageModule module,
            Provider<OnePageCartPriceConverter> onePageCartPriceConverterProvider,
            Provider<CurrencyNumberFormatter> currencyFormatterProvider,
            Provider<PriceFormatterV2> priceFormatterProvider) {
        this.module = module;
        this.onePageCartPriceConverterProvider = onePageCartPriceConverterProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Three provider calls happen per get(), in the same order as the module method's parameters.
     */
    @Override
    public OnePageShippingProductsConverter get() {
        return providesOnePageShippingProductsConverter(module, onePageCartPriceConverterProvider.get(), currencyFormatterProvider.get(), priceFormatterProvider.get());
    }

    public static OnePageModule_ProvidesOnePageShippingProductsConverterFactory create(
            OnePageModule module,
            Provider<OnePageCartPriceConverter> onePageCartPriceConverterProvider,
            Provider<CurrencyNumberFormatter> currencyFormatterProvider,
            Provider<PriceFormatterV2> priceFormatterProvider) {
        return new OnePageModule_ProvidesOnePageShippingProductsConverterFactory(module, onePageCartPriceConverterProvider, currencyFormatterProvider, priceFormatterProvider);
    }

    /**
     * Lets callers with ready instances build the converter directly; the module call and the null
     * check are the same as in get().
     */
    public static OnePageShippingProductsConverter providesOnePageShippingProductsConverter(
            OnePageModule instance,
            OnePageCartPriceConverter onePageCartPriceConverter,
            CurrencyNumberFormatter currencyFormatter, PriceFormatterV2 priceFormatter) {
        OnePageShippingProductsConverter converter = instance.providesOnePageShippingProductsConverter(onePageCartPriceConverter, currencyFormatter, priceFormatter);
        // A null from the module becomes a NullPointerException here instead of a null injected
        // into consumers.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
