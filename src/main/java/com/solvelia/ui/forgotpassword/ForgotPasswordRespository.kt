/*
 * Builds the view-state streams the forgot-password screen observes, one per endpoint. Each method
 * turns the fetcher's Single into an Observable and maps the response through the injected state
 * convertor. It then prepends Loading and converts any failure into an Error state. The resulting
 * stream and the scheduling factory go to StringBuilderAppender.applyScheduling, whose result is
 * returned. A subscriber therefore sees Loading followed by either one mapped state or one Error.
 */
package com.solvelia.ui.forgotpassword

import io.reactivex.Observable

import helpers.StringBuilderAppender

import core.mobile.common.rx.SchedulingStrategyFactory

class ForgotPasswordRespository(
    private val forgotPasswordApiFetcher: ForgotPasswordApiFetcher,
    private val forgotPasswordStateConvertor: ForgotPasswordStateConvertor,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * The error convertor is composed after startWith, so Loading is emitted first, and a network
     * or mapping failure becomes an Error state instead of ending the stream with onError.
     */
    fun requestOTP(forgotPasswordRequestModel: ForgotPasswordRequestModel): Observable<ForgotPasswordResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            forgotPasswordApiFetcher.requestOTPApi(
                forgotPasswordRequestModel
            ).toObservable()
                .map(forgotPasswordStateConvertor)
                .startWith(Observable.just(ForgotPasswordResultViewState.Loading))
                .compose(ForgotPasswordErrorStateConvertor()),
            "compose(...)"
        )
    }

    fun requestToken(forgotPasswordRequestModel: ForgotPasswordRequestModel): Observable<ForgotPasswordResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            forgotPasswordApiFetcher.requestTokenApi(
                forgotPasswordRequestModel
            ).toObservable()
                .map(forgotPasswordStateConvertor)
                .startWith(Observable.just(ForgotPasswordResultViewState.Loading))
                .compose(ForgotPasswordErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Every argument defaults to null, and Retrofit leaves null query values out; for example,
     * requestisMigratedToCiam(email) sends only the email parameter.
     */
    fun requestisMigratedToCiam(
        email: String? = null,
        page: Int? = null,
        perPage: Int? = null
    ): Observable<ForgotPasswordResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            forgotPasswordApiFetcher.requestisMigratedToCiam(
                page = page,
                perPage = perPage,
                email = email
            ).toObservable()
                .map(forgotPasswordStateConvertor)
                .startWith(Observable.just(ForgotPasswordResultViewState.Loading))
                .compose(ForgotPasswordErrorStateConvertor()),
            "compose(...)"
        )
    }


}
