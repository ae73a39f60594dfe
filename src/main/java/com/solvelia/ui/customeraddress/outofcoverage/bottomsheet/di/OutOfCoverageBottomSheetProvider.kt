/*
 * Dagger-Android module that generates an injector for OutOfCoverageBottomSheet, whose
 * subcomponent installs OutOfCoverageBottomSheetModule so the sheet can receive its view model.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di

import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OutOfCoverageBottomSheetProvider {

    @ContributesAndroidInjector(modules = [OutOfCoverageBottomSheetModule::class])
    abstract fun bindingConfigSelectionPopUpBottomSheetFragment(): OutOfCoverageBottomSheet
}
