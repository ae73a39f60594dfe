/*
 * Supplies a CheckoutSessionDataRepositoryInterface to Dagger by calling the module's provides
 * method on each get, with no caching and no other dependencies. The static create builds the
 * factory, and the static provides method can be used without one. A null from the module makes
 * the check throw instead of being returned.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;

import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;

import dagger.internal.Preconditions;

public final class CheckoutSessionDataRepositoryModule_ProvidesCheckoutSessionDataRepositoryFactory implements Factory {
    private final CheckoutSessionDataRepositoryModule module;

    public CheckoutSessionDataRepositoryModule_ProvidesCheckoutSessionDataRepositoryFactory(CheckoutSessionDataRepositoryModule module) {
        this.module = module;
    }

    public static CheckoutSessionDataRepositoryModule_ProvidesCheckoutSessionDataRepositoryFactory create(CheckoutSessionDataRepositoryModule module) {
        return new CheckoutSessionDataRepositoryModule_ProvidesCheckoutSessionDataRepositoryFactory(module);
    }

    public static CheckoutSessionDataRepositoryInterface providesCheckoutSessionDataRepository(CheckoutSessionDataRepositoryModule module) {
        CheckoutSessionDataRepositoryInterface repository = module.providesCheckoutSessionDataRepository();
        // The repository always passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public CheckoutSessionDataRepositoryInterface get() {
        // Each call asks the module again, so whether callers share one repository depends on the
        // module or on scoping outside this class.
        return providesCheckoutSessionDataRepository(this.module);
    }
}
