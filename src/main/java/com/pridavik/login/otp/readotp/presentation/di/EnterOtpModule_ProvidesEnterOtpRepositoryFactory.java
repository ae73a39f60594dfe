/*
 * Builds an EnterOtpRepository from an API fetcher and a coroutine dispatcher, each drawn from its
 * own provider. get() resolves both on every call, casts them and passes them with the module to
 * the static method. That method asks the module for the repository and fails on null. Nothing is
 * cached here, so each get() runs the module method again.
 */
package com.pridavik.login.otp.readotp.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiFetcher;
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EnterOtpModule_ProvidesEnterOtpRepositoryFactory implements Factory {
    private final Provider enterOtpApiFetcherProvider;
    /**
     * Must yield a kotlinx CoroutineDispatcher, which the module receives as its ioDispatcher
     * argument.
     */
    private final Provider ioDispatcherProvider;
    private final EnterOtpModule module;

    /**
     * Both sources are Provider, so the order matters. The fetcher comes first and the dispatcher
     * second; reversed, the casts in get() throw ClassCastException.
     */
    public EnterOtpModule_ProvidesEnterOtpRepositoryFactory(EnterOtpModule module, Provider enterOtpApiFetcherProvider, Provider ioDispatcherProvider) {
        this.module = module;
        this.enterOtpApiFetcherProvider = enterOtpApiFetcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static EnterOtpModule_ProvidesEnterOtpRepositoryFactory create(EnterOtpModule module, Provider enterOtpApiFetcherProvider, Provider ioDispatcherProvider) {
        return new EnterOtpModule_ProvidesEnterOtpRepositoryFactory(module, enterOtpApiFetcherProvider, ioDispatcherProvider);
    }

    public static EnterOtpRepository providesEnterOtpRepository(EnterOtpModule module, EnterOtpApiFetcher enterOtpApiFetcher, CoroutineDispatcher ioDispatcher) {
        EnterOtpRepository enterOtpRepositoryProvidesEnterOtpRepository = module.providesEnterOtpRepository(enterOtpApiFetcher, ioDispatcher);
        // A null repository from the module stops here with NullPointerException instead of
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(enterOtpRepositoryProvidesEnterOtpRepository);
        return enterOtpRepositoryProvidesEnterOtpRepository;
    }

    @Override
    public EnterOtpRepository get() {
        // Java evaluates arguments left to right, so the fetcher provider is read before the
        // dispatcher provider, and any work done while resolving them runs in that order.
        return providesEnterOtpRepository(this.module, (EnterOtpApiFetcher) this.enterOtpApiFetcherProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
