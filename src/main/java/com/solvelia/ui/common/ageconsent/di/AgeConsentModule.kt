/*
 * Gives the age-consent fragment's injector an AgeConsentFragmentViewModel; being unscoped, each
 * request builds a new instance.
 */
package com.solvelia.ui.common.ageconsent.di

import com.solvelia.ui.common.ageconsent.AgeConsentFragmentViewModel
import dagger.Module
import dagger.Provides

@Module
class AgeConsentModule {

    @Provides
    fun providesAgeConsentViewModel(
    ): AgeConsentFragmentViewModel {
        return AgeConsentFragmentViewModel()
    }
}
