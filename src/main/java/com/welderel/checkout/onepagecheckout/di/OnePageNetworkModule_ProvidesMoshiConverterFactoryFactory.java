package com.welderel.checkout.onepagecheckout.di;

import inject.Factory;
import inject.Provider;

import app.ui5.Preconditions;

import retrofit2.converter.moshi.MoshiConverterFactory;

import json.JsonMoshi;

/**
 * Its product is itself a factory, Retrofit's MoshiConverterFactory, which is why the name ends in
 * FactoryFactory.
 */
public final class OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
    private final OnePageNetworkModule module;

    private final Provider<JsonMoshi> moshiProvider;

    public OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory(OnePageNetworkModule module,
            Provider<JsonMoshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public MoshiConverterFactory get() {
        // JsonMoshi is read from the provider on each call, so every converter factory is built
        // from whatever instance that provider returns at the time.
        return providesMoshiConverterFactory(module, moshiProvider.get());
    }

    public static OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory create(
            OnePageNetworkModule module, Provider<JsonMoshi> moshiProvider) {
        return new OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory(module, moshiProvider);
    }

    public static MoshiConverterFactory providesMoshiConverterFactory(OnePageNetworkModule instance,
            JsonMoshi jsonMoshi) {
        MoshiConverterFactory factory = instance.providesMoshiConverterFactory(jsonMoshi);
        // A null from the module is handled here, before the converter factory is handed to
        // anything that builds requests with it.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
