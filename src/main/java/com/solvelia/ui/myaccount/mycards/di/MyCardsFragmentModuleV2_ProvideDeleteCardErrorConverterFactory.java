/*
 * Supplies DeleteCardErrorConverter by calling provideDeleteCardErrorConverter on the held
 * MyCardsFragmentModuleV2. It has no other dependencies, so get() passes only the module to the
 * static helper, which null-checks the module's result.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;

import com.solvelia.ui.myaccount.mycards.converter.DeleteCardErrorConverter;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvideDeleteCardErrorConverterFactory implements Factory<DeleteCardErrorConverter> {
    private final MyCardsFragmentModuleV2 module;

    public MyCardsFragmentModuleV2_ProvideDeleteCardErrorConverterFactory(
            MyCardsFragmentModuleV2 module) {
        this.module = module;
    }

    @Override
    public DeleteCardErrorConverter get() {
        // Calls the module every time; any reuse of one converter is up to the module.
        return provideDeleteCardErrorConverter(module);
    }

    public static MyCardsFragmentModuleV2_ProvideDeleteCardErrorConverterFactory create(
            MyCardsFragmentModuleV2 module) {
        return new MyCardsFragmentModuleV2_ProvideDeleteCardErrorConverterFactory(module);
    }

    public static DeleteCardErrorConverter provideDeleteCardErrorConverter(
            MyCardsFragmentModuleV2 instance) {
        DeleteCardErrorConverter converter = instance.provideDeleteCardErrorConverter();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
