/*
 * Dagger module whose unscoped provider creates a fresh CustomerAddressViewModel, needing no
 * dependencies, each time one is injected.
 */
package com.solvelia.ui.customeraddress.di

import com.solvelia.ui.customeraddress.CustomerAddressViewModel
import dagger.Module
import dagger.Provides

/**
 * CustomerAddress DI module
 *
 */
@Module
class CustomerAddressModule {

    @Provides
    fun providesCustomerAddressViewModel(): CustomerAddressViewModel {
        return CustomerAddressViewModel();
    }

}
