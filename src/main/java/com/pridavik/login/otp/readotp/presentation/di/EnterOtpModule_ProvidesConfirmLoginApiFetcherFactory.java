/*
 * Supplies an EnterOtpApiFetcher by handing the module a backend taken from a second provider.
 * get() pulls the backend, casts it and passes it with the stored module to the static method.
 * That method calls the module and rejects a null result. create() and the constructor only store
 * the two inputs.
 */
package com.pridavik.login.otp.readotp.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiBackend;
import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiFetcher;

import dagger.internal.Preconditions;

public final class EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory implements Factory {
    /**
     * This is a raw Provider, so nothing checks its type until the cast in get(). It must yield an
     * EnterOtpApiBackend, or get() throws ClassCastException.
     */
    private final Provider enterOtpApiBackendProvider;
    private final EnterOtpModule module;

    public EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory(EnterOtpModule module, Provider enterOtpApiBackendProvider) {
        this.module = module;
        this.enterOtpApiBackendProvider = enterOtpApiBackendProvider;
    }

    public static EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory create(EnterOtpModule module, Provider enterOtpApiBackendProvider) {
        return new EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory(module, enterOtpApiBackendProvider);
    }

    /**
     * Static, so a caller with a backend in hand can skip the factory. It applies the same Preconditions.c
     * step as get().
     */
    public static EnterOtpApiFetcher providesConfirmLoginApiFetcher(EnterOtpModule module, EnterOtpApiBackend enterOtpApiBackend) {
        EnterOtpApiFetcher enterOtpApiFetcherProvidesConfirmLoginApiFetcher = module.providesConfirmLoginApiFetcher(enterOtpApiBackend);
        // Throws NullPointerException if the module returned null, so callers never receive a null
        // fetcher.
        Preconditions.checkNotNullFromProvides(enterOtpApiFetcherProvidesConfirmLoginApiFetcher);
        return enterOtpApiFetcherProvidesConfirmLoginApiFetcher;
    }

    @Override
    public EnterOtpApiFetcher get() {
        return providesConfirmLoginApiFetcher(this.module, (EnterOtpApiBackend) this.enterOtpApiBackendProvider.get());
    }
}
