package com.pridavik.login.otp.readotp.presentation.di;

import Nl.b;
import Nl.c_2;

import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiFetcher;
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository;

import app.ui5.g6_2;

import app.repo.w_2;

/**
 * Builds an EnterOtpRepository from the fetcher and the ioDispatcher, which the module receives
 * together.
 */
public final class EnterOtpModule_ProvidesEnterOtpRepositoryFactory implements b {
    private final c_2 enterOtpApiFetcherProvider;
    private final c_2 ioDispatcherProvider;
    private final EnterOtpModule module;

    /**
     * Both sources are c_2, so the order matters. The fetcher comes first and the dispatcher
     * second; reversed, the casts in get() throw ClassCastException.
     */
    public EnterOtpModule_ProvidesEnterOtpRepositoryFactory(EnterOtpModule module, c_2 enterOtpApiFetcherProvider, c_2 ioDispatcherProvider) {
        this.module = module;
        this.enterOtpApiFetcherProvider = enterOtpApiFetcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static EnterOtpModule_ProvidesEnterOtpRepositoryFactory create(EnterOtpModule module, c_2 enterOtpApiFetcherProvider, c_2 ioDispatcherProvider) {
        return new EnterOtpModule_ProvidesEnterOtpRepositoryFactory(module, enterOtpApiFetcherProvider, ioDispatcherProvider);
    }

    public static EnterOtpRepository providesEnterOtpRepository(EnterOtpModule module, EnterOtpApiFetcher enterOtpApiFetcher, w_2 ioDispatcher) {
        EnterOtpRepository enterOtpRepositoryProvidesEnterOtpRepository = module.providesEnterOtpRepository(enterOtpApiFetcher, ioDispatcher);
        g6_2.c(enterOtpRepositoryProvidesEnterOtpRepository);
        return enterOtpRepositoryProvidesEnterOtpRepository;
    }

    @Override
    public EnterOtpRepository get() {
        // Both sources are read and the module is called on every get(); no instance is held here.
        return providesEnterOtpRepository(this.module, (EnterOtpApiFetcher) this.enterOtpApiFetcherProvider.get(), (w_2) this.ioDispatcherProvider.get());
    }
}
