/*
 * Supplies GetFpayPspIframeRequestErrorConverter by calling provideGetFpayPspIframeErrorConverter
 * on the held MyCardsFragmentModuleV2. With no other dependencies, get() hands just the module to
 * the static helper, which calls it and null-checks the result. Its output type is the input that
 * MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory requests.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;

import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestErrorConverter;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvideGetFpayPspIframeErrorConverterFactory implements Factory<GetFpayPspIframeRequestErrorConverter> {
    private final MyCardsFragmentModuleV2 module;

    public MyCardsFragmentModuleV2_ProvideGetFpayPspIframeErrorConverterFactory(
            MyCardsFragmentModuleV2 module) {
        this.module = module;
    }

    @Override
    public GetFpayPspIframeRequestErrorConverter get() {
        // The module method runs again on each call; nothing is stored in this factory.
        return provideGetFpayPspIframeErrorConverter(module);
    }

    public static MyCardsFragmentModuleV2_ProvideGetFpayPspIframeErrorConverterFactory create(
            MyCardsFragmentModuleV2 module) {
        return new MyCardsFragmentModuleV2_ProvideGetFpayPspIframeErrorConverterFactory(module);
    }

    public static GetFpayPspIframeRequestErrorConverter provideGetFpayPspIframeErrorConverter(
            MyCardsFragmentModuleV2 instance) {
        GetFpayPspIframeRequestErrorConverter converter = instance.provideGetFpayPspIframeErrorConverter();
        // A null result from the module is turned into a NullPointerException.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
