/*
 * Supplies Dagger's binding for the bottom sheet's view model; the provider is unscoped, so each
 * request builds a new instance.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class ServiceCoverageBottomSheetModule {
    @Provides
    fun providesServiceCoverageBottomSheetViewModel(): ServiceCoverageBottomSheetViewModel =
        ServiceCoverageBottomSheetViewModel()

}
