/*
 * Supplies GetFpayPspIframeRequestConverter by calling providGetFpayPspIframeConverter on the held
 * MyCardsFragmentModuleV2. get() first requests a GetFpayPspIframeRequestErrorConverter from its
 * provider, then the static helper calls the module with it and null-checks the result. The error
 * converter must therefore resolve before this converter can be built.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestConverter;
import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestErrorConverter;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory implements Factory<GetFpayPspIframeRequestConverter> {
    private final MyCardsFragmentModuleV2 module;

    /**
     * A Provider rather than a value, so the error converter is resolved only when get() runs,
     * once per call.
     */
    private final Provider<GetFpayPspIframeRequestErrorConverter> getFpayPspIframeRequestErrorConverterProvider;

    public MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory(
            MyCardsFragmentModuleV2 module,
            Provider<GetFpayPspIframeRequestErrorConverter> getFpayPspIframeRequestErrorConverterProvider) {
        this.module = module;
        this.getFpayPspIframeRequestErrorConverterProvider = getFpayPspIframeRequestErrorConverterProvider;
    }

    @Override
    public GetFpayPspIframeRequestConverter get() {
        // If the provider throws, the module is never called and no converter is produced.
        return providGetFpayPspIframeConverter(module, getFpayPspIframeRequestErrorConverterProvider.get());
    }

    public static MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory create(
            MyCardsFragmentModuleV2 module,
            Provider<GetFpayPspIframeRequestErrorConverter> getFpayPspIframeRequestErrorConverterProvider) {
        return new MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory(module, getFpayPspIframeRequestErrorConverterProvider);
    }

    public static GetFpayPspIframeRequestConverter providGetFpayPspIframeConverter(
            MyCardsFragmentModuleV2 instance,
            GetFpayPspIframeRequestErrorConverter getFpayPspIframeRequestErrorConverter) {
        // The error converter passed in is whatever the caller supplies; this helper adds nothing
        // but the null check.
        GetFpayPspIframeRequestConverter converter = instance.providGetFpayPspIframeConverter(getFpayPspIframeRequestErrorConverter);
        // Throws NullPointerException when the module returns null, so get() never yields a null
        // converter.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
