package com.welderel.checkout.base.daggermodule;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;

import app.ui5.g6_2;

/**
 * Nothing is cached here. Each get() fetches a fresh CheckoutAnalyticsHelper from the provider and
 * calls the module again.
 */
public final class CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory implements b {
    private final CheckoutAnalyticsHelperModule module;
    private final c_2 checkoutAnalyticsHelperProvider;

    public CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory(CheckoutAnalyticsHelperModule module, c_2 checkoutAnalyticsHelperProvider) {
        this.module = module;
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    }

    public static CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory create(CheckoutAnalyticsHelperModule module, c_2 checkoutAnalyticsHelperProvider) {
        return new CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory(module, checkoutAnalyticsHelperProvider);
    }

    /**
     * Static entry point: takes the module and helper directly, without the provider.
     */
    public static CheckoutCommonAnalyticsHelper providesCheckoutCommonAnalyticsHelper(CheckoutAnalyticsHelperModule module, CheckoutAnalyticsHelper checkoutAnalyticsHelper) {
        CheckoutCommonAnalyticsHelper commonAnalyticsHelper = module.providesCheckoutCommonAnalyticsHelper(checkoutAnalyticsHelper);
        // The module's result always passes through g6_2.c before it is returned.
        g6_2.c(commonAnalyticsHelper);
        return commonAnalyticsHelper;
    }

    @Override
    public CheckoutCommonAnalyticsHelper get() {
        return providesCheckoutCommonAnalyticsHelper(this.module, (CheckoutAnalyticsHelper) this.checkoutAnalyticsHelperProvider.get());
    }
}
