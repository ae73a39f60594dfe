/*
 * Creates EnterOtpViewModel instances for Dagger from three providers. get pulls a value from each
 * one and passes them to newInstance, which calls the view-model constructor in the order use
 * case, analytics helper, URL helper.
 */
package com.pridavik.login.otp.readotp.presentation;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.pridavik.login.base.helpers.LoginModuleAnalyticsHelper;
import com.pridavik.login.base.helpers.LoginModuleUrlHelper;
import com.pridavik.login.otp.readotp.domain.usecase.EnterOtpUseCase;

public final class EnterOtpViewModel_Factory implements Factory<EnterOtpViewModel> {
    private final Provider<EnterOtpUseCase> enterOtpUseCaseProvider;
    private final Provider<LoginModuleAnalyticsHelper> loginModuleAnalyticsHelperProvider;
    private final Provider<LoginModuleUrlHelper> loginModuleUrlHelperProvider;

    public EnterOtpViewModel_Factory(Provider<EnterOtpUseCase> provider, Provider<LoginModuleAnalyticsHelper> provider2, Provider<LoginModuleUrlHelper> provider3) {
        this.enterOtpUseCaseProvider = provider;
        this.loginModuleAnalyticsHelperProvider = provider2;
        this.loginModuleUrlHelperProvider = provider3;
    }

    /**
     * Every call asks each provider again and nothing is cached here, so each view model gets
     * whatever the providers return on that call.
     */
    @Override
    public EnterOtpViewModel get() {
        return newInstance(this.enterOtpUseCaseProvider.get(), this.loginModuleAnalyticsHelperProvider.get(), this.loginModuleUrlHelperProvider.get());
    }

    public static EnterOtpViewModel_Factory create(Provider<EnterOtpUseCase> provider, Provider<LoginModuleAnalyticsHelper> provider2, Provider<LoginModuleUrlHelper> provider3) {
        return new EnterOtpViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a view model directly from dependencies already at hand, without going through the
     * providers; the argument order must match the constructor's.
     */
    public static EnterOtpViewModel newInstance(EnterOtpUseCase enterOtpUseCase, LoginModuleAnalyticsHelper loginModuleAnalyticsHelper, LoginModuleUrlHelper loginModuleUrlHelper) {
        return new EnterOtpViewModel(enterOtpUseCase, loginModuleAnalyticsHelper, loginModuleUrlHelper);
    }
}
