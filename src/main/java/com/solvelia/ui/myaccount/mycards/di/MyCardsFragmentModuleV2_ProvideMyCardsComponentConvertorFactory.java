/*
 * Supplies GetMySavedCardsConverter by calling provideMyCardsComponentConvertor on the held
 * MyCardsFragmentModuleV2, passing a GetMySavedCardsErrorConverter. get() resolves the error
 * converter from its provider, then the static helper invokes the module and null-checks the
 * result. The produced type is one of the inputs
 * MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory requests.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsConverter;
import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsErrorConverter;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory implements Factory<GetMySavedCardsConverter> {
    private final MyCardsFragmentModuleV2 module;

    /**
     * Kept as a Provider, so the error converter is looked up once per get() and not at
     * construction.
     */
    private final Provider<GetMySavedCardsErrorConverter> getMySavedCardsErrorConverterProvider;

    public MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory(
            MyCardsFragmentModuleV2 module,
            Provider<GetMySavedCardsErrorConverter> getMySavedCardsErrorConverterProvider) {
        this.module = module;
        this.getMySavedCardsErrorConverterProvider = getMySavedCardsErrorConverterProvider;
    }

    @Override
    public GetMySavedCardsConverter get() {
        // If the error converter cannot be provided, the module method is never reached.
        return provideMyCardsComponentConvertor(module, getMySavedCardsErrorConverterProvider.get());
    }

    public static MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory create(
            MyCardsFragmentModuleV2 module,
            Provider<GetMySavedCardsErrorConverter> getMySavedCardsErrorConverterProvider) {
        return new MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory(module, getMySavedCardsErrorConverterProvider);
    }

    public static GetMySavedCardsConverter provideMyCardsComponentConvertor(
            MyCardsFragmentModuleV2 instance,
            GetMySavedCardsErrorConverter getMySavedCardsErrorConverter) {
        // The method name says Convertor while the type says Converter; both are used as spelled.
        GetMySavedCardsConverter converter = instance.provideMyCardsComponentConvertor(getMySavedCardsErrorConverter);
        // Throws NullPointerException when the module yields null, so a null converter never
        // reaches callers.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
