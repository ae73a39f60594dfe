/*
 * Dagger module that supplies the out-of-coverage bottom sheet's view model by building a new
 * instance with no dependencies.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di

import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class OutOfCoverageBottomSheetModule {

    @Provides
    fun providesOutOfCoverageBottomSheetViewModel(): OutOfCoverageBottomSheetViewModel =
        OutOfCoverageBottomSheetViewModel()
}
