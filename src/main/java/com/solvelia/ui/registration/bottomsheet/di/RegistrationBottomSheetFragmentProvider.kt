/*
 * Generates a fragment-scoped subcomponent that injects RegistrationBottomSheetFragment with the
 * bindings from RegistrationBottomSheetFragmentModule.
 */
package com.solvelia.ui.registration.bottomsheet.di

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegistrationBottomSheetFragmentProvider {

    @FragmentScoped
    @ContributesAndroidInjector(modules = [(RegistrationBottomSheetFragmentModule::class)])
    abstract fun bindingRegistrationBottomSheetFragment(): RegistrationBottomSheetFragment
}
