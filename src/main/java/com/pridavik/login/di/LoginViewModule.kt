/*
 * Generates Dagger-Android subcomponents so that EnterOtpFragment and ConfirmLoginFragment can
 * receive member injection, each subcomponent annotated FragmentScoped for scoped bindings.
 */
package com.pridavik.login.di

import com.pridavik.login.otp.confirmotp.presentation.ConfirmLoginFragment
import com.pridavik.login.otp.readotp.presentation.EnterOtpFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginViewModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindEnterOtpFragment(): EnterOtpFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindConfirmLoginFragment(): ConfirmLoginFragment
}
