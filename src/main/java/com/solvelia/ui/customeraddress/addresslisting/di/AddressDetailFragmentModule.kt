/*
 * Dagger module that builds the address detail screen's view model, passing it the preference
 * helper taken from the dependency graph.
 */
package com.solvelia.ui.customeraddress.addresslisting.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailViewModel
import dagger.Module
import dagger.Provides

@Module
class AddressDetailFragmentModule{

    @Provides
    fun providesAddressDetailViewModel(preferences: IPrefrenceHelper): AddressDetailViewModel{
        return AddressDetailViewModel(preferences)
    }
}
