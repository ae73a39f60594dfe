/*
 * Builds a LoginModuleUrlHelper by passing a LoginModuleHelper to
 * LoginHelpersModule.providesLoginModuleUrlHelper. It keeps the module instance and helper
 * provider given at construction, and each get call pulls a new value from that provider, so
 * whether the helper is shared depends on how that provider is scoped. The static method lets
 * callers pass both arguments directly and still applies the null check.
 */
package com.pridavik.login.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.pridavik.login.base.helpers.LoginModuleHelper;
import com.pridavik.login.base.helpers.LoginModuleUrlHelper;

import dagger.internal.Preconditions;

public final class LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory implements Factory {
    private final LoginHelpersModule module;
    private final Provider loginModuleHelperProvider;
    public LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory(LoginHelpersModule loginHelpersModule, Provider provider) {
        this.module = loginHelpersModule;
        this.loginModuleHelperProvider = provider;
    }
    public static LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory create(LoginHelpersModule loginHelpersModule, Provider provider) {
        return new LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory(loginHelpersModule, provider);
    }
    @Override
    public LoginModuleUrlHelper get() {
        return LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory.providesLoginModuleUrlHelper(this.module, (LoginModuleHelper) this.loginModuleHelperProvider.get());
    }

    public static LoginModuleUrlHelper providesLoginModuleUrlHelper(LoginHelpersModule loginHelpersModule, LoginModuleHelper loginModuleHelper) {
        LoginModuleUrlHelper loginModuleUrlHelper = loginHelpersModule.providesLoginModuleUrlHelper(loginModuleHelper);
        // Throws if the module method returned null, so get never yields null.
        Preconditions.checkNotNullFromProvides(loginModuleUrlHelper);
        return loginModuleUrlHelper;
    }
}
