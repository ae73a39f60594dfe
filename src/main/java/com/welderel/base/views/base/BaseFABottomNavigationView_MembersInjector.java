/*
 * Injects a BaseThemeManager into an existing BaseFABottomNavigationView: injectMembers asks the
 * provider for one and stores it through injectThemeManager.
 */
package com.welderel.base.views.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welderel.base.theme.BaseThemeManager;

public final class BaseFABottomNavigationView_MembersInjector implements MembersInjector<BaseFABottomNavigationView> {
    private final Provider<BaseThemeManager> themeManagerProvider;

    public BaseFABottomNavigationView_MembersInjector(Provider<BaseThemeManager> provider) {
        this.themeManagerProvider = provider;
    }

    public static MembersInjector<BaseFABottomNavigationView> create(Provider<BaseThemeManager> provider) {
        return new BaseFABottomNavigationView_MembersInjector(provider);
    }

    public static void injectThemeManager(BaseFABottomNavigationView instance, BaseThemeManager themeManager) {
        instance.themeManager = themeManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseFABottomNavigationView instance) {
        // The provider is queried on each injectMembers call, so injecting the same view twice
        // overwrites themeManager with whatever the provider returns the second time.
        injectThemeManager(instance, this.themeManagerProvider.get());
    }
}
