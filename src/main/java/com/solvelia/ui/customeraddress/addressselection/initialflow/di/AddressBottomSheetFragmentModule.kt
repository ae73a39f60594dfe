/*
 * Dagger module that supplies the bottom sheet's view model, built from whatever IPrefrenceHelper
 * the enclosing component binds.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class AddressBottomSheetFragmentModule {

    /**
     * This provider is unscoped, so each injection gets a new view model.
     */
    @Provides
    fun providesAddressBottomSheetViewModel(
        preferenceHelper: IPrefrenceHelper
    ): AddressBottomSheetViewModel = AddressBottomSheetViewModel(preferenceHelper)
}
