/*
 * Supplies the address list screen's adapter and view model to Dagger, creating both from the
 * shared PrefrenceHelper. Each provider makes a new instance per request, because neither is
 * scoped here.
 */
package com.solvelia.ui.customeraddress.addresslisting.di

import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.ui.customeraddress.addresslisting.AddressListViewModel
import com.solvelia.ui.customeraddress.addresslisting.adapter.AddressListAdapter
import dagger.Module
import dagger.Provides

@Module
class AddressListFragmentModule(){

    @Provides
    fun providesAddressListAdapter(preferenceHelper: PrefrenceHelper) : AddressListAdapter{
        return AddressListAdapter(preferenceHelper)
    }

    @Provides
    fun providesAddressListViewModel(preferenceHelper: PrefrenceHelper):AddressListViewModel{
        return  AddressListViewModel(preferenceHelper)
    }
}
