/*
 * Dagger module that builds an AddressSelectionViewModel from the preference helper in the graph,
 * creating a new instance for each request because the method is unscoped.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.customeraddress.addressselection.updatedflow.AddressSelectionViewModel

import dagger.Module
import dagger.Provides

@Module
class AddressSelectionModule {

    @Provides
    fun providesAddressSelectionViewModel(preferenceHelper: IPrefrenceHelper) : AddressSelectionViewModel{
        return AddressSelectionViewModel(preferenceHelper)
    }

}
