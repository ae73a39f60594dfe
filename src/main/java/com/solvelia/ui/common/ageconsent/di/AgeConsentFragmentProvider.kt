/*
 * Registers a Dagger Android injector for AgeConsentBottomSheetFragment, whose subcomponent takes
 * its bindings from AgeConsentModule.
 */
package com.solvelia.ui.common.ageconsent.di

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AgeConsentFragmentProvider {

    @ContributesAndroidInjector(modules = [AgeConsentModule::class])
    abstract fun bindingAgeConsentBottomSheetFragment(): AgeConsentBottomSheetFragment
}
