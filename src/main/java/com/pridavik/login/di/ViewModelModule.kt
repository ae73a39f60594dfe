/*
 * Adds ConfirmLoginViewModel and EnterOtpViewModel to a Dagger map of ViewModel bindings, keyed
 * through ViewModelKey by each class.
 */
package com.pridavik.login.di

import androidx.lifecycle.ViewModel
import com.pridavik.login.otp.confirmotp.presentation.ConfirmLoginViewModel
import com.pridavik.login.otp.readotp.presentation.EnterOtpViewModel
import com.belnefen.zone.di.scope.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Each entry pairs a key class with the same concrete type, so a lookup by that class yields
     * the matching view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmLoginViewModel::class)
    abstract fun confirmLoginViewModel(confirmLoginViewModel: ConfirmLoginViewModel): ViewModel
    // ENTER OTP FRAGMENT VIEWMODEL
    @Binds
    @IntoMap
    @ViewModelKey(EnterOtpViewModel::class)
    abstract fun enterOtpViewModel(enterOtpViewModel: EnterOtpViewModel): ViewModel
}
