/*
 * Dagger module whose unscoped provider builds a new AddressEditTextViewModel, with no arguments,
 * for every injection.
 */
package com.solvelia.ui.customeraddress.customview.di

import com.solvelia.ui.customeraddress.customview.AddressEditTextViewModel
import dagger.Module
import dagger.Provides

@Module
class AddressEditTextCustomViewModule {

    @Provides
    fun providesAddressEditTextViewModel(): AddressEditTextViewModel {
        return AddressEditTextViewModel()
    }

}
