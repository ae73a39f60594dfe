/*
 * Dagger module that wires the reset-password screen as a chain: the injected Retrofit builder
 * yields the API service, the fetcher wraps it, the repository combines the fetcher with the state
 * convertor and a scheduling strategy, and the view model takes the repository plus the preference
 * helper. None of the provider methods has a scope annotation, so Dagger builds new instances on
 * each injection.
 */
package com.solvelia.ui.forgotpassword.resetpassword.di

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordApiFetcher
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordApiService
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordRepository
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordStateConvertor
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordViewModel
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategyFactory
import retrofit2.Retrofit

@Module
class ResetPasswordActivityModule {
    @Provides
    fun providesResetPasswordViewModel(
        resetPasswordRepository: ResetPasswordRepository,
        iPrefrenceHelper: IPrefrenceHelper
    ):
            ResetPasswordViewModel =
        ResetPasswordViewModel(resetPasswordRepository, iPrefrenceHelper)

    @Provides
    fun providesResetPasswordApiFetcher(resetPasswordApiService: ResetPasswordApiService):
            ResetPasswordApiFetcher =
        ResetPasswordApiFetcher(resetPasswordApiService)

    /**
     * Each call builds a new Retrofit from the shared builder, which must already have a base URL,
     * since Retrofit's build throws without one.
     */
    @Provides
    fun providesResetPasswordApiService(retrofit: Retrofit.Builder): ResetPasswordApiService =
        retrofit.build().create(ResetPasswordApiService::class.java)

    @Provides
    fun providesResetPasswordRepository(
        resetPasswordApiFetcher: ResetPasswordApiFetcher,
        resetPasswordStateConvertor: ResetPasswordStateConvertor
    ): ResetPasswordRepository =
        ResetPasswordRepository(
            resetPasswordApiFetcher,
            resetPasswordStateConvertor,
            SchedulingStrategyFactory(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
            )
        )

    /**
     * The convertor needs no dependencies, so it is constructed directly.
     */
    @Provides
    fun providesResetPasswordStateConvertor(): ResetPasswordStateConvertor =
        ResetPasswordStateConvertor()
}
