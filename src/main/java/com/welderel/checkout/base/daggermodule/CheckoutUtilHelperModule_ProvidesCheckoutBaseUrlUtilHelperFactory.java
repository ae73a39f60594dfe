package com.welderel.checkout.base.daggermodule;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import app.ui5.g6_2;

/**
 * Nothing is cached here. Each get() takes a new CheckoutUtilHelper from the provider and asks the
 * module again.
 */
public final class CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory implements b {
    private final CheckoutUtilHelperModule module;
    private final c_2 checkoutUtilHelperProvider;

    public CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory(CheckoutUtilHelperModule module, c_2 checkoutUtilHelperProvider) {
        this.module = module;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    }

    public static CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory create(CheckoutUtilHelperModule module, c_2 checkoutUtilHelperProvider) {
        return new CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory(module, checkoutUtilHelperProvider);
    }

    /**
     * Static so the module and helper can be supplied directly, without a provider.
     */
    public static CheckoutBaseUrlUtilHelper providesCheckoutBaseUrlUtilHelper(CheckoutUtilHelperModule module, CheckoutUtilHelper checkoutUtilHelper) {
        CheckoutBaseUrlUtilHelper baseUrlUtilHelper = module.providesCheckoutBaseUrlUtilHelper(checkoutUtilHelper);
        // The module's result always passes through g6_2.c before it is returned.
        g6_2.c(baseUrlUtilHelper);
        return baseUrlUtilHelper;
    }

    @Override
    public CheckoutBaseUrlUtilHelper get() {
        return providesCheckoutBaseUrlUtilHelper(this.module, (CheckoutUtilHelper) this.checkoutUtilHelperProvider.get());
    }
}
