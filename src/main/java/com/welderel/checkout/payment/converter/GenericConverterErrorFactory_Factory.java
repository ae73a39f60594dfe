package com.welderel.checkout.payment.converter;

import Nl.b;
import Nl.c_2;

import core.mobile.common.PriceFormatterV2;

/**
 * Builds a fresh GenericConverterErrorFactory on each get(), reading the price formatter from the
 * stored source each time.
 */
public final class GenericConverterErrorFactory_Factory implements b {
    private final c_2 priceFormatterProvider;

    public GenericConverterErrorFactory_Factory(c_2 provider) {
        this.priceFormatterProvider = provider;
    }

    public static GenericConverterErrorFactory_Factory create(c_2 provider) {
        return new GenericConverterErrorFactory_Factory(provider);
    }

    public static GenericConverterErrorFactory newInstance(PriceFormatterV2 priceFormatterV2) {
        return new GenericConverterErrorFactory(priceFormatterV2);
    }

    @Override
    public GenericConverterErrorFactory get() {
        // The stored source's value is cast to PriceFormatterV2; any other type throws
        // ClassCastException.
        return newInstance((PriceFormatterV2) this.priceFormatterProvider.get());
    }
}
