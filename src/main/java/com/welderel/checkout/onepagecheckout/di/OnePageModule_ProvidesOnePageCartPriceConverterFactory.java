/*
 * Dagger factory for an OnePageCartPriceConverter that needs only OnePageModule. get() forwards to
 * the static method, which calls the module's no-argument provides method.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageCartPriceConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageCartPriceConverterFactory implements Factory {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageCartPriceConverterFactory(OnePageModule onePageModule) {
        this.module = onePageModule;
    }

    public static OnePageModule_ProvidesOnePageCartPriceConverterFactory create(OnePageModule onePageModule) {
        return new OnePageModule_ProvidesOnePageCartPriceConverterFactory(onePageModule);
    }

    /**
     * A null from the module throws NullPointerException here, so callers never receive a null
     * converter.
     */
    public static OnePageCartPriceConverter providesOnePageCartPriceConverter(OnePageModule onePageModule) {
        OnePageCartPriceConverter converter = onePageModule.providesOnePageCartPriceConverter();
        // The converter goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    /**
     * No caching: each get() asks the module again, so any sharing of instances is up to the
     * module or an enclosing scope.
     */
    @Override
    public OnePageCartPriceConverter get() {
        return providesOnePageCartPriceConverter(this.module);
    }
}
