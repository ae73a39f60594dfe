/*
 * Fills the themeManager field of an already built BaseFAEditText with a BaseThemeManager taken
 * from the provider at injection time.
 */
package com.welderel.base.views.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welderel.base.theme.BaseThemeManager;

public final class BaseFAEditText_MembersInjector implements MembersInjector<BaseFAEditText> {
    private final Provider<BaseThemeManager> themeManagerProvider;

    public BaseFAEditText_MembersInjector(Provider<BaseThemeManager> provider) {
        this.themeManagerProvider = provider;
    }

    public static MembersInjector<BaseFAEditText> create(Provider<BaseThemeManager> provider) {
        return new BaseFAEditText_MembersInjector(provider);
    }

    public static void injectThemeManager(BaseFAEditText instance, BaseThemeManager themeManager) {
        // A plain field write with no null check, and the field has to be accessible from this
        // package for the assignment to compile.
        instance.themeManager = themeManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseFAEditText instance) {
        injectThemeManager(instance, this.themeManagerProvider.get());
    }
}
