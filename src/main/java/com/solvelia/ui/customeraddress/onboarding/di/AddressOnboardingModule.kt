/*
 * Dagger module that builds a new AddressOnboardingViewModel from the injected preference helper
 * on each request, since it declares no scope.
 */
package com.solvelia.ui.customeraddress.onboarding.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingViewModel
import dagger.Module
import dagger.Provides

@Module
class AddressOnboardingModule {

    @Provides
    fun providesAddressOnboardingViewModel(preferenceHelper: IPrefrenceHelper) =
        AddressOnboardingViewModel(preferenceHelper)
}
