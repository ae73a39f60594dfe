/*
 * Supplies the success bottom sheet's view model to Dagger as a plain instance with no
 * dependencies.
 */
package com.solvelia.ui.registration.successbottomsheet.di

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragViewModel
import dagger.Module
import dagger.Provides

@Module
class RegistrationSuccessBottomSheetFragmentModule {
    /**
     * Having no scope annotation, this runs on every injection request, creating a new view model
     * each time.
     */
    @Provides
    fun providesRegistrationSuccessBottomSheetFragViewModel(
    ): RegistrationSuccessBottomSheetFragViewModel {
        return RegistrationSuccessBottomSheetFragViewModel()
    }
}
