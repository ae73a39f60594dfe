package com.solvelia.ui.forgotpassword

import io.reactivex.Observable

import com.google.android.gms.internal.measurement.D2_2

import nk.SchedulingStrategyFactory

class ForgotPasswordRespository(
    private val forgotPasswordApiFetcher: ForgotPasswordApiFetcher,
    private val forgotPasswordStateConvertor: ForgotPasswordStateConvertor,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * The Loading item is added before the error conversion is composed, so a failed call yields
     * Loading and then an Error state rather than terminating.
     */
    fun requestOTP(forgotPasswordRequestModel: ForgotPasswordRequestModel): Observable<ForgotPasswordResultViewState> {
        return D2_2.k(
            schedulingStrategyFactory,
            forgotPasswordApiFetcher.requestOTPApi(
                forgotPasswordRequestModel
            ).j()
                .map(forgotPasswordStateConvertor)
                .startWith(Observable.just(ForgotPasswordResultViewState.Loading))
                .compose(ForgotPasswordErrorStateConvertor()),
            "compose(...)"
        )
    }

    fun requestToken(forgotPasswordRequestModel: ForgotPasswordRequestModel): Observable<ForgotPasswordResultViewState> {
        return D2_2.k(
            schedulingStrategyFactory,
            forgotPasswordApiFetcher.requestTokenApi(
                forgotPasswordRequestModel
            ).j()
                .map(forgotPasswordStateConvertor)
                .startWith(Observable.just(ForgotPasswordResultViewState.Loading))
                .compose(ForgotPasswordErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Parameter order differs from the fetcher's, with email first, so pass arguments by name.
     * Nulls are forwarded unchanged.
     */
    fun requestisMigratedToCiam(
        email: String? = null,
        page: Int? = null,
        perPage: Int? = null
    ): Observable<ForgotPasswordResultViewState> {
        return D2_2.k(
            schedulingStrategyFactory,
            forgotPasswordApiFetcher.requestisMigratedToCiam(
                page = page,
                perPage = perPage,
                email = email
            ).j()
                .map(forgotPasswordStateConvertor)
                .startWith(Observable.just(ForgotPasswordResultViewState.Loading))
                .compose(ForgotPasswordErrorStateConvertor()),
            "compose(...)"
        )
    }


}
