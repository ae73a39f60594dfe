/*
 * Wires the password-recovery bottom sheet's dependencies for Dagger. A Retrofit.Builder taken
 * from the graph is built into a ForgotPasswordApiService, which is wrapped by
 * ForgotPasswordApiFetcher. The fetcher and a ForgotPasswordStateConvertor then form a
 * ForgotPasswordRespository, which the view model receives together with an AnalyticsTracker. No
 * provider carries a scope annotation, so Dagger runs them again for each injection request.
 */
package com.solvelia.ui.forgotpassword.bottomsheet.di

import analytics2.AnalyticsTracker
import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher
import com.solvelia.ui.forgotpassword.ForgotPasswordApiService
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository
import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import core.mobile.common.rx.SchedulingStrategyFactory as AsyncSchedulingStrategyFactory

@Module
class  PasswordRecoveryBottomSheetFragmentModule {

    @Provides
    fun providesForgotPasswordApiFetcher(forgotPasswordApiService: ForgotPasswordApiService): ForgotPasswordApiFetcher {
        return ForgotPasswordApiFetcher(forgotPasswordApiService)
    }

    /**
     * Calls build() on the injected builder every time this runs, so each provided service comes
     * from a freshly built Retrofit instance.
     */
    @Provides
    fun providesForgotPasswordApiService(retrofit: Retrofit.Builder): ForgotPasswordApiService =
        retrofit.build().create(ForgotPasswordApiService::class.java)

    @Provides
    fun providesForgotPasswordStateConverter(): ForgotPasswordStateConvertor {
        return ForgotPasswordStateConvertor()
    }

    @Provides
    fun providesForgotPasswordRepository(
        forgotPasswordApiFetcher: ForgotPasswordApiFetcher,
        forgotPasswordStateConvertor: ForgotPasswordStateConvertor
    ): ForgotPasswordRespository {
        // The scheduling factory is created inline from a new-thread scheduler and the Android
        // main-thread scheduler, so it cannot be swapped through the graph.
        return ForgotPasswordRespository(
            forgotPasswordApiFetcher, forgotPasswordStateConvertor,
            AsyncSchedulingStrategyFactory(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
            )
        )
    }

    @Provides
    fun providesPasswordRecoveryBottomSheetViewModel(
        forgotPasswordRepository: ForgotPasswordRespository,
        tagsAnalyticsManager: AnalyticsTracker
    ): PasswordRecoveryBottomSheetViewModel {
        return PasswordRecoveryBottomSheetViewModel(
            forgotPasswordRepository,
            tagsAnalyticsManager
        )
    }

}
