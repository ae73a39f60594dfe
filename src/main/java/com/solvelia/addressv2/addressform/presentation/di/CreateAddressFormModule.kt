/*
 * Registers an Android injector for CreateAddressFormFragment whose generated subcomponent
 * installs the four listed modules, so the fragment's address-form dependencies come from that
 * FragmentScoped subcomponent.
 */
package com.solvelia.addressv2.addressform.presentation.di

import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreateAddressFormModule {
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [V2NetworkModule::class,AddressNetworkModule::class,AddressDatabaseModule::class,
            AddressV1CreateFormModule::class
        ]
    )
    abstract fun bindingCreateAddressFormFragment(): CreateAddressFormFragment
}
