/*
 * Supplies a CheckoutBaseUrlUtilHelper to Dagger. get pulls a CheckoutUtilHelper from the stored
 * provider, hands it to the module's provides method and returns the checked result. The static
 * create and providesCheckoutBaseUrlUtilHelper methods let callers build the factory, or get the
 * value without one. Nothing is cached, so each get calls the provider and the module again. A
 * null from the module makes the check throw.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory implements Factory {
    private final CheckoutUtilHelperModule module;
    private final Provider checkoutUtilHelperProvider;

    public CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory(CheckoutUtilHelperModule module, Provider checkoutUtilHelperProvider) {
        this.module = module;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    }

    public static CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory create(CheckoutUtilHelperModule module, Provider checkoutUtilHelperProvider) {
        return new CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory(module, checkoutUtilHelperProvider);
    }

    public static CheckoutBaseUrlUtilHelper providesCheckoutBaseUrlUtilHelper(CheckoutUtilHelperModule module, CheckoutUtilHelper checkoutUtilHelper) {
        CheckoutBaseUrlUtilHelper baseUrlUtilHelper = module.providesCheckoutBaseUrlUtilHelper(checkoutUtilHelper);
        // The module's result always passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(baseUrlUtilHelper);
        return baseUrlUtilHelper;
    }

    @Override
    public CheckoutBaseUrlUtilHelper get() {
        // The provider's value is cast to CheckoutUtilHelper; a provider bound to another type
        // fails here with ClassCastException.
        return providesCheckoutBaseUrlUtilHelper(this.module, (CheckoutUtilHelper) this.checkoutUtilHelperProvider.get());
    }
}
