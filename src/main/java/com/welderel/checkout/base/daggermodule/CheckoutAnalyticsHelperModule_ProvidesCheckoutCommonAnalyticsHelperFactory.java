/*
 * Supplies a CheckoutCommonAnalyticsHelper to Dagger. get pulls a CheckoutAnalyticsHelper from the
 * stored provider, passes it to the module's provides method and returns the checked result. The
 * static create and providesCheckoutCommonAnalyticsHelper methods let callers build the factory,
 * or get the value without one. Nothing is cached here, so each get calls the provider and the
 * module again. A null from the module makes the check throw rather than reach callers.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;

import dagger.internal.Preconditions;

public final class CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory implements Factory {
    private final CheckoutAnalyticsHelperModule module;
    private final Provider checkoutAnalyticsHelperProvider;

    public CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory(CheckoutAnalyticsHelperModule module, Provider checkoutAnalyticsHelperProvider) {
        this.module = module;
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    }

    public static CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory create(CheckoutAnalyticsHelperModule module, Provider checkoutAnalyticsHelperProvider) {
        return new CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory(module, checkoutAnalyticsHelperProvider);
    }

    public static CheckoutCommonAnalyticsHelper providesCheckoutCommonAnalyticsHelper(CheckoutAnalyticsHelperModule module, CheckoutAnalyticsHelper checkoutAnalyticsHelper) {
        CheckoutCommonAnalyticsHelper commonAnalyticsHelper = module.providesCheckoutCommonAnalyticsHelper(checkoutAnalyticsHelper);
        // The module's result always passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(commonAnalyticsHelper);
        return commonAnalyticsHelper;
    }

    @Override
    public CheckoutCommonAnalyticsHelper get() {
        // The provider's value is cast to CheckoutAnalyticsHelper; a provider bound to another
        // type fails here with ClassCastException.
        return providesCheckoutCommonAnalyticsHelper(this.module, (CheckoutAnalyticsHelper) this.checkoutAnalyticsHelperProvider.get());
    }
}
