/*
 * Builds a RefineAddressViewModel from the given preference helper, returning a new instance on
 * each call.
 */
package com.solvelia.ui.customeraddress.refineaddress.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressViewModel

class RefineAddressModule {

    fun providesRefineAddressViewModel(preferenceHelper: IPrefrenceHelper): RefineAddressViewModel {
        return RefineAddressViewModel(preferenceHelper);
    }
}
