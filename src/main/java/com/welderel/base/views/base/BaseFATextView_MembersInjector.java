/*
 * Injects a BaseThemeManager into a BaseFATextView instance: injectMembers resolves the provider
 * and injectThemeManager assigns the result to the view's field.
 */
package com.welderel.base.views.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welderel.base.theme.BaseThemeManager;

public final class BaseFATextView_MembersInjector implements MembersInjector<BaseFATextView> {
    private final Provider<BaseThemeManager> themeManagerProvider;

    public BaseFATextView_MembersInjector(Provider<BaseThemeManager> provider) {
        this.themeManagerProvider = provider;
    }

    /**
     * Returns the interface type, so callers see only injectMembers, though the static
     * injectThemeManager can still be used to set the field directly.
     */
    public static MembersInjector<BaseFATextView> create(Provider<BaseThemeManager> provider) {
        return new BaseFATextView_MembersInjector(provider);
    }

    public static void injectThemeManager(BaseFATextView instance, BaseThemeManager themeManager) {
        instance.themeManager = themeManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseFATextView instance) {
        injectThemeManager(instance, this.themeManagerProvider.get());
    }
}
