/*
 * Dagger factory producing an OnePageNextEstimateConverter that depends on an
 * OnePageStoreConverter. On each get() the store converter is fetched from its provider and cast.
 * The static method then asks OnePageModule to build the estimate converter from it and checks,
 * with Preconditions.checkNotNullFromProvides, that the result is non-null.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageNextEstimateConverterFactory implements Factory {
    /**
     * Supplies the one dependency; a value of any other type fails at the cast in get().
     */
    private final Provider onePageStoreConverterProvider;
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageNextEstimateConverterFactory(OnePageModule onePageModule, Provider onePageStoreConverterProvider) {
        this.module = onePageModule;
        this.onePageStoreConverterProvider = onePageStoreConverterProvider;
    }

    public static OnePageModule_ProvidesOnePageNextEstimateConverterFactory create(OnePageModule onePageModule, Provider onePageStoreConverterProvider) {
        return new OnePageModule_ProvidesOnePageNextEstimateConverterFactory(onePageModule, onePageStoreConverterProvider);
    }

    /**
     * Callable directly when a store converter is already at hand, bypassing the provider. A null
     * module result throws NullPointerException.
     */
    public static OnePageNextEstimateConverter providesOnePageNextEstimateConverter(OnePageModule onePageModule, OnePageStoreConverter onePageStoreConverter) {
        OnePageNextEstimateConverter converter = onePageModule.providesOnePageNextEstimateConverter(onePageStoreConverter);
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    /**
     * Builds anew on each call; the factory caches neither the store converter nor the result.
     */
    @Override
    public OnePageNextEstimateConverter get() {
        return providesOnePageNextEstimateConverter(this.module, (OnePageStoreConverter) this.onePageStoreConverterProvider.get());
    }
}
