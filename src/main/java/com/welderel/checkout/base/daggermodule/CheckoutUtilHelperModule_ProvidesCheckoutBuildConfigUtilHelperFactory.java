/*
 * Supplies a CheckoutBuildConfigUtilHelper to Dagger. get pulls a CheckoutUtilHelper from the
 * stored provider, hands it to the module's provides method and returns the checked result. The
 * static create and providesCheckoutBuildConfigUtilHelper methods let callers build the factory,
 * or get the value without one. Nothing is cached, so each get calls the provider and the module
 * again. A null from the module makes the check throw.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory implements Factory {
    private final CheckoutUtilHelperModule module;
    private final Provider checkoutUtilHelperProvider;

    public CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory(CheckoutUtilHelperModule module, Provider checkoutUtilHelperProvider) {
        this.module = module;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    }

    public static CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory create(CheckoutUtilHelperModule module, Provider checkoutUtilHelperProvider) {
        return new CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory(module, checkoutUtilHelperProvider);
    }

    public static CheckoutBuildConfigUtilHelper providesCheckoutBuildConfigUtilHelper(CheckoutUtilHelperModule module, CheckoutUtilHelper checkoutUtilHelper) {
        CheckoutBuildConfigUtilHelper buildConfigUtilHelper = module.providesCheckoutBuildConfigUtilHelper(checkoutUtilHelper);
        // The module's result always passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(buildConfigUtilHelper);
        return buildConfigUtilHelper;
    }

    @Override
    public CheckoutBuildConfigUtilHelper get() {
        // The provider's value is cast to CheckoutUtilHelper; a provider bound to another type
        // fails here with ClassCastException.
        return providesCheckoutBuildConfigUtilHelper(this.module, (CheckoutUtilHelper) this.checkoutUtilHelperProvider.get());
    }
}
