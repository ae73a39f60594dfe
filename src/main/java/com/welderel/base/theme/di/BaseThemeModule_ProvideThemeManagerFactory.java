/*
 * Supplies BaseThemeManager through BaseThemeModule. get fetches a CommonUtilHelper from its
 * provider and hands it, with the stored module, to provideThemeManager. That method delegates
 * creation to the module's own provideThemeManager method and passes the result to
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package com.welderel.base.theme.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.di.CommonUtilHelper;
import com.welderel.base.theme.BaseThemeManager;

import dagger.internal.Preconditions;

public final class BaseThemeModule_ProvideThemeManagerFactory implements Factory<BaseThemeManager> {
    private final BaseThemeModule module;
    private final Provider<CommonUtilHelper> commonUtilHelperProvider;

    public BaseThemeModule_ProvideThemeManagerFactory(BaseThemeModule module, Provider<CommonUtilHelper> provider) {
        this.module = module;
        this.commonUtilHelperProvider = provider;
    }

    public static BaseThemeModule_ProvideThemeManagerFactory create(BaseThemeModule module, Provider<CommonUtilHelper> provider) {
        return new BaseThemeModule_ProvideThemeManagerFactory(module, provider);
    }

    public static BaseThemeManager provideThemeManager(BaseThemeModule instance, CommonUtilHelper commonUtilHelper) {
        BaseThemeManager provideThemeManager = instance.provideThemeManager(commonUtilHelper);
        // The instance is passed to Preconditions.checkNotNullFromProvides before it is returned, so every caller receives it only
        // after that call.
        Preconditions.checkNotNullFromProvides(provideThemeManager);
        return provideThemeManager;
    }

    @Override
    public BaseThemeManager get() {
        // The module instance is fixed at construction, while the CommonUtilHelper is fetched
        // again on each get. Whether the manager is reused is left to the module method.
        return provideThemeManager(this.module, this.commonUtilHelperProvider.get());
    }
}
