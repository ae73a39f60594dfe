package com.welderel.checkout.base.daggermodule;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;

import app.ui5.g6_2;

/**
 * Nothing is cached here. Each get() asks checkoutAnalyticsHelperProvider for a helper and passes
 * it to the module again.
 */
public final class CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory implements b {
    private final CheckoutAnalyticsHelperModule module;
    private final c_2 checkoutAnalyticsHelperProvider;

    public CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory(CheckoutAnalyticsHelperModule module, c_2 checkoutAnalyticsHelperProvider) {
        this.module = module;
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    }

    public static CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory create(CheckoutAnalyticsHelperModule module, c_2 checkoutAnalyticsHelperProvider) {
        return new CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory(module, checkoutAnalyticsHelperProvider);
    }

    /**
     * Static so callers holding a module and a helper can build the result without a factory
     * instance.
     */
    public static CheckoutAnalyticsRepositoryHelper providesCheckoutAnalyticsRepositoryHelper(CheckoutAnalyticsHelperModule module, CheckoutAnalyticsHelper checkoutAnalyticsHelper) {
        CheckoutAnalyticsRepositoryHelper repositoryHelper = module.providesCheckoutAnalyticsRepositoryHelper(checkoutAnalyticsHelper);
        // The module's result always passes through g6_2.c before it is returned.
        g6_2.c(repositoryHelper);
        return repositoryHelper;
    }

    @Override
    public CheckoutAnalyticsRepositoryHelper get() {
        return providesCheckoutAnalyticsRepositoryHelper(this.module, (CheckoutAnalyticsHelper) this.checkoutAnalyticsHelperProvider.get());
    }
}
