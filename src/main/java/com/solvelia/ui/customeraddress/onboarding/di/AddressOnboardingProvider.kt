/*
 * Dagger module that generates Android injectors for the onboarding fragment and bottom sheet.
 */
package com.solvelia.ui.customeraddress.onboarding.di

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressOnboardingProvider {

    /**
     * Only this subcomponent includes AddressOnboardingModule, so only the fragment can be
     * injected with the onboarding view model.
     */
    @ContributesAndroidInjector(
        modules = [
            AddressOnboardingModule::class
        ]
    )
    abstract fun bindingAddressOnboardingFragment(): AddressOnboardingFragment

    /**
     * With an empty modules list, the bottom sheet sees only bindings from the parent graph.
     */
    @ContributesAndroidInjector(
        modules = []
    )
    abstract fun bindingAddressOnboardingBottomSheetFragment(): AddressOnboardingBottomSheet
}
