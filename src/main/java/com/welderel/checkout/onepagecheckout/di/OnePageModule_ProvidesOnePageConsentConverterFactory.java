/*
 * Dagger factory for an OnePageConsentConverter with no dependencies beyond OnePageModule. get()
 * forwards to the static method, which calls the module's no-argument provides method.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageConsentConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageConsentConverterFactory implements Factory {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageConsentConverterFactory(OnePageModule onePageModule) {
        this.module = onePageModule;
    }

    public static OnePageModule_ProvidesOnePageConsentConverterFactory create(OnePageModule onePageModule) {
        return new OnePageModule_ProvidesOnePageConsentConverterFactory(onePageModule);
    }

    /**
     * Shared by get() and direct callers. A null from the module throws NullPointerException here,
     * so a null converter is never handed out.
     */
    public static OnePageConsentConverter providesOnePageConsentConverter(OnePageModule onePageModule) {
        OnePageConsentConverter converter = onePageModule.providesOnePageConsentConverter();
        // The converter goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    /**
     * Each call invokes the module again; the factory keeps no instance between calls.
     */
    @Override
    public OnePageConsentConverter get() {
        return providesOnePageConsentConverter(this.module);
    }
}
