/*
 * Provides the Dagger bindings that build the registration bottom sheet's ViewModel. Objects are
 * wired in a chain: an injected Retrofit.Builder yields the API service, the service feeds the
 * fetcher, and the fetcher and converters feed the repository, which the ViewModel receives. None
 * of these methods carries a scope annotation, so Dagger calls them again for each injection
 * request. Types used here but not provided here must be bound by the enclosing component, or the
 * graph fails to compile.
 */
package com.solvelia.ui.registration.bottomsheet.di

import android.app.Application
import app.config.ConfigRepository
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.helper.AccessTokenParserHelper
import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter
import com.solvelia.ui.registration.RegistrationApiFetcher
import com.solvelia.ui.registration.RegistrationApiService
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.RegistrationViewStateConvertor
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationViewStateConvertor
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter
import dagger.Module
import dagger.Provides
import mapping.RegistrationStateMapper
import remoteconfig.RemoteConfigManager
import retrofit2.Retrofit
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
class RegistrationBottomSheetFragmentModule {

    @Provides
    fun providesRegistrationViewStateConverter(): RegistrationViewStateConvertor = RegistrationViewStateConvertor()
    /**
     * AccessTokenParserHelper is not provided in this module, so Dagger takes it from the
     * enclosing component.
     */
    @Provides
    fun providesCiamRegistrationStateConvertor(accessTokenParser: AccessTokenParserHelper) = CiamRegistrationViewStateConvertor(accessTokenParser)

    @Provides
    fun providesValidatePhoneViewStateConverter(): ValidatePhoneViewStateConverter = ValidatePhoneViewStateConverter()
    @Provides
    fun providesRegistrationApiFetcher(registrationApiService: RegistrationApiService) = RegistrationApiFetcher(registrationApiService)

    /**
     * Calls build() on the injected builder every time the service is requested, so each service
     * gets a fresh Retrofit carrying whatever configuration that builder holds.
     */
    @Provides
    fun providesRegistrationApiService(retrofit: Retrofit.Builder): RegistrationApiService  = retrofit.build().create(
        RegistrationApiService::class.java)
    /**
     * The scheduling factory is created here rather than injected. Each repository therefore gets
     * its own pairing, and RxJava's newThread scheduler starts a separate thread for every
     * subscription.
     */
    @Provides
    fun providesRegistrationRepository(
        registrationApiFetcher: RegistrationApiFetcher,
        registrationViewStateConvertor: RegistrationViewStateConvertor, validatePhoneViewStateConverter: ValidatePhoneViewStateConverter,
        ciamRegistrationViewStateConvertor: CiamRegistrationViewStateConvertor,
        ciamOtpLoginSuccessStateConverter: CiamOtpLoginSuccessStateConverter,

    ) =
        RegistrationRespository(
            registrationApiFetcher = registrationApiFetcher,
            registrationViewStateConvertor = registrationViewStateConvertor,
            validatePhoneViewStateConverter = validatePhoneViewStateConverter,
            // subscribe on a new thread, observe on the main thread
            schedulingStrategyFactory = SchedulingStrategyFactory(
                Schedulers.newThread(), AndroidSchedulers.mainThread()
            ),
            ciamRegistrationViewStateConvertor = ciamRegistrationViewStateConvertor,
            ciamOtpLoginSuccessStateConverter = ciamOtpLoginSuccessStateConverter
        )


    /**
     * Arguments are passed by position, so their order must match the ViewModel constructor. The
     * RegistrationStateMapper is passed last, under the name catalystRegistrationVSConvertor.
     */
    @Provides
    fun providesRegistrationBottomSheetViewModel(registrationRepository: RegistrationRespository,
                                                 iPrefrenceHelper: IPrefrenceHelper,application: Application,solveliaConfiguration: ConfigRepository,solveliaRemoteConfig: RemoteConfigManager,
                                                 catalystRegistrationVSConvertor: RegistrationStateMapper) =
        RegistrationBottomSheetViewModel(
            registrationRepository,
            iPrefrenceHelper,
            application,
            solveliaConfiguration,
            solveliaRemoteConfig, catalystRegistrationVSConvertor
        )
}
