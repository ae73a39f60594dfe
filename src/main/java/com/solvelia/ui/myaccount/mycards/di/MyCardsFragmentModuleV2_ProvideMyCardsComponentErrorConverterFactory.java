/*
 * Supplies GetMySavedCardsErrorConverter by calling provideMyCardsComponentErrorConverter on the
 * held MyCardsFragmentModuleV2. get() needs nothing but the module, passing it to the static
 * helper, which rejects a null result. Its output type is the dependency requested by
 * MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;

import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsErrorConverter;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvideMyCardsComponentErrorConverterFactory implements Factory<GetMySavedCardsErrorConverter> {
    private final MyCardsFragmentModuleV2 module;

    public MyCardsFragmentModuleV2_ProvideMyCardsComponentErrorConverterFactory(
            MyCardsFragmentModuleV2 module) {
        this.module = module;
    }

    @Override
    public GetMySavedCardsErrorConverter get() {
        // Each call re-invokes the module; this factory keeps no instance.
        return provideMyCardsComponentErrorConverter(module);
    }

    public static MyCardsFragmentModuleV2_ProvideMyCardsComponentErrorConverterFactory create(
            MyCardsFragmentModuleV2 module) {
        return new MyCardsFragmentModuleV2_ProvideMyCardsComponentErrorConverterFactory(module);
    }

    public static GetMySavedCardsErrorConverter provideMyCardsComponentErrorConverter(
            MyCardsFragmentModuleV2 instance) {
        GetMySavedCardsErrorConverter converter = instance.provideMyCardsComponentErrorConverter();
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
