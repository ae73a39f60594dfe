/*
 * Supplies the Dagger bindings for the registration screen. Retrofit creates the API service, the
 * fetcher wraps that service, and the repository combines the fetcher, both view-state converters
 * and a scheduler provider. The view model is then built from preferences and that repository. No
 * provider here has a scope annotation, so each injection point gets a new instance.
 */
package com.solvelia.ui.registration.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.RegistrationApiFetcher
import com.solvelia.ui.registration.RegistrationApiService
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.RegistrationViewModel
import com.solvelia.ui.registration.RegistrationViewStateConvertor
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter
import cw.SchedulerProvider
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
open class RegistrationActivityModule {

    @Provides
    open fun providesRegistrationApiService(retrofit: Retrofit): RegistrationApiService {
        // Retrofit builds the service implementation from the interface's annotations.
        return retrofit.create(RegistrationApiService::class.java)
    }

    @Provides
    fun providesRegistrationApiFetcher(loginApiService: RegistrationApiService): RegistrationApiFetcher {
        return RegistrationApiFetcher(loginApiService)
    }

    @Provides
    fun providesRegistrationModel(iPrefrenceHelper: IPrefrenceHelper, registrationRepository: RegistrationRespository): RegistrationViewModel {
        return RegistrationViewModel(iPrefrenceHelper, registrationRepository)
    }

    @Provides
    fun providesRegistrationRepo(loginApiFetcher: RegistrationApiFetcher, loginViewStateConvertor: RegistrationViewStateConvertor,validatePhoneViewStateConverter: ValidatePhoneViewStateConverter): RegistrationRespository {
        // The scheduler provider comes from SchedulerProvider.get() rather than from the graph, so
        // it cannot be replaced by a binding.
        return RegistrationRespository(loginApiFetcher, loginViewStateConvertor,validatePhoneViewStateConverter,  SchedulerProvider.get())
    }

    @Provides
    fun providesRegistrationStateConvertor(): RegistrationViewStateConvertor {
        return RegistrationViewStateConvertor()
    }

    @Provides
    fun providesValidatePhoneViewStateConverter(): ValidatePhoneViewStateConverter {
        return ValidatePhoneViewStateConverter()
    }
}
