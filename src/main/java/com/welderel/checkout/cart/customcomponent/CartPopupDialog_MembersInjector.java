/*
 * Sets the StoreThemeResolver field of an already constructed CartPopupDialog, taking the value
 * from a provider held since construction.
 */
package com.welderel.checkout.cart.customcomponent;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.theme.StoreThemeResolver;

public final class CartPopupDialog_MembersInjector implements MembersInjector<CartPopupDialog> {
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;

    public CartPopupDialog_MembersInjector(Provider<StoreThemeResolver> faThemeFactoryProvider) {
        this.faThemeFactoryProvider = faThemeFactoryProvider;
    }

    public static MembersInjector<CartPopupDialog> create(Provider<StoreThemeResolver> faThemeFactoryProvider) {
        return new CartPopupDialog_MembersInjector(faThemeFactoryProvider);
    }

    /**
     * Writes the dialog's field directly, so that field must stay non-private; being static, it
     * can run without an injector instance.
     */
    public static void injectFaThemeFactory(CartPopupDialog dialog, StoreThemeResolver faThemeFactory) {
        dialog.faThemeFactory = faThemeFactory;
    }

    @Override // Ll.MembersInjector
    public void injectMembers(CartPopupDialog dialog) {
        // Calls get() on each injection instead of caching the value, so each dialog receives
        // whatever the provider returns at that moment.
        injectFaThemeFactory(dialog, this.faThemeFactoryProvider.get());
    }
}
