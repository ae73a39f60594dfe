/*
 * Declares a Dagger module whose method lets dagger-android generate an injector for
 * RegistrationBottomSheetFragment, using bindings from RegistrationBottomSheetFragmentModule.
 */
package com.solvelia.ui.registration.bottomsheet

import dagger.Module
import dagger.android.ContributesAndroidInjector
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule

@Module
abstract class RegistrationBottomSheetFragmentProvider {

    @ContributesAndroidInjector(modules = [(RegistrationBottomSheetFragmentModule::class)])
    abstract fun bindingRegistrationBottomSheetFragment(): RegistrationBottomSheetFragment

}
