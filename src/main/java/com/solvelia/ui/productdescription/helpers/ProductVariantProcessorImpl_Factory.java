/*
 * Builds ProductVariantProcessorImpl objects for Dagger. The factory holds a provider of
 * ConfigRepository. On each get() it takes a repository from that provider and passes it to the
 * constructor through newInstance.
 */
package com.solvelia.ui.productdescription.helpers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;

public final class ProductVariantProcessorImpl_Factory implements Factory<ProductVariantProcessorImpl> {
    /**
     * This provider is read on every get() call, so the repository is taken when a processor is
     * built, not when the factory is created.
     */
    private final Provider<ConfigRepository> solveliaConfigurationProvider;

    public ProductVariantProcessorImpl_Factory(Provider<ConfigRepository> solveliaConfigurationProvider) {
        this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    }

    public static ProductVariantProcessorImpl_Factory create(Provider<ConfigRepository> solveliaConfigurationProvider) {
        return new ProductVariantProcessorImpl_Factory(solveliaConfigurationProvider);
    }

    @Override // injection.Provider
    public ProductVariantProcessorImpl get() {
        // Each call builds a new processor with `new`, so callers never share one instance through
        // this factory.
        return newInstance(this.solveliaConfigurationProvider.get());
    }

    public static ProductVariantProcessorImpl newInstance(ConfigRepository solveliaConfiguration) {
        return new ProductVariantProcessorImpl(solveliaConfiguration);
    }
}
