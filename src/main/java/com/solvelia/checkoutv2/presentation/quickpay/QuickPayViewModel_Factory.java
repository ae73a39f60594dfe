/*
 * Builds QuickPayViewModel instances for dependency injection by pulling a QuickPayRepository and
 * a ConfigRepository from two stored providers. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. Each get() call queries both providers,
 * casts their results and passes them to newInstance, which returns a new view model every time.
 */
package com.solvelia.checkoutv2.presentation.quickpay;

import dagger.internal.Factory;

import dagger.internal.Provider;

import app.config.ConfigRepository;

import app.checkout6.QuickPayRepository;

public final class QuickPayViewModel_Factory implements Factory {
    private final Provider quickPayRepositoryProvider;
    private final Provider solveliaConfigurationProvider;

    public QuickPayViewModel_Factory(Provider quickPayRepositoryProvider, Provider solveliaConfigurationProvider) {
        this.quickPayRepositoryProvider = quickPayRepositoryProvider;
        this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    }

    public static QuickPayViewModel_Factory create(Provider quickPayRepositoryProvider, Provider solveliaConfigurationProvider) {
        return new QuickPayViewModel_Factory(quickPayRepositoryProvider, solveliaConfigurationProvider);
    }

    /**
     * Lets code that already holds both dependencies build the view model directly, without going
     * through providers.
     */
    public static QuickPayViewModel newInstance(QuickPayRepository quickPayRepository, ConfigRepository configRepository) {
        return new QuickPayViewModel(quickPayRepository, configRepository);
    }

    @Override
    public QuickPayViewModel get() {
        // The provided repository is cast to QuickPayRepository
        QuickPayRepository quickPayRepository = (QuickPayRepository) this.quickPayRepositoryProvider.get();
        // A provider that returns some other type makes this cast throw ClassCastException.
        return newInstance(quickPayRepository, (ConfigRepository) this.solveliaConfigurationProvider.get());
    }
}
