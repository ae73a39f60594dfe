/*
 * Dagger factory for an OnePageNextEstimateErrorConverter that takes only OnePageModule. get()
 * forwards to the static method, which calls the module's no-argument provides method.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateErrorConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory implements Factory {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory(OnePageModule onePageModule) {
        this.module = onePageModule;
    }

    public static OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory create(OnePageModule onePageModule) {
        return new OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory(onePageModule);
    }

    /**
     * Serves both get() and direct callers. A null from the module raises NullPointerException
     * here instead of reaching whoever consumes the converter.
     */
    public static OnePageNextEstimateErrorConverter providesOnePageNextEstimateErrorConverter(OnePageModule onePageModule) {
        OnePageNextEstimateErrorConverter converter = onePageModule.providesOnePageNextEstimateErrorConverter();
        // The converter goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    /**
     * Each call goes back to the module, since the factory stores no converter of its own.
     */
    @Override
    public OnePageNextEstimateErrorConverter get() {
        return providesOnePageNextEstimateErrorConverter(this.module);
    }
}
