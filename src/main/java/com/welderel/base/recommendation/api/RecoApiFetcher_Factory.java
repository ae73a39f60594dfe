/*
 * Builds RecoApiFetcher objects from a provided RecoBackend: create wraps the provider, and get
 * asks it for a backend and passes that to newInstance.
 */
package com.welderel.base.recommendation.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for creating instances of RecoApiFetcher.
 * This class will be used by Dagger for instantiation.
 */
public final class RecoApiFetcher_Factory implements Factory<RecoApiFetcher> {
    private final Provider<RecoBackend> recoBackendProvider;

    public RecoApiFetcher_Factory(Provider<RecoBackend> recoBackendProvider) {
        this.recoBackendProvider = recoBackendProvider;
    }

    public static RecoApiFetcher_Factory create(Provider<RecoBackend> recoBackendProvider) {
        return new RecoApiFetcher_Factory(recoBackendProvider);
    }

    public static RecoApiFetcher newInstance(RecoBackend recoBackend) {
        return new RecoApiFetcher(recoBackend);
    }

    @Override
    public RecoApiFetcher get() {
        // Nothing is cached here, so each get call yields a new RecoApiFetcher built with whatever
        // backend the provider returns at that moment.
        return newInstance(recoBackendProvider.get());
    }
}
