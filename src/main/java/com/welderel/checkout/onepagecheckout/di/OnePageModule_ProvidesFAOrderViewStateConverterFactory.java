/*
 * Dagger factory that builds an FAOrderViewStateConverter from four dependencies: currency
 * formatter, date formatter, user profile helper and price formatter V2. Each get() pulls a value
 * from every provider and casts it to its concrete type. It then hands them to the static method,
 * which delegates to OnePageModule.providesFAOrderViewStateConverter and rejects a null result
 * through Preconditions.checkNotNullFromProvides.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.DateFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesFAOrderViewStateConverterFactory implements Factory {
    /**
     * The providers are raw dagger.internal.Provider, so their element types are enforced only by
     * the casts in get(); a wrong binding surfaces there as ClassCastException.
     */
    private final Provider currencyFormatterProvider;
    private final Provider dateFormatterProvider;
    private final OnePageModule module;
    private final Provider priceFormatterV2Provider;
    private final Provider coreUserProfileHelperProvider;

    /**
     * Constructor order is module, currency, date, user profile, price V2, which differs from the
     * field declaration order. create(), get() and the static method all follow the constructor
     * order.
     */
    public OnePageModule_ProvidesFAOrderViewStateConverterFactory(OnePageModule onePageModule, Provider currencyFormatterProvider, Provider dateFormatterProvider, Provider coreUserProfileHelperProvider, Provider priceFormatterV2Provider) {
        this.module = onePageModule;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.priceFormatterV2Provider = priceFormatterV2Provider;
    }

    public static OnePageModule_ProvidesFAOrderViewStateConverterFactory create(OnePageModule onePageModule, Provider currencyFormatterProvider, Provider dateFormatterProvider, Provider coreUserProfileHelperProvider, Provider priceFormatterV2Provider) {
        return new OnePageModule_ProvidesFAOrderViewStateConverterFactory(onePageModule, currencyFormatterProvider, dateFormatterProvider, coreUserProfileHelperProvider, priceFormatterV2Provider);
    }

    /**
     * Callable without a factory instance when the four dependencies are already resolved; the
     * module receives them in this same order.
     */
    public static FAOrderViewStateConverter providesFAOrderViewStateConverter(OnePageModule onePageModule, CurrencyNumberFormatter currencyNumberFormatter, DateFormatter dateFormatter, CoreUserProfileHelper coreUserProfileHelper, PriceFormatterV2 priceFormatterV2) {
        FAOrderViewStateConverter converter = onePageModule.providesFAOrderViewStateConverter(currencyNumberFormatter, dateFormatter, coreUserProfileHelper, priceFormatterV2);
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    /**
     * Providers are queried in argument order: currency, date, profile, price. A provider that
     * throws stops the build before later providers are asked and before the module method runs.
     */
    @Override
    public FAOrderViewStateConverter get() {
        return providesFAOrderViewStateConverter(this.module, (CurrencyNumberFormatter) this.currencyFormatterProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (PriceFormatterV2) this.priceFormatterV2Provider.get());
    }
}
