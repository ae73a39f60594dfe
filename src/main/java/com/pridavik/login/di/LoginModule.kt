/*
 * Declares a Dagger module that contributes no bindings.
 */
package com.pridavik.login.di

import dagger.Module

@Module
class LoginModule {

}
