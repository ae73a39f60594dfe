/*
 * Lets Dagger generate an injector for AddressListFragment that uses the bindings from
 * AddressListFragmentModule, with a lifetime bound to FragmentScoped.
 */
package com.solvelia.ui.customeraddress.addresslisting.di

import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressListFragmentProvider {
    @FragmentScoped
    @ContributesAndroidInjector(modules = [AddressListFragmentModule::class])
    abstract fun bindingAddressListFragment() : AddressListFragment

}
