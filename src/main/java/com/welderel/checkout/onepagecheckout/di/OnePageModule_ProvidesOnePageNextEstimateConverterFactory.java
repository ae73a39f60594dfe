package com.welderel.checkout.onepagecheckout.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreConverter;

import app.ui5.g6_2;

/**
 * The next-estimate converter depends on an OnePageStoreConverter. It is supplied through a
 * provider, so it is resolved at get() time.
 */
public final class OnePageModule_ProvidesOnePageNextEstimateConverterFactory implements b {
    private final c_2 onePageStoreConverterProvider;
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageNextEstimateConverterFactory(OnePageModule onePageModule, c_2 onePageStoreConverterProvider) {
        this.module = onePageModule;
        this.onePageStoreConverterProvider = onePageStoreConverterProvider;
    }

    public static OnePageModule_ProvidesOnePageNextEstimateConverterFactory create(OnePageModule onePageModule, c_2 onePageStoreConverterProvider) {
        return new OnePageModule_ProvidesOnePageNextEstimateConverterFactory(onePageModule, onePageStoreConverterProvider);
    }

    public static OnePageNextEstimateConverter providesOnePageNextEstimateConverter(OnePageModule onePageModule, OnePageStoreConverter onePageStoreConverter) {
        OnePageNextEstimateConverter converter = onePageModule.providesOnePageNextEstimateConverter(onePageStoreConverter);
        g6_2.c(converter);
        return converter;
    }

    @Override
    public OnePageNextEstimateConverter get() {
        // Each call reads the store converter provider again. A provider bound to a different type
        // fails here with ClassCastException.
        return providesOnePageNextEstimateConverter(this.module, (OnePageStoreConverter) this.onePageStoreConverterProvider.get());
    }
}
