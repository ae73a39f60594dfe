/*
 * Supplies DeleteCardConverter by calling provideDeleteCardConverter on the held
 * MyCardsFragmentModuleV2 with a DeleteCardErrorConverter. get() resolves the error converter from
 * its provider first, then the static helper invokes the module and rejects a null result.
 * create() only wraps the module and provider.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.converter.DeleteCardConverter;
import com.solvelia.ui.myaccount.mycards.converter.DeleteCardErrorConverter;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvideDeleteCardConverterFactory implements Factory<DeleteCardConverter> {
    private final MyCardsFragmentModuleV2 module;

    /**
     * Resolved lazily: each get() requests a DeleteCardErrorConverter again.
     */
    private final Provider<DeleteCardErrorConverter> deleteCardErrorConverterProvider;

    public MyCardsFragmentModuleV2_ProvideDeleteCardConverterFactory(
            MyCardsFragmentModuleV2 module,
            Provider<DeleteCardErrorConverter> deleteCardErrorConverterProvider) {
        this.module = module;
        this.deleteCardErrorConverterProvider = deleteCardErrorConverterProvider;
    }

    @Override
    public DeleteCardConverter get() {
        // The provider is called before the module, so a failure there stops construction.
        return provideDeleteCardConverter(module, deleteCardErrorConverterProvider.get());
    }

    public static MyCardsFragmentModuleV2_ProvideDeleteCardConverterFactory create(
            MyCardsFragmentModuleV2 module,
            Provider<DeleteCardErrorConverter> deleteCardErrorConverterProvider) {
        return new MyCardsFragmentModuleV2_ProvideDeleteCardConverterFactory(module, deleteCardErrorConverterProvider);
    }

    public static DeleteCardConverter provideDeleteCardConverter(
            MyCardsFragmentModuleV2 instance, DeleteCardErrorConverter deleteCardErrorConverter) {
        DeleteCardConverter converter = instance.provideDeleteCardConverter(deleteCardErrorConverter);
        // A null from the module becomes a NullPointerException instead of a returned value.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
