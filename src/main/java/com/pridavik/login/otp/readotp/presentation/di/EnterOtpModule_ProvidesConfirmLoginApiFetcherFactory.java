package com.pridavik.login.otp.readotp.presentation.di;

import Nl.b;
import Nl.c_2;

import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiBackend;
import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiFetcher;

import app.ui5.g6_2;

/**
 * Builds an EnterOtpApiFetcher from the module and one source, which must yield an
 * EnterOtpApiBackend.
 */
public final class EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory implements b {
    private final c_2 enterOtpApiBackendProvider;
    private final EnterOtpModule module;

    public EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory(EnterOtpModule module, c_2 enterOtpApiBackendProvider) {
        this.module = module;
        this.enterOtpApiBackendProvider = enterOtpApiBackendProvider;
    }

    public static EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory create(EnterOtpModule module, c_2 enterOtpApiBackendProvider) {
        return new EnterOtpModule_ProvidesConfirmLoginApiFetcherFactory(module, enterOtpApiBackendProvider);
    }

    /**
     * Static, so a caller with a backend in hand can skip the factory. It applies the same g6_2.c
     * step as get().
     */
    public static EnterOtpApiFetcher providesConfirmLoginApiFetcher(EnterOtpModule module, EnterOtpApiBackend enterOtpApiBackend) {
        EnterOtpApiFetcher enterOtpApiFetcherProvidesConfirmLoginApiFetcher = module.providesConfirmLoginApiFetcher(enterOtpApiBackend);
        g6_2.c(enterOtpApiFetcherProvidesConfirmLoginApiFetcher);
        return enterOtpApiFetcherProvidesConfirmLoginApiFetcher;
    }

    @Override
    public EnterOtpApiFetcher get() {
        // Reads the backend source and calls the module on every call; no result is kept between
        // calls.
        return providesConfirmLoginApiFetcher(this.module, (EnterOtpApiBackend) this.enterOtpApiBackendProvider.get());
    }
}
