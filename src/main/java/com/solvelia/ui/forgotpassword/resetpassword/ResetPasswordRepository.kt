/*
 * Builds the observable reset flow: one Loading state, then the API response mapped by the state
 * convertor. Failures become Error states, and the injected scheduling strategy applies threading.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import io.reactivex.Observable
import core.mobile.common.rx.SchedulingStrategyFactory

class ResetPasswordRepository(private val resetPasswordApiFetcher: ResetPasswordApiFetcher,
                              private val resetPasswordStateConvertor: ResetPasswordStateConvertor,
                              private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

     fun requestResetPassword(resetPasswordRequestModel: ResetPasswordRequestModel): Observable<ResetPasswordResultViewState>{
         // Errors are converted after startWith, so a failing request emits Loading and then
         // Error.
         val observable = resetPasswordApiFetcher.requestResetPassword(resetPasswordRequestModel).toObservable().map(resetPasswordStateConvertor)
                 .startWith(Observable.just(ResetPasswordResultViewState.Loading("Loading")))
                 .compose(ResetPasswordErrorStateConvertor())
         return observable.compose(schedulingStrategyFactory.create())
    }
}
