package com.welderel.checkout.base.daggermodule;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import app.ui5.g6_2;

/**
 * Nothing is cached here. Each get() takes a CheckoutUtilHelper from the provider and calls the
 * module again.
 */
public final class CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory implements b {
    private final CheckoutUtilHelperModule module;
    private final c_2 checkoutUtilHelperProvider;

    public CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory(CheckoutUtilHelperModule module, c_2 checkoutUtilHelperProvider) {
        this.module = module;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    }

    public static CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory create(CheckoutUtilHelperModule module, c_2 checkoutUtilHelperProvider) {
        return new CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory(module, checkoutUtilHelperProvider);
    }

    /**
     * Static so the module and helper can be supplied directly, without a provider.
     */
    public static CheckoutBuildConfigUtilHelper providesCheckoutBuildConfigUtilHelper(CheckoutUtilHelperModule module, CheckoutUtilHelper checkoutUtilHelper) {
        CheckoutBuildConfigUtilHelper buildConfigUtilHelper = module.providesCheckoutBuildConfigUtilHelper(checkoutUtilHelper);
        // The module's result always passes through g6_2.c before it is returned.
        g6_2.c(buildConfigUtilHelper);
        return buildConfigUtilHelper;
    }

    @Override
    public CheckoutBuildConfigUtilHelper get() {
        return providesCheckoutBuildConfigUtilHelper(this.module, (CheckoutUtilHelper) this.checkoutUtilHelperProvider.get());
    }
}
