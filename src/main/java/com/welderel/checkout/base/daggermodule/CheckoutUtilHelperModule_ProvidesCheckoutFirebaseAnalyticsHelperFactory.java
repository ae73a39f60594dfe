package com.welderel.checkout.base.daggermodule;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutFirebaseAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import app.ui5.g6_2;

/**
 * Nothing is cached here. Each get() fetches a CheckoutUtilHelper from the provider and calls the
 * module again.
 */
public final class CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory implements b {
    private final CheckoutUtilHelperModule module;
    private final c_2 checkoutUtilHelperProvider;

    public CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory(CheckoutUtilHelperModule module, c_2 checkoutUtilHelperProvider) {
        this.module = module;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    }

    public static CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory create(CheckoutUtilHelperModule module, c_2 checkoutUtilHelperProvider) {
        return new CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory(module, checkoutUtilHelperProvider);
    }

    /**
     * Static so the module and helper can be supplied directly, without a factory instance.
     */
    public static CheckoutFirebaseAnalyticsHelper providesCheckoutFirebaseAnalyticsHelper(CheckoutUtilHelperModule module, CheckoutUtilHelper checkoutUtilHelper) {
        CheckoutFirebaseAnalyticsHelper firebaseAnalyticsHelper = module.providesCheckoutFirebaseAnalyticsHelper(checkoutUtilHelper);
        // The module's result always passes through g6_2.c before it is returned.
        g6_2.c(firebaseAnalyticsHelper);
        return firebaseAnalyticsHelper;
    }

    @Override
    public CheckoutFirebaseAnalyticsHelper get() {
        return providesCheckoutFirebaseAnalyticsHelper(this.module, (CheckoutUtilHelper) this.checkoutUtilHelperProvider.get());
    }
}
