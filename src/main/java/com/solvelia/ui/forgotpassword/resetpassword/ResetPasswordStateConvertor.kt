/*
 * Turns each response model into an Idle state, for use as an RxJava mapping function.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import io.reactivex.functions.Function

class ResetPasswordStateConvertor : Function<ResetPasswordResponseModel, ResetPasswordResultViewState> {

    override fun apply(t: ResetPasswordResponseModel): ResetPasswordResultViewState {
        return ResetPasswordResultViewState.Idle(t)
    }
}
