/*
 * Dagger module that builds the phone validation view model from four injected dependencies. The
 * provider has no scope annotation, so Dagger calls it and creates a new view model on each
 * request for ValidatePhoneActivityViewModel.
 */
package com.solvelia.ui.registration.validatephone.di

import android.app.Application
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivityViewModel
import dagger.Module
import dagger.Provides
import mapping.RegistrationStateMapper

@Module
open class ValidatePhoneModule {

    @Provides
    fun providesValidatePhoneViewModel(
        registrationRepository: RegistrationRespository,
        preference: IPrefrenceHelper,
        application: Application,
        catalystRegistrationVSConvertor: RegistrationStateMapper
    ): ValidatePhoneActivityViewModel {
        return ValidatePhoneActivityViewModel(
            registrationRepository,
            preference,
            application,
            catalystRegistrationVSConvertor
        )
    }
}
