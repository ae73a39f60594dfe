/*
 * Has Dagger generate a subcomponent that injects ServiceCoverageBottomSheet, and installs
 * ServiceCoverageBottomSheetModule there so the sheet's view model can be provided.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceCoverageBottomSheetProvider {

    @ContributesAndroidInjector(modules = [ServiceCoverageBottomSheetModule::class])
    abstract fun bindingServiceCoverageBottomSheetFragment(): ServiceCoverageBottomSheet

}
