/*
 * Supplies Retrofit's MoshiConverterFactory for the one-page network module by taking a Moshi
 * instance from its provider and passing it to OnePageNetworkModule's
 * providesMoshiConverterFactory. The doubled "Factory" in the class name comes from a Dagger
 * factory whose product is itself a Retrofit converter factory.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

public final class OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
    private final OnePageNetworkModule module;

    private final Provider<Moshi> moshiProvider;

    public OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory(OnePageNetworkModule module,
            Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public MoshiConverterFactory get() {
        // Moshi is fetched on every call, so the converter factory uses whichever Moshi the
        // provider returns at that moment.
        return providesMoshiConverterFactory(module, moshiProvider.get());
    }

    public static OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory create(
            OnePageNetworkModule module, Provider<Moshi> moshiProvider) {
        return new OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory(module, moshiProvider);
    }

    public static MoshiConverterFactory providesMoshiConverterFactory(OnePageNetworkModule instance,
            Moshi jsonMoshi) {
        // The Moshi parameter is named jsonMoshi here but is the same value pulled from
        // moshiProvider; a null result from the module throws a NullPointerException on the next
        // line.
        MoshiConverterFactory factory = instance.providesMoshiConverterFactory(jsonMoshi);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
