/*
 * Exposes LoginModuleHelper under its LoginModuleUrlHelper type, so code that injects the URL
 * helper receives the instance Dagger builds for LoginModuleHelper.
 */
package com.pridavik.login.di

import com.pridavik.login.base.helpers.LoginModuleHelper
import com.pridavik.login.base.helpers.LoginModuleUrlHelper
import dagger.Module
import dagger.Provides

@Module
class LoginHelpersModule {
    @Provides
    fun providesLoginModuleUrlHelper(loginModuleHelper: LoginModuleHelper): LoginModuleUrlHelper =
        loginModuleHelper
}
