/*
 * Supplies the PseBanksListConverter that a PseConverterModule builds, either on each get()
 * through the stored module or at once through the static method.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.PseBanksListConverter;

import dagger.internal.Preconditions;

public final class PseConverterModule_ProvidesPseBanksListConverterFactory implements Factory {
    private final PseConverterModule module;

    public PseConverterModule_ProvidesPseBanksListConverterFactory(PseConverterModule module) {
        this.module = module;
    }

    public static PseConverterModule_ProvidesPseBanksListConverterFactory create(PseConverterModule module) {
        return new PseConverterModule_ProvidesPseBanksListConverterFactory(module);
    }

    /**
     * Shared by get() and direct callers, so a null from the module always ends in a
     * NullPointerException rather than a null converter.
     */
    public static PseBanksListConverter providesPseBanksListConverter(PseConverterModule module) {
        PseBanksListConverter converter = module.providesPseBanksListConverter();
        Preconditions.checkNotNull(converter);
        return converter;
    }

    @Override
    public PseBanksListConverter get() {
        return providesPseBanksListConverter(module);
    }
}
