/*
 * Registers a Dagger Android subcomponent so the address detail fragment can be injected, with its
 * view model supplied by the module above.
 */
package com.solvelia.ui.customeraddress.addresslisting.di

import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressDetailFragmentProvider{
    @ContributesAndroidInjector(modules = [AddressDetailFragmentModule::class])
    abstract fun bindingAddressDetailFragment(): AddressDetailFragment
}
