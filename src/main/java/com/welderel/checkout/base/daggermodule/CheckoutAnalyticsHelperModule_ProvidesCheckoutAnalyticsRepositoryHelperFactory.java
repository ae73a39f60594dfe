/*
 * Supplies a CheckoutAnalyticsRepositoryHelper to Dagger. get pulls a CheckoutAnalyticsHelper from
 * the stored provider, hands it to the module's provides method and returns the checked result.
 * The static create and providesCheckoutAnalyticsRepositoryHelper methods let callers build the
 * factory, or get the value without one. Nothing is cached here, so each get calls the provider
 * and the module again. A null from the module makes the check throw rather than reach callers.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;

import dagger.internal.Preconditions;

public final class CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory implements Factory {
    private final CheckoutAnalyticsHelperModule module;
    private final Provider checkoutAnalyticsHelperProvider;

    public CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory(CheckoutAnalyticsHelperModule module, Provider checkoutAnalyticsHelperProvider) {
        this.module = module;
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    }

    public static CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory create(CheckoutAnalyticsHelperModule module, Provider checkoutAnalyticsHelperProvider) {
        return new CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory(module, checkoutAnalyticsHelperProvider);
    }

    public static CheckoutAnalyticsRepositoryHelper providesCheckoutAnalyticsRepositoryHelper(CheckoutAnalyticsHelperModule module, CheckoutAnalyticsHelper checkoutAnalyticsHelper) {
        CheckoutAnalyticsRepositoryHelper repositoryHelper = module.providesCheckoutAnalyticsRepositoryHelper(checkoutAnalyticsHelper);
        // The module's result always passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(repositoryHelper);
        return repositoryHelper;
    }

    @Override
    public CheckoutAnalyticsRepositoryHelper get() {
        // The provider's value is cast to CheckoutAnalyticsHelper; a provider bound to another
        // type fails here with ClassCastException.
        return providesCheckoutAnalyticsRepositoryHelper(this.module, (CheckoutAnalyticsHelper) this.checkoutAnalyticsHelperProvider.get());
    }
}
