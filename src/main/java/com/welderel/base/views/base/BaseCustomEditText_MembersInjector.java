/*
 * Injects a StoreThemeResolver into an existing BaseCustomEditText: injectMembers fetches one from
 * the provider and writes it through injectFaThemeFactory.
 */
package com.welderel.base.views.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.theme.StoreThemeResolver;

public final class BaseCustomEditText_MembersInjector implements MembersInjector<BaseCustomEditText> {
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;

    public BaseCustomEditText_MembersInjector(Provider<StoreThemeResolver> provider) {
        this.faThemeFactoryProvider = provider;
    }

    public static MembersInjector<BaseCustomEditText> create(Provider<StoreThemeResolver> provider) {
        return new BaseCustomEditText_MembersInjector(provider);
    }

    public static void injectFaThemeFactory(BaseCustomEditText instance, StoreThemeResolver faThemeFactory) {
        // This is a direct field assignment, so faThemeFactory must stay non-private and visible
        // to this package for this line to compile.
        instance.faThemeFactory = faThemeFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseCustomEditText instance) {
        injectFaThemeFactory(instance, this.faThemeFactoryProvider.get());
    }
}
