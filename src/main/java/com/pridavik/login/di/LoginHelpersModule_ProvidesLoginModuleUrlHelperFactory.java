package com.pridavik.login.di;

import Nl.b;
import Nl.c_2;

import com.pridavik.login.base.helpers.LoginModuleHelper;
import com.pridavik.login.base.helpers.LoginModuleUrlHelper;

import app.ui5.g6_2;

/**
 * Builds a LoginModuleUrlHelper through the module's provides method. The only dependency is a
 * LoginModuleHelper taken from the provider.
 */
public final class LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory implements b {
    private final LoginHelpersModule module;
    private final c_2 loginModuleHelperProvider;
    public LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory(LoginHelpersModule loginHelpersModule, c_2 provider) {
        this.module = loginHelpersModule;
        this.loginModuleHelperProvider = provider;
    }
    public static LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory create(LoginHelpersModule loginHelpersModule, c_2 provider) {
        return new LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory(loginHelpersModule, provider);
    }
    @Override
    public LoginModuleUrlHelper get() {
        return LoginHelpersModule_ProvidesLoginModuleUrlHelperFactory.providesLoginModuleUrlHelper(this.module, (LoginModuleHelper) this.loginModuleHelperProvider.get());
    }

    /**
     * Static form for callers that already hold both the module and a LoginModuleHelper, so no
     * provider is involved.
     */
    public static LoginModuleUrlHelper providesLoginModuleUrlHelper(LoginHelpersModule loginHelpersModule, LoginModuleHelper loginModuleHelper) {
        LoginModuleUrlHelper loginModuleUrlHelper = loginHelpersModule.providesLoginModuleUrlHelper(loginModuleHelper);
        g6_2.c(loginModuleUrlHelper);
        return loginModuleUrlHelper;
    }
}
