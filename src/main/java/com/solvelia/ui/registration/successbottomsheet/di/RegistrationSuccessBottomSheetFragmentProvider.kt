/*
 * Registers the success bottom sheet fragment with dagger-android so the fragment can be injected.
 */
package com.solvelia.ui.registration.successbottomsheet.di

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegistrationSuccessBottomSheetFragmentProvider {
    /**
     * Generates a subcomponent for the fragment that installs the view model module, so the
     * fragment's injected fields receive that view model.
     */
    @ContributesAndroidInjector(modules = [RegistrationSuccessBottomSheetFragmentModule::class])
    abstract fun bindingRegistrationSuccessBottomSheetFragment(): RegistrationSuccessBottomSheetFragment
}
