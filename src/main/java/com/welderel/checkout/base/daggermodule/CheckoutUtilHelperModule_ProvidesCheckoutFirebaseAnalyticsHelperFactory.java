/*
 * Supplies a CheckoutFirebaseAnalyticsHelper to Dagger. get pulls a CheckoutUtilHelper from the
 * stored provider, hands it to the module's provides method and returns the checked result. The
 * static create and providesCheckoutFirebaseAnalyticsHelper methods let callers build the factory,
 * or get the value without one. Nothing is cached, so each get calls the provider and the module
 * again. A null from the module makes the check throw rather than reach callers.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFirebaseAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory implements Factory {
    private final CheckoutUtilHelperModule module;
    private final Provider checkoutUtilHelperProvider;

    public CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory(CheckoutUtilHelperModule module, Provider checkoutUtilHelperProvider) {
        this.module = module;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    }

    public static CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory create(CheckoutUtilHelperModule module, Provider checkoutUtilHelperProvider) {
        return new CheckoutUtilHelperModule_ProvidesCheckoutFirebaseAnalyticsHelperFactory(module, checkoutUtilHelperProvider);
    }

    public static CheckoutFirebaseAnalyticsHelper providesCheckoutFirebaseAnalyticsHelper(CheckoutUtilHelperModule module, CheckoutUtilHelper checkoutUtilHelper) {
        CheckoutFirebaseAnalyticsHelper firebaseAnalyticsHelper = module.providesCheckoutFirebaseAnalyticsHelper(checkoutUtilHelper);
        // The module's result always passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(firebaseAnalyticsHelper);
        return firebaseAnalyticsHelper;
    }

    @Override
    public CheckoutFirebaseAnalyticsHelper get() {
        // The provider's value is cast to CheckoutUtilHelper; a provider bound to another type
        // fails here with ClassCastException.
        return providesCheckoutFirebaseAnalyticsHelper(this.module, (CheckoutUtilHelper) this.checkoutUtilHelperProvider.get());
    }
}
