/*
 * Through dagger-android, generates a fragment-scoped subcomponent that injects
 * CreateAddressMapFragment using only the bindings from AddressV1CreateMapViewModule.
 */
package com.solvelia.addressv2.addressmap.presentation.di

import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreateAddressMapProvider {
    @FragmentScoped
    @ContributesAndroidInjector(modules = [AddressV1CreateMapViewModule::class])
    abstract fun bindingCreateAddressMapFragment(): CreateAddressMapFragment
}
