/*
 * Lets Dagger build GenericConverterErrorFactory from a single PriceFormatterV2 provider. create
 * stores the provider, and each get() call fetches a formatter and constructs a new factory
 * through newInstance.
 */
package com.welderel.checkout.payment.converter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.PriceFormatterV2;

public final class GenericConverterErrorFactory_Factory implements Factory {
    private final Provider priceFormatterProvider;

    public GenericConverterErrorFactory_Factory(Provider provider) {
        this.priceFormatterProvider = provider;
    }

    public static GenericConverterErrorFactory_Factory create(Provider provider) {
        return new GenericConverterErrorFactory_Factory(provider);
    }

    public static GenericConverterErrorFactory newInstance(PriceFormatterV2 priceFormatterV2) {
        return new GenericConverterErrorFactory(priceFormatterV2);
    }

    @Override
    public GenericConverterErrorFactory get() {
        // The cast throws ClassCastException if the provider yields any other type.
        return newInstance((PriceFormatterV2) this.priceFormatterProvider.get());
    }
}
