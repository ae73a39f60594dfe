/*
 * Creates a ConfirmLoginViewModel from a LoginModuleUrlHelper and a LoginModuleAnalyticsHelper.
 * get resolves both providers and builds a new view model on every call, keeping no instance
 * between calls; newInstance performs the same construction for callers that already hold both
 * helpers.
 */
package com.pridavik.login.otp.confirmotp.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.pridavik.login.base.helpers.LoginModuleAnalyticsHelper;
import com.pridavik.login.base.helpers.LoginModuleUrlHelper;

public final class ConfirmLoginViewModel_Factory implements Factory {
    private final Provider loginModuleAnalyticsHelperProvider;
    private final Provider loginModuleUrlHelperProvider;
    /**
     * The first provider must give the URL helper and the second the analytics helper, matching
     * the view model's constructor order.
     */
    public ConfirmLoginViewModel_Factory(Provider provider, Provider provider2) {
        this.loginModuleUrlHelperProvider = provider;
        this.loginModuleAnalyticsHelperProvider = provider2;
    }
    public static ConfirmLoginViewModel_Factory create(Provider provider, Provider provider2) {
        return new ConfirmLoginViewModel_Factory(provider, provider2);
    }
    @Override
    public ConfirmLoginViewModel get() {
        return newInstance((LoginModuleUrlHelper) loginModuleUrlHelperProvider.get(), (LoginModuleAnalyticsHelper) loginModuleAnalyticsHelperProvider.get());
    }

    public static ConfirmLoginViewModel newInstance(LoginModuleUrlHelper helper, LoginModuleAnalyticsHelper loginModuleAnalyticsHelper) {
        return new ConfirmLoginViewModel(helper, loginModuleAnalyticsHelper);
    }
}
