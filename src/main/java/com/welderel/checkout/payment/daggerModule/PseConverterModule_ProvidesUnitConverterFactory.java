/*
 * Hands out the UnitConverter made by a stored PseConverterModule; get() and the static
 * providesUnitConverter share one path.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.UnitConverter;

import dagger.internal.Preconditions;

public final class PseConverterModule_ProvidesUnitConverterFactory implements Factory {
    private final PseConverterModule module;

    public PseConverterModule_ProvidesUnitConverterFactory(PseConverterModule module) {
        this.module = module;
    }

    public static PseConverterModule_ProvidesUnitConverterFactory create(PseConverterModule module) {
        return new PseConverterModule_ProvidesUnitConverterFactory(module);
    }

    /**
     * The module method runs on every call, so two get() calls ask the module twice; a null result
     * is rejected with a NullPointerException.
     */
    public static UnitConverter providesUnitConverter(PseConverterModule module) {
        UnitConverter converter = module.providesUnitConverter();
        Preconditions.checkNotNull(converter);
        return converter;
    }

    @Override
    public UnitConverter get() {
        return providesUnitConverter(module);
    }
}
