/*
 * Supplies the forgot-password screen's objects to Dagger along a chain. The injected
 * Retrofit.Builder becomes a ForgotPasswordApiService, and that service feeds
 * ForgotPasswordApiFetcher. The fetcher and the state convertor build ForgotPasswordRespository.
 * ForgotPasswordViewModel then takes that repository plus an IPrefrenceHelper from the graph. The
 * providers are unscoped, so each injection creates new instances all the way down the chain.
 */
package com.solvelia.ui.forgotpassword.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher
import com.solvelia.ui.forgotpassword.ForgotPasswordApiService
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository
import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor
import com.solvelia.ui.forgotpassword.ForgotPasswordViewModel
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import core.mobile.common.rx.SchedulingStrategyFactory as AsyncSchedulingStrategyFactory

/**
 * @Use: Internal modules responsible for providing ViewModel, Repository, and ApiFetcher.
 *
 * Modules follow the Repository pattern, where data is managed by the ViewModel
 * and fetched via API services or data sources.
 */
@Module
class ForgotPasswordActivityModule {

    @Provides
    fun providesForgotPasswordApiFetcher(forgotPasswordApiService: ForgotPasswordApiService): ForgotPasswordApiFetcher {
        return ForgotPasswordApiFetcher(forgotPasswordApiService)
    }
    /**
     * Builds a new Retrofit from the injected builder on every call before creating the service
     * proxy.
     */
    @Provides
    fun providesForgotPasswordApiService(retrofit: Retrofit.Builder): ForgotPasswordApiService =
        retrofit.build().create(ForgotPasswordApiService::class.java)

    @Provides
    fun providesForgotPasswordStateConvertor(): ForgotPasswordStateConvertor {
        return ForgotPasswordStateConvertor()
    }

    /**
     * Dagger resolves the repository argument through providesResetPasswordRepo below, so the
     * order of declarations inside the module has no effect.
     */
    @Provides
    fun providesForgotPasswordModel(
        iPrefrenceHelper: IPrefrenceHelper,
        forgotPasswordRespository: ForgotPasswordRespository
    ): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(
            iPrefrenceHelper,
            forgotPasswordRespository
        )
    }

    @Provides
    fun providesResetPasswordRepo(
        forgotPasswordApiFetcher: ForgotPasswordApiFetcher,
        forgotPasswordStateConvertor: ForgotPasswordStateConvertor
    ): ForgotPasswordRespository {
        // The schedulers are fixed here as a new thread and the Android main thread rather than
        // injected.
        return ForgotPasswordRespository(
            forgotPasswordApiFetcher, forgotPasswordStateConvertor,
            AsyncSchedulingStrategyFactory(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
            )
        )
    }
}
